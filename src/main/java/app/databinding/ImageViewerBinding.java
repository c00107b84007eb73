/*
 * Concrete binding for an image viewer layout: a root RelativeLayout, a linear container, a
 * ViewPager, a note text view, a close image and one more view. The public constructor has
 * mapBindings collect six views into an array, using the static id table for slots 1 to 4, then
 * hands them by index to the superclass. No variables are bound, so the dirty-flag cycle only
 * records that a rebind was requested and then clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.greensolar.app.R;

public class ImageViewerBinding extends ImageViewerBindingBase {
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray idsToViews = new SparseIntArray();
	/**
	 * -1 has every bit set, so hasPendingBindings reports true even before the constructor's
	 * invalidateAll narrows the value to 1.
	 */
	private long dirtyFlags = -1;
	private final RelativeLayout mboundView0;
	static {
		idsToViews.put(R.id.llImageViewer, 1);
		idsToViews.put(R.id.viewpager_galleryImages, 2);
		idsToViews.put(R.id.textViewNote, 3);
		idsToViews.put(R.id.imgCloseDialogShow, 4);
	}
	public ImageViewerBinding(DataBindingComponent bindingComponent, View root){
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, idsToViews));
	}
	private ImageViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[4], (LinearLayout) bindings[1], (AppCompatTextView) bindings[3], (ViewPager) bindings[2], (View) bindings[5]
		);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Runs last so the scheduled pass finds every field already assigned and the root already
		// tagged.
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
