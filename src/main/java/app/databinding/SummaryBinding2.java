/*
 * Holds a summary screen's views: two included no-data bindings, two RecyclerViews, a toolbar
 * binding and six amount texts. The constructor forwards the binding component, root and field
 * count to ViewDataBinding and then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SummaryBinding2 extends ViewDataBinding {
    public final NoDataFoundBinding header;
    public final RecyclerView itemList;
    public final ToolbarSimpleBackBinding toolbar;
    public final TextView discountText;
    public final TextView taxText;
    public final TextView totalText;
    public final RecyclerView recyclerView;
    public final TextView tvEstimatedCost;
    public final TextView tvPendingAmount;
    public final TextView tvTotalAmount;
    public final NoDataFoundBinding layoutNoData;

    /**
     * The total text arrives as payableText, the third view argument, and is stored as totalText;
     * taxText and discountText follow it, and the estimated, pending and total amount texts come
     * after recyclerView.
     */
    protected SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount, NoDataFoundBinding header,
                              RecyclerView itemList,TextView payableText, TextView taxText,
                              TextView discountText, ToolbarSimpleBackBinding  toolbar, RecyclerView recyclerView, TextView tvEstimatedCost, TextView tvPendingAmount, TextView tvTotalAmount, NoDataFoundBinding layoutNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.itemList = itemList;
        this.totalText = payableText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.tvEstimatedCost = tvEstimatedCost;
        this.tvPendingAmount = tvPendingAmount;
        this.tvTotalAmount = tvTotalAmount;
        this.layoutNoData = layoutNoData;
    }
}
