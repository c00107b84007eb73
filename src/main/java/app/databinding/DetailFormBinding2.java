/*
 * Holds a close button, seven text inputs and three labels of a detail form, plus edtOtp for the
 * OTP screen. The constructor passes the binding component, root and field count to
 * ViewDataBinding and stores every argument in a final field; the row labels arrive as
 * rowOneLabel, rowTwoLabel and rowThreeLabel and become labelOne to labelThree.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DetailFormBinding2 extends ViewDataBinding {
    public final AppCompatButton closeButton;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final EditText fifthInput;
    public final EditText sixthInput;
    public final EditText seventhInput;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    /** The OTP input (firstInput) under the name the OTP screen uses. */
    public final EditText edtOtp;

    /**
     * edtOtp is its own argument, so it is the same view as firstInput only when the caller passes
     * that view twice; the eight EditText parameters share a type, so swapped arguments still
     * compile.
     */
    protected DetailFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton closeButton,
                                 EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput,
                                 EditText fifthInput, EditText sixthInput, EditText seventhInput, TextView rowOneLabel,
                                 TextView rowTwoLabel, TextView rowThreeLabel,
                                 EditText edtOtp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.labelOne = rowOneLabel;
        this.labelTwo = rowTwoLabel;
        this.labelThree = rowThreeLabel;
        this.edtOtp = edtOtp;
    }
}
