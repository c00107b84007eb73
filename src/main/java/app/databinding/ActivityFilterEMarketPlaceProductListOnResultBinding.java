/*
 * Binds the product filter screen to one FilterItem. The filter lists, the search and date fields
 * and the buttons are found by id. The title text in slot 2 and the visibility of the option list,
 * search field and date field follow the item. setFilterItem marks dirty bit 0x1 and asks for a
 * rebind, and executeBindings reads the item once and picks from its type which of the three
 * inputs to show. The included toolbar is a contained binding, checked and executed together with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.FilterItem;
import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of the product filter screen: the filters on one side and, for the selected filter
 * (filterItem), its title and its options (type 1), its text field (type 0) or its date field
 * (type 2).
 */
public class ActivityFilterEMarketPlaceProductListOnResultBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root in 0, the toolbar in 1, the title text in 2 (found by tag) and six
        // views found by id in 3 to 8.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMainOptions, 3);
        sViewsWithIds.put(R.id.edtSearchField, 4);
        sViewsWithIds.put(R.id.edtSelectDateField, 5);
        sViewsWithIds.put(R.id.rvOptions, 6);
        sViewsWithIds.put(R.id.btnClearFilter, 7);
        sViewsWithIds.put(R.id.btnApplyFilter, 8);
    }

    public final Button btnApplyFilter;
    public final Button btnClearFilter;
    public final EditText edtSearchField;
    public final EditText edtSelectDateField;
    public final RecyclerView rvMainOptions;
    public final RecyclerView rvOptions;
    public final ToolbarSimpleBackBinding toolbar;

    /**
     * Read only in executeBindings; it may be null, which clears the title and passes false for
     * all three inputs.
     */
    protected FilterItem mFilterItem;

    private final LinearLayout mboundView0;
    /**
     * Shows the selected filter's title; it has no id, so it is mapped into slot 2 by its tag.
     */
    private final TextView mboundView2;
    // 0x1: filterItem, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityFilterEMarketPlaceProductListOnResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityFilterEMarketPlaceProductListOnResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnApplyFilter = (Button) bindings[8];
        this.btnClearFilter = (Button) bindings[7];
        this.edtSearchField = (EditText) bindings[4];
        this.edtSelectDateField = (EditText) bindings[5];
        this.rvMainOptions = (RecyclerView) bindings[3];
        this.rvOptions = (RecyclerView) bindings[6];
        this.toolbar = (ToolbarSimpleBackBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setFilterItem(FilterItem filterItem) {
        this.mFilterItem = filterItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public FilterItem getFilterItem() {
        return mFilterItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterItem filterItem = this.mFilterItem;
        // Runs on a filterItem change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            String filterItemTitle = null;
            // The default of -1 matches none of the type checks, so a null item gives false to
            // every setVisible call. Example: type 1 passes true only for rvOptions, type 0 only
            // for edtSearchField and type 2 only for edtSelectDateField. Any other type passes
            // false to all three.
            int type = -1;
            if (filterItem != null) {
                filterItemTitle = filterItem.getLabelTitle();
                type = filterItem.getType();
            }
            TextViewBindingAdapter.setText(this.mboundView2, filterItemTitle);
            ViewUtils.setVisible(this.rvOptions, type == 1);
            ViewUtils.setVisible(this.edtSearchField, type == 0);
            ViewUtils.setVisible(this.edtSelectDateField, type == 2);
        }
        // The toolbar's bindings run on every pass, whatever the flags.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's flags or the toolbar's bindings are still dirty.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
