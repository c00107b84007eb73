package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.attachments.CartItem;

/**
 * Base for an image row bound to a CartItem; the subclass implements setViewModel.
 */
public abstract class ImageContainerBinding extends ViewDataBinding
{
    public final LinearLayout container;
    public final ImageView imageView;
    protected CartItem mViewModel;
    
    /**
     * Views are passed as image, then container.
     */
    protected ImageContainerBinding(final Object o, final View view, final int n, final ImageView imageView, final LinearLayout container) {
        super(o, view, n);
        this.imageView = imageView;
        this.container = container;
    }
    
    public abstract void setViewModel(final CartItem p0);
}
