/*
 * Abstract base for the home banner page binding. It holds the banner ImageView and an imageUrl
 * variable that a subclass sets through setImageUrl, and inflate builds the layout and its binding
 * in one call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

/**
 * Base of the banner_home_item binding: the banner image and its url. ImagePagerAdapter inflates it
 * through inflate.
 */
public abstract class ImagePagerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    protected String imageUrl;

    protected ImagePagerItemBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImageUrl(String imageUrl);

    @NonNull
    public static ImagePagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil returns the binding generated for banner_home_item as this type, so that
        // generated class must extend this one.
        return DataBindingUtil.inflate(inflater, R.layout.banner_home_item, root, attachToRoot);
    }
}
