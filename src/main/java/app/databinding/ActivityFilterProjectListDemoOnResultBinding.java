/*
 * Binds the project-list filter screen: the selected FilterItem's title goes into the heading
 * text, and its type decides whether the option list or the search and date fields are visible.
 * setFilterItem stores the item in the inherited field, marks bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, applies the title and
 * visibilities, and runs the included toolbar's own bindings. invalidateAll marks a full refresh
 * both here and in the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.FilterItem;
import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of activity_filter_project_list_demo_on_result; filterItem is the selected filter: its title
 * is shown, and a filter of type 1 shows its option list instead of the text fields.
 */
public class ActivityFilterProjectListDemoOnResultBinding extends FilterProjectListDemoOnResultBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root at 0, the title text at 1, the ID'd views at 2 to 7, and at 8 the
        // toolbar included under the root from toolbar_simple_back.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{8},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMainOptions, 2);
        sViewsWithIds.put(R.id.edtSearchField, 3);
        sViewsWithIds.put(R.id.edtSelectDateField, 4);
        sViewsWithIds.put(R.id.rvOptions, 5);
        sViewsWithIds.put(R.id.btnClearFilter, 6);
        sViewsWithIds.put(R.id.btnApplyFilter, 7);
    }

    private final ToolbarSimpleBackBinding mboundView8;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // 0x1: filterItem, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityFilterProjectListDemoOnResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityFilterProjectListDemoOnResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (Button) bindings[6]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The toolbar arrives as its own binding object and is registered as contained in this
        // one.
        this.mboundView8 = (ToolbarSimpleBackBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full refresh reaches the included layout and not
        // only this binding's views.
        this.mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar also counts as pending for this binding.
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFilterItem(FilterItem filterItem) {
        this.mFilterItem = filterItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterItem filterItem = this.mFilterItem;
        // Runs on a filterItem change (0x1) or a full refresh (0x2); the initial -1 also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            String filterItemTitle = null;
            boolean optionList = false;
            if (filterItem != null) {
                filterItemTitle = filterItem.getLabelTitle();
                // Only type 1 makes optionList true; any other type, or a null item, leaves it
                // false.
                optionList = filterItem.getType() == 1;
            }
            TextViewBindingAdapter.setText(this.mboundView1, filterItemTitle);
            // The option list and the two text fields always get opposite values. For type 1,
            // rvOptions gets true and both fields get false. A null item gives the reverse with a
            // null title.
            ViewUtils.setVisible(this.rvOptions, optionList);
            ViewUtils.setVisible(this.edtSearchField, !optionList);
            ViewUtils.setVisible(this.edtSelectDateField, !optionList);
        }
        // Lets the toolbar apply its own pending bindings within this pass.
        executeBindingsOn(this.mboundView8);
    }
}
