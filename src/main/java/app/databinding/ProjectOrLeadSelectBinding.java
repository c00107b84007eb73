/*
 * Binds a screen for selecting projects or leads, with tabs, two lists, a select button and three
 * included layouts (toolbar, search bar, no-data), spread over twelve slots. Two Boolean inputs
 * drive it through dirty bits. setIsEmpty sets 0x8 and setHasSelection sets 0x10, and
 * invalidateAll sets 0x20 for everything. executeBindings takes a snapshot of the bits and clears
 * them. It forwards isEmpty to the search bar binding and uses hasSelection for the title's
 * visibility. It then runs the three included bindings, which hasPendingBindings and invalidateAll
 * also visit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.greensolar.app.R;

import utils.ViewUtils;

public class ProjectOrLeadSelectBinding extends ProjectOrLeadSelectBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 the frame container, 2 the title, 3 to 5 the included
        // bindings, and 6 to 11 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The toolbar and the search bar are both included inside slot 0, at slots 3 and 4. The
        // no-data layout is included inside slot 1, at slot 5.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back", "layout_search_bar"}, new int[]{3, 4}, new int[]{R.layout.toolbar_simple_back, R.layout.layout_search_bar});
        sIncludes.setIncludes(1, new String[]{"layout_no_data_found"}, new int[]{5}, new int[]{R.layout.layout_no_data_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.tabProject, 7);
        sViewsWithIds.put(R.id.tabLead, 8);
        sViewsWithIds.put(R.id.recyclerViewSelectedProjectOrLeadList, 9);
        sViewsWithIds.put(R.id.recyclerViewProjectOrLeadList, 10);
        sViewsWithIds.put(R.id.btnSelect, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final TextView textViewTitle;

    private long mDirtyFlags;

    public ProjectOrLeadSelectBinding(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 12, sIncludes, sViewsWithIds));
    }

    private ProjectOrLeadSelectBinding(@NonNull DataBindingComponent bindings, @NonNull View root, @NonNull Object[] objects) {
        // Arguments follow the base's parameter order. For example, the button in slot 11 comes
        // first and the toolbar in slot 3 comes last, so every index must match the tables above.
        super(bindings, root, 3, (AppCompatButton) objects[11], (NoDataFoundBinding) objects[5], (SearchBarBinding3) objects[4], (RecyclerView) objects[10], (RecyclerView) objects[9], (TabLayout) objects[6], (TabItem) objects[8], (TabItem) objects[7], (ToolbarSimpleBackBinding) objects[3]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.noDataFoundBinding);
        setContainedBinding(this.searchBarBinding);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (FrameLayout) objects[1];
        this.frameContainer.setTag(null);
        // The title has no entry in the id table, so mapBindings finds it by its layout tag only.
        this.textViewTitle = (TextView) objects[2];
        this.textViewTitle.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setHasSelection(@Nullable Boolean hasSelection) {
        this.hasSelection = hasSelection;
        synchronized (this) {
            // Bit 0x10 belongs to hasSelection. Combined with 0x20, it forms the mask 0x30 that
            // executeBindings checks.
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setIsEmpty(@Nullable Boolean isEmpty) {
        this.isEmpty = isEmpty;
        synchronized (this) {
            // Bit 0x8 belongs to isEmpty. Combined with 0x20, it forms the mask 0x28.
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean isEmpty = this.isEmpty;
        Boolean hasSelection = this.hasSelection;

        // Each mask joins a setter's own bit with the full-invalidate bit 0x20. For example, after
        // only setIsEmpty the snapshot is 0x8: 0x8 & 0x28 is non-zero and 0x8 & 0x30 is zero, so
        // only the search bar is updated.
        long dirtyFlagsForIsEmpty = dirtyFlags & 0x28;
        long dirtyFlagsForHasSelection = dirtyFlags & 0x30;

        boolean hasSelectionValue = false;
        if (dirtyFlagsForHasSelection != 0) {
            // safeUnbox turns a null Boolean into false, so a missing selection flag is passed on
            // as false.
            hasSelectionValue = safeUnbox(hasSelection);
        }

        if (dirtyFlagsForIsEmpty != 0) {
            // The value is forwarded unchanged, null included, and the search bar binding decides
            // how to use it.
            this.searchBarBinding.setIsEmpty(isEmpty);
        }

        if (dirtyFlagsForHasSelection != 0) {
            ViewUtils.setVisible(this.textViewTitle, hasSelectionValue);
        }

        // The included bindings run after this binding's own updates, so the search bar binding
        // sees the isEmpty value set just above within the same pass.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.searchBarBinding);
        executeBindingsOn(this.noDataFoundBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.searchBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.noDataFoundBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 falls within both masks, so a full invalidate refreshes the search bar and the
            // title together.
            this.mDirtyFlags = 0x20;
        }
        this.toolbarInclude.invalidateAll();
        this.searchBarBinding.invalidateAll();
        this.noDataFoundBinding.invalidateAll();
        super.requestRebind();
    }
}
