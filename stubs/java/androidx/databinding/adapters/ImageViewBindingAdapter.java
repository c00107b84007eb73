// Stands in for the data-binding runtime's adapters (androidx.databinding:databinding-adapters),
// which are not served: the adapter for android:src given a drawable.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
