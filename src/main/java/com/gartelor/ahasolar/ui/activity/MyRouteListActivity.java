/*
 * Shows two panes on one screen, a paged list of routes and the stops of one route, switched by
 * hiding and showing layoutRouteList and layoutRouteDetails. Routes are requested through
 * viewModel.loadRoutes and arrive at the getRouteList observer, which replaces the list on page 1
 * and appends on later pages. The page, the search text and the filter fields together make up
 * each request. The drop-down data from getRandomRoute is kept in dropDown and feeds the filter
 * screen, the add and reorganize screens and the stop reasons. route and routeId mark the route in
 * the second pane; onResume reloads both panes, and back clears the second.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MyRouteAdapter;
import app.adapter.RoutePointAdapter;

import app.decoration.AppUtils;

import app.dialog2.RouteCommentSheet;

import listener.ItemClickListener2;

import app.listener.SelectionListener;

import app.viewmodel.RouteViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.databinding.ActivityMyRouteListBinding;

import app.attachments.FilterOption;
import app.attachments.RouteItem;

import app.model2.MyRouteDropDownResponse;
import app.model2.RouteData;

import com.gartelor.ahasolar.ui.activity.filteractivity.FilterMyRouteOnResultActivity;
import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * My routes (quick menu 2012): the saved routes page by page, with a search by route name and the
 * filters of FilterMyRouteOnResultActivity. A tapped route shows its stops in the second pane,
 * where the route can be started or reorganized and each stop worked on. Back from that pane
 * returns to the list.
 */
public final class MyRouteListActivity extends BaseActivity implements ItemClickListener2 {
    public ActivityMyRouteListBinding binding;
    private RouteViewModel viewModel;
    private MyRouteAdapter adapter;
    private RoutePointAdapter pointAdapter;

    /**
     * adapter shares this list, which is changed in place and never reassigned.
     */
    private final ArrayList<RouteItem> routes = new ArrayList<>();
    /**
     * pointAdapter shares this list; showRoute refills it in place.
     */
    private final ArrayList<RouteData.RouteDetailItem> points = new ArrayList<>();
    /**
     * The filter options, co-workers and stop reasons of route/getrouteparameters. Null until
     * they arrive; the filter, add and reorganize actions wait for them.
     */
    private MyRouteDropDownResponse dropDown;
    /**
     * The route shown in the stops pane, or null while the list is shown.
     */
    private RouteData route;
    /**
     * The tapped route's id as text; "" while the list is shown.
     */
    private String routeId = "";

    /**
     * Pages are 1-based. totalPages is taken from the first page's response only.
     */
    private int page = 1;
    private int totalPages = 1;
    /**
     * Guards onLoadMore against requesting a page while one is pending: loadRoutes sets it and the
     * list observer clears it.
     */
    private boolean isLoading;
    /**
     * The last submitted search, not the current text of the field.
     */
    private String searchQuery = "";

    /**
     * -1 means the filter is not set, as FilterMyRouteOnResultActivity sends and expects it.
     */
    private int selectedRouteDate = -1;
    private int selectedCoWorkerId = -1;
    private int selectedRouteStatusId = -1;
    private String selectedFromDate = "";
    private String selectedToDate = "";

    private final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        if (id == R.id.llFilter) {
            openFilter();
        } else if (id == R.id.fabAddRoute) {
            // Adding a route needs the coworker list, so the tap does nothing until dropDown has
            // arrived.
            if (dropDown != null) {
                Intent intent = new Intent();
                intent.putExtra("coworkerList", dropDown.getCoworker());
                ViewUtils.startActivity(this, SelectProjectOrLeadForRouteListActivity.class, false, intent, 0);
            }
        } else if (id == R.id.imageViewCancel) {
            // setText runs the TextWatcher's onTextChanged straight away, which hides this cancel
            // icon.
            binding.layoutSearchBar.edtSearch.setText("");
            hideKeyboard();
            searchQuery = "";
            page = 1;
            loadRoutes(true);
        } else if (id == R.id.btnStartRoute) {
            // Sends the shown route's id through cancelRoute, and on success reloads the stop
            // pane.
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("route_id", routeId);
            viewModel.cancelRoute(params).observe(this, isSuccessful -> {
                if (isSuccessful) {
                    loadRouteDetails();
                }
            });
        } else if (id == R.id.btnReorganizeRoute) {
            // Needs both the shown route and dropDown. It passes the route's name, coworker, stops
            // and start/end points, the coworker list and the isFromReOrganize flag to
            // AddRouteActivity.
            if (route != null && dropDown != null) {
                Intent intent = new Intent();
                intent.putExtra("isFromReOrganize", true);
                intent.putExtra("routeId", routeId);
                intent.putExtra("routeName", route.getRouteName());
                intent.putExtra("coworkerId", route.getCoworkerId());
                intent.putExtra("items", route.getPoints());
                intent.putExtra("startEndPoint", route.getStartEndPoints());
                intent.putExtra("coworkerList", dropDown.getCoworker());
                ViewUtils.startActivity(this, AddRouteActivity.class, false, intent, 0);
            }
        }
    };

    /**
     * Actions of a stop row: 1 opens the stop on the map (where it is marked reached or complete),
     * 2 navigates to it, 3 edits its comment, reason and photo, 4 shows its photo, 5 opens its
     * project or lead, 6 completes it with a comment, a reason and a photo.
     */
    private final ItemClickListener2 pointClickListener = new ItemClickListener2() {
        @Override
        public void onItemClick(int position, int action) {
            onPointAction(position, action);
        }

        @Override
        public void onLoadMore(int position) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a screen opened here reloads what it may have changed.
        page = 1;
        loadRoutes(false);
        // The stop pane is reloaded only while a route is shown in it.
        if (route != null) {
            loadRouteDetails();
        }
    }

    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_route_list);
        setupToolbar(findViewById(R.id.toolbar), "My Route", true);
        binding.toolbar.llFilter.setVisibility(View.VISIBLE);
        binding.toolbar.llFilter.setOnClickListener(clickListener);
        // The filter count starts empty; onActivityResult sets it from the filter screen.
        binding.toolbar.setFilterCount("");

        viewModel = new ViewModelProvider(this).get(RouteViewModel.class);
        viewModel.initRepository(this);

        adapter = new MyRouteAdapter(routes, this);
        binding.rvRoutes.setAdapter(adapter);
        pointAdapter = new RoutePointAdapter(points, pointClickListener);
        binding.rvRoutePoints.setAdapter(pointAdapter);

        viewModel.getRouteList().observe(this, response -> {
            isLoading = false;
            // Page 1 replaces the rows and later pages append, so page 2's rows follow page 1's.
            if (page == 1) {
                totalPages = response.getPageCount();
                routes.clear();
            }
            routes.addAll(response.getList());
            adapter.notifyDataSetChanged();
            // The no-data view is shown when no rows are left.
            binding.layoutNoData.getRoot().setVisibility(routes.isEmpty() ? View.VISIBLE : View.GONE);
        });

        // dropDown is set only when this response arrives, so the actions that check it for null
        // do nothing until then.
        viewModel.getRandomRoute().observe(this, response -> dropDown = response);

        binding.layoutSearchBar.edtSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                searchQuery = ViewUtils.getText(binding.layoutSearchBar.edtSearch);
                page = 1;
                loadRoutes(true);
            }
            // Returning false lets the default handling of the action continue.
            return false;
        });
        binding.layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cancel icon shows only while the field has text.
                binding.layoutSearchBar.imageViewCancel.setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.GONE);
                // Emptying the field after a search lists every route again.
                if (searchQuery.length() > 0 && (s == null || s.length() == 0)) {
                    searchQuery = "";
                    page = 1;
                    loadRoutes(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.layoutSearchBar.imageViewCancel.setOnClickListener(clickListener);
        binding.fabAddRoute.setOnClickListener(clickListener);
        binding.btnStartRoute.setOnClickListener(clickListener);
        binding.btnReorganizeRoute.setOnClickListener(clickListener);
    }

    private void loadRoutes(boolean showLoader) {
        isLoading = true;
        // An unset filter (-1) goes as "", so coworker 7 goes as "7" and an unset coworker as "".
        viewModel.loadRoutes(String.valueOf(page), searchQuery,
                selectedCoWorkerId > -1 ? String.valueOf(selectedCoWorkerId) : "",
                selectedRouteDate > -1 ? String.valueOf(selectedRouteDate) : "",
                selectedRouteStatusId > -1 ? String.valueOf(selectedRouteStatusId) : "",
                selectedFromDate, selectedToDate, showLoader);
    }

    private void loadRouteDetails() {
        // The result goes to showRoute, which fills the stops and switches the panes.
        viewModel.getRouteDetails(routeId).observe(this, this::showRoute);
    }

    private void showRoute(RouteData data) {
        route = data;
        points.clear();
        points.addAll(data.getPoints());
        pointAdapter.notifyDataSetChanged();
        binding.textViewRouteName.setText(data.getRouteName());
        // The distance is divided by 1000 and shown with one decimal, so 12345 gives "12.3 km, "
        // followed by the text from formatDuration.
        binding.textViewTotalDistance.setText(String.format("%.1f km, %s", data.getTotalDistance() / 1000.0,
                AppUtils.INSTANCE.formatDuration(data.getTotalDuration())));
        ViewUtils.hide(binding.layoutRouteList);
        ViewUtils.show(binding.layoutRouteDetails);
    }

    private void openFilter() {
        if (dropDown != null) {
            Intent intent = new Intent();
            intent.putExtra("filterListResponse", dropDown);
            intent.putExtra("selectedRouteDate", selectedRouteDate);
            intent.putExtra("selectedCoWorkerId", selectedCoWorkerId);
            intent.putExtra("selectedRouteStatusId", selectedRouteStatusId);
            intent.putExtra("selectedFromDate", selectedFromDate);
            intent.putExtra("selectedToDate", selectedToDate);
            // Request code 1001 is the one onActivityResult checks for.
            ViewUtils.startActivityForResult(this, FilterMyRouteOnResultActivity.class, 1001, intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or different result leaves the filters as they were.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            // A missing extra resets that filter to -1 or "".
            selectedRouteDate = data.getIntExtra("selectedRouteDate", -1);
            selectedCoWorkerId = data.getIntExtra("selectedCoWorkerId", -1);
            selectedRouteStatusId = data.getIntExtra("selectedRouteStatusId", -1);
            String fromDate = data.getStringExtra("selectedFromDate");
            selectedFromDate = fromDate == null ? "" : fromDate;
            String toDate = data.getStringExtra("selectedToDate");
            selectedToDate = toDate == null ? "" : toDate;
            String filterCount = data.getStringExtra("filterCount");
            binding.toolbar.setFilterCount(filterCount == null ? "" : filterCount);
            // New filters restart from page 1 with the loader shown.
            page = 1;
            loadRoutes(true);
        }
    }

    /**
     * Route rows: 1 shows the route's stops, 2 deletes the route after a confirmation.
     */
    @Override
    public void onItemClick(int position, int action) {
        RouteItem item = routes.get(position);
        if (action == 1) {
            // routeId is set first, because loadRouteDetails reads it.
            routeId = String.valueOf(item.getId());
            loadRouteDetails();
        } else if (action == 2) {
            // The delete runs only after a Yes. The captured item is removed by object, not by
            // position, so the row removed is the one tapped even if the list changed meanwhile.
            showYesNoDialog("Are you sure you want to delete this route?", (dialog, which) ->
                    viewModel.deleteRoute(String.valueOf(item.getId())).observe(this, isSuccessful -> {
                        if (isSuccessful) {
                            routes.remove(item);
                            adapter.notifyDataSetChanged();
                            binding.layoutNoData.getRoot().setVisibility(routes.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }));
        }
    }

    @Override
    public void onLoadMore(int position) {
        // One further page at a time, while pages remain.
        if (!isLoading && page < totalPages) {
            // For example, with totalPages 3 and page 2, this asks for page 3; at page 3 nothing
            // more is requested.
            isLoading = true;
            page++;
            loadRoutes(false);
        }
    }

    private void onPointAction(int position, int action) {
        RouteData.RouteDetailItem point = points.get(position);
        // Before dropDown arrives, the stop screens get an empty reason list.
        ArrayList<FilterOption> reasons = dropDown != null ? dropDown.getReasons() : new ArrayList<>();
        switch (action) {
            case 1: {
                Intent intent = new Intent();
                intent.putExtra("routeId", routeId);
                // route is set here, because stops exist only after showRoute has run.
                intent.putExtra("routeName", route.getRouteName());
                intent.putExtra("routeItem", point);
                intent.putExtra("reasonList", reasons);
                ViewUtils.startActivity(this, MyRouteDetailsMapActivity.class, false, intent, 0);
                break;
            }
            case 2:
                // Passes latitude and longitude as one "lat,lng" string.
                openLocationInMaps(point.getLatitude() + "," + point.getLongitude());
                break;
            case 3:
            case 6:
                // The same sheet serves both actions, with the flag true for completion (6); after
                // its selection callback the stop pane reloads to show the change.
                new RouteCommentSheet().newInstance(this, routeId, point, reasons, action == 6, new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                    }

                    @Override
                    public void onItemSelected(int mainPosition, int typePosition, String selectedItem) {
                        loadRouteDetails();
                    }
                }).show(getSupportFragmentManager(), "bottomSheet");
                break;
            case 4:
                // A stop with an empty photo path opens nothing.
                if (point.getRemarkPhoto().length() > 0) {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(point.getRemarkPhoto());
                    showImagePreviewDialog(0, images);
                }
                break;
            case 5: {
                Intent intent = new Intent();
                // Only type "Project" opens project details; any other type is a lead.
                if ("Project".equals(point.getType())) {
                    intent.putExtra("header_title", point.getName());
                    // For a project stop, getLeadId is passed as the project_id.
                    intent.putExtra("project_id", String.valueOf(point.getLeadId()));
                    ViewUtils.startActivity(this, ProjectDetailsProUserActivity.class, false, intent, 0);
                } else {
                    intent.putExtra("leadId", String.valueOf(point.getLeadId()));
                    ViewUtils.startActivity(this, AddLeadActivity.class, false, intent, 0);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Clearing route and routeId keeps onResume from reloading the stop pane once the list is
        // back.
        if (route != null) {
            route = null;
            routeId = "";
            ViewUtils.hide(binding.layoutRouteDetails);
            ViewUtils.show(binding.layoutRouteList);
        } else {
            super.onBackPressed();
        }
    }

    public final ActivityMyRouteListBinding getBinding() {
        return binding;
    }
}
