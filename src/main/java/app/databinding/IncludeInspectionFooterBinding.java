/*
 * Wraps a plain included footer whose root is a LinearLayout. The static bind finds the footer
 * button under that root and returns a binding holding both.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.greensolar.app.R;

/**
 * The views of include_inspection_footer, a plain layout included by id: bind looks them up under the included root.
 */
public final class IncludeInspectionFooterBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnFooter;

    private IncludeInspectionFooterBinding(@NonNull LinearLayout rootView, @NonNull Button btnFooter) {
        this.rootView = rootView;
        this.btnFooter = btnFooter;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeInspectionFooterBinding bind(@NonNull View rootView) {
        // findViewById searches rootView and all its descendants, so the button may sit at any
        // depth of the included layout.
        Button btnFooter = rootView.findViewById(R.id.btnFooter);
        // A missing button fails at once with the view id in the message, instead of yielding a
        // binding with a null field.
        if (btnFooter == null) {
            throw new NullPointerException("Missing required view with ID: btnFooter");
        }
        // The cast throws ClassCastException when the included root is not a LinearLayout.
        return new IncludeInspectionFooterBinding((LinearLayout) rootView, btnFooter);
    }
}
