/*
 * Binds one module power row: the parent class receives the card, edit texts, radio buttons and
 * remove image taken from the bindings array, and this class adds the row root and the serial
 * number text. setViewModel stores a ModulePowerInfo and raises dirty bit 0x1, and invalidateAll
 * replaces the flags with 0x2. executeBindings takes and clears the flags under the lock and, when
 * either bit is set and the model is not null, writes serial number, volts, amps, power and
 * remarks and sets the two radio buttons from getGood.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.attachments.ModulePowerInfo;

/**
 * A module power row of an inspection: the volts, amps, power and remarks fields, the good or
 * not-good choice and the remove control. The row (viewModel, also mpi) fills them.
 */
public class RowInspectionModulePowerInfoBinding extends RadioFormBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 2, the root and the serial number text, have no id entry here but are still read
     * from the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tvModules, 3);
        sViewsWithIds.put(R.id.tvVolt, 4);
        sViewsWithIds.put(R.id.tvTotalPower, 5);
        sViewsWithIds.put(R.id.tvODCPosition, 6);
        sViewsWithIds.put(R.id.rbGoodYes, 7);
        sViewsWithIds.put(R.id.rbGoodNo, 8);
        sViewsWithIds.put(R.id.btRemove, 9);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public RowInspectionModulePowerInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots, 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RowInspectionModulePowerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (AppCompatRadioButton) bindings[7]
                , (AppCompatRadioButton) bindings[8]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (AppCompatRadioButton) bindings[7]
                , (AppCompatRadioButton) bindings[8]
                , (ImageView) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Clearing the tag drops the binding marker the layout gave this view.
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so data binding can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ModulePowerInfo viewModel) {
        // mViewModel is a parent field; it is stored before the flag is raised so the next bind
        // reads this model.
        this.mViewModel = viewModel;
        // Locked because executeBindings reads and clears the flags under the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the model changed before the rebind is requested.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModulePowerInfo viewModel = this.mViewModel;
        // Passes after setViewModel (0x1) or invalidateAll (0x2), e.g. 0x3 when both happened
        // before one bind.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves every view as it was.
            if (viewModel != null) {
                // String.valueOf turns the serial number into text whatever its type.
                TextViewBindingAdapter.setText(this.mboundView2, String.valueOf(viewModel.getSerialNo()));
                TextViewBindingAdapter.setText(this.firstEditText, viewModel.getVolts());
                TextViewBindingAdapter.setText(this.secondEditText, viewModel.getAmp());
                TextViewBindingAdapter.setText(this.thirdEditText, viewModel.getPower());
                TextViewBindingAdapter.setText(this.fourthEditText, viewModel.getRemarks());
                // getGood "1" checks the first button and clears the second, "0" the reverse, and
                // any other value, null included, clears both; calling equals on the literal keeps
                // a null getGood from throwing.
                CompoundButtonBindingAdapter.setChecked(this.firstRadioButton, "1".equals(viewModel.getGood()));
                CompoundButtonBindingAdapter.setChecked(this.secondRadioButton, "0".equals(viewModel.getGood()));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit waits after a set or invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a waiting 0x1 is dropped, but 0x2 alone still passes the 0x3
            // test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
