package app.util;

import android.content.Context;
import android.widget.Toast;

/** Short toasts for the repositories and screens; every name shows the same toast. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    public static void showToastMessage(Context context, String message) {
        show(context, message);
    }

    /** The same toast with a string resource. */
    public static void showToast(Context context, int messageRes) {
        show(context, context.getString(messageRes));
    }
}
