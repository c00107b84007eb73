/*
 * Concrete binding for a screen with four similar sections, each with a text-driven container, an
 * add row, a button and a RecyclerView. Eight inputs each have their own setter: four texts and
 * four MediaAdapters. Every setter stores its value, sets one dirty bit, notifies observers and
 * requests a rebind. executeBindings then reads and clears the bits and updates only the parts
 * whose bit, or the full-invalidate bit 0x100, is set. Texts decide whether a container is
 * visible, and adapters are attached to the matching lists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

public class VisitingCardBinding extends TermsUploadBinding {
	private static final ViewDataBinding.IncludedLayouts includes = null;
	private static final SparseIntArray idsToViews = new SparseIntArray();
	/**
	 * Starts at -1 so every bit is set. The constructor's invalidateAll narrows it to 0x100 (256),
	 * a bit that every mask in executeBindings includes.
	 */
	private long dirtyFlags = -1;
	private final RelativeLayout mboundView0;
	private final RelativeLayout mboundView1;
	private final RelativeLayout mboundView3;
	private final RelativeLayout mboundView5;
	private final RelativeLayout mboundView7;
	static {
		idsToViews.put(R.id.llTC1Add, 9);
		idsToViews.put(R.id.btnTc1, 10);
		idsToViews.put(R.id.llTC2Add, 11);
		idsToViews.put(R.id.btnTc2, 12);
		idsToViews.put(R.id.llTC3Add, 13);
		idsToViews.put(R.id.btnTc3, 14);
		idsToViews.put(R.id.llTC4Add, 15);
		idsToViews.put(R.id.imgAddVisitingCard, 16);
		idsToViews.put(R.id.btnTc4, 17);
		idsToViews.put(R.id.textViewNote, 18);
	}
	public VisitingCardBinding(DataBindingComponent bindingComponent, View root){
		// Nineteen slots are collected, and the id table covers only 9 to 18. Slots 0 through 8
		// are placed by mapBindings without an id entry.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, idsToViews));
	}
	private VisitingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (AppCompatButton) bindings[10], (AppCompatButton) bindings[12], (AppCompatButton) bindings[14], (AppCompatButton) bindings[17]
			, (ImageView) bindings[16], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[13], (LinearLayout) bindings[15]
			, (RecyclerView) bindings[2], (RecyclerView) bindings[4], (RecyclerView) bindings[6], (RecyclerView) bindings[8], (AppCompatTextView) bindings[18]
		);
		// Slots 0, 1, 3, 5 and 7 are containers kept only by this class. Their tags are cleared
		// once captured, and the four recyclers from the superclass get the same treatment below.
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (RelativeLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView3 = (RelativeLayout) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView5 = (RelativeLayout) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView7 = (RelativeLayout) bindings[7];
		this.mboundView7.setTag(null);
		this.tc1Recycler.setTag(null);
		this.tc2Recycler.setTag(null);
		this.tc3Recycler.setTag(null);
		this.tc4Recycler.setTag(null);
		// invalidateAll must follow every assignment, because it schedules executeBindings, which
		// reads the containers and recyclers.
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 256;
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
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String tc1Text = this.tc1Text;
		java.lang.String tc2Text = this.tc2Text;
		app.adapter.MediaAdapter tc1Adapter = this.tc1Adapter;
		app.adapter.MediaAdapter tc3Adapter = this.tc3Adapter;
		java.lang.String tc3Text = this.tc3Text;
		app.adapter.MediaAdapter tc2Adapter = this.tc2Adapter;
		app.adapter.MediaAdapter tc4Adapter = this.tc4Adapter;
		java.lang.String tc4Text = this.tc4Text;

		// One textIsEmpty is shared by the four text checks. Each block recomputes it before use,
		// so one section's result never carries into another.
		boolean textIsEmpty = false;
		boolean tc1TextNotEmpty = false;
		boolean tc2TextNotEmpty = false;
		boolean tc3TextNotEmpty = false;
		boolean tc4TextNotEmpty = false;
		if ((dirtyFlags & 0x101L) != 0) {
			// A null text counts as not empty. Null gives textIsEmpty false, so tc1TextNotEmpty is
			// true and the container is shown; only a zero-length text hides it.
			textIsEmpty = (tc1Text != null) ? tc1Text.isEmpty() : false;
				tc1TextNotEmpty = textIsEmpty;
				tc1TextNotEmpty = !tc1TextNotEmpty;
		}
		if ((dirtyFlags & 0x102L) != 0) {
			textIsEmpty = (tc2Text != null) ? tc2Text.isEmpty() : false;
				tc2TextNotEmpty = textIsEmpty;
				tc2TextNotEmpty = !tc2TextNotEmpty;
		}
		if ((dirtyFlags & 0x110L) != 0) {
			textIsEmpty = (tc3Text != null) ? tc3Text.isEmpty() : false;
				tc3TextNotEmpty = textIsEmpty;
				tc3TextNotEmpty = !tc3TextNotEmpty;
		}
		if ((dirtyFlags & 0x180L) != 0) {
			textIsEmpty = (tc4Text != null) ? tc4Text.isEmpty() : false;
				tc4TextNotEmpty = textIsEmpty;
				tc4TextNotEmpty = !tc4TextNotEmpty;
		}
		// Text-to-container wiring is not in number order: tc2Text drives mboundView1, tc3Text
		// drives mboundView3, tc1Text drives mboundView5 and tc4Text drives mboundView7. Example:
		// setTc2Text("") sets 0x2, and 0x2 & 0x102 is non-zero. textIsEmpty is then true, so false
		// is passed to ViewUtils.setVisible for mboundView1.
		if ((dirtyFlags & 0x102L) != 0) {
			ViewUtils.setVisible(this.mboundView1, tc2TextNotEmpty);
		}
		if ((dirtyFlags & 0x110L) != 0) {
			ViewUtils.setVisible(this.mboundView3, tc3TextNotEmpty);
		}
		if ((dirtyFlags & 0x101L) != 0) {
			ViewUtils.setVisible(this.mboundView5, tc1TextNotEmpty);
		}
		if ((dirtyFlags & 0x180L) != 0) {
			ViewUtils.setVisible(this.mboundView7, tc4TextNotEmpty);
		}
		// Adapter bits are 0x4, 0x20, 0x8 and 0x40 for tc1 to tc4. Each mask adds 0x100, so a full
		// invalidation reattaches all four adapters, null ones included.
		if ((dirtyFlags & 0x104L) != 0) {
			this.tc1Recycler.setAdapter(tc1Adapter);
		}
		if ((dirtyFlags & 0x120L) != 0) {
			this.tc2Recycler.setAdapter(tc2Adapter);
		}
		if ((dirtyFlags & 0x108L) != 0) {
			this.tc3Recycler.setAdapter(tc3Adapter);
		}
		if ((dirtyFlags & 0x140L) != 0) {
			this.tc4Recycler.setAdapter(tc4Adapter);
		}
	}
	/**
	 * Every setter stores its field before setting its bit and requesting the rebind, so the pass
	 * that runs always reads the new value.
	 */
	@Override
	public void setTc2Adapter(app.adapter.MediaAdapter TC2Adapter) {
		this.tc2Adapter = TC2Adapter;
		synchronized(this) {
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}
	@Override
	public void setTc3Adapter(app.adapter.MediaAdapter TC3Adapter) {
		this.tc3Adapter = TC3Adapter;
		synchronized(this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	@Override
	public void setTc2Text(java.lang.String TC2Text) {
		this.tc2Text = TC2Text;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(152);
		super.requestRebind();
	}
	@Override
	public void setTc4Adapter(app.adapter.MediaAdapter TC4Adapter) {
		this.tc4Adapter = TC4Adapter;
		synchronized(this) {
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}
	@Override
	public void setTc3Text(java.lang.String TC3Text) {
		this.tc3Text = TC3Text;
		synchronized(this) {
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(153);
		super.requestRebind();
	}
	@Override
	public void setTc1Adapter(app.adapter.MediaAdapter TC1Adapter) {
		this.tc1Adapter = TC1Adapter;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(6);
		super.requestRebind();
	}
	@Override
	public void setTc4Text(java.lang.String TC4Text) {
		this.tc4Text = TC4Text;
		synchronized(this) {
			dirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(155);
		super.requestRebind();
	}
	/**
	 * Bit 0x1 is tested with mask 0x101, so this text controls mboundView5's visibility, not
	 * mboundView1's.
	 */
	@Override
	public void setTc1Text(java.lang.String TC1Text) {
		this.tc1Text = TC1Text;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(154);
		super.requestRebind();
	}
}
