/*
 * Abstract binding base for a form with OK and cancel buttons, a text input and four radio
 * buttons. It exposes these views as final fields and declares no model variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

/**
 * Auto-generated DataBinding base.
 */
public abstract class OptionsBinding extends ViewDataBinding {

    public final AppCompatButton okButton;
    public final AppCompatButton cancelButton;
    public final EditText inputField;
    public final AppCompatRadioButton optionOne;
    public final AppCompatRadioButton optionTwo;
    public final AppCompatRadioButton optionThree;
    public final AppCompatRadioButton optionFour;

    /**
     * Argument order must match the parameter list. The two buttons share a type, as do the four
     * radio buttons, so a swapped pair would compile and bind the wrong view to a field.
     */
    protected OptionsBinding(Object bindingComponent, View root, int localFieldCount,
                              AppCompatButton okButton, AppCompatButton cancelButton,
                              EditText inputField,
                              AppCompatRadioButton optionOne, AppCompatRadioButton optionTwo,
                              AppCompatRadioButton optionThree, AppCompatRadioButton optionFour) {
        super(bindingComponent, root, localFieldCount);
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
    }
}
