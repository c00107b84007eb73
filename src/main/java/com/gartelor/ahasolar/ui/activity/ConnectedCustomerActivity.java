/*
 * Lists the user's connected customers ten per page, with email and call actions on each row.
 * initViews wires ConnectedCustomerAdapter to the items list, observes GenericViewModel's request
 * result, and then asks for page 1. Each result goes to onCustomersLoaded, which replaces the list
 * on page 1 and appends to it on later pages. The hasMore field works as an in-flight flag: it is
 * true from a request until its result, and onLoadMore asks for the next page only when it is
 * false and lastPage has not been reached. onResume resets to page 1, so coming back to the screen
 * reloads the list from the start.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.media.BaseActivity;
import listener.ItemClickListener2;
import app.viewmodel.GenericViewModel;
import app.adapter.ConnectedCustomerAdapter;
import app.databinding.ConnectedCustomerListBinding;
import app.model.ConnectedCustomer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ConnectedCustomerActivity extends BaseActivity implements ItemClickListener2 {

  public ConnectedCustomerListBinding binding;
  public GenericViewModel viewModel;
  private ConnectedCustomerAdapter adapter;
  /**
   * 1-based number of the page most recently requested.
   */
  private int page;
  /**
   * Taken only from a page 1 response; later pages do not change it.
   */
  private int lastPage;
  private boolean hasMore;
  private ArrayList<ConnectedCustomer.CustomerEntry> items;

  public ConnectedCustomerActivity() {
    super();
    this.page = 1;
    this.lastPage = 1;
    this.hasMore = true;
    this.items = new ArrayList<>();
  }

  private final void loadPage(boolean showProgress) {
    LinkedHashMap<String, String> params = new LinkedHashMap<>();
    params.put("page", String.valueOf(this.page));
    // Fixed page size of ten rows per request.
    params.put("length", "10");
    this.getViewModel().submitRequest(params, showProgress);
  }

  private static final void onCustomersLoaded(
      ConnectedCustomerActivity activity,
      ConnectedCustomer customers) {
    // Clearing the flag here lets onLoadMore request the next page.
    activity.setHasMore(false);
    activity.getBinding().setHasMore(activity.isHasMore());
    // Example: page 1 reports lastPage 3, then onLoadMore requests pages 2 and 3; at page 3 the
    // page < lastPage test fails and no further request is made.
    if (activity.page == 1) {
      activity.lastPage = customers.getLastPage();
      activity.getItems().clear();
    }

    activity.getItems().addAll(customers.getCustomers());
    ConnectedCustomerAdapter adapter = activity.adapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    adapter.notifyDataSetChanged();
    // The empty view appears only when no rows remain after the merge.
    activity.getBinding().emptyLayout.emptyView.setVisibility(activity.getItems().size() <= 0 ? View.VISIBLE : View.GONE);
  }

  private final void initViews() {
    ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_connected_customer);
    this.setBinding((ConnectedCustomerListBinding) contentBinding);

    Toolbar toolbar = this.findViewById(R.id.toolbar);
    this.setupToolbar(toolbar, this.getString(R.string.connected_customer), true);
    this.setViewModel(new ViewModelProvider(this).get(GenericViewModel.class));

    this.getViewModel().initRepository(this);
    // The adapter shares the items list, so changes made to it show after notifyDataSetChanged.
    this.adapter = new ConnectedCustomerAdapter(this.items, this);
    RecyclerView recyclerView = this.getBinding().recyclerView;
    ConnectedCustomerAdapter adapter = this.adapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
    }

    recyclerView.setAdapter(adapter);
    Observer<ConnectedCustomer> observer = new Observer<ConnectedCustomer>() {
      @Override
      public final void onChanged(ConnectedCustomer customers) {
        ConnectedCustomerActivity.onCustomersLoaded(ConnectedCustomerActivity.this, customers);
      }
    };
    this.getViewModel().getRequestResult().observe(this, observer);
    this.loadPage(true);
  }

  public final ArrayList<ConnectedCustomer.CustomerEntry> getItems() {
    return this.items;
  }

  public final ConnectedCustomerListBinding getBinding() {
    ConnectedCustomerListBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinder");
    }

    return binding;
  }

  public final GenericViewModel getViewModel() {
    GenericViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }

    return viewModel;
  }

  public final boolean isHasMore() {
    return this.hasMore;
  }

  public final void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }

  public final void setBinding(ConnectedCustomerListBinding binding) {
    this.binding = binding;
  }

  public final void setViewModel(GenericViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onLoadMore(int pos) {
    // Skips the request while one is still in flight or once the last page is loaded; the binding
    // flag is updated either way.
    if (!this.hasMore && this.page < this.lastPage) {
      this.hasMore = true;
      ++this.page;
      this.loadPage(false);
    }

    this.getBinding().setHasMore(this.hasMore);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.initViews();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Also runs right after onCreate, so on first opening page 1 is requested from both places;
    // since every page 1 result clears items first, the list is rebuilt rather than doubled.
    if (this.getBinding() != null) {
      this.page = 1;
      this.hasMore = true;
      this.loadPage(false);
    }

  }

  @Override
  public void onItemClick(int pos, int action) {
    // Any exception, such as a position outside items, is caught and ignored.
    try {
      ConnectedCustomer.CustomerEntry item = this.items.get(pos);
      // Action 0 opens email and 1 dials; other actions do nothing.
      switch (action) {
        case 0:
          this.sendEmail(item.getEmail());
          break;
        case 1:
          this.dialPhoneNumber(item.getMobile());
      }
    } catch (Exception e) {

    }

  }
}
