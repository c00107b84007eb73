package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.attachments.Category;

/**
 * Base for an image, container and title row bound to a Category; the subclass implements
 * setViewModel.
 */
public abstract class ImageLabelBinding extends ViewDataBinding
{
    public final LinearLayout container;
    public final ImageView imageView;
    protected Category mViewModel;
    public final AppCompatTextView titleView;
    
    /**
     * n is the observed local field count for ViewDataBinding; the views come in image, container,
     * title order.
     */
    protected ImageLabelBinding(final Object o, final View view, final int n, final ImageView imageView, final LinearLayout container, final AppCompatTextView titleView) {
        super(o, view, n);
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
    }
    
    public abstract void setViewModel(final Category p0);
}
