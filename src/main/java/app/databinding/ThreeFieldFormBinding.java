/*
 * Holds a dialog's cancel and confirm buttons and three text inputs, each set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeFieldFormBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;

    /**
     * The inputs are stored by argument position, not by parameter name: dialogInputFour becomes
     * firstInput, dialogInputOne secondInput and dialogInputTwo thirdInput.
     */
    protected ThreeFieldFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancelButton,
                                    AppCompatButton confirmButton, EditText dialogInputFour, EditText dialogInputOne,
                                    EditText dialogInputTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.firstInput = dialogInputFour;
        this.secondInput = dialogInputOne;
        this.thirdInput = dialogInputTwo;
    }
}
