package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.MyApplicationItem;

/**
 * Base for an image-only row bound to a MyApplicationItem.
 */
public abstract class ImageOnlyBinding extends ViewDataBinding
{
    public final ImageView imageView;
    protected MyApplicationItem mViewModel;
    
    protected ImageOnlyBinding(final Object o, final View view, final int n, final ImageView imageView) {
        super(o, view, n);
        this.imageView = imageView;
    }
    
    public abstract void setViewModel(final MyApplicationItem p0);
}
