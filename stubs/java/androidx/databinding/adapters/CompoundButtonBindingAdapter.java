// Stands in for the data-binding runtime's adapters (androidx.databinding:databinding-adapters),
// which are not served: the adapter for android:checked.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Checks or unchecks view; an unchanged state is not set again, so no listener fires. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
