/*
 * Holds a time picker's CoordinatorLayout root, a confirm Button and two NumberPickers for hours
 * and minutes. The protected constructor stores each once from views a concrete binding supplies.
 * The class declares no variables, so nothing is bound here; the chosen time is read through the
 * picker fields by the code that uses this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TimePickerBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;

    public final android.widget.Button btnConfirm;

    public final android.widget.NumberPicker pickerHours;

    public final android.widget.NumberPicker pickerMinutes;

    /**
     * The base class is set up first, then the root, button and the two pickers are each assigned
     * to their final field.
     */
    protected TimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout rootLayout, android.widget.Button btnConfirm, android.widget.NumberPicker pickerHours, android.widget.NumberPicker pickerMinutes, TextView tvOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.btnConfirm = btnConfirm;
        this.pickerHours = pickerHours;
        this.pickerMinutes = pickerMinutes;
    }
}
