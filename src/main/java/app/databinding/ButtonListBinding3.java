/*
 * Abstract data-binding holder for a toolbar, a title and subtitle, a list and a button, bound to
 * a FinancialSummary item and an enabled flag. The widget references are fixed at construction,
 * and new values reach the subclass only through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.FinancialSummary;

public abstract class ButtonListBinding3 extends ViewDataBinding
{
    public final AppCompatButton button;
    protected Boolean mEnabled;
    protected FinancialSummary mItem;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ToolbarSimpleBackBinding toolbar;
    
    protected ButtonListBinding3(final Object o, final View view, final int n, final AppCompatButton button, final TextView titleText, final TextView subtitleText, final RecyclerView recyclerView, final ToolbarSimpleBackBinding toolbar) {
        // The third argument is the count of observable local fields the binding tracks, passed
        // unchanged to ViewDataBinding.
        super(o, view, n);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    
    public abstract void setEnabled(final Boolean p0);
    
    public abstract void setItem(final FinancialSummary p0);
}
