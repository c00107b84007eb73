/*
 * Declares the shared shape of a route-point row binding: six action ImageViews fixed at
 * construction, and a RouteDetailItem data property whose setter each concrete binding supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.RouteData;

/**
 * A route point row: the point's title, name and address and its six action controls (firstAction
 * to sixthAction).
 */
public abstract class RowMyRoutePointItemBinding extends ViewDataBinding {

    public final ImageView fifthAction;
    public final ImageView firstAction;
    public final ImageView fourthAction;
    public final ImageView secondAction;
    public final ImageView sixthAction;
    public final ImageView thirdAction;

    /**
     * Marked bindable so the data property can be observed; concrete subclasses assign it in
     * setData.
     */
    @Bindable
    protected RouteData.RouteDetailItem mData;

    /**
     * The six views arrive in alphabetical order of their names, not in action order, so callers
     * must pass them in that order.
     */
    protected RowMyRoutePointItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView fifthAction,
            ImageView firstAction,
            ImageView fourthAction,
            ImageView secondAction,
            ImageView sixthAction,
            ImageView thirdAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthAction = fifthAction;
        this.firstAction = firstAction;
        this.fourthAction = fourthAction;
        this.secondAction = secondAction;
        this.sixthAction = sixthAction;
        this.thirdAction = thirdAction;
    }

    public abstract void setData(RouteData.RouteDetailItem data);

    /**
     * Returns the last value stored by setData, or null before any such call.
     */
    public RouteData.RouteDetailItem getData() {
        return mData;
    }
}
