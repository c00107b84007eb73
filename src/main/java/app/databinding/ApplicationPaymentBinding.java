/*
 * Declares the application payment screen's binding as an abstract base. It exposes the payment
 * form views and fee text views as public fields, and holds one showBank variable whose setter a
 * layout-specific subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the application payment screen: payment mode, bank (shown for bank modes),
 * amount and remarks, the fee lines and the pay button.
 */
public abstract class ApplicationPaymentBinding extends ViewDataBinding {

    public final Button btnPayNow;
    public final CheckBox cbProceed;
    public final EditText edtAmount;
    public final EditText edtPaymentMode;
    public final EditText edtRemarks;
    public final EditText edtSelectBank;
    public final ImageView imageViewInfoConvenienceFee;
    public final TextView tvConvenienceFee;
    public final TextView tvGst;
    public final TextView tvGstLabel;
    public final TextView tvTotalAmount;
    public final TextView tvTransactionCharge;

    /**
     * Boxed, so it is null before setShowBank is first called.
     */
    protected Boolean mShowBank;

    /**
     * The views arrive already located by the subclass and are stored in the public fields in
     * parameter order. The local field count goes straight to ViewDataBinding.
     */
    protected ApplicationPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPayNow, CheckBox cbProceed, EditText edtAmount, EditText edtPaymentMode,
            EditText edtRemarks, EditText edtSelectBank, ImageView imageViewInfoConvenienceFee,
            TextView tvConvenienceFee, TextView tvGst, TextView tvGstLabel, TextView tvTotalAmount,
            TextView tvTransactionCharge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayNow = btnPayNow;
        this.cbProceed = cbProceed;
        this.edtAmount = edtAmount;
        this.edtPaymentMode = edtPaymentMode;
        this.edtRemarks = edtRemarks;
        this.edtSelectBank = edtSelectBank;
        this.imageViewInfoConvenienceFee = imageViewInfoConvenienceFee;
        this.tvConvenienceFee = tvConvenienceFee;
        this.tvGst = tvGst;
        this.tvGstLabel = tvGstLabel;
        this.tvTotalAmount = tvTotalAmount;
        this.tvTransactionCharge = tvTransactionCharge;
    }

    /**
     * The subclass implementation decides how the value reaches the bank selector.
     */
    public abstract void setShowBank(Boolean showBank);
}
