package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * View binding of the plain (non-data-binding) layout the mobile-number login screen may include at
 * its slot 3. Nothing reads its views, so it holds only the included root.
 */
public final class LoginIncludeBinding {

    @NonNull
    private final View rootView;

    private LoginIncludeBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginIncludeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LoginIncludeBinding(rootView);
    }
}
