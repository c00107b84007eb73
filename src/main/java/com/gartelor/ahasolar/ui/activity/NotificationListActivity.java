/*
 * Shows a paged list of notifications loaded through HomeViewModel, with a type filter sheet,
 * date-range chips and a search box that filters the adapter locally. fetchNotifications makes one
 * loadNotifications call from the current page, notificationType, the range id stored in Paper
 * under "notificationRange" and fromDate/toDate. The LiveData observer registered in initViews
 * refills the notification list, the filter stages and the range chips from each response. A
 * page-1 response replaces the list and sets maxPage, and later pages requested by onLoadMore are
 * appended. Clicks on rows and on range chips both arrive through onItemClick, which tells them
 * apart by cId and routes rows by each notification's type code.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Filter;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.CommonTagSelectionAdapter;
import app.adapter.NotificationAdapter;

import app.dialog2.DateRangeSheet;
import app.dialog2.NotificationFilterSheet;

import listener.ItemClickListener2;
import app.listener.SelectionListener;

import com.greensolar.app.R;

import io.paperdb.Paper;

import app.viewmodel.HomeViewModel;

import java.util.ArrayList;

import app.databinding.ListScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import app.model.NotificationModel;

import app.attachments.NotificationCategory;
import app.attachments.FilterOption;

import utils.ViewUtils;

public final class NotificationListActivity extends BaseActivity implements ItemClickListener2 {
    public ListScreenBinding binding;
    public HomeViewModel homeViewModel;
    public NotificationAdapter adapter;
    public CommonTagSelectionAdapter adapterRange;
    /**
     * Set to true by onLoadMore and back to false by the observer, so a second page request is
     * blocked while one is in flight.
     */
    private boolean isLoading;
    /**
     * One-based page index; it is reset to 1 before every new query so the next response replaces
     * the list instead of appending to it.
     */
    private int page = 1;
    /**
     * Updated only from page-1 responses; until then it stays at 1, so onLoadMore requests nothing
     * more.
     */
    private int maxPage = 1;
    /**
     * Holds the stringified position picked in the filter sheet and is seeded from Paper at
     * startup; while it is empty, a page-1 response reopens the filter sheet for installer logins.
     */
    private String notificationType = "";
    /**
     * fromDate and toDate stay empty until DateRangeSheet returns values, and they keep the last
     * chosen values for every later fetch.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * The same list instance is handed to NotificationAdapter, so the observer's in-place clear
     * and addAll plus notifyDataSetChanged updates the rows without creating a new adapter;
     * rangeOptions is shared with adapterRange in the same way.
     */
    private ArrayList<NotificationModel> notifications = new ArrayList<>();
    private ArrayList<NotificationCategory> filterItems = new ArrayList<>();
    private ArrayList<FilterOption> rangeOptions = new ArrayList<>();

    /**
     * One listener serves the toolbar filter, the header card and the search cancel icon, and
     * dispatches on the clicked view's id.
     */
    private final View.OnClickListener clickListener = view -> {
        Intrinsics.checkNotNullParameter(this, "this");
        int id = view.getId();
        if (id == R.id.cardViewNotificationType || id == R.id.llFilter) {
            if (getLoginData().isInstaller())
                showFilterDialog();
        } else if (id == R.id.imageViewCancel) {
            // Clearing the text also fires the TextWatcher, but the adapter filter is reset here
            // directly as well.
            getBinding().layoutSearchBar.edtSearch.setText("");
            getAdapter().getFilter().filter("");
        }
    };

    private final void fetchNotifications(boolean showProgress) {
        // The title falls back to "Tap to change" while no type name is stored in Paper.
        getBinding().setTitle(Paper.book().read("notificationTypeName", "Tap to change"));
        getHomeViewModel().loadNotifications(page, notificationType, Paper.book().read("notificationRange", ""), fromDate, toDate, showProgress);
    }

    private final void showFilterDialog() {
        // The sheet receives filterItems, which the observer refills on every response, so before
        // the first response it has nothing to list.
        new NotificationFilterSheet().newInstance(this, filterItems, new SelectionListener() {
            @Override
            public void onResult(Bundle bundle) {
                Intrinsics.checkNotNullParameter(bundle, "bundle");
            }

            @Override
            public void onItemSelected(int type, int position, String name) {
                // Only the position is used, for example position 3 becomes "3"; page goes back to
                // 1 so the new response replaces the list.
                notificationType = String.valueOf(position);
                page = 1;
                fetchNotifications(true);
            }
        }).show(getSupportFragmentManager(), "taf");
    }

    private final void initViews() {
        // The binding must exist before anything else, because every getter below throws while its
        // field is still null.
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_notification_list));
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Notifications", true);
        // Filter controls are only shown to pro users, which matches the isInstaller check in
        // clickListener.
        toolbar.findViewById(R.id.llFilter).setVisibility(getLoginData().isInstaller() ? View.VISIBLE : View.GONE);
        toolbar.findViewById(R.id.llFilter).setOnClickListener(clickListener);
        getBinding().cardView.setVisibility(getLoginData().isInstaller() ? View.VISIBLE : View.GONE);
        getBinding().setShowHeader(getLoginData().isInstaller());
        getBinding().handler.setMessage("");

        // The adapter is created before the observer is registered, because the observer calls
        // getAdapter.
        setAdapter(new NotificationAdapter(notifications, this, true));
        getBinding().recyclerOne.setAdapter(getAdapter());
        setHomeViewModel(new ViewModelProvider(this).get(HomeViewModel.class));
        getHomeViewModel().initRepository(this);
        setAdapterRange(new CommonTagSelectionAdapter(rangeOptions, this));
        getBinding().recyclerTwo.setAdapter(getAdapterRange());
        // The stored type is read before the first fetch at the end of this method, so the first
        // request already carries it.
        notificationType = Paper.book().read("notificationType", "");
        getHomeViewModel().getNotificationsLiveData().observe(this, response -> {
            Intrinsics.checkNotNullParameter(this, "this");
            // Clearing the flag here is what lets the next onLoadMore request go through, and it
            // also hides the footer.
            setLoading(false);
            getBinding().setShowFooter(isLoading());
            // Filter stages and date ranges are replaced on every response, later pages included.
            getFilterItems().clear();
            getRangeOptions().clear();
            getFilterItems().addAll(response.getFilter().getNotificationStage());
            getRangeOptions().addAll(response.getFilter().getDateRange());
            // For example, a first response with pageCount 3 lets onLoadMore fetch pages 2 and 3
            // and then stop.
            if (getPage() == 1) {
                setMaxPage(response.getPageCount());
                getNotifications().clear();
            }
            getNotifications().addAll(response.getList());
            getAdapter().notifyDataSetChanged();
            // The empty view depends on the merged list, so it appears only when no page has
            // returned any rows.
            getBinding().header.noDataView.setVisibility(getNotifications().size() > 0 ? View.GONE : View.VISIBLE);
            getAdapterRange().notifyDataSetChanged();
            // A pro user without a chosen type is asked to pick one on the first page
            if (getNotificationType().length() == 0 && getLoginData().isInstaller() && getPage() == 1)
                showFilterDialog();
        });
        getBinding().layoutSearchBar.edtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            Intrinsics.checkNotNullParameter(this, "this");
            // Submitting a search restarts from page 1 with a progress indicator; returning false
            // leaves the default IME handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setSearchText(ViewUtils.getText(getBinding().layoutSearchBar.edtSearch));
                setPage(1);
                fetchNotifications(true);
            }
            return false;
        });
        getBinding().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The list is shown while the field has text, and each keystroke filters the
                // loaded rows locally without another request.
                getBinding().setShowList(ViewUtils.getText(getBinding().layoutSearchBar.edtSearch).length() > 0);
                Filter filter = getAdapter().getFilter();
                Intrinsics.checkNotNull(filter);
                filter.filter(String.valueOf(charSequence));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        getBinding().layoutSearchBar.imageViewCancel.setOnClickListener(clickListener);
        getBinding().cardView.setOnClickListener(clickListener);
        // The initial load runs last, after the observer and all listeners are attached.
        fetchNotifications(true);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
    }

    @Override
    public void onItemClick(int type, int cId) {
        // 8000 comes from the date range chips, anything else from a notification row
        if (cId == 8000) {
            // The chip index type selects the option, and its id is written to Paper before any
            // fetch because fetchNotifications reads the range from there.
            Paper.book().write("notificationRange", String.valueOf(rangeOptions.get(type).getId()));
            // An option with id 4 defers the reload until DateRangeSheet returns dates; any other
            // option reloads at once.
            if (rangeOptions.get(type).getId() == 4)
                new DateRangeSheet()
                        .newInstance(this, new SelectionListener() {
                            @Override
                            public void onResult(Bundle bundle) {
                                Intrinsics.checkNotNullParameter(bundle, "bundle");
                                // Missing extras become "" because the setters reject null.
                                setFromDate(bundle.getString("selectedFromDate") == null ? "" : bundle.getString("selectedFromDate"));
                                setToDate(bundle.getString("selectedToDate") == null ? "" : bundle.getString("selectedToDate"));
                                page = 1;
                                fetchNotifications(true);
                            }

                            @Override
                            public void onItemSelected(int which, int button, String value) {
                            }
                        })
                        .show(getSupportFragmentManager(), "taf");
            else {
                page = 1;
                fetchNotifications(true);
            }
        } else {
            // For a row click, type is the row's index in notifications, and the switch routes on
            // that notification's type code; codes not listed open no screen but are still marked
            // read below.
            Intent intent;
            try {
                switch (notifications.get(type).getType()) {
                    case 1:
                        ViewUtils.launch(this, LeadListActivity.class, false);
                        break;
                    case 2:
                    case 3:
                        ViewUtils.launch(this, MyProjectBasicUserActivity.class, false);
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        intent = new Intent();
                        // The project id is passed as a string extra, as in every launch from this
                        // switch.
                        intent.putExtra("project_id", String.valueOf(notifications.get(type).getProjectId()));
                        ViewUtils.launchWithIntent(this, ScheduleVisitActivity.class, false, intent, 0);
                        break;
                    case 11:
                    case 102:
                    case 103:
                    case 106:
                    case 107:
                    case 108:
                    case 110:
                        // These codes open a screen only for installer logins: the project details
                        // when the project id is positive, otherwise the project list.
                        if (getLoginData().isInstaller()) {
                            if (notifications.get(type).getProjectId() > 0)
                                ViewUtils.launchWithIntent(this, ProjectDetailsProUserActivity.class, false, new Intent()
                                        .putExtra("header_title", "")
                                        .putExtra("project_id", String.valueOf(notifications.get(type).getProjectId())), 0);
                            else
                                ViewUtils.launch(this, MyProjectProUserActivity.class, false);
                        }
                        break;
                    case 101:
                        ViewUtils.launch(this, GetSolarEnquiryActivity.class, false);
                        break;
                    case 111:
                    case 113:
                        // These codes open a screen only for non-installer logins and pass the
                        // notification title as the header.
                        if (!getLoginData().isInstaller()) {
                            if (notifications.get(type).getProjectId() > 0)
                                ViewUtils.launchWithIntent(this, ProjectDetailsBasicUserActivity.class, false, new Intent()
                                        .putExtra("header_title", notifications.get(type).getTitle())
                                        .putExtra("project_id", String.valueOf(notifications.get(type).getProjectId())), 0);
                            else
                                ViewUtils.launch(this, MyProjectBasicUserActivity.class, false);
                        }
                        break;
                    case 112:
                        if (getLoginData().isInstaller())
                            ViewUtils.launch(this,
                                    PaymentRequestActivity.class, false);
                        break;
                    case 114:
                        ViewUtils.launch(this, ReceivePaymentActivity.class, false);
                        break;
                    case 115:
                        intent = new Intent();
                        intent.putExtra("project_id", String.valueOf(notifications.get(type).getProjectId()));
                        ViewUtils.launchWithIntent(this, ReceivePaymentActivity.class, false, intent, 0);
                        break;
                }
                // Only unread rows (read status 0) trigger a mark-read call, and only after the
                // launch above has run without throwing.
                if (notifications.get(type).getReadStatus() == 0)
                    getHomeViewModel().markNotificationRead(String.valueOf(notifications.get(type).getId()));
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onLoadMore(int Void) {
        // Paging is skipped while search text is present, because the adapter then shows a locally
        // filtered subset.
        if (ViewUtils.getText(getBinding().layoutSearchBar.edtSearch).length() == 0) {
            // For example, with page 2 and maxPage 3 this requests page 3 without a progress
            // indicator; at page 3 nothing happens.
            if (!isLoading && page < maxPage) {
                isLoading = true;
                page++;
                fetchNotifications(false);
            }
            // The footer stays visible while isLoading is true, until the observer clears it.
            getBinding().setShowFooter(isLoading);
        }
    }

    /**
     * Like the other lazy getters, this throws Kotlin's UninitializedPropertyAccessException if
     * called before initViews assigns the field.
     */
    public final NotificationAdapter getAdapter() {
        NotificationAdapter brandAdapter = adapter;
        if (brandAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return brandAdapter;
    }

    public final void setAdapter(NotificationAdapter brandAdapter) {
        Intrinsics.checkNotNullParameter(brandAdapter, "<set-?>");
        adapter = brandAdapter;
    }

    public final CommonTagSelectionAdapter getAdapterRange() {
        CommonTagSelectionAdapter tagSelectionAdapter = adapterRange;
        if (tagSelectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterRange");
            throw null;
        }
        return tagSelectionAdapter;
    }

    public final void setAdapterRange(CommonTagSelectionAdapter tagSelectionAdapter) {
        Intrinsics.checkNotNullParameter(tagSelectionAdapter, "<set-?>");
        adapterRange = tagSelectionAdapter;
    }

    public final HomeViewModel getHomeViewModel() {
        HomeViewModel homeViewModel = this.homeViewModel;
        if (homeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        return homeViewModel;
    }

    public final void setHomeViewModel(HomeViewModel HomeViewModel) {
        Intrinsics.checkNotNullParameter(HomeViewModel, "<set-?>");
        this.homeViewModel = HomeViewModel;
    }

    public final ListScreenBinding getBinding() {
        ListScreenBinding binding = this.binding;
        if (binding == null) {
            // The reported property name is "mBinder", not the field's name.
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            throw null;
        }
        return binding;
    }

    public final void setBinding(ListScreenBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final int getPage() {
        return page;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    public final void setLoading(boolean loading) {
        isLoading = loading;
    }

    public final void setSearchText(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
    }

    public final String getNotificationType() {
        return notificationType;
    }

    public final void setNotificationType(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        notificationType = string;
    }

    public final void setFromDate(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        fromDate = string;
    }

    public final void setToDate(String string) {
        Intrinsics.checkNotNullParameter(string, "<set-?>");
        toDate = string;
    }

    public final ArrayList<NotificationCategory> getFilterItems() {
        return filterItems;
    }

    public final ArrayList<NotificationModel> getNotifications() {
        return notifications;
    }

    public final ArrayList<FilterOption> getRangeOptions() {
        return rangeOptions;
    }
}
