/*
 * Abstract data binding base for a five-field entry layout with confirm and cancel buttons, all
 * stored as final fields by the protected constructor. Data arrives through setPinState, typed
 * MyRouteDropDownResponse, which subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model2.MyRouteDropDownResponse;

public abstract class PinEntryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatButton cancelButton;

    /**
     * digitOne through digitFive are separate EditTexts; nothing in this class moves focus between
     * them or joins their text.
     */
    @NonNull
    public final EditText digitOne;

    @NonNull
    public final EditText digitTwo;

    @NonNull
    public final EditText digitThree;

    @NonNull
    public final EditText digitFour;

    @NonNull
    public final EditText digitFive;

    protected PinEntryBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              AppCompatButton confirmButton,
                              AppCompatButton cancelButton,
                              EditText digitOne,
                              EditText digitTwo,
                              EditText digitThree,
                              EditText digitFour,
                              EditText digitFive) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.digitOne = digitOne;
        this.digitTwo = digitTwo;
        this.digitThree = digitThree;
        this.digitFour = digitFour;
        this.digitFive = digitFive;
    }

    /**
     * No bindable field backs this setter in this class, so each subclass decides where the value
     * is kept; null is allowed.
     */
    public abstract void setPinState(@Nullable
                                     MyRouteDropDownResponse pinState);

}
