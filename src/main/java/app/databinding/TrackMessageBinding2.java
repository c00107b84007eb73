/*
 * Concrete binding that shows one message string in a text view, with a RecyclerView inside a
 * CoordinatorLayout. setMessage stores the text, marks bit 0x1 and requests a rebind;
 * invalidateAll marks 0x4 instead. executeBindings tests the mask 0x5, so either source copies the
 * message into the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TrackMessageBinding2 extends TrackMessageBinding {
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray idsToViews = new SparseIntArray();
	private long dirtyFlags = -1;
	private final TextView mboundView1;
	static {
		idsToViews.put(R.id.rvTrackApplicationMessage, 2);
	}
	public TrackMessageBinding2(DataBindingComponent bindingComponent, View root){
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, idsToViews));
	}
	private TrackMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[2]
		);
		this.root.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 4;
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
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are read and cleared under the lock, but views are updated outside it. A
			// setter racing this pass sets its bit after the clear, so that change is handled on
			// the next pass instead of lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String message = this.message;
		// After the constructor's invalidateAll the flags are 0x4, and 0x4 & 0x5 is non-zero, so
		// the text is set even if setMessage was never called.
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.mboundView1, message);
		}
	}
	@Override
	public void setMessage(java.lang.String Message) {
		this.message = Message;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(159);
		super.requestRebind();
	}
}
