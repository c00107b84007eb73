/*
 * Concrete binding for a project search screen. The screen has an auto-complete name field, cards,
 * a message, a results list and an included no-data layout. Its one variable, searchEnabled, sets
 * a dirty bit and schedules a rebind. executeBindings takes and clears the bits under the lock,
 * sets rectDropDown's visibility from searchEnabled, and always flushes the included binding.
 * invalidateAll and hasPendingBindings also cover the included binding, so a full refresh or a
 * pending check reaches both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import utils.ViewUtils;

public class ProjectSearchBinding extends ProjectSearchLayoutBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView2;
    
    static {
        // There are nine slots: 0 is the root, 1 and 2 are tagged views, 3 is the included
        // layout_no_data_found hosted inside slot 2, and 4 to 8 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        ProjectSearchBinding.sIncludes.setIncludes(2, new String[] { "layout_no_data_found" }, new int[] { 3 }, new int[] { R.layout.layout_no_data_found });
        (sViewsWithIds = new SparseIntArray()).put(R.id.cardViewSearchProject, 4);
        ProjectSearchBinding.sViewsWithIds.put(R.id.edtProjectName, 5);
        ProjectSearchBinding.sViewsWithIds.put(R.id.cardMessage, 6);
        ProjectSearchBinding.sViewsWithIds.put(R.id.textViewMessage, 7);
        ProjectSearchBinding.sViewsWithIds.put(R.id.recyclerViewDocumentReceived, 8);
    }
    
    public ProjectSearchBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, ProjectSearchBinding.sIncludes, ProjectSearchBinding.sViewsWithIds));
    }
    
    private ProjectSearchBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passes the slots in the superclass's order: message card, search card, name field,
        // included binding, progress bar, list, message text. The 1 is the count of observable
        // local fields.
        super(dataBindingComponent, view, 1, (CardView)array[6], (CardView)array[4], (AutoCompleteTextView)array[5], (SearchBarBinding)array[3], (ProgressBar)array[1], (RecyclerView)array[8], (TextView)array[7]);
        this.dirtyFlags = -1L;
        // Routes the included binding's rebind requests through this binding.
        this.setContainedBinding((ViewDataBinding)this.layoutNoDataFound);
        this.mboundView0 = (LinearLayout)array[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView2 = (LinearLayout)array[2];
        this.mboundView2.setTag((Object)null);
        this.rectDropDown.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void setSearchEnabled(final Boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean b = false;
        final Boolean searchEnabled = this.searchEnabled;
        // 0x2: searchEnabled changed, 0x4: full rebind requested
        final long n = dirtyFlags & 0x6L;
        if (n != 0L) {
            // A null searchEnabled unboxes to false. After setSearchEnabled(true), the flags are
            // 0x2, n is 2 and rectDropDown gets true.
            b = ViewDataBinding.safeUnbox(searchEnabled);
        }
        // This is the same mask test as above, so the visibility call runs only on a searchEnabled
        // change or a full rebind.
        if (n != 0x0L) {
            ViewUtils.setVisible(this.rectDropDown, b);
        }
        executeBindingsOn((ViewDataBinding)this.layoutNoDataFound);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.layoutNoDataFound.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.layoutNoDataFound.invalidateAll();
        super.requestRebind();
    }
}
