/*
 * Fills the company-profile form from an AreaOfOperation item and drives the included back
 * toolbar. The constructor maps eleven slots (root at 0, the toolbar include at 1, views at 2 to
 * 10), passes the views to FormBinding, some of them twice, and registers the toolbar as a
 * contained binding. setItem raises bit 0x1 and requests a rebind; executeBindings then writes the
 * four text fields and the two radio buttons, and afterwards always runs the toolbar's bindings.
 * hasPendingBindings and invalidateAll also reach into the toolbar, so this binding and the
 * toolbar stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model.AreaOfOperation;

/**
 * The company profile form: company name, installer name, mobile and email, the show-in-listing
 * choice, the profile picture and the next button. The loaded profile (item) fills the names,
 * mobile and email and ticks the listing choice.
 */
public class ActivityCompanyProfileBinding extends FormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(11);
        // Slot 0's layout includes toolbar_simple_back into slot 1; IncludedLayouts is sized to
        // the eleven slots.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        // Slots 2 to 10 are the id-mapped views, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flCompanyProfile, 2);
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.edtCompanyName, 4);
        sViewsWithIds.put(R.id.edtInstallerName, 5);
        sViewsWithIds.put(R.id.edtMobileNo, 6);
        sViewsWithIds.put(R.id.edtEmailId, 7);
        sViewsWithIds.put(R.id.rbYes, 8);
        sViewsWithIds.put(R.id.rbNo, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
    }

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView1;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityCompanyProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCompanyProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view reaches the parent twice, once in each half of the argument list, and two
        // parameters get null because this layout supplies no view for them.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[10]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (FrameLayout) bindings[2]
                , null
                , (ImageView) bindings[3]
                , (AppCompatRadioButton) bindings[8]
                , (AppCompatRadioButton) bindings[9]
                , null
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (AppCompatRadioButton) bindings[8]
                , (AppCompatRadioButton) bindings[9]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (AppCompatButton) bindings[10]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        // Attaches the toolbar's binding to this one so it is handled as a child of this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(AreaOfOperation item) {
        // The item is stored before bit 0x1 is raised, so the scheduled pass reads it.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        AreaOfOperation item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // -1 stands for a missing item and matches neither radio case, so both buttons end up
            // unchecked.
            int showInListing = item != null ? item.getShowInListing() : -1;
            // A null item writes null into each text field, which clears it.
            TextViewBindingAdapter.setText(this.edtCompanyName, item != null ? item.getCompanyName() : null);
            TextViewBindingAdapter.setText(this.edtInstallerName, item != null ? item.getInstallerName() : null);
            TextViewBindingAdapter.setText(this.edtMobileNo, item != null ? item.getMobile() : null);
            TextViewBindingAdapter.setText(this.edtEmailId, item != null ? item.getEmail() : null);
            // Worked case: showInListing 1 checks radioBtn1 and unchecks radioBtn2; 0 does the
            // reverse; any other value, such as 2 or the -1 above, unchecks both.
            CompoundButtonBindingAdapter.setChecked(this.radioBtn1, showInListing == 1);
            CompoundButtonBindingAdapter.setChecked(this.radioBtn2, showInListing == 0);
        }
        // Runs on every pass, after this binding's own updates and whatever the flags, so toolbar
        // changes are applied even when only the toolbar is dirty.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, so a dirty toolbar keeps this binding
        // pending.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so both layouts are fully rebound on the next pass.
        this.mboundView1.invalidateAll();
        requestRebind();
    }
}
