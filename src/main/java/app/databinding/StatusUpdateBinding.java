/*
 * Concrete binding for a status update layout with a CoordinatorLayout root, status and remarks
 * inputs and an update button. The constructor gathers four views through mapBindings and the
 * static id table, then passes them by index to InspectionStatusBinding. It then tags the root and
 * requests a first bind. No variables are bound, so the dirty-flag methods only track and clear a
 * pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

public class StatusUpdateBinding extends InspectionStatusBinding {
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray idsToViews = new SparseIntArray();
	private long dirtyFlags = -1;
	static {
		idsToViews.put(R.id.edtStatus, 1);
		idsToViews.put(R.id.edtRemarks, 2);
		idsToViews.put(R.id.buttonUpdate, 3);
	}
	public StatusUpdateBinding(DataBindingComponent bindingComponent, View root){
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, idsToViews));
	}
	private StatusUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (CoordinatorLayout) bindings[0], (Button) bindings[3], (EditText) bindings[2], (EditText) bindings[1]
		);
		// this.root is inherited and holds the CoordinatorLayout from slot 0. Its tag is cleared
		// once the view is captured, before setRootTag ties this binding to the root view.
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 1;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}
}
