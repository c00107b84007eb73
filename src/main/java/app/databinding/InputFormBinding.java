/*
 * Abstract data binding base for an input form with a submit button, input and code EditTexts,
 * several TextViews, a frame container, layouts and a toolbar include. The protected constructor
 * copies each view into a final field. The bindable CustomerDetail, formState, is supplied through
 * setFormState, which subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.CustomerDetail;

public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Binding of the included toolbar layout; its views are reached through this object.
     */
    @NonNull
    public final ToolbarSimpleBackBinding toolbarBinding;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView footerText;
    public final TextView txtContactNo;
    public final EditText edtCode;
    public final LinearLayout llMainLayout;

    /**
     * Protected, so subclasses implementing setFormState can store the value; setFormState accepts
     * null.
     */
    @Bindable
    protected CustomerDetail formState;

    /**
     * The arguments are positional and many are TextViews, so a swapped pair still compiles but
     * binds the wrong view.
     */
    protected InputFormBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               AppCompatButton submitButton,
                               EditText inputField,
                               TextView titleText,
                               TextView subtitleText,
                               TextView hintText,
                               LinearLayout contentLayout,
                               FrameLayout frameContainer,
                               ToolbarSimpleBackBinding toolbarBinding,
                               TextView errorText,
                               TextView footerText, TextView txtContactNo, EditText edtCode, LinearLayout llMainLayout) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.toolbarBinding = toolbarBinding;
        this.errorText = errorText;
        this.footerText = footerText;
        this.txtContactNo = txtContactNo;
        this.edtCode = edtCode;
        this.llMainLayout = llMainLayout;
    }

    public abstract void setFormState(@Nullable CustomerDetail formState);

}
