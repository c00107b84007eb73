/*
 * Shows a paged, searchable and filterable list of payment requests and lets installers create new
 * requests and pay existing ones. fetchPayments sends the current page, search text, filter and
 * project id to PaymentViewModel.loadRequestList. Every result comes back through the
 * getRequestList observer set up in initViews, which fills the items list that the adapter also
 * holds. Creating a request chains two screens through onActivityResult (codes 1001 then 1002),
 * and paying goes through a summary sheet, getPaymentDetails and PayUMoneyActivity (code 1003). A
 * successful payment, a new request or a changed search or filter reloads the list from page 1.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ReceivePaymentAdapter;

import app.databinding.ActivityReceivePaymentBinding;

import app.dialog2.PaymentSummarySheet;
import app.dialog2.ReceivePaymentFilterSheet;

import listener.ItemClickListener2;
import app.listener.SelectionListener;

import app.model.ReceivePaymentModel;

import app.model2.InstallerPaymentModel;
import app.model2.ReceivePaymentListResponse;

import app.decoration.AppUtils;

import utils.ViewUtils;

import app.viewmodel.PaymentViewModel;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReceivePaymentActivity extends BaseActivity implements ItemClickListener2 {

	private ReceivePaymentAdapter adapter;

	/**
	 * page is the page last requested and lastPage comes from the first page's response; loading
	 * starts true so onLoadMore does nothing until the first response arrives.
	 */
	private int page = 1;
	private int lastPage = 1;
	private String searchQuery = "";
	private String filter = "";
	/**
	 * -1 means no project restriction; fetchPayments then sends an empty string for the project.
	 */
	private int projectId = -1;
	private boolean loading = true;

	public ActivityReceivePaymentBinding binding;
	/**
	 * The adapter is built on this same list, so it is changed in place and followed by
	 * notifyDataSetChanged rather than replaced.
	 */
	private ArrayList<ReceivePaymentModel> items = new ArrayList<>();

	public PaymentViewModel paymentViewModel;

	private void initViews() {
		ActivityReceivePaymentBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_receive_payment);
		setBinder(binding);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setupToolbar(toolbar, getLoginData().isInstaller() ? "Request Payment" : "Payment Request", true);
		((LinearLayout) ((Toolbar) findViewById(R.id.toolbar)).findViewById(R.id.llFilter)).setVisibility(View.VISIBLE);
		((LinearLayout) ((Toolbar) findViewById(R.id.toolbar)).findViewById(R.id.llFilter)).setOnClickListener(this.clickListener);
		// A missing or empty "project_id" extra leaves projectId at -1; otherwise the text is
		// parsed, so "42" gives 42.
		String id = this.getIntent().getStringExtra("project_id");
		if (id == null) {
			id = "";
		}
		boolean isEmpty;
		if (id.length() == 0) {
			isEmpty = true;
		} else {
			isEmpty = false;
		}

		if (!isEmpty) {
			this.projectId = Integer.parseInt(id);
		}

		this.getBinder().layoutToolbar.setFilterCount("");
		// The view model must be set and given its repository before the adapter, observer and
		// first fetchPayments below use it.
		this.setPaymentViewModel(new ViewModelProvider(this).get(PaymentViewModel.class));
		this.getPaymentViewModel().initRepository(this);
		this.adapter = new ReceivePaymentAdapter(this.items, this, this.getLoginData().isInstaller());
		this.getBinder().recyclerView.setAdapter(this.adapter);
		ReceivePaymentActivity activity = this;
		// One observer receives every page, whether it was requested by search, filter, load-more
		// or a result callback.
		this.getPaymentViewModel().getRequestList().observe(this, response -> onRequestListLoaded(activity, response));
		this.getBinder().layoutSearchBar.edtSearch.setOnEditorActionListener((view, actionId, event) -> onSearchEditorAction(activity, view, actionId, event));
		this.getBinder().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				ReceivePaymentActivity.this.getBinder().setIsSearch(ViewUtils.getText(ReceivePaymentActivity.this.getBinder().layoutSearchBar.edtSearch).length() > 0);
				// Clearing the search text resets the list
				if (s != null && ReceivePaymentActivity.this.searchQuery.length() > 0 && s.length() == 0) {
					// Because searchQuery is checked, deleting text that was never submitted with
					// the search key sends no request.
					ReceivePaymentActivity.this.hideKeyboard();
					ReceivePaymentActivity.this.searchQuery = "";
					ReceivePaymentActivity.this.page = 1;
					ReceivePaymentActivity.this.fetchPayments(true);
				}

			}
		});
		// Only installers see the button that starts a new payment request.
		this.getBinder().fabAddReceivePaymentRequest.setVisibility(!this.getLoginData().isInstaller() ? View.GONE : View.VISIBLE);
		this.getBinder().layoutSearchBar.imageViewCancel.setOnClickListener(this.clickListener);
		this.getBinder().fabAddReceivePaymentRequest.setOnClickListener(this.clickListener);
		this.fetchPayments(true);
	}

	@Override
	public void onItemClick(int pos, int type) {
		// The tapped model is captured here so the summary sheet's later callback requests details
		// for this item's id.
		ReceivePaymentModel model = this.items.get(pos);
		switch (type) {
			// Type 1 opens the payment summary sheet and type 1001 asks before deleting; other
			// types are ignored.
			case 1:
				(new PaymentSummarySheet()).newInstance(
						this,
						this.items.get(pos),
						new SelectionListener() {
							@Override
							public void onResult(Bundle bundle) {
							}

							@Override
							public void onItemSelected(int position, int selectedType, String textValue) {
								// Only selection type 1 from the sheet loads payment details and
								// starts the PayU checkout.
								if (selectedType == 1) {
									LiveData<InstallerPaymentModel> data = ReceivePaymentActivity.this.getPaymentViewModel().getPaymentDetails(String.valueOf(model.getId()));
									ReceivePaymentActivity activity = ReceivePaymentActivity.this;
									data.observe(activity, payment -> openPayUMoney(activity, payment));
								}
							}
						}
				).show(this.getSupportFragmentManager(), "taf");
				break;
			case 1001:
				String message = this.getString(R.string.alert_msg_payment_request_delete);
				ReceivePaymentActivity activity = this;
				this.showYesNoDialog(
						message,
						(dialog, which) -> onDeleteConfirmed(activity, pos, dialog, which)
				);
				break;
		}

	}

	/**
	 * Builds the checkout parameters from the merchant key and salt of the login data plus the
	 * server's payment details; LinkedHashMap keeps keys in insertion order for anything that
	 * iterates the map.
	 */
	private static void openPayUMoney(ReceivePaymentActivity activity, InstallerPaymentModel payment) {
		LinkedHashMap<String, String> params = new LinkedHashMap<>();
		params.put("key", activity.getLoginData().getMerchantKey());
		params.put("txnid", payment.getTxnId());
		params.put("amount", String.valueOf(payment.getAmount()));
		params.put("productinfo", String.valueOf(payment.getProductInfo()));
		params.put("firstname", payment.getFirstName());
		params.put("email", payment.getEmail());
		params.put("phone", payment.getPhone());
		params.put("surl", payment.getSurl());
		params.put("furl", payment.getFurl());
		params.put("curl", payment.getCurl());
		params.put("udf1", payment.getUdf1());
		params.put("udf2", payment.getUdf2());
		params.put("udf3", payment.getUdf3());
		// The hash is computed over the parameters added so far
		params.put("hash", AppUtils.INSTANCE.generateHash(params, activity.getLoginData().getMerchantSalt()));
		// Added after the hash, so this key is not among the hashed parameters.
		params.put("service_provider", "payu_paisa");
		Intent intent = new Intent();
		intent.putExtra("params", params);
		// The checkout outcome comes back to onActivityResult under request code 1003.
		ViewUtils.openActivityForResult(activity, PayUMoneyActivity.class, 1003, intent);
	}

	private static void onDeleteConfirmed(ReceivePaymentActivity activity, int pos, DialogInterface dialog, int which) {
		// The item is looked up by position when the user confirms, and its id is sent as a
		// string.
		activity.getPaymentViewModel().deletePaymentRequest(String.valueOf(activity.getItems().get(pos).getId())).observe(activity, isSuccessful -> onDeleteResult(activity, pos, isSuccessful));
	}

	private static void onDeleteResult(ReceivePaymentActivity activity, int pos, Boolean isSuccessful) {
		// Only a successful delete removes the row at pos and redraws the list.
		if (isSuccessful) {
			activity.getItems().remove(pos);
			activity.adapter.notifyDataSetChanged();
		}
	}

	private static void onRequestListLoaded(ReceivePaymentActivity activity, ReceivePaymentListResponse response) {
		// Clearing the flag lets onLoadMore request the next page.
		activity.setLoading(false);
		activity.getBinder().setIsLoading(activity.isLoading());
		// Page 1 replaces the list and records the page count; later pages append. With a page
		// count of 3, load-more fetches pages 2 and 3 and then stops.
		if (activity.page == 1) {
			activity.lastPage = response.getPageCount();
			activity.getItems().clear();
		}
		activity.getItems().addAll(response.getList());
		activity.adapter.notifyDataSetChanged();
		// The empty-state view shows only when no items remain after the update.
		activity.getBinder().layoutNoData.llNoData.setVisibility(activity.getItems().size() > 0 ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onLoadMore(int adapterPosition) {
		// Setting loading before incrementing page keeps repeated scroll callbacks from requesting
		// the same page twice.
		if (!this.loading && this.page < this.lastPage) {
			this.loading = true;
			++this.page;
			this.fetchPayments(false);
		}

		// The binding's loading state is updated whether or not a new page was requested.
		this.getBinder().setIsLoading(this.loading);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 1001:
				// A project picked in MyProjectProUserActivity opens milestone selection for that
				// project id.
				if (resultCode == RESULT_OK && data != null) {
					this.projectId = Integer.parseInt(data.getStringExtra("project_id"));
					if (this.projectId > -1) {
						Intent intent = new Intent();
						intent.putExtra("project_id", String.valueOf(this.projectId));
						ViewUtils.openActivityForResult(this, SelectMileStoneForPaymentRequestActivity.class, 1002, intent);
					}
				}
				break;
			case 1002:
				// Whatever the milestone screen returns, the project restriction and search are
				// cleared and page 1 is reloaded.
				this.projectId = -1;
				this.searchQuery = "";
				this.page = 1;
				this.fetchPayments(false);
				break;
			case 1003:
				switch (resultCode) {
					// -1 and 0 are the values of RESULT_OK and RESULT_CANCELED.
					case -1:
						if (data != null && data.hasExtra("result")) {
							boolean isEmpty = false;
							String result = data.getStringExtra("result");
							if (result == null || result.length() == 0) {
								isEmpty = true;
							}

							if (!isEmpty) {
								Log.i("payUMoney", String.valueOf(result));
								try {
									JSONObject response = new JSONObject(result);
									// Only a JSON result whose "status" is "success" reloads the
									// list from page 1.
									if (response.has("status") && response.getString("status").equals("success")) {
										this.searchQuery = "";
										this.page = 1;
										this.fetchPayments(true);
									}
								} catch (JSONException e) {
									// A malformed result string is rethrown as an unchecked
									// exception out of onActivityResult.
									throw sneakyThrow(e);
								}
							}
						}
						break;
					case 0:
						ViewUtils.showToast(this, "Payment cancelled or failed.");
						break;
					default:
						return;
				}
				break;
			default:
				return;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.initViews();
	}

	/**
	 * clear is passed straight to loadRequestList.
	 */
	private final void fetchPayments(boolean clear) {
		PaymentViewModel viewModel = this.getPaymentViewModel();
		String pageValue = String.valueOf(this.page);
		String query = this.searchQuery;
		String filterValue = this.filter;
		String projectValue;
		if (this.projectId > -1) {
			projectValue = String.valueOf(this.projectId);
		} else {
			projectValue = "";
		}

		viewModel.loadRequestList(pageValue, query, filterValue, projectValue, clear);
	}

	/**
	 * One listener serves the add button, the search clear icon and the toolbar filter, and
	 * onClick chooses the action by view id.
	 */
	private final View.OnClickListener clickListener = view -> onClick(this, view);

	public final ArrayList<ReceivePaymentModel> getItems() {
		return this.items;
	}

	public final ActivityReceivePaymentBinding getBinder() {
		return this.binding;
	}

	public final void setBinder(ActivityReceivePaymentBinding binding) {
		this.binding = binding;
	}

	public final PaymentViewModel getPaymentViewModel() {
		return this.paymentViewModel;
	}

	public final void setPaymentViewModel(PaymentViewModel paymentViewModel) {
		this.paymentViewModel = paymentViewModel;
	}

	public final boolean isLoading() {
		return this.loading;
	}

	public final void setLoading(boolean loading) {
		this.loading = loading;
	}

	/**
	 * Only the keyboard's search action submits the query; returning false leaves the event to the
	 * editor's default handling.
	 */
	private static final boolean onSearchEditorAction(ReceivePaymentActivity activity, TextView view, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			AppCompatEditText searchField = activity.getBinder().layoutSearchBar.edtSearch;
			activity.searchQuery = ViewUtils.getText(searchField);
			activity.page = 1;
			activity.fetchPayments(true);
		}

		return false;
	}

	private static final void onClick(ReceivePaymentActivity activity, View it) {
		switch (it.getId()) {
			case R.id.fabAddReceivePaymentRequest:
				Intent intent = new Intent();
				intent.putExtra("isActivityForResult", true);
				intent.putExtra("isFromReceivePayment", true);
				// The result returns under 1001 and continues into milestone selection.
				ViewUtils.openActivityForResult(activity, MyProjectProUserActivity.class, 1001, intent);
				break;
			case R.id.imageViewCancel:
				// setText("") runs the TextWatcher first, while searchQuery still holds any
				// submitted query, so in that case the watcher also calls fetchPayments before the
				// call below.
				activity.getBinder().layoutSearchBar.edtSearch.setText("");
				activity.hideKeyboard();
				activity.searchQuery = "";
				activity.page = 1;
				activity.fetchPayments(true);
				break;
			case R.id.llFilter:
				ReceivePaymentFilterSheet filterSheet = new ReceivePaymentFilterSheet();
				SelectionListener listener = new SelectionListener() {
					@Override
					public void onResult(Bundle bundle) {
					}

					@Override
					public void onItemSelected(int pos, int type, String textValue) {
						// A null selection keeps the previous filter, but the badge is still set
						// to "1" and page 1 is reloaded.
						if (textValue != null) {
							activity.filter = textValue;
						}

						activity.getBinder().layoutToolbar.setFilterCount("1");
						activity.page = 1;
						activity.fetchPayments(true);
					}
				};
				// The current filter is passed in so the sheet can show it as the starting choice.
				filterSheet.newInstance(activity, activity.filter, listener).show(activity.getSupportFragmentManager(), "taf");
			default:
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the checked exception is thrown unwrapped, and
		// the RuntimeException return type lets callers write "throw sneakyThrow(e)".
		throw (T) thrown;
	}

}
