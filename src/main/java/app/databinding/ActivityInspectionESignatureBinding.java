package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;

/**
 * The inspection e-signature screen: the signature pad, the save button and the toolbar (whose
 * reset action clears the pad).
 */
public abstract class ActivityInspectionESignatureBinding extends ViewDataBinding {

    public final AppCompatButton btnSave;
    public final SignaturePad signaturePad;
    public final ToolbarSimpleBackBinding toolbar;

    protected ActivityInspectionESignatureBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnSave, SignaturePad signaturePad,
            ToolbarSimpleBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.signaturePad = signaturePad;
        this.toolbar = toolbar;
    }
}
