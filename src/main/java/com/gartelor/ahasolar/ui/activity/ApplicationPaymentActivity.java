/*
 * Shows a payment form for one project, computes the charges the user will pay, and hands a
 * confirmed payment to a gateway screen. At start-up the payment view model delivers the available
 * payment modes, fee slabs and GST rate; the first mode (and, for category 1, its first bank) is
 * preselected and sets the fee that applies. Changing the amount, mode or bank all end in
 * updateFees, which derives the convenience fee, transaction charge, GST and total from the shared
 * fee fields. Pay Now validates input, asks for confirmation, creates the payment and launches the
 * gateway for result 1001, which onActivityResult reads.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.dialog.SelectionDialog;

import app.decoration.AppUtils;

import app.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import app.databinding.ApplicationPaymentBinding;

import app.model2.PaymentModeSource;
import model.PaymentDetails;

import app.listener.SelectionListener;

import utils.ViewUtils;

public final class ApplicationPaymentActivity extends BaseActivity {
    public ApplicationPaymentBinding mBinder;
    public PaymentViewModel paymentViewModel;
    /**
     * Replaced wholesale by the nonce response in initViews; updateFees reads its fee slabs.
     */
    private PaymentModeSource response = new PaymentModeSource(null, null, 0, 0.0, 15, null);
    /**
     * Modes from the nonce response; a selection dialog position indexes directly into this list,
     * as does the matching index field below.
     */
    private ArrayList<PaymentModeSource.PaymentMode> paymentModes = new ArrayList<>();
    private ArrayList<PaymentModeSource.PaymentMode> banks = new ArrayList<>();
    private String projectId = "";
    private double totalAmount;
    private String paymentModeCode = "";
    private String bankCode = "";
    /**
     * -1 means nothing chosen yet; the value is passed to the selection dialog as the preselected
     * row.
     */
    private int paymentModeIndex = -1;
    private int bankIndex = -1;
    /**
     * Flat amount when feeType is not 1, a percentage of the entered amount when it is; a blank
     * fee value from the response counts as 0.0.
     */
    private double fixedFee;
    private int feeType;
    private double gstPercent;

    /**
     * One listener serves every clickable view: the Pay Now button, both selector fields, the fee
     * info icon and the toolbar's history link, dispatched by view id.
     */
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.btnPayNow:
                // Nothing is sent until validation passes and the user confirms in the yes/no
                // dialog.
                if (validateInput()) {
                    showYesNoDialog(
                            getString(R.string.please_confirm_to_make_payment),
                            (dialog, which) -> submitPayment(dialog, which));
                }
                return;

            case R.id.edtPaymentMode:
                // Choosing a mode replaces the bank list with that mode's banks and resets the fee
                // fields from the mode, or from its first bank when it is category 1.
                new SelectionDialog().newInstance(
                        this, getPaymentModes(), "Select Payment Mode", getPaymentModeIndex(),
                        new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int id, String code) {
                                setPaymentModeIndex(position);
                                // A null code leaves the previously stored mode code in place
                                // while the index and label still change.
                                if (code != null) {
                                    setPaymentModeCode(code);
                                }
                                getMBinder().edtPaymentMode.setText(getPaymentModes().get(position).getName());
                                setBanks(getPaymentModes().get(position).getBanks());
                                getMBinder().setShowBank(getPaymentModes().get(position).getCategory() == 1);
                                // Category 1 modes charge per bank, so the first bank becomes the
                                // selection and supplies the fee value and type; other modes carry
                                // their own fee.
                                if (getPaymentModes().get(position).getCategory() == 1 && getBanks().size() > 0) {
                                    setBankIndex(0);
                                    if (code != null) {
                                        setBankCode(getBanks().get(0).getCode());
                                    }
                                    getMBinder().edtSelectBank.setText(getBanks().get(0).getName());
                                    String feeValue = getBanks().get(0).getFeeValue();
                                    setFixedFee(feeValue == null || feeValue.length() == 0
                                            ? 0.0 : Double.parseDouble(getBanks().get(0).getFeeValue()));
                                    setFeeType(getBanks().get(0).getFeeType());
                                } else {
                                    String feeValue = getPaymentModes().get(position).getFeeValue();
                                    setFixedFee(feeValue == null || feeValue.length() == 0
                                            ? 0.0 : Double.parseDouble(getPaymentModes().get(position).getFeeValue()));
                                    setFeeType(getPaymentModes().get(position).getFeeType());
                                }
                                // Recomputed from the current amount text so the shown totals
                                // follow the new fee at once.
                                updateFees(ViewUtils.getText(getMBinder().edtAmount));
                            }
                        }).show(getSupportFragmentManager(), "dialog");
                break;

            case R.id.edtSelectBank:
                // Only reachable when the bank field is visible, that is after a category 1 mode
                // was chosen.
                new SelectionDialog().newInstance(
                        this, getBanks(), "Select Bank", getBankIndex(),
                        new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                            }

                            @Override
                            public void onItemSelected(int position, int id, String code) {
                                setBankIndex(position);
                                if (code != null) {
                                    setBankCode(code);
                                }
                                getMBinder().edtSelectBank.setText(getBanks().get(position).getName());
                                String feeValue = getBanks().get(position).getFeeValue();
                                setFixedFee(feeValue == null || feeValue.length() == 0
                                        ? 0.0 : Double.parseDouble(getBanks().get(position).getFeeValue()));
                                setFeeType(getBanks().get(position).getFeeType());
                                updateFees(ViewUtils.getText(getMBinder().edtAmount));
                            }
                        }).show(getSupportFragmentManager(), "dialog");
                break;

            case R.id.imageViewInfoConvenienceFee: {
                Intent informationIntent = new Intent(this, CommonWebViewActivity.class);
                informationIntent.putExtra("webview_title", "Convenience Fee Info");
                informationIntent.putExtra("webview_url", "https://payments.example/transaction-charges/mobile");
                // Opens the shared web view screen with a title and a page address as extras.
                ViewUtils.openActivity(this, CommonWebViewActivity.class, false, informationIntent, 0);
                return;
            }

            case R.id.llPaymentHistory: {
                Intent intent = new Intent();
                // The history screen reads this same "project_id" key.
                intent.putExtra("project_id", getProjectId());
                ViewUtils.openActivity(this, ApplicationPaymentHistoryActivity.class, false, intent, 0);
                return;
            }

            default:
                return;
        }
    };

    /**
     * Runs from the confirm dialog; the dialog and button arguments are not used.
     */
    private void submitPayment(DialogInterface dialog, int which) {
        // createPayment returns observable data; each emitted PaymentDetails builds a fresh
        // parameter map and opens the gateway screen.
        getPaymentViewModel().createPayment(
                getProjectId(),
                ViewUtils.getText(getMBinder().edtAmount),
                ViewUtils.getText(getMBinder().edtRemarks),
                getPaymentModeCode(),
                getBankCode()
        ).observe(this, paymentDetails -> {
            // A LinkedHashMap keeps insertion order, so the fields are passed on in exactly this
            // order.
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("key", getLoginData().getMerchantKey());
            params.put("txnid", paymentDetails.getTxnId().toString());
            params.put("amount", String.valueOf(paymentDetails.getAmount()));
            params.put("productinfo", String.valueOf(paymentDetails.getProductInfo()));
            params.put("firstname", paymentDetails.getFirstName());
            params.put("email", paymentDetails.getEmail());
            params.put("phone", paymentDetails.getPhone());
            params.put("surl", paymentDetails.getSuccessUrl());
            params.put("furl", paymentDetails.getFailureUrl());
            params.put("curl", paymentDetails.getCancelUrl());
            params.put("udf1", paymentDetails.getUdf1());
            params.put("udf2", paymentDetails.getUdf2());
            params.put("udf3", paymentDetails.getUdf3());
            params.put("udf4", paymentDetails.getUdf4());
            params.put("udf5", paymentDetails.getUdf5());
            // The hash is computed while the map holds the fifteen fields above, together with the
            // merchant salt from the login data.
            params.put("hash", AppUtils.INSTANCE.generateHash(params, getLoginData().getMerchantSalt()));
            // Added after the hash, so this entry is not among the fields the hash was computed
            // from.
            params.put("service_provider", "payu_paisa");

            Intent intent = new Intent();
            intent.putExtra("params", params);
            // Request code 1001 is what onActivityResult checks to recognise the gateway's reply.
            ViewUtils.openActivityForResult(this, PayUMoneyActivity.class, 1001, intent);
        });
    }

    /**
     * Handles the gateway reply: only a "success" status in the returned JSON closes this screen
     * and shows a success toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 1001) {
                String message;
                if (resultCode == RESULT_OK) {
                    // With no "result" extra, or an empty one, the method returns without a
                    // message.
                    if (data == null || !data.hasExtra("result")) {
                        return;
                    }
                    String json = data.getStringExtra("result");
                    if (json == null || json.length() == 0) {
                        return;
                    }
                    Log.i("payUMoney", String.valueOf(json));
                    JSONObject jsonObject = new JSONObject(json);
                    // Any status other than "success", or no status field, returns silently
                    // without a toast.
                    if (!jsonObject.has("status") || !jsonObject.getString("status").equals("success")) {
                        return;
                    }
                    // Closes the payment form; the toast below still runs with this activity as
                    // its context.
                    finish();
                    message = "Payment successful.";
                } else if (resultCode == RESULT_CANCELED) {
                    // Cancellation and failure share this path and message.
                    message = "Payment cancelled or failed.";
                } else {
                    return;
                }
                ViewUtils.showToast(this, message);
            }
        } catch (Throwable thrown) {
            // Rethrows checked errors such as a JSONException from malformed result text without
            // wrapping them.
            throw rethrow(thrown);
        }
    }

    /**
     * Derives the charges from the amount text: slab transaction charge, convenience fee (flat or
     * percent), GST on both, and their sum. Example: slab 0 max 2000 fee 10, slab 1 min 2001 fee
     * 20, amount "5000", feeType 1, fixedFee 2, GST 18 gives convenience 100, charge 20, GST 21.6,
     * total 5141.6.
     */
    private void updateFees(String amount) {
        try {
            // Only the first two slabs are read; if reading them throws, the outer catch swallows
            // it and every label keeps its previous text.
            double firstSlabMax = response.getFeeSlabs().get(0).getMaxAmount();
            double secondSlabMin = response.getFeeSlabs().get(1).getMinAmount();
            if (amount != null && amount.length() != 0) {
                double total;
                try {
                    // Text that is not a number is treated as 0.0, which then takes the first
                    // slab's charge.
                    total = Double.parseDouble(amount);
                } catch (Exception e) {
                    total = 0.0;
                }
                double fee;
                // An amount above slab 0's max but below slab 1's min falls between the slabs and
                // gets no transaction charge.
                if (total <= firstSlabMax) {
                    fee = response.getFeeSlabs().get(0).getFee();
                } else if (total >= secondSlabMin) {
                    fee = response.getFeeSlabs().get(1).getFee();
                } else {
                    fee = 0.0;
                }
                // fee type 1 means the fee value is a percentage of the amount
                double totalFixedFee;
                if (feeType == 1) {
                    // Example: fixedFee 2 on an amount of 5000 gives 2 * 5000 / 100 = 100.
                    totalFixedFee = fixedFee * total / 100;
                } else {
                    totalFixedFee = fixedFee;
                }
                double amountWithFee = totalFixedFee + fee;
                double totalGst = 0.0;
                // GST applies to the fees only, not to the amount itself; a zero or negative rate
                // adds nothing.
                if (gstPercent > 0) {
                    totalGst += amountWithFee * gstPercent / 100;
                }
                // totalAmount keeps the last computed total; the value sent to createPayment is
                // the raw amount text instead.
                totalAmount = total + totalFixedFee + fee + totalGst;
                getMBinder().tvConvenienceFee.setText(formatPrice(String.valueOf(totalFixedFee)));
                getMBinder().tvTotalAmount.setText(formatPrice(String.valueOf(totalAmount)));
                getMBinder().tvGst.setText(formatPrice(String.valueOf(totalGst)));
                getMBinder().tvTransactionCharge.setText(formatPrice(String.valueOf(fee)));
            } else {
                // An empty amount resets all shown charges to zero.
                getMBinder().tvConvenienceFee.setText(formatPrice("0.0"));
                getMBinder().tvTotalAmount.setText(formatPrice("0.0"));
                getMBinder().tvTotalAmount.setText(formatPrice("0.0"));
                getMBinder().tvGst.setText(formatPrice("0.0"));
                getMBinder().tvTransactionCharge.setText(formatPrice("0.0"));
            }
        } catch (Exception e) {
        }
    }

    private void initViews() {
        // The binding must be set first, because every later step reads views through getMBinder.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_application_payment);
        setMBinder((ApplicationPaymentBinding) binding);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Application Payment", true);
        ((LinearLayout) ((Toolbar) findViewById(R.id.toolbar)).findViewById(R.id.llPaymentHistory))
                .setVisibility(View.VISIBLE);
        ((LinearLayout) ((Toolbar) findViewById(R.id.toolbar)).findViewById(R.id.llPaymentHistory))
                .setOnClickListener(clickListener);
        // String.valueOf turns a missing extra into the text "null" rather than an empty string.
        projectId = String.valueOf(getIntent().getStringExtra("project_id"));
        setPaymentViewModel(new ViewModelProvider(this).get(PaymentViewModel.class));
        getPaymentViewModel().initRepository(this);
        // The first response selects the first payment mode by default, mirroring the mode dialog
        // except that the codes are always stored.
        getPaymentViewModel().getPaymentNonce().observe(this, apiResponse -> {
            response = apiResponse;
            setPaymentModes(apiResponse.getPaymentModes());
            setGstPercent(apiResponse.getGstPercent());
            getMBinder().tvGstLabel.setText("GST(" + apiResponse.getGstPercent() + "%)");
            // With an empty mode list nothing is selected and the fee fields keep their earlier
            // values.
            if (getPaymentModes().size() > 0) {
                setPaymentModeIndex(0);
                setPaymentModeCode(getPaymentModes().get(0).getCode());
                getMBinder().edtPaymentMode.setText(getPaymentModes().get(0).getName());
                setBanks(getPaymentModes().get(0).getBanks());
                getMBinder().setShowBank(getPaymentModes().get(0).getCategory() == 1);
                // Same category rule as the mode dialog: category 1 modes take their fee from the
                // first bank.
                if (getPaymentModes().get(0).getCategory() == 1 && getBanks().size() > 0) {
                    setBankIndex(0);
                    setBankCode(getBanks().get(0).getCode());
                    getMBinder().edtSelectBank.setText(getBanks().get(0).getName());
                    String bankFeeValue = getBanks().get(0).getFeeValue();
                    setFixedFee(bankFeeValue == null || bankFeeValue.length() == 0
                            ? 0.0 : Double.parseDouble(bankFeeValue));
                    setFeeType(getBanks().get(0).getFeeType());
                } else {
                    String feeValue = getPaymentModes().get(0).getFeeValue();
                    setFixedFee(feeValue == null || feeValue.length() == 0
                            ? 0.0 : Double.parseDouble(getPaymentModes().get(0).getFeeValue()));
                    setFeeType(getPaymentModes().get(0).getFeeType());
                }
            }
            // Runs even when no modes arrived, so the charge labels reflect the new slabs and GST
            // rate.
            updateFees(ViewUtils.getText(getMBinder().edtAmount));
        });
        getMBinder().edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputes on every edit, using the new text directly.
                updateFees(String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        getMBinder().edtPaymentMode.setOnClickListener(clickListener);
        getMBinder().edtSelectBank.setOnClickListener(clickListener);
        getMBinder().btnPayNow.setOnClickListener(clickListener);
        getMBinder().imageViewInfoConvenienceFee.setOnClickListener(clickListener);
    }

    /**
     * Passes only when an amount is entered and the proceed checkbox is ticked; otherwise shows
     * the first failing message and returns false.
     */
    private boolean validateInput() {
        String message;
        if (ViewUtils.getText(getMBinder().edtAmount).isEmpty()) {
            message = "Please enter Amount.";
        } else if (getMBinder().cbProceed.isChecked()) {
            return true;
        } else {
            message = getString(R.string.please_check_proceed_to_payment);
        }

        ViewUtils.showToast(this, message);

        return false;
    }

    public final ArrayList<PaymentModeSource.PaymentMode> getBanks() {
        return banks;
    }

    public final ApplicationPaymentBinding getMBinder() {
        return mBinder;
    }

    public final ArrayList<PaymentModeSource.PaymentMode> getPaymentModes() {
        return paymentModes;
    }

    public final PaymentViewModel getPaymentViewModel() {
        return paymentViewModel;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final int getBankIndex() {
        return bankIndex;
    }

    public final String getPaymentModeCode() {
        return paymentModeCode;
    }

    public final int getPaymentModeIndex() {
        return paymentModeIndex;
    }

    public final String getBankCode() {
        return bankCode;
    }

    public final void setBanks(ArrayList<PaymentModeSource.PaymentMode> banks) {
        this.banks = banks;
    }

    public final void setFixedFee(double fixedFee) {
        this.fixedFee = fixedFee;
    }

    public final void setGstPercent(double gstPercent) {
        this.gstPercent = gstPercent;
    }

    public final void setMBinder(ApplicationPaymentBinding mBinder) {
        this.mBinder = mBinder;
    }

    public final void setPaymentModes(ArrayList<PaymentModeSource.PaymentMode> paymentModes) {
        this.paymentModes = paymentModes;
    }

    public final void setPaymentViewModel(PaymentViewModel paymentViewModel) {
        this.paymentViewModel = paymentViewModel;
    }

    public final void setBankIndex(int bankIndex) {
        this.bankIndex = bankIndex;
    }

    public final void setPaymentModeCode(String paymentModeCode) {
        this.paymentModeCode = paymentModeCode;
    }

    public final void setPaymentModeIndex(int paymentModeIndex) {
        this.paymentModeIndex = paymentModeIndex;
    }

    public final void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public final void setFeeType(int feeType) {
        this.feeType = feeType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    // Rethrows any throwable, including checked ones such as JSONException, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable escapes as is; the declared
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
