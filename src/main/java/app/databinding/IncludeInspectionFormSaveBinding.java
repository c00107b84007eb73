/*
 * Wraps a plain included save layout whose root is a LinearLayout. The static bind finds the save
 * button under that root and returns a binding holding both.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.greensolar.app.R;

/**
 * The views of include_inspection_form_save, a plain layout included by id: bind looks them up under the included root.
 */
public final class IncludeInspectionFormSaveBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    private IncludeInspectionFormSaveBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave) {
        this.rootView = rootView;
        this.btnSave = btnSave;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeInspectionFormSaveBinding bind(@NonNull View rootView) {
        // findViewById searches rootView and all its descendants, so the button may sit at any
        // depth of the included layout.
        Button btnSave = rootView.findViewById(R.id.btnSave);
        // A missing button fails at once with the view id in the message, instead of yielding a
        // binding with a null field.
        if (btnSave == null) {
            throw new NullPointerException("Missing required view with ID: btnSave");
        }
        // The cast throws ClassCastException when the included root is not a LinearLayout.
        return new IncludeInspectionFormSaveBinding((LinearLayout) rootView, btnSave);
    }
}
