/*
 * Lets the user search routes, pick between two and ten results as tags, and pass them with a
 * coworker list to AddRouteActivity. Typed or submitted queries go through search(), which asks
 * RouteViewModel for results and refills items, the list shared with the results adapter. Clicks
 * from both the results adapter and the tag adapter return through onItemClick, which keeps
 * selectedItems and each item's selected flag in step. The selected tab sets the type sent with
 * each search. The launching intent must carry a coworkerList extra.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.RouteTagAdapter;
import app.adapter.RouteProjectAdapter;

import com.google.android.material.tabs.TabLayout;
import com.greensolar.app.R;

import listener.ItemClickListener2;

import app.decoration.AppUtils;

import app.viewmodel.RouteViewModel;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.ActivitySelectProjectOrLeadRouteListBinding;

import app.model.RouteProjectItem;

import app.attachments.FilterOption;

import utils.ViewUtils;

public final class SelectProjectOrLeadForRouteListActivity extends BaseActivity implements ItemClickListener2 {

    public ActivitySelectProjectOrLeadRouteListBinding mBinder;
    public RouteViewModel viewModel;

    private RouteProjectAdapter adapter;
    private RouteTagAdapter adapterSelectedItems;

    private boolean isProject = true;

    private ArrayList<RouteProjectItem> items = new ArrayList<>();
    private ArrayList<RouteProjectItem> selectedItems = new ArrayList<>();
    private ArrayList<FilterOption> coworkerList = new ArrayList<>();

    /**
     * Shared by the cancel icon and the select button. Cancel empties the query and the result
     * list. Select checks the count in order: 0 gives the "please select" toast, 1 gives the
     * minimum-two toast, 11 or more gives the limit toast, and 2 to 10 opens AddRouteActivity.
     */
    private final View.OnClickListener onClickListener = v -> {
        int id = v.getId();
        if (id != R.id.btnSelect) {
            if (id == R.id.imageViewCancel) {
                getMBinder().layoutSearchBar.edtSearch.setText("");
                hideKeyboard();
                getItems().clear();
                adapter.notifyDataSetChanged();
            }
        } else {
            if (getSelectedItems().isEmpty()) {
                ViewUtils.showToast(this, "Please select project or lead");
            } else if (getSelectedItems().size() < 2) {
                ViewUtils.showToast(this, "Please select minimum two project or lead");
            } else if (getSelectedItems().size() > 10) {
                ViewUtils.showToast(this, "You can not select project or lead more than 10");
            } else {
                // This Intent has no target and only carries the two lists as extras for
                // launchActivity.
                Intent bundle = new Intent();
                bundle.putExtra("selectedList", getSelectedItems());
                bundle.putExtra("coworkerList", getCoworkerList());
                ViewUtils.launchActivity(
                        this,
                        AddRouteActivity.class,
                        true,
                        bundle,
                        0
                );
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.INSTANCE.registerActivity("SelectProjectOrLeadForRouteListActivity", this);
        initViews();
    }

    private void initViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(
                this, R.layout.activity_select_project_or_lead_route_list
        );
        setMBinder((ActivitySelectProjectOrLeadRouteListBinding) binding);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Select Project", true);
        setViewModel(new ViewModelProvider(this).get(RouteViewModel.class));
        getViewModel().initRepository(this);

        // The loading flag stays true until the first search result arrives, because search() is
        // what clears it.
        getMBinder().setIsLoading(Boolean.TRUE);
        // requireNonNull throws if the activity was started without a coworkerList extra.
        coworkerList = Objects.requireNonNull(getIntent().getParcelableArrayListExtra("coworkerList"));

        // The adapters hold these same list objects, so later code mutates items and selectedItems
        // in place and then notifies the adapters, rather than reassigning the fields.
        adapter = new RouteProjectAdapter(items, this);
        getMBinder().rv.setAdapter(adapter);

        adapterSelectedItems = new RouteTagAdapter(selectedItems, this);
        getMBinder().tagRv.setAdapter(adapterSelectedItems);

        // Returning false still lets the default editor action run after the search starts.
        getMBinder().layoutSearchBar.edtSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                search(ViewUtils.getText(getMBinder().layoutSearchBar.edtSearch));
            }
            return false;
        });

        getMBinder().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                getMBinder().setCanClear(ViewUtils.getText(getMBinder().layoutSearchBar.edtSearch).length() > 0);
                // Clearing the text only sets the loading flag again and leaves the old results.
                // Otherwise a search runs when the length is a multiple of three, for example at 3
                // and 6 characters but not at 4 or 5.
                if (String.valueOf(s).length() == 0) {
                    getMBinder().setIsLoading(Boolean.TRUE);
                } else {
                    // search again on every third typed character
                    if (String.valueOf(s).length() % 3 == 0) search(String.valueOf(s));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        getMBinder().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 means project and any other tab means lead. Switching tabs does not search
                // again, so the current results stay until the next query.
                setProject(tab.getPosition() == 0);
                setupToolbar(
                        toolbar,
                        isProject() ? "Select Project" : "Select Lead",
                        true
                );
            }
        });

        getMBinder().layoutSearchBar.imageViewCancel.setOnClickListener(onClickListener);
        getMBinder().btnSelect.setOnClickListener(onClickListener);
    }

    private void search(String query) {
        // The project tab sends type "1" and the lead tab sends "2". Each emitted list replaces
        // the contents of items.
        getViewModel().searchRoutes(query, (isProject ? "1" : "2")).observe(
                this, list -> {
                    getMBinder().setIsLoading(Boolean.FALSE);
                    getItems().clear();
                    getItems().addAll(list);
                    adapter.notifyDataSetChanged();
                    // The no-data text shows only when the returned list is empty.
                    getMBinder().layoutNoData.textViewNoData.setVisibility(getItems().size() > 0 ? View.GONE : View.VISIBLE);
                }
        );
    }

    public final ArrayList<FilterOption> getCoworkerList() {
        return coworkerList;
    }

    public final ArrayList<RouteProjectItem> getItems() {
        return items;
    }

    public final ActivitySelectProjectOrLeadRouteListBinding getMBinder() {
        return mBinder;
    }

    public final ArrayList<RouteProjectItem> getSelectedItems() {
        return selectedItems;
    }

    public final RouteViewModel getViewModel() {
        return viewModel;
    }

    public final boolean isProject() {
        return isProject;
    }

    public final void setMBinder(ActivitySelectProjectOrLeadRouteListBinding binding) {
        mBinder = binding;
    }

    public final void setProject(boolean project) {
        isProject = project;
    }

    public final void setViewModel(RouteViewModel routeViewModel) {
        viewModel = routeViewModel;
    }

    /**
     * No paging is done here.
     */
    @Override
    public void onLoadMore(int index) {

    }

    @Override
    public void onItemClick(int position, int itemViewId) {
        // For ids 0 and 1, position indexes the result list. For id 2 it indexes selectedItems,
        // the tag list.
        if (itemViewId == 0 || itemViewId == 1) {
            // 1 marks the item as selected, 0 as not selected
            if (itemViewId == 1) {
                selectedItems.add(items.get(position));
            } else {
                // Removes the first element of selectedItems that equals the clicked result.
                selectedItems.remove(items.get(position));
            }
            adapterSelectedItems.notifyDataSetChanged();
        } else if (itemViewId == 2) {
            // remove selected tag
            String id = selectedItems.get(position).getId();
            // Removes by index, so the tag at this position is the one that goes.
            selectedItems.remove(position);
            adapterSelectedItems.notifyDataSetChanged();

            // Scans the current results for the removed id and clears the selected flag only on
            // the first match. The size check keeps get(0) from running on an empty list. If a
            // newer search no longer holds that item, no row changes.
            int size = items.size();
            if (size > 0) {
                int i = 0;
                while (true) {
                    if (Objects.equals(items.get(i).getId(), id)) {
                        // change item status to not selected
                        items.get(i).setSelected(false);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                    i++;
                    if (i >= size) break;
                }
            }
        }
    }
}
