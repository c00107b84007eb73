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

    /**
     * The three TextViews arrive as payable, tax, discount; payableText is stored as totalText, so
     * this order differs from the field declarations above.
     */
    protected SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount, NoDataFoundBinding header,
                              RecyclerView itemList,TextView payableText, TextView taxText,
                              TextView discountText, ToolbarSimpleBackBinding  toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.itemList = itemList;
        this.totalText = payableText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.toolbar = toolbar;
    }
}
