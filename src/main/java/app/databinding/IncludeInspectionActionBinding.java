/*
 * Wraps a plain included layout whose root is a LinearLayout. The static bind finds the action
 * button under that root and returns a binding holding both.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.greensolar.app.R;

/**
 * The views of include_inspection_action, a plain layout included by id: bind looks them up under the included root.
 */
public final class IncludeInspectionActionBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAction;

    private IncludeInspectionActionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction) {
        this.rootView = rootView;
        this.btnAction = btnAction;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeInspectionActionBinding bind(@NonNull View rootView) {
        // findViewById searches rootView and all its descendants, so the button may sit at any
        // depth of the included layout.
        Button btnAction = rootView.findViewById(R.id.btnAction);
        // A missing button fails at once with the view id in the message, instead of yielding a
        // binding with a null field.
        if (btnAction == null) {
            throw new NullPointerException("Missing required view with ID: btnAction");
        }
        // The cast throws ClassCastException when the included root is not a LinearLayout.
        return new IncludeInspectionActionBinding((LinearLayout) rootView, btnAction);
    }
}
