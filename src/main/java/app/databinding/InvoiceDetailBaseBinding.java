package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.MyApplicationDetailsResponse;

/**
 * The superclass InvoiceDetailBinding names for the application details screen: the pay button,
 * the documents' empty state (the included no-data layout, which the list screen knows as its
 * search bar), the documents list and the toolbar, and the values the invoice binding keeps.
 */
public abstract class InvoiceDetailBaseBinding extends ActionListBinding {

    public final NoDataFoundBinding noDataFound;

    @Bindable
    protected MyApplicationDetailsResponse.PaymentInvoice mInvoice;
    @Bindable
    protected Boolean mShowFeeDetails;
    @Bindable
    protected String mTotalAmount;

    protected InvoiceDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnPayNow, NoDataFoundBinding noDataFound, RecyclerView recyclerView,
            ToolbarSimpleBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount, btnPayNow, (SearchBarBinding) noDataFound,
                recyclerView, toolbar, btnPayNow, toolbar, recyclerView);
        this.noDataFound = noDataFound;
    }
}
