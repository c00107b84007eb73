/*
 * Extends ActivityInspectionESignatureBinding with its own fields for a clear button, a
 * SignaturePad drawing surface and a toolbar binding; the constructor forwards the same three
 * views to the superclass in the same order and then stores them here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;

public abstract class SignatureBinding extends ActivityInspectionESignatureBinding {
    public final AppCompatButton clearButton;
    public final SignaturePad signaturePad;
    public final ToolbarSimpleBackBinding toolbar;

    protected SignatureBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton clearButton,
                               SignaturePad signaturePad, ToolbarSimpleBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount, clearButton, signaturePad, toolbar);
        this.clearButton = clearButton;
        this.signaturePad = signaturePad;
        this.toolbar = toolbar;
    }
}
