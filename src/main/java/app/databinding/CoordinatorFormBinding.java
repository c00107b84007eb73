/*
 * Holds the views of a form placed in a CoordinatorLayout, two generic buttons and inputs plus two
 * named buttons and two named inputs, with a title declared settable through setTitle. The
 * constructor stores each view argument in its own final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorFormBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinator;

    public final Button firstButton;

    public final Button secondButton;

    public final EditText firstInput;

    public final EditText secondInput;
    public final EditText edtApplicationSubmittedDate;
    public final Button buttonSubmit;
    public final Button buttonCancel;
    public final EditText edtAmount;

    /**
     * Starts null until assigned; setTitle is abstract, so applying it is left to the concrete
     * binding.
     */
    protected String title;

    /**
     * Parameter order differs from field order: the four named views come first, then coordinator
     * and the generic ones. Four Button and four EditText parameters share types, so a transposed
     * argument compiles but binds the wrong view.
     */
    protected CoordinatorFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     EditText edtApplicationSubmittedDate,
                                     Button buttonSubmit,
                                     Button buttonCancel,
                                     EditText edtAmount,
                                     CoordinatorLayout coordinator, Button firstButton,
                                     Button secondButton, EditText firstInput,
                                     EditText secondInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtApplicationSubmittedDate = edtApplicationSubmittedDate;
        this.buttonSubmit = buttonSubmit;
        this.buttonCancel = buttonCancel;
        this.edtAmount = edtAmount;
        this.coordinator = coordinator;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    public abstract void setTitle(String title);
}
