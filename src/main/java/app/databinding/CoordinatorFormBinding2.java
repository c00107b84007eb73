/*
 * Keeps the root coordinator layout, a submit button and two text inputs of a form layout as final
 * fields, set once by the constructor after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorFormBinding2 extends ViewDataBinding {

    public final AppCompatButton submitButton;
    public final CoordinatorLayout rootLayout;
    public final EditText firstInput;
    public final EditText secondInput;

    /**
     * The button, inputOne and inputTwo arguments are stored as submitButton, firstInput and
     * secondInput; the LinearLayout and TextView arguments are accepted but not kept.
     */
    protected CoordinatorFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout rootLayout,
                                      AppCompatButton button, EditText inputOne, EditText inputTwo, LinearLayout cardView, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.submitButton = button;
        this.firstInput = inputOne;
        this.secondInput = inputTwo;
    }
}
