package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.ScheduledVisitModel;

/**
 * Base for a row bound to ScheduledVisitModel that exposes only its container.
 */
public abstract class ContainerBinding2 extends ViewDataBinding
{
    public final LinearLayout container;
    protected ScheduledVisitModel mViewModel;
    
    protected ContainerBinding2(final Object o, final View view, final int n, final LinearLayout container) {
        super(o, view, n);
        this.container = container;
    }
    
    public abstract void setViewModel(final ScheduledVisitModel p0);
}
