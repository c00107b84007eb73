/*
 * Shows a form field's label as the hint of nameInput; the other views passed to FormRadioBinding
 * get no values from this class. setViewModel records the FormField and sets bit 0x1, and
 * executeBindings applies the hint when that bit or the invalidate-all bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.greensolar.app.R;

import app.attachments.EnquiryItem.FormField;

/**
 * Binds row_e_market_place_form_field_item: viewModel sets nameInput.
 */
public class RowEMarketPlaceFormFieldItemBinding extends FormRadioBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Four views are found by id into slots 2 to 5; slot 0 is the root and slot 1 a tagged
        // view, which makes the six slots passed to mapBindings.
        sViewsWithIds.put(R.id.edtField, 2);
        sViewsWithIds.put(R.id.numberInput, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.optionGroup, 5);
    }

    // 0x1L: viewModel changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public RowEMarketPlaceFormFieldItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowEMarketPlaceFormFieldItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (EditText) bindings[3]
                , (LinearLayout) bindings[4]
                , (RadioGroup) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(FormField viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormField viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Only the hint changes, so text typed into nameInput stays when the view model is
            // replaced. A null view model clears the hint.
            this.nameInput.setHint(viewModel != null ? viewModel.getLabel() : null);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits rather than OR-ing them drops a pending viewModel bit. That does
            // no harm, because 0x2 alone already satisfies the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
