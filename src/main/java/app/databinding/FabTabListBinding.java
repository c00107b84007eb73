/*
 * Holds the views of a tabbed list screen: two tab layouts, two floating buttons, two lists, a
 * count label and an empty-state text view. These sit alongside nested search, toolbar, progress
 * and no-data bindings. The protected constructor stores them once, and a subclass supplies the
 * abstract enabled and visible setters. Two convenience methods translate loading and clear-search
 * state into those setters, so callers need not know the flag names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FabTabListBinding extends ViewDataBinding {
	protected Boolean mEnabled;
	public final TextView emptyView;
	public final FloatingActionButton fab;
	public final NoDataFoundBinding indicatorBinding;
	public final LoadMoreProgressBarBinding inBottom;
	public final SearchBarBinding3 layBottom;
	public final RecyclerView rvList;
	public final ToolbarSimpleBackBinding includedBinding;
	public final TabLayout tabLayout2;
	public final SearchBarBinding3 layoutSearchBar;
	public final RecyclerView recyclerView;
	public final ToolbarSimpleBackBinding layoutFilterCount;
	public final TabLayout tabLayout;
	public final FloatingActionButton fabAddLead;
	public final TextView textViewCount;
	public final NoDataFoundBinding layoutNoData;
	protected Boolean mVisible;
	/**
	 * Arguments are positional, and TabLayout, RecyclerView, FloatingActionButton and each nested
	 * binding type occur twice. A swapped pair therefore compiles yet lands in the wrong field.
	 */
	protected FabTabListBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, NoDataFoundBinding indicatorBinding, LoadMoreProgressBarBinding inBottom, SearchBarBinding3 layBottom, RecyclerView rvList, TabLayout tabLayout2, TabItem tabItem4, TabItem tabItem5, ToolbarSimpleBackBinding includedBinding, TextView emptyView, SearchBarBinding3 layoutSearchBar, RecyclerView recyclerView, ToolbarSimpleBackBinding layoutFilterCount, TabLayout tabLayout, FloatingActionButton fabAddLead, TextView textViewCount, NoDataFoundBinding layoutNoData) {
		super(_bindingComponent,_root, _localFieldCount);
		this.emptyView = emptyView;
		this.fab = fab;
		this.indicatorBinding = indicatorBinding;
		this.inBottom = inBottom;
		this.layBottom = layBottom;
		this.rvList = rvList;
		this.includedBinding = includedBinding;
		this.tabLayout2 = tabLayout2;
		this.layoutSearchBar = layoutSearchBar;
		this.recyclerView = recyclerView;
		this.layoutFilterCount = layoutFilterCount;
		this.tabLayout = tabLayout;
		this.fabAddLead = fabAddLead;
		this.textViewCount = textViewCount;
		this.layoutNoData = layoutNoData;
	}
	public abstract void setEnabled(Boolean Enabled);
	public abstract void setVisible(Boolean Visible);

	/**
	 * The primitive is boxed on its way to setEnabled, so loading true becomes an enabled flag of
	 * true, and null can never arrive by this route.
	 */
	public void setIsLoading(boolean isLoading) {
		setEnabled(isLoading);
	}

	/**
	 * Same pattern: the clear-search state is passed straight through setVisible as the visible
	 * flag.
	 */
	public void setShowClearSearch(boolean showClearSearch) {
		setVisible(showClearSearch);
	}
}
