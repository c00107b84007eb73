/*
 * Abstract base for the route stop map screen binding; it holds the screen's six views as final
 * fields. A concrete subclass maps the views and hands them to the constructor, which stores them
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the route stop map screen as MyRouteDetailsMapActivity uses it: the stop name, address
 * and total distance, the navigation image and the reached and complete buttons.
 */
public abstract class ActivityMyRouteDetailsMapBinding extends ViewDataBinding {

    @NonNull
    public final Button btnComplete;

    @NonNull
    public final Button btnReached;

    @NonNull
    public final ImageView imageViewMapNavigation;

    @NonNull
    public final TextView textViewAddress;

    @NonNull
    public final TextView textViewRouteName;

    @NonNull
    public final TextView textViewTotalDistance;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * watches. The six views are matched by position, so they must be passed in the order declared
     * here.
     */
    protected ActivityMyRouteDetailsMapBinding(Object bindingComponent,
                                               View root,
                                               int localFieldCount,
                                               Button btnComplete,
                                               Button btnReached,
                                               ImageView imageViewMapNavigation,
                                               TextView textViewAddress,
                                               TextView textViewRouteName,
                                               TextView textViewTotalDistance) {
        super(bindingComponent, root, localFieldCount);
        this.btnComplete = btnComplete;
        this.btnReached = btnReached;
        this.imageViewMapNavigation = imageViewMapNavigation;
        this.textViewAddress = textViewAddress;
        this.textViewRouteName = textViewRouteName;
        this.textViewTotalDistance = textViewTotalDistance;
    }
}
