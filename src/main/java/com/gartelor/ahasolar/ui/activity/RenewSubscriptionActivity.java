/*
 * Lets a user renew a subscription, either for co-workers ticked in a list or for a chosen head
 * count, over a chosen duration, with an optional promo code. initViews asks for the co-worker
 * list first and asks for the plan data (durations, user range, unit price, defaults) only inside
 * that callback. Changes to users, duration, tab or discount go through calculatePrice, which
 * writes total, discount and payable into the bound views. Pay Now validates the form, requests a
 * subscription record, applies the coupon to get payment parameters, signs them and starts the
 * payment activity. onActivityResult handles that activity's result.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.CoWorkerListAdapter;

import app.decoration.AppUtils;

import app.dialog.SelectionDialog;

import listener.ItemClickListener2;

import app.listener.SelectionListener;

import app.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.RenewSubscriptionBinding;

import app.model.CoWorkerModel;
import app.model.CouponResultModel;

import app.attachments.FilterOption;

import app.model2.InstallerPaymentModel;
import app.model2.SubscriptionModel;

import utils.ViewUtils;

import com.google.android.material.tabs.TabLayout;
import com.greensolar.app.R;

public final class RenewSubscriptionActivity extends BaseActivity implements ItemClickListener2 {
    /**
     * Duration choices from the plan response. Each option's id is sent to the server as the
     * duration id, and its value becomes durationValue, a factor in the price.
     */
    private ArrayList<FilterOption> durationList = new ArrayList<>();
    /**
     * One option per allowed head count, from the plan's minimum to its maximum inclusive. Each
     * plan response appends to this list and never clears it.
     */
    private ArrayList<FilterOption> userList = new ArrayList<>();
    /**
     * Backing list given to the adapter by reference; it is refilled in place so the adapter shows
     * the new rows after notifyDataSetChanged.
     */
    private ArrayList<CoWorkerModel> paidCustomers = new ArrayList<>();
    /**
     * Stays -1 until the plan response picks the first duration. It is sent as the duration id in
     * quotes and purchases.
     */
    private int selectedDurationId = -1;
    /**
     * True while the first tab is selected: prices use the count of ticked co-workers and requests
     * send their joined ids. False means the userCount head count is used.
     */
    private boolean useSelectedUsers = true;
    /**
     * Head count from the users dropdown, used when useSelectedUsers is false. It is set to the
     * plan's default when the plan loads.
     */
    private int userCount = -1;
    /**
     * Duration value kept as a string; calculatePrice parses it with Integer.parseInt, so it must
     * hold an integer whenever a price is computed.
     */
    private String durationValue = "";
    /**
     * Sent as the plan id on the head-count purchase path.
     */
    private int planId = -1;
    /**
     * Unit price per user from the plan; it is multiplied by the duration value and the head
     * count.
     */
    private int priceMultiplier = 1;
    /**
     * Discount from the last successful promo quote. It is zero until a quote arrives, is reset to
     * zero on Remove, and is subtracted once from the total, not per user.
     */
    private double discount;
    public RenewSubscriptionBinding mBinder;
    public PaymentViewModel paymentViewModel;
    public CoWorkerListAdapter adapter;
    /**
     * One listener for the five clickable views. Dialog cases assign dialog, which is shown once
     * after the switch; the other cases leave it null.
     */
    private final View.OnClickListener clickListener = (view) -> {
        RenewSubscriptionActivity activity = RenewSubscriptionActivity.this;
        DialogFragment dialog = null;
        switch (view.getId()) {
            case R.id.edtUsers:
                // The current userCount preselects an entry. On selection the option id is stored
                // as userCount, the field shows its label, and the price is recomputed.
                dialog = new SelectionDialog().create(activity, activity.getUserList(), activity.getString(R.string.select_number_of_users), activity.getUserCount(), new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int position, int id, String val) {
                        activity.setUserCount(id);
                        activity.getBinder().edtUsers.setText(val);
                        RenewSubscriptionActivity.refreshPrice(activity, activity.getUserCount());
                    }
                }, false);
                break;
            case R.id.edtDuration:
                dialog = new SelectionDialog().create(activity, activity.getDurationList(), activity.getString(R.string.select_duration), activity.getSelectedDurationId(), new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int position, int id, String val) {
                        activity.setSelectedDurationId(id);
                        activity.setDurationValue(String.valueOf(activity.getDurationList().get(position).getValue()));
                        activity.getBinder().edtDuration.setText(val);
                        // Repricing runs only when durationValue is non-empty, because
                        // calculatePrice parses it as an integer.
                        if (activity.getDurationValue().length() > 0) {
                            RenewSubscriptionActivity.refreshPrice(activity, activity.isUsingSelectedUsers() ? activity.getAdapter().countSelected() : activity.getUserCount());
                        }

                    }
                }, false);
                break;
            case R.id.btnApply:
                // The button text doubles as state: "Apply" asks for a quote, and any other text
                // (set to "Remove" after a successful quote) clears the discount instead.
                if (Objects.equals(activity.getBinder().btnApply.getText(), "Apply")) {
                    if (!TextUtils.isEmpty(ViewUtils.getText(activity.getBinder().edtPromoCode))) {
                        // users is captured as a final local so the observer prices the same count
                        // the quote was requested for.
                        final int users = activity.isUsingSelectedUsers() ? activity.getAdapter().countSelected() : activity.getUserCount();
                        if (activity.isUsingSelectedUsers() && activity.getAdapter().joinSelectedIds().length() == 0) {
                            ViewUtils.showToast(activity, "Please select user to apply promo code.");
                        } else if (activity.isUsingSelectedUsers() || !TextUtils.isEmpty(String.valueOf(users))) {
                            // In head-count mode the quote goes out with userCount and no ids. The
                            // observer acts only on a non-null quote: it stores the discount,
                            // reprices, and locks the promo field until Remove.
                            activity.getPaymentViewModel().getPriceQuote(String.valueOf(activity.getSelectedDurationId()), String.valueOf(users), ViewUtils.getText(activity.getBinder().edtPromoCode), activity.isUsingSelectedUsers() ? activity.getAdapter().joinSelectedIds() : "").observe(activity, (it) -> {
                                if (it != null) {
                                    activity.setDiscount(it.getDiscount());
                                    activity.calculatePrice(users);
                                    activity.getBinder().btnApply.setText(("Remove"));
                                    activity.getBinder().edtPromoCode.setEnabled(false);
                                }

                            });
                        } else {
                            ViewUtils.showToast(activity, "Please select user to apply promo code.");
                        }

                    } else {
                        ViewUtils.showError(activity.getBinder().edtPromoCode, ("Please enter your promo code"));
                    }

                } else {
                    // Remove restores an editable, empty promo field and a zero discount, then
                    // reprices for the active mode.
                    activity.getBinder().btnApply.setText(("Apply"));
                    activity.getBinder().edtPromoCode.setEnabled(true);
                    activity.getBinder().edtPromoCode.setText(("")); // Clear text
                    activity.setDiscount(0.0);
                    activity.calculatePrice(activity.isUsingSelectedUsers() ? activity.getAdapter().countSelected() : activity.getUserCount());
                }
                break;
            case R.id.edtPromoCode:
                // Scrolls to the bottom of the page and gives the promo field focus.
                activity.getBinder().scrollView.fullScroll(View.FOCUS_DOWN);
                activity.getBinder().edtPromoCode.requestFocus();
                break;
            case R.id.btnPayNow:
                if (activity.validateSelection()) {
                        LiveData<SubscriptionModel> pay;
                        // The two modes call different requests: selected users send the joined
                        // ids, while head count sends planId and userCount. Both send the duration
                        // id and the promo field text.
                        if (activity.isUsingSelectedUsers()) {
                            pay = activity.getPaymentViewModel().getCouponDetails(activity.getAdapter().joinSelectedIds(), String.valueOf(activity.getSelectedDurationId()), ViewUtils.getText(activity.getBinder().edtPromoCode));
                        } else {
                            pay = activity.getPaymentViewModel().purchaseSubscription(String.valueOf(activity.getPlanId()), "", String.valueOf(activity.getSelectedDurationId()), String.valueOf(activity.getUserCount()), ViewUtils.getText(activity.getBinder().edtPromoCode));
                        }

                        // handleApiResponse continues the flow once the subscription record
                        // arrives.
                        pay.observe(activity, (it) -> activity.handleApiResponse(it));
                }
        }

        if (dialog != null) {
            dialog.show(activity.getSupportFragmentManager(), "dialog");
        }

    };

    @Override
    public void onLoadMore(int position) {
    }

    /**
     * Adapter callback with the new count of ticked co-workers; the price is recomputed straight
     * from that count.
     */
    @Override
    public void onItemClick(int quantity, int position) {
        calculatePrice(quantity);
    }

    /**
     * Static helper that lets the anonymous listeners reach the private calculatePrice.
     */
    public static final void refreshPrice(RenewSubscriptionActivity activity, int quantity) {
        activity.calculatePrice(quantity);
    }

    /**
     * On success, passes the record's transaction id, amount, duration id and user count, together
     * with the mode and the current selection, to applyCoupon; the payment parameters it returns
     * go to launchPayUMoney. On failure the screen closes.
     */
    private final void handleApiResponse(SubscriptionModel apiResponse) {
        if (apiResponse.isSuccess()) {
            this.getPaymentViewModel().applyCoupon(this.useSelectedUsers, apiResponse.getTransactionId(), apiResponse.getAmount(), apiResponse.getDurationId(), String.valueOf(apiResponse.getUserCount()), this.getAdapter().joinSelectedIds()).observe(this, (it) -> launchPayUMoney(this, it));
        } else {
            this.finish();
        }

    }

    /**
     * Builds the parameter map for the payment activity. LinkedHashMap keeps insertion order, so
     * the fields reach generateHash in the order they were added. service_provider is added after
     * the hash is computed, so the hash does not cover it.
     */
    private static final void launchPayUMoney(RenewSubscriptionActivity activity, InstallerPaymentModel paymentParameter) {
        LinkedHashMap<String, String> paymentParams = new LinkedHashMap<>();
        paymentParams.put("key", activity.getLoginData().getMerchantKey());
        paymentParams.put("txnid", paymentParameter.getTxnId().toString());
        paymentParams.put("amount", String.valueOf(paymentParameter.getAmount()));
        paymentParams.put("productinfo", String.valueOf(paymentParameter.getProductInfo()));
        paymentParams.put("firstname", paymentParameter.getFirstName());
        paymentParams.put("email", paymentParameter.getEmail());
        paymentParams.put("phone", paymentParameter.getPhone());
        paymentParams.put("surl", paymentParameter.getSurl());
        paymentParams.put("furl", paymentParameter.getFurl());
        paymentParams.put("curl", paymentParameter.getCurl());
        paymentParams.put("udf1", paymentParameter.getUdf1());
        paymentParams.put("udf2", paymentParameter.getUdf2());
        paymentParams.put("udf3", paymentParameter.getUdf3());
        paymentParams.put("udf4", paymentParameter.getUdf4().toString());
        paymentParams.put("udf5", paymentParameter.getUdf5());
        // The hash covers every parameter added above, signed with the merchant salt
        paymentParams.put("hash", AppUtils.INSTANCE.generateHash(paymentParams, activity.getLoginData().getMerchantSalt()));
        paymentParams.put("service_provider", "payu_paisa");
        // The payment result comes back to onActivityResult under request code 1001.
        Intent launchIntent = new Intent();
        launchIntent.putExtra("params", paymentParams);
        ViewUtils.launchForResult(activity, PayUMoneyActivity.class, 1001, launchIntent);
    }

    /**
     * Total is durationValue × priceMultiplier × head count, and payable is total minus discount.
     * Head count is users in selected mode and userCount otherwise, but users ≤ 0 zeroes all three
     * figures in either mode. Example: "12", 100, 3 users and a discount of 200 give total 3600,
     * discount 200, payable 3400.
     */
    private final void calculatePrice(int users) {
        CouponResultModel couponResult = (users > 0) ? new CouponResultModel((double) (Integer.parseInt(durationValue) * this.priceMultiplier) * (useSelectedUsers ? users : userCount), ((double) (Integer.parseInt(durationValue) * this.priceMultiplier) * (useSelectedUsers ? users : userCount)) - discount, discount) : new CouponResultModel(0.0, 0.0, 0.0);
        updatePriceViews(couponResult);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only request 1001 is handled. For RESULT_OK, the "result" extra is parsed as JSON,
            // and only a status of "success" leaves this screen; a missing extra, empty text or
            // other status does nothing.
            if (requestCode == 1001) {
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        if (data != null && data.hasExtra("result")) {
                            String result = data.getStringExtra("result");
                            if (result != null) {
                                if (result.length() != 0) {
                                    Log.i("payUMoney", String.valueOf(result));
                                    JSONObject response = new JSONObject(result);
                                    if (response.has("status")) {
                                        String status = response.getString("status");
                                        if (status.equals("success")) {
                                            // finishAffinity closes this activity and the ones
                                            // below it in the task before the main screen is
                                            // launched.
                                            this.finishAffinity();
                                            Intent finishIntent = new Intent();
                                            finishIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            finishIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            ViewUtils.launchActivity(this, MainProfessionalUserActivity.class, true, finishIntent, finishIntent.getFlags());
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    // A cancelled or failed payment only shows a toast and keeps the screen open,
                    // so the user can retry.
                    case Activity.RESULT_CANCELED:
                        ViewUtils.showToast(this, ("Payment cancelled or failed."));
                }
            }
        } catch (JSONException e) {
            // Malformed result JSON is rethrown through sneakyThrow, so it escapes as the original
            // JSONException even though this method declares no checked exceptions.
            throw sneakyThrow(e);
        }

    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each amount is turned into text with String.valueOf on the double (3400.0 for the example
     * above) and then passed to formatPrice.
     */
    private final void updatePriceViews(CouponResultModel result) {
        this.getBinder().tvTotalAmount.setText(this.formatPrice(String.valueOf(result.getTotalAmount())));
        this.getBinder().tvDiscount.setText(this.formatPrice(String.valueOf(result.getDiscount())));
        this.getBinder().tvPayableAmount.setText(this.formatPrice(String.valueOf(result.getPayableAmount())));
    }

    /**
     * The binding, view model and adapter are set before any listener is registered, because every
     * listener reads them through getBinder, getPaymentViewModel and getAdapter.
     */
    private final void initViews() {
        ViewDataBinding view = DataBindingUtil.setContentView(this, R.layout.activity_renew_subscription);
        this.setBinder((RenewSubscriptionBinding) view);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setupToolbar(toolbar, "Renew Subscription", true);
        ViewModel viewModel = (new ViewModelProvider(this)).get(PaymentViewModel.class);
        this.setPaymentViewModel((PaymentViewModel) viewModel);
        // The repository is initialised before the first request below is made.
        this.getPaymentViewModel().initRepository(this);
        this.getBinder().setIsSelectedUsers(useSelectedUsers);
        this.setAdapter(new CoWorkerListAdapter(this.paidCustomers, this));
        this.getBinder().rvUsers.setAdapter(this.getAdapter());
        // The loading flag stays on until the co-worker list callback fires.
        this.getBinder().setIsLoading(true);
        // The plan request is made inside this callback, so it runs only after the co-worker list
        // arrives, and again each time that LiveData emits.
        this.getPaymentViewModel().getPaymentMethods().observe(this, (paidCustomerListResponse) -> {
            this.getBinder().setIsLoading(false);
            // An empty response keeps the rows already shown.
            if (!paidCustomerListResponse.isEmpty()) {
                this.getPaidCustomers().clear();
                this.getPaidCustomers().addAll(paidCustomerListResponse);
                this.getAdapter().notifyDataSetChanged();
            }

            this.getPaymentViewModel().getPaymentToken().observe(this, (it) -> {
                this.setDurationList(it.getDurations());
                int minLimit = it.getPlan().getMinUsers();

                int maxLimit = it.getPlan().getMaxUsers();
                this.setPriceMultiplier(it.getPlan().getUnitPrice());
                // One option per count: min 2 and max 5 give options 2, 3, 4 and 5. When min is
                // greater than max, no options are added.
                if (minLimit <= maxLimit) {

                    for (int i = minLimit; i <= maxLimit; ++i) {
                        this.getUserList().add(new FilterOption(i, String.valueOf(i), null, false, 0, null, null, null, 252, null));
                    }
                }

                this.setUserCount(it.getPlan().getDefaultUsers());
                this.getBinder().edtUsers.setText(String.valueOf(it.getPlan().getDefaultUsers()));
                // With durations present, the first one becomes the default id, value and label.
                // With none, the id is -1, the value is "0" and the label is blank. No price is
                // computed here.
                this.setSelectedDurationId(this.getDurationList().isEmpty() ? -1 : this.getDurationList().get(0).getId());
                this.setDurationValue(this.getDurationList().isEmpty() ? "0" : String.valueOf(this.getDurationList().get(0).getValue()));
                this.getBinder().edtDuration.setText(this.getDurationList().isEmpty() ? "" : this.getDurationList().get(0).getName());
            });
        });
        this.getBinder().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 means selected users and any other tab means head count. The binding flag
                // switches the layout, and the price is recomputed for the new mode.
                setUseSelectedUsers(tab.getPosition() == 0);
                getBinder().setIsSelectedUsers(useSelectedUsers);
                RenewSubscriptionActivity.refreshPrice(RenewSubscriptionActivity.this, useSelectedUsers ? getAdapter().countSelected() : getUserCount());
            }
        });
        this.getBinder().edtPromoCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The Apply button is hidden while the promo field is empty and shown as soon as
                // it has text.
                getBinder().btnApply.setVisibility(String.valueOf(s).length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        this.getBinder().edtUsers.setOnClickListener(clickListener);
        this.getBinder().edtDuration.setOnClickListener(this.clickListener);
        this.getBinder().btnPayNow.setOnClickListener(this.clickListener);
        this.getBinder().btnApply.setOnClickListener(this.clickListener);
        this.getBinder().edtPromoCode.setOnClickListener(this.clickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
    }

    /**
     * Shows at most one toast: the user check runs first, and the duration check runs only if it
     * passed. ref marks a failure, so the method returns true only when both checks pass.
     */
    private final boolean validateSelection() {
        boolean ref = false;
        String message = "";

        if (useSelectedUsers) {
            if (TextUtils.isEmpty(this.getAdapter().joinSelectedIds())) {
                ref = true;
                message = "Please select users.";
                ViewUtils.showToast(this, message);
            }
        } else if (TextUtils.isEmpty(ViewUtils.getText(this.getBinder().edtUsers))) {
            ref = true;
            message = "Please select number of users.";
            ViewUtils.showToast(this, message);
        }

        if (!ref && TextUtils.isEmpty(ViewUtils.getText(this.getBinder().edtDuration))) {
            ref = true;
            message = "Please select duration.";
            ViewUtils.showToast(this, message);
        }

        return !ref;
    }

    public final void setAdapter(CoWorkerListAdapter adapter) {
        this.adapter = adapter;
    }

    public final CoWorkerListAdapter getAdapter() {
        return this.adapter;
    }

    public final void setDiscount(double discount) {
        this.discount = discount;
    }

    public final ArrayList<CoWorkerModel> getPaidCustomers() {
        return paidCustomers;
    }

    public final ArrayList<FilterOption> getDurationList() {
        return durationList;
    }

    public final RenewSubscriptionBinding getBinder() {
        return mBinder;
    }

    /**
     * Replaces the list reference; the duration dialog reads it through getDurationList each time
     * it opens, so it sees the new list.
     */
    public final void setDurationList(ArrayList<FilterOption> durationList) {
        this.durationList = durationList;
    }

    public final ArrayList<FilterOption> getUserList() {
        return userList;
    }

    public final PaymentViewModel getPaymentViewModel() {
        return paymentViewModel;
    }

    public final int getPlanId() {
        return planId;
    }

    public final int getSelectedDurationId() {
        return selectedDurationId;
    }

    public final String getDurationValue() {
        return durationValue;
    }

    public final int getUserCount() {
        return userCount;
    }

    public final void setBinder(RenewSubscriptionBinding renewSubscriptionBinding) {
        mBinder = renewSubscriptionBinding;
    }

    public final void setPaymentViewModel(PaymentViewModel paymentViewModel) {
        this.paymentViewModel = paymentViewModel;
    }

    public final void setPriceMultiplier(int priceMultiplier) {
        this.priceMultiplier = priceMultiplier;
    }

    public final boolean isUsingSelectedUsers() {
        return useSelectedUsers;
    }

    public final void setUseSelectedUsers(boolean useSelectedUsers) {
        this.useSelectedUsers = useSelectedUsers;
    }

    public final void setSelectedDurationId(int selectedDurationId) {
        this.selectedDurationId = selectedDurationId;
    }

    public final void setDurationValue(String durationValue) {
        this.durationValue = durationValue;
    }

    /**
     * Only stores the value; callers that need a new price call refreshPrice themselves.
     */
    public final void setUserCount(int userCount) {
        this.userCount = userCount;
    }
}
