/*
 * Holds a form with a text input, a suggestion list, a TextInputLayout, a message view and three
 * buttons, plus a named input and three named buttons. An enabled flag is declared settable
 * through setEnabled. The constructor takes the generic views, then the named ones, storing each
 * in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ThreeButtonFormBinding extends ViewDataBinding {
    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    public final EditText input;

    public final RecyclerView suggestions;

    public final TextInputLayout inputLayout;

    public final AppCompatTextView message;

    /** The same views under the names the connect-with-installer screen uses. */
    public final EditText editTextInstallerReferCode;
    /**
     * Three named Buttons after the three generic ones; all six share the Button type.
     */
    public final Button btnFindInstaller;
    public final Button btnConnect;
    public final Button btnDisconnected;

    /**
     * Boxed, so it starts null rather than false.
     */
    protected Boolean enabled;

    /**
     * Six Button and two EditText parameters are matched only by position, so a transposed button
     * compiles and stores the wrong view.
     */
    protected ThreeButtonFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button firstButton, Button secondButton, Button thirdButton,
                                     EditText input, RecyclerView suggestions,
                                     TextInputLayout inputLayout, AppCompatTextView message,
                                     EditText editTextInstallerReferCode,
                                     Button btnFindInstaller,
                                     Button btnConnect,
                                     Button btnDisconnected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.input = input;
        this.suggestions = suggestions;
        this.inputLayout = inputLayout;
        this.message = message;
        this.editTextInstallerReferCode = editTextInstallerReferCode;
        this.btnFindInstaller = btnFindInstaller;
        this.btnConnect = btnConnect;
        this.btnDisconnected = btnDisconnected;
    }

    public abstract void setEnabled(Boolean enabled);
}
