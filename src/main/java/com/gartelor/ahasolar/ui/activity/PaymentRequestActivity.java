/*
 * Lists payment requests page by page, lets the user select several and pay them together, and
 * offers delete and invoice download per row. initViews builds the screen, registers one observer
 * on the view model's payment list, and fetchPayments asks for the current page and filter, with
 * results arriving in onPaymentsLoaded, which replaces the list on page 1 and appends otherwise.
 * The pay button joins the selected ids, startPayment fetches payment details for them, and
 * launchPayUMoney opens the payment screen with request code 1001, whose result onActivityResult
 * reads. Filter changes and successful payments both reset page to 1, so the next response
 * replaces the list.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.adapter.PaymentRequestAdapter;

import app.dialog2.PaymentFilterSheet;

import okhttp3.ResponseBody;

import listener.ItemClickListener2;

import app.decoration.AppUtils;

import app.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.ActivityPaymentRequestBinding;

import app.model.PaymentRequest;

import app.model2.InstallerPaymentModel;
import app.model2.PaymentRequestListResponse;

import app.listener.SelectionListener;

import utils.ViewUtils;

public final class PaymentRequestActivity
        extends BaseActivity
        implements ItemClickListener2 {

    /**
     * One-based page sent to the server; when it is 1, onPaymentsLoaded clears the list and
     * records totalPages.
     */
    private int page = 1;
    /**
     * Page count taken from the latest page-1 response; onLoadMore stops requesting once page
     * reaches it.
     */
    private int totalPages = 1;
    /**
     * Filter value chosen in the filter sheet and sent with every page request; it starts empty.
     */
    private String filter = "";
    /**
     * Taken from the "paymentId" extra; when non-empty, initViews starts payment for it right
     * away.
     */
    private String paymentId = "";
    /**
     * True while a page request is pending: onLoadMore sets it before fetching and
     * onPaymentsLoaded clears it, so another page is requested only after the previous one
     * arrived. It starts true, so no extra page is asked for before the first response. It also
     * drives the loader's visibility.
     */
    private boolean canLoadMore = true;
    public ActivityPaymentRequestBinding mBinder;
    public PaymentViewModel paymentViewModel;
    /**
     * The adapter is built on this same instance, so it is changed in place and followed by
     * notifyDataSetChanged; the field is never reassigned.
     */
    private ArrayList<PaymentRequest> items = new ArrayList<>();
    private PaymentRequestAdapter adapter;
    private final View.OnClickListener onClickListener;

    public PaymentRequestActivity() {
        // One listener serves the filter, transaction info and pay views; onClick dispatches on
        // the view id.
        onClickListener = view -> onClick(this, view);
    }

    private static final void onClick(PaymentRequestActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.btnPayNow) {
            // The selection is kept by the adapter, so only rows marked there are paid.
            Iterator<PaymentRequest> iterator = activity.adapter.getSelectedItems().iterator();
            String ids = "";
            boolean isFirst = true;
            String part;
            // Selected ids are joined with '#'
            while (iterator.hasNext()) {
                PaymentRequest item = iterator.next();
                // Once the first non-empty id has been appended, each later id gets a '#' prefix;
                // for selected ids 7, 9 and 12 the result is "7#9#12".
                if (ids.length() != 0) {
                    isFirst = false;
                }

                if (isFirst) {
                    part = item.getId();
                } else {
                    part = "#" + item.getId();
                }

                ids = ids + part;
            }

            // An empty joined string means nothing usable was selected, so a toast is shown
            // instead of calling the server.
            boolean hasSelection = false;
            if (ids.length() > 0) {
                hasSelection = true;
            }

            if (hasSelection) {
                activity.startPayment(ids);
            } else {
                ViewUtils.showToast(activity, "Please select at least one item.");
            }
        } else if (id == R.id.imageViewTransactionInfo) {
            activity.openPdfFile("https://payments.example/transaction-charges/mobile");
        } else if (id == R.id.llFilter) {
            (new PaymentFilterSheet()).newInstance(activity, activity.filter, new SelectionListener() {
                @Override
                public void onResult(Bundle bundle) {
                }

                @Override
                public void onItemSelected(int tempId, int pos, String value) {
                    // A null value keeps the previous filter, but the list is still reloaded.
                    if (value != null) {
                        activity.filter = value;
                    }

                    // Resetting to page 1 makes the response replace the list rather than append
                    // to it.
                    activity.page = 1;
                    activity.fetchPayments(true);
                }
            }).show(activity.getSupportFragmentManager(), "bottomSheet");
        }
    }

    private final void fetchPayments(boolean showLoader) {
        // The page goes out as a string; the result reaches onPaymentsLoaded through the observer
        // set in initViews, not as a return value.
        this.getPaymentViewModel().loadPaymentList(String.valueOf(this.page), this.filter, showLoader);
    }

    private final void startPayment(String ids) {
        // Each call observes a fresh LiveData from getPaymentDetails, and the payment screen opens
        // when its details arrive.
        this.getPaymentViewModel().getPaymentDetails(ids).observe(this, data -> launchPayUMoney(this, data));
    }

    private static final void launchPayUMoney(PaymentRequestActivity activity, InstallerPaymentModel data) {
        // LinkedHashMap keeps insertion order, so the entries reach generateHash and the intent in
        // the order they are put here.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Merchant key and salt come from the logged-in user's data; every other value comes from
        // the fetched payment details.
        params.put("key", activity.getLoginData().getMerchantKey());
        params.put("txnid", data.getTxnId());
        params.put("amount", String.valueOf(data.getAmount()));
        params.put("productinfo", String.valueOf(data.getProductInfo()));
        params.put("firstname", data.getFirstName());
        params.put("email", data.getEmail());
        params.put("phone", data.getPhone());
        params.put("surl", data.getSurl());
        params.put("furl", data.getFurl());
        params.put("curl", data.getCurl());
        params.put("udf1", data.getUdf1());
        params.put("udf2", data.getUdf2());
        params.put("udf3", data.getUdf3());
        params.put("udf4", data.getUdf4());
        // Hash is computed over the parameters added above
        params.put("hash", AppUtils.INSTANCE.generateHash(params, activity.getLoginData().getMerchantSalt()));
        // Added after generateHash has already returned its string, so this entry is not part of
        // the hash input.
        params.put("service_provider", "payu_paisa");
        Intent intent = new Intent();
        // The map travels as a Serializable extra; request code 1001 is what onActivityResult
        // checks for.
        intent.putExtra("params", params);
        ViewUtils.openScreenForResult(activity, PayUMoneyActivity.class, 1001, intent);
    }

    private static final void onPaymentsLoaded(PaymentRequestActivity activity, PaymentRequestListResponse response) {
        // Clearing the pending flag and hiding the loader lets onLoadMore ask for the next page.
        activity.setCanLoadMore(false);
        activity.getMBinder().setLoaderVisible(activity.getCanLoadMore());
        // Only on page 1 are totalPages taken from the response and old rows cleared; later pages,
        // for example page 2 of 3, are appended.
        if (activity.page == 1) {
            activity.totalPages = response.getPageCount();
            activity.getItems().clear();
        }

        activity.getItems().addAll(response.getItems());
        activity.adapter.notifyDataSetChanged();
        View emptyText = activity.getMBinder().emptyState.emptyText;
        int visibility;
        // The empty-state text shows only when no rows remain after the merge, such as a filter
        // with no matches on page 1.
        if (activity.getItems().size() > 0) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }

        emptyText.setVisibility(visibility);
    }

    private static final void confirmDelete(PaymentRequestActivity activity, int pos, DialogInterface dialog, int which) {
        // The row at the clicked position supplies the id sent for deletion.
        String requestId = activity.getItems().get(pos).getId().toString();
        activity.getPaymentViewModel().deletePaymentRequest(requestId)
                .observe(activity, isSuccessful -> onDeleted(activity, pos, isSuccessful));
    }

    private static final void onDeleted(PaymentRequestActivity activity, int pos, Boolean isSuccessful) {
        // On success the row is removed locally instead of reloading the list; on failure the list
        // stays as it is.
        if (isSuccessful) {
            activity.getItems().remove(pos);
            activity.adapter.notifyDataSetChanged();
        }
    }

    private static final void onInvoiceFetched(PaymentRequestActivity activity, PaymentRequest paymentRequest, ResponseBody invoice) {
        // A null body means nothing is saved; otherwise the body is stored under a name built from
        // the request id.
        if (invoice != null) {
            activity.savePdfData(invoice, "Invoice_" + paymentRequest.getId());
        }
    }

    private final void initViews() {
        // The binding must exist before the toolbar and binding fields below are used.
        setMBinder((ActivityPaymentRequestBinding) DataBindingUtil.setContentView(this, R.layout.activity_payment_request));
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setupToolbar(toolbar, "Nova! Make Payment", true);
        LinearLayout filter = getMBinder().toolbar.llFilter;
        ViewUtils.showView(filter);
        getMBinder().toolbar.llFilter.setOnClickListener(onClickListener);
        getMBinder().toolbar.setBadgeText("1");
        ViewModel viewModel = (new ViewModelProvider(this)).get(PaymentViewModel.class);
        setPaymentViewModel((PaymentViewModel) viewModel);
        // The repository is set up before any request below goes through the view model.
        this.getPaymentViewModel().initRepository(this);
        String extraPaymentId = this.getIntent().getStringExtra("paymentId");
        this.paymentId = extraPaymentId == null ? "" : extraPaymentId;
        this.adapter = new PaymentRequestAdapter(this.items, this);
        this.getMBinder().recyclerView.setAdapter(this.adapter);
        this.getMBinder().setSelectionMode(false);
        this.getMBinder().setTotalAmount("");
        // Registered before the first fetch so that the first page is delivered to
        // onPaymentsLoaded.
        getPaymentViewModel().getPaymentList().observe(this, (response) -> onPaymentsLoaded(this, response));
        // When opened with a payment id, the screen starts that payment at once and still loads
        // the list afterwards.
        if (this.paymentId.length() > 0) {
            this.startPayment(this.paymentId);
        }

        this.getMBinder().transactionInfoImage.setOnClickListener(onClickListener);
        this.getMBinder().payNowButton.setOnClickListener(onClickListener);
        this.fetchPayments(true);
    }

    public final ArrayList<PaymentRequest> getItems() {
        return this.items;
    }

    public final ActivityPaymentRequestBinding getMBinder() {
        return this.mBinder;
    }

    public final PaymentViewModel getPaymentViewModel() {
        return this.paymentViewModel;
    }

    public final boolean getCanLoadMore() {
        return this.canLoadMore;
    }

    public final void setCanLoadMore(boolean value) {
        this.canLoadMore = value;
    }

    public final void setMBinder(ActivityPaymentRequestBinding value) {
        this.mBinder = value;
    }

    public final void setPaymentViewModel(PaymentViewModel value) {
        this.paymentViewModel = value;
    }

    @Override
    public void onLoadMore(int pos) {
        // Fetches only when no request is pending and more pages exist; with totalPages 3 and page
        // 1, a call raises page to 2 and fetches with showLoader false.
        if (!this.canLoadMore && this.page < this.totalPages) {
            this.canLoadMore = true;
            ++this.page;
            this.fetchPayments(false);
        }

        // The loader shows whenever a page request is pending, including one that was already
        // running before this call.
        this.getMBinder().setLoaderVisible(this.canLoadMore);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result of the payment screen, request code 1001, is handled here.
        if (requestCode != 1001) {
            return;
        }

        if (resultCode == RESULT_OK) {
            boolean isEmpty;
            if (data != null && data.hasExtra("result")) {
                String result = data.getStringExtra("result");
                // A missing or empty "result" string is ignored.
                if (result != null && result.length() != 0) {
                    isEmpty = false;
                } else {
                    isEmpty = true;
                }

                if (!isEmpty) {
                    Log.i("payUMoney", String.valueOf(result));
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.has("status")) {
                            // Only a JSON status of "success" reloads from page 1; any other
                            // status leaves the list unchanged.
                            if (jsonObject.getString("status").equals("success")) {
                                this.page = 1;
                                this.fetchPayments(true);
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON propagates as the original JSONException; the throw
                        // keyword only satisfies the compiler, because rethrow never returns.
                        throw rethrow(e);
                    }
                }
            }
        }
        else if (resultCode == RESULT_CANCELED) {
            ViewUtils.showToast(this, "Payment cancelled or failed.");
        }
    }

    @Override
    public void onItemClick(final int pos, int action) {
        // Read before the switch, so pos must be a valid index for every action.
        PaymentRequest paymentRequest = items.get(pos);
        switch (action) {
            case 0:
            case 1:
                // Action 1 turns selection mode on and action 0 turns it off; only action 1
                // recalculates the total.
                this.getMBinder().setSelectionMode(action == 1);
                if (action == 1) {
                    double sum = 0.0;
                    Iterator<PaymentRequest> iterator = this.adapter.getSelectedItems().iterator();

                    while (iterator.hasNext()) {
                        PaymentRequest item = iterator.next();
                        boolean hasAmount;
                        // Empty and "-" amounts are skipped, so for amounts "120.5", "-" and ""
                        // the total is 120.5; any other non-numeric amount makes parseDouble
                        // throw.
                        if (item.getAmount().length() > 0) {
                            hasAmount = true;
                        } else {
                            hasAmount = false;
                        }

                        if (hasAmount) {
                            if (!"-".equals(item.getAmount())) {
                                sum += Double.parseDouble(item.getAmount());
                            }
                        }
                    }

                    // The double becomes text by concatenation, so an empty selection shows "0.0".
                    this.getMBinder().setTotalAmount(sum + "");
                }
                break;
            // Here 1001 is the delete action, which asks for confirmation first; it is unrelated
            // to the payment screen's request code.
            case 1001:
                String message = getString(R.string.alert_msg_payment_request_delete);
                showYesNoDialog(message, (dialog, which) -> {
                    confirmDelete(this, pos, dialog, which);
                });
                break;
            case 2:
                // Action 2 fetches the invoice for this request and saves it when a body arrives.
                this.getPaymentViewModel().getPaymentStatus(paymentRequest.getId())
                        .observe(this, invoice -> onInvoiceFetched(this, paymentRequest, invoice));
                break;
            default:
                break;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes while callers
        // need no throws clause for it.
        throw (T) thrown;
    }

}
