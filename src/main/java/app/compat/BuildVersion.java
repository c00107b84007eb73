/*
 * Reports whether the running Android release is at least R or S; for S it also accepts an R-level
 * preview build whose codename sorts at or after "S".
 */
package app.compat;

import android.os.Build;

import java.util.Locale;

public class BuildVersion {
    protected static boolean isDevelopmentCodenameAtLeast(String minimum, String current) {
        // Release builds use the codename "REL", so they never match here; otherwise, for example,
        // "Tiramisu" upper-cases to "TIRAMISU", which sorts after "S".
        return !"REL".equals(current) && current.toUpperCase(Locale.ROOT).compareTo(minimum) >= 0;
    }

    @Deprecated
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isDevelopmentCodenameAtLeast("S", Build.VERSION.CODENAME));
    }
}
