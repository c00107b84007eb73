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
 * Binding of a page of the image pager (image_layout): the image loaded from its address.
 */
public abstract class ImagePagerItemBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    protected String imageUrl;

    protected ImagePagerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImageUrl(String imageUrl);

    /** The pager adapter's name for the image address: the same variable as imageUrl. */
    public void setImage(String image) {
        setImageUrl(image);
    }

    /** Inflates image_layout and returns its binding. */
    @NonNull
    public static ImagePagerItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.image_layout, root, attachToRoot);
    }
}
