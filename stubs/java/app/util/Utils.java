// Stand-in for ExoPlayer's Util.castNonNull (ExoPlayer is not served here): tells the nullness
// checker a value is not null, without a runtime check.
package app.util;

public final class Utils {

    private Utils() {
    }

    @SuppressWarnings("nullness")
    public static <T> T castNonNull(T value) {
        return value;
    }
}
