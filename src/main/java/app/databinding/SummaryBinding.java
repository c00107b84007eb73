/*
 * Abstract data binding base for a summary screen with an action button, an info layout, a detail
 * list, title and value texts and two included layout bindings. The protected constructor stores
 * each one in a final field for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SummaryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Binding of an included layout typed NoDataFoundBinding, named cardBinding here; its views
     * are reached through it.
     */
    @NonNull
    public final NoDataFoundBinding cardBinding;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final RecyclerView detailList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ToolbarSimpleBackBinding toolbarBinding;

    /**
     * titleText and valueText are both TextViews passed by position, so swapping them still
     * compiles but fills the wrong field.
     */
    protected SummaryBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             AppCompatButton actionButton,
                             NoDataFoundBinding cardBinding,
                             LinearLayout infoLayout,
                             RecyclerView detailList,
                             TextView titleText,
                             TextView valueText,
                             ToolbarSimpleBackBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.cardBinding = cardBinding;
        this.infoLayout = infoLayout;
        this.detailList = detailList;
        this.titleText = titleText;
        this.valueText = valueText;
        this.toolbarBinding = toolbarBinding;
    }

}
