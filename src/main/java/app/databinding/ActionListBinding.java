/*
 * Abstract data-binding holder for a screen with lists, a search bar, toolbars and action buttons,
 * bound to a payment invoice item, a text and an enabled flag. A concrete subclass implements the
 * three abstract setters. The three convenience setters at the end only forward to them, so
 * callers can use either name for the same binding variable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.MyApplicationDetailsResponse;

public abstract class ActionListBinding extends ViewDataBinding
{
    public final AppCompatButton button;
    /**
     * Boxed Boolean, so the flag can hold null as well as true or false.
     */
    protected Boolean mEnabled;
    protected MyApplicationDetailsResponse.PaymentInvoice mItem;
    protected String mText;
    public final RecyclerView recyclerView;
    public final SearchBarBinding searchBar;
    public final ToolbarSimpleBackBinding toolbar;
    public final AppCompatButton btnPayNow;
    public final ToolbarSimpleBackBinding layoutEdit;
    public final RecyclerView rvDocuments;
    
    protected ActionListBinding(final Object o, final View view, final int n, final AppCompatButton button, final SearchBarBinding searchBar, final RecyclerView recyclerView, final ToolbarSimpleBackBinding toolbar, AppCompatButton btnPayNow, ToolbarSimpleBackBinding layoutEdit, RecyclerView rvDocuments) {
        super(o, view, n);
        this.button = button;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.btnPayNow = btnPayNow;
        this.layoutEdit = layoutEdit;
        this.rvDocuments = rvDocuments;
    }
    
    public abstract void setEnabled(final Boolean p0);
    
    public abstract void setItem(final MyApplicationDetailsResponse.PaymentInvoice p0);
    
    public abstract void setText(final String p0);

    public void setApplication(final MyApplicationDetailsResponse.Application application) {
        // This compiles only because Application is assignable to PaymentInvoice, so the
        // application object itself becomes the bound item.
        setItem(application);
    }

    public void setCompanyName(final String companyName) {
        setText(companyName);
    }

    public void setHasDocuments(final boolean hasDocuments) {
        // The primitive boolean is autoboxed, so this path never passes null to setEnabled.
        setEnabled(hasDocuments);
    }
}
