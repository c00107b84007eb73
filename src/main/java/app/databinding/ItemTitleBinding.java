package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.attachments.FilterItem;

/**
 * Base for a row bound to a FilterItem; the subclass implements setViewModel.
 */
public abstract class ItemTitleBinding extends ViewDataBinding
{
    public final LinearLayout container;
    public final ImageView imageView;
    protected FilterItem mViewModel;
    public final TextView titleView;
    
    /**
     * Views are passed as image, container, title; n is the observed local field count.
     */
    protected ItemTitleBinding(final Object o, final View view, final int n, final ImageView imageView, final LinearLayout container, final TextView titleView) {
        super(o, view, n);
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
    }
    
    public abstract void setViewModel(final FilterItem p0);
}
