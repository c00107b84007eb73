package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

/**
 * The included "no data found" layout: a layout holding one message text. The screens that include
 * it reach the same two views under several names: container, emptyView, layout, llNoData,
 * loadingLayout, noDataView and viewEmpty are the layout; emptyMessage, emptyText, textViewNoData,
 * tvNoData and txtNoData are the text.
 */
public abstract class NoDataFoundBinding extends EmptyListBinding {

    public final ConstraintLayout layout;
    public final TextView textView;

    public final ConstraintLayout container;
    public final ConstraintLayout emptyView;
    public final ConstraintLayout llNoData;
    public final ConstraintLayout loadingLayout;
    public final ConstraintLayout noDataView;
    public final ConstraintLayout viewEmpty;

    public final TextView emptyMessage;
    public final TextView emptyText;
    public final TextView textViewNoData;
    public final TextView tvNoData;
    public final TextView txtNoData;

    /** Whether the list behind it is empty; null until setIsEmpty runs. */
    @Bindable
    protected Boolean mIsEmpty;

    protected NoDataFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.textView = textView;
        this.container = layout;
        this.emptyView = layout;
        this.llNoData = layout;
        this.loadingLayout = layout;
        this.noDataView = layout;
        this.viewEmpty = layout;
        this.emptyMessage = textView;
        this.emptyText = textView;
        this.textViewNoData = textView;
        this.tvNoData = textView;
        this.txtNoData = textView;
    }

    /** Shows the layout when isEmpty is true and hides it when false. */
    public abstract void setIsEmpty(Boolean isEmpty);

    /** Shows the layout when isVisible is true; the name some bindings use for setIsEmpty. */
    public void setIsVisible(Boolean isVisible) {
        setIsEmpty(isVisible);
    }

    /** Shows the layout while loading is true; the name ListWithEmptyStateBinding uses. */
    public void setLoading(boolean loading) {
        setIsEmpty(loading);
    }
}
