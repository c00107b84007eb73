/*
 * Abstract data binding base for a picker layout. It keeps a CoordinatorLayout, a confirm Button
 * and a NumberPicker as final fields set by the protected constructor. The picker's range and
 * value are not set in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PickerBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final NumberPicker valuePicker;

    protected PickerBinding(Object bindingComponent,
                            View root,
                            int localFieldCount,
                            CoordinatorLayout coordinatorLayout,
                            Button confirmButton,
                            NumberPicker valuePicker,
                            TextView titleText) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.confirmButton = confirmButton;
        this.valuePicker = valuePicker;
    }

}
