/*
 * Groups the views of a list screen: a floating action button, two RecyclerViews, two search bar
 * bindings, a toolbar binding, a load-more progress binding and two no-data bindings. Included
 * layouts appear as nested binding objects, so their inner views are reached through those fields.
 * Two boxed flags, enabled and visible, change only through abstract setters that a subclass
 * supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding extends ViewDataBinding {
	protected Boolean mEnabled;
	public final FloatingActionButton fab;
	protected Boolean mVisible;
	public final NoDataFoundBinding indicatorBinding;
	public final LoadMoreProgressBarBinding inBottom;
	public final SearchBarBinding3 layBottom;
	public final RecyclerView rvList;
	public final ToolbarSimpleBackBinding includedBinding;
	public final SearchBarBinding3 layoutSearchBar;
	public final RecyclerView listView;
	public final NoDataFoundBinding topBinding;
	/**
	 * Both RecyclerViews, both SearchBarBinding3 and both NoDataFoundBinding arguments share
	 * types, so their order in the call alone decides which field gets which.
	 */
	protected FabListBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton fab, NoDataFoundBinding indicatorBinding, LoadMoreProgressBarBinding inBottom, SearchBarBinding3 layBottom, RecyclerView rvList, ToolbarSimpleBackBinding includedBinding, SearchBarBinding3 layoutSearchBar, RecyclerView listView, NoDataFoundBinding topBinding) {
		super(_bindingComponent,_root, _localFieldCount);
		this.fab = fab;
		this.indicatorBinding = indicatorBinding;
		this.inBottom = inBottom;
		this.layBottom = layBottom;
		this.rvList = rvList;
		this.includedBinding = includedBinding;
		this.layoutSearchBar = layoutSearchBar;
		this.listView = listView;
		this.topBinding = topBinding;
	}
	public abstract void setEnabled(Boolean Enabled);
	public abstract void setVisible(Boolean Visible);
}
