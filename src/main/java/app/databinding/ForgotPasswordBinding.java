/*
 * Abstract binding for the forgot-password screen with no variables. It only exposes the e-mail
 * field and the continue button, leaving reading the input and handling the click to the screen
 * that uses it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_forgot_password binding: the views and variables its users reach.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText editTextEmail;

    @NonNull
    public final AppCompatButton btnContinue;

    /**
     * Both views are annotated as non-null but not checked here, so the subclass must pass real
     * views.
     */
    protected ForgotPasswordBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    AppCompatEditText editTextEmail,
                                    AppCompatButton btnContinue) {
        super(bindingComponent, root, localFieldCount);
        this.editTextEmail = editTextEmail;
        this.btnContinue = btnContinue;
    }
}
