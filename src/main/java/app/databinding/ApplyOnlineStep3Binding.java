/*
 * Declares the step-three apply-online binding as an abstract base. It exposes the bank account
 * fields, the terms check box, the total fees field and the submit button, and holds the fee
 * response variable whose setter a layout-specific subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model2.PaymentFeeResponse;

/**
 * Base of the activity_apply_online_step3 binding: the views and variables its users reach.
 */
public abstract class ApplyOnlineStep3Binding extends ViewDataBinding {

    @NonNull
    public final EditText edtAccountHolder;

    @NonNull
    public final EditText edtBankName;

    @NonNull
    public final EditText edtIFSCCode;

    @NonNull
    public final EditText edtAccountNo;

    @NonNull
    public final CheckBox checkTerms;

    @NonNull
    public final EditText edtTotalFees;

    @NonNull
    public final Button btnSubmit;

    /**
     * Fee data bound by the subclass; it starts as null.
     */
    protected PaymentFeeResponse paymentFeeByCapacity;

    /**
     * Only stores the located views; no view is read or changed here.
     */
    protected ApplyOnlineStep3Binding(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      EditText edtAccountHolder,
                                      EditText edtBankName,
                                      EditText edtIFSCCode,
                                      EditText edtAccountNo,
                                      CheckBox checkTerms,
                                      EditText edtTotalFees,
                                      Button btnSubmit) {
        super(bindingComponent, root, localFieldCount);
        this.edtAccountHolder = edtAccountHolder;
        this.edtBankName = edtBankName;
        this.edtIFSCCode = edtIFSCCode;
        this.edtAccountNo = edtAccountNo;
        this.checkTerms = checkTerms;
        this.edtTotalFees = edtTotalFees;
        this.btnSubmit = btnSubmit;
    }

    public abstract void setPaymentFeeByCapacity(PaymentFeeResponse paymentFeeByCapacity);
}
