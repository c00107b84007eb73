package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Choosing projects or leads for a route: the project and lead tabs, the search bar, the list
 * (rv), the chosen items (tagRv), the empty state (layoutNoData) and the select button. While
 * loading (setIsLoading) a loading title shows; setCanClear shows the search bar's clear control.
 */
public abstract class ActivitySelectProjectOrLeadRouteListBinding extends ViewDataBinding {

    public final AppCompatButton btnSelect;
    public final NoDataFoundBinding layoutNoData;
    public final SearchBarBinding3 layoutSearchBar;
    public final RecyclerView rv;
    public final TabLayout tabLayout;
    public final RecyclerView tagRv;

    protected ActivitySelectProjectOrLeadRouteListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnSelect, NoDataFoundBinding layoutNoData,
            SearchBarBinding3 layoutSearchBar, RecyclerView rv, RecyclerView tagRv,
            TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.layoutNoData = layoutNoData;
        this.layoutSearchBar = layoutSearchBar;
        this.rv = rv;
        this.tabLayout = tabLayout;
        this.tagRv = tagRv;
    }

    public abstract void setHasSelection(Boolean hasSelection);

    public abstract void setIsEmpty(Boolean isEmpty);

    public void setIsLoading(Boolean isLoading) {
        setHasSelection(isLoading);
    }

    public void setCanClear(Boolean canClear) {
        setIsEmpty(canClear);
    }
}
