/*
 * Fills an expense row from an Expense: three text views show its title, amount and date. The
 * image, the file list and the action button are only looked up and passed to the
 * ItemCategoryBinding base for other code to drive. The constructor maps seven views, clears the
 * tags of the bound ones and invalidates everything, so the first pass writes the texts.
 * setViewModel stores a new expense, sets bit 0x1 and requests another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Expense;
import com.greensolar.app.R;

/**
 * Binding of row_expense_item: the expense's title, amount and date, its files (the adapter fills
 * the list) and the edit button.
 */
public class RowExpenseItemBinding extends ItemCategoryBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These id-only views get slots 4 to 6, after the root (0) and the three bound text views
        // (1 to 3), which is why mapBindings below is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.actionButton, 6);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // 0x1: viewModel, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowExpenseItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowExpenseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image, list and button carry no binding expression, so they are only cast and handed
        // to the base class; nothing in executeBindings touches them.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[5]
                , (Button) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(Expense viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Expense viewModel = this.mViewModel;
        // 0x3 covers the expense bit and the full-invalidation bit. A null expense sets all three
        // texts to null, emptying the row.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? viewModel.getAmount() : null);
            TextViewBindingAdapter.setText(this.mboundView3, viewModel != null ? viewModel.getDate() : null);
        }
    }
}
