/*
 * Binds the site survey details layout to CardGridBinding and drives the visibility of five views
 * from five Boolean flags. Each setter stores its flag, sets its own dirty bit (0x1 flagFour, 0x2
 * flagThree, 0x4 flagTwo, 0x8 flagOne, 0x10 flagFive) and asks for a rebind. executeBindings then
 * updates only the views whose bit, or the invalidate-all bit 0x20, is set. The toolbar include is
 * kept privately in mboundView1 and is bound, invalidated and polled along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * The site survey documents: the buildings, photos and videos, each with its add control, and the
 * summary and submit-documents buttons. flagThree shows the buildings, flagFour the photos and
 * flagFive the videos while there are any; flagOne and flagTwo show the photo and video add
 * controls while more may be added.
 */
public class ActivitySiteSurveyDetailsBinding extends CardGridBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root, the toolbar include at 1 and nine views found by ID.
        sIncludes = new IncludedLayouts(11);
        // The toolbar include sits under the root and is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.imgAddBuilding, 3);
        sViewsWithIds.put(R.id.listOne, 4);
        sViewsWithIds.put(R.id.imgAddPhotos, 5);
        sViewsWithIds.put(R.id.listTwo, 6);
        sViewsWithIds.put(R.id.imgAddVideos, 7);
        sViewsWithIds.put(R.id.listThree, 8);
        sViewsWithIds.put(R.id.btnSubmitDocument, 9);
        sViewsWithIds.put(R.id.btnSummary, 10);
    }

    private final LinearLayout mboundView0;
    /**
     * Kept here rather than passed to the superclass, so this class alone runs and polls the
     * toolbar binding.
     */
    private final ToolbarSimpleBackBinding mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivitySiteSurveyDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySiteSurveyDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the superclass constructor's parameter order, not the slot
        // numbers.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[9]
                , (AppCompatButton) bindings[10]
                , (CardView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        // Registers the toolbar as a child binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each setter stores the value before marking it dirty, so the pass that requestRebind
     * schedules reads the new value.
     */
    @Override
    public void setFlagFour(Boolean flagFour) {
        this.flagFour = flagFour;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers using the generated id for this property.
        notifyPropertyChanged(234);
        super.requestRebind();
    }

    @Override
    public void setFlagThree(Boolean flagThree) {
        this.flagThree = flagThree;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public void setFlagTwo(Boolean flagTwo) {
        this.flagTwo = flagTwo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Override
    public void setFlagOne(Boolean flagOne) {
        this.flagOne = flagOne;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setFlagFive(Boolean flagFive) {
        this.flagFive = flagFive;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the setters' lock, so a setter running during the pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the flags to locals so the pass works from one consistent set of values.
        Boolean flagFour = this.flagFour;
        Boolean flagThree = this.flagThree;
        Boolean flagTwo = this.flagTwo;
        Boolean flagOne = this.flagOne;
        Boolean flagFive = this.flagFive;
        // Each mask is one setter's bit plus 0x20. For example, after only setFlagTwo dirtyFlags
        // is 0x4: 0x4 & 0x24 is nonzero, so only imageThree changes, and the other four masks give
        // zero.
        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null flag into false.
            ViewUtils.setVisible(this.listTwo, safeUnbox(flagFour));
        }
        // flagThree drives listOne.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewUtils.setVisible(this.listOne, safeUnbox(flagThree));
        }
        // flagTwo drives imageThree.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewUtils.setVisible(this.imageThree, safeUnbox(flagTwo));
        }
        // flagOne drives imageTwo.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewUtils.setVisible(this.imageTwo, safeUnbox(flagOne));
        }
        // flagFive drives listThree.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewUtils.setVisible(this.listThree, safeUnbox(flagFive));
        }
        // The toolbar has no values set from here but is still executed so its own pending changes
        // apply.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also makes this binding pending.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 matches all five masks, so the next pass refreshes every flag-driven view.
            mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated too, so it rebinds on the same pass.
        this.mboundView1.invalidateAll();
        requestRebind();
    }
}
