/*
 * Keeps cancel and save buttons, a text input, a material switch and text labels of a form, along
 * with a nullable checked state that subclasses set through setChecked. The constructor forwards
 * to ViewDataBinding and then stores the views; the AppCompatTextView passed as name and the
 * TextView passed as title are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchFormBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton saveButton;
    public final EditText nameInput;
    public final SwitchMaterial enableSwitch;
    public final TextView subtitleText;
    public final AppCompatTextView titleText;

    /** The phone input (nameInput) and the URL label (subtitleText) under the names the login screen uses. */
    public final EditText edtPhoneNumber;
    public final TextView textViewUrl;
    protected Boolean checked;

    /**
     * edtPhoneNumber and textViewUrl come from their own last two arguments, so they are the same
     * views as nameInput and subtitleText only when the caller passes them twice; subtitleText
     * comes from the parameter named subtitle.
     */
    protected SwitchFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancelButton,
                                AppCompatButton saveButton, EditText nameInput, SwitchMaterial enableSwitch, AppCompatTextView name,
                                AppCompatTextView titleText, TextView subtitle, TextView title,
                                EditText edtPhoneNumber,
                                TextView textViewUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.enableSwitch = enableSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitle;
        this.edtPhoneNumber = edtPhoneNumber;
        this.textViewUrl = textViewUrl;
    }

    public abstract void setChecked(Boolean checked);
}
