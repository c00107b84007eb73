/*
 * Binds a diesel generator row: the model's kVA and hours fill two edit fields, while the action
 * button is only passed to the superclass. setViewModel marks bit 0x1 and invalidateAll sets 0x2.
 * The next executeBindings reads and clears the flags under the lock and rewrites both fields
 * together when either bit is set. All three views come from the id map built in the static block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;
import model.GenSetDetailModel;

/**
 * Binding of row_site_survey_diesel_genset; the gen-set's kVA and hours fill the two fields.
 */
public class RowSiteSurveyDieselGensetBinding extends SiteSurveyDieselGensetBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots are kvaInput 1, hourInput 2 and actionButton 3. The superclass receives them as 3,
        // 2, 1, so its parameter order is button, hours, kVA.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kvaInput, 1);
        sViewsWithIds.put(R.id.hourInput, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
    }

    private final LinearLayout mboundView0;
    // 0x1: viewModel, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowSiteSurveyDieselGensetBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowSiteSurveyDieselGensetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public void setViewModel(GenSetDetailModel viewModel) {
        // The value is stored before the dirty bit is set under the lock, so a pass that sees the
        // bit also reads the new model.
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
        GenSetDetailModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both fields are written on every pass that meets the mask, replacing any differing
            // text with the model's values; a null model writes null to both.
            TextViewBindingAdapter.setText(this.kvaInput, viewModel != null ? viewModel.getKva() : null);
            TextViewBindingAdapter.setText(this.hourInput, viewModel != null ? viewModel.getHours() : null);
        }
    }
}
