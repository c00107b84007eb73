/*
 * Holds the reschedule sheet's date, remarks and time-slot fields and its submit button, each set
 * once in the constructor. Nothing in this class reads the input or listens to the button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bottomsheet_reschedule_follow_up binding: the views and variables its users reach.
 */
public abstract class RescheduleFollowUpBinding extends ViewDataBinding {

    @NonNull
    public final EditText edtDate;

    @NonNull
    public final EditText edtRemarks;

    @NonNull
    public final EditText edtTimeSlot;

    @NonNull
    public final Button buttonSubmit;

    /**
     * The three EditTexts share one type and are passed by position, so reordering arguments at
     * the call site still compiles but swaps the fields.
     */
    protected RescheduleFollowUpBinding(Object bindingComponent,
                                        View root,
                                        int localFieldCount,
                                        EditText edtDate,
                                        EditText edtRemarks,
                                        EditText edtTimeSlot,
                                        Button buttonSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.edtDate = edtDate;
        this.edtRemarks = edtRemarks;
        this.edtTimeSlot = edtTimeSlot;
        this.buttonSubmit = buttonSubmit;
    }
}
