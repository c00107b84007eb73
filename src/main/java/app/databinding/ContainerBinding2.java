/*
 * Abstract data-binding holder for a container with a call button, bound to a ScheduledVisitModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.ScheduledVisitModel;
import androidx.appcompat.widget.AppCompatButton;

public abstract class ContainerBinding2 extends ViewDataBinding
{
    public final LinearLayout container;
    public final AppCompatButton btnCall;
    protected ScheduledVisitModel mViewModel;
    
    protected ContainerBinding2(final Object o, final View view, final int n, final LinearLayout container, AppCompatButton btnCall) {
        super(o, view, n);
        this.container = container;
        this.btnCall = btnCall;
    }
    
    public abstract void setViewModel(final ScheduledVisitModel p0);

    public void setVisit(final ScheduledVisitModel visit) {
        // setVisit and getVisit give the same view model a second name, and setVisit simply
        // forwards to the abstract setter.
        setViewModel(visit);
    }

    public ScheduledVisitModel getVisit() {
        // Reads the protected field as it stands; it starts as null.
        return mViewModel;
    }
}
