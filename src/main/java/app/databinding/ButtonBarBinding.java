/*
 * Abstract data-binding holder that exposes the buttons and text views of a button bar as public
 * final fields. It declares no binding variables, so its constructor is its only behaviour. The
 * constructor forwards the binding component, root view and observable-field count to
 * ViewDataBinding and stores each widget reference.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding
{
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatTextView titleView;
    public final TextView subtitleView;
    public final AppCompatButton btnEmail;
    public final AppCompatButton btnLoginWithMobile;
    public final TextView textViewSignUp;
    
    protected ButtonBarBinding(final Object o, final View view, final int n, final AppCompatButton firstButton, final AppCompatButton secondButton, final AppCompatTextView titleView, final TextView subtitleView, AppCompatButton btnEmail, AppCompatButton btnLoginWithMobile, TextView textViewSignUp) {
        super(o, view, n);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.btnEmail = btnEmail;
        this.btnLoginWithMobile = btnLoginWithMobile;
        this.textViewSignUp = textViewSignUp;
    }
}
