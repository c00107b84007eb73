/*
 * Pushes a settings user object into the fourth site-survey screen, reusing the view fields
 * declared by SettingsFormBinding. The constructor finds 37 views through mapBindings and passes
 * them positionally to the superclass constructor, keeping only the root here. setUser stores the
 * user, sets bit 0x1 and schedules a rebind. executeBindings then copies five of the user's values
 * into text fields, and the remaining views are left to the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.SettingsUser;
import com.google.android.material.textfield.TextInputLayout;
import com.greensolar.app.R;

/**
 * Binding of activity_site_survey_step_4. The survey settings (user) fill the capacity, distribution
 * company, service number, sanctioned load and notes; the screen fills the choices from them. The
 * form's other inputs are kept out of sight.
 */
public class ActivitySiteSurveyStep4Binding extends SettingsFormBinding {

    /**
     * No include tags in this layout, so no include table is given to mapBindings.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 36 hold views with ids. Slot 0 is the root, found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.edtTypeOfCustomer, 2);
        sViewsWithIds.put(R.id.edtDistrubutionCompany, 3);
        sViewsWithIds.put(R.id.edtServiceNo, 4);
        sViewsWithIds.put(R.id.edtSactionLoad, 5);
        sViewsWithIds.put(R.id.edtPVCapacity, 6);
        sViewsWithIds.put(R.id.txtKW, 7);
        sViewsWithIds.put(R.id.txtKVA, 8);
        sViewsWithIds.put(R.id.edtMeterType, 9);
        sViewsWithIds.put(R.id.llOtherMeterType, 10);
        sViewsWithIds.put(R.id.edtOtherMeterType, 11);
        sViewsWithIds.put(R.id.edtMeterAccuracy, 12);
        sViewsWithIds.put(R.id.llOtherMeterAccuracy, 13);
        sViewsWithIds.put(R.id.edtOtherMeterAccuracy, 14);
        sViewsWithIds.put(R.id.rgNetMetering, 15);
        sViewsWithIds.put(R.id.rbYes, 16);
        sViewsWithIds.put(R.id.rbNo, 17);
        sViewsWithIds.put(R.id.rvMonthlyCycle, 18);
        sViewsWithIds.put(R.id.llMonthlyBill, 19);
        sViewsWithIds.put(R.id.rvMonthlyBill, 20);
        sViewsWithIds.put(R.id.edtNotes, 21);
        sViewsWithIds.put(R.id.h1, 22);
        sViewsWithIds.put(R.id.tietFirstName, 23);
        sViewsWithIds.put(R.id.tietEmail, 24);
        sViewsWithIds.put(R.id.tietPhone, 25);
        sViewsWithIds.put(R.id.tietAddress, 26);
        sViewsWithIds.put(R.id.tietCity, 27);
        sViewsWithIds.put(R.id.tietState, 28);
        sViewsWithIds.put(R.id.tilPinCode, 29);
        sViewsWithIds.put(R.id.tietPostcode, 30);
        sViewsWithIds.put(R.id.h2, 31);
        sViewsWithIds.put(R.id.tilSolarKit, 32);
        sViewsWithIds.put(R.id.textViewPolicyBrochure, 33);
        sViewsWithIds.put(R.id.textViewSolarBrochure, 34);
        sViewsWithIds.put(R.id.txtSolarKit, 35);
        sViewsWithIds.put(R.id.btnSubmit, 36);
    }

    /**
     * Root of the layout, held here because the superclass constructor does not receive it.
     */
    private final LinearLayout mboundView0;
    // 0x1: user, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivitySiteSurveyStep4Binding(DataBindingComponent bindingComponent, View root) {
        // 37 slots, indices 0 to 36, which covers the highest slot used, btnSubmit at 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ActivitySiteSurveyStep4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast must line up with the superclass parameter order.
        // A same-typed view in the wrong slot would bind silently to the wrong field. Slots 16 to
        // 21 are passed twice, so the superclass receives the same view objects for two parameters
        // each.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[36]
                , (TextView) bindings[22]
                , (EditText) bindings[23]
                , (EditText) bindings[24]
                , (EditText) bindings[25]
                , (EditText) bindings[26]
                , (EditText) bindings[27]
                , (EditText) bindings[28]
                , (EditText) bindings[30]
                , (TextView) bindings[31]
                , (EditText) bindings[21]
                , (LinearLayout) bindings[19]
                , (TextInputLayout) bindings[29]
                , (TextInputLayout) bindings[32]
                , (AppCompatRadioButton) bindings[16]
                , (AppCompatRadioButton) bindings[17]
                , (RadioGroup) bindings[15]
                , (RecyclerView) bindings[20]
                , (RecyclerView) bindings[18]
                , (NestedScrollView) bindings[1]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[35]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (EditText) bindings[9]
                , (LinearLayout) bindings[10]
                , (EditText) bindings[11]
                , (EditText) bindings[12]
                , (LinearLayout) bindings[13]
                , (EditText) bindings[14]
                , (AppCompatRadioButton) bindings[16]
                , (AppCompatRadioButton) bindings[17]
                , (RecyclerView) bindings[18]
                , (LinearLayout) bindings[19]
                , (RecyclerView) bindings[20]
                , (EditText) bindings[21]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the five text fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 satisfies the 0x3 mask in executeBindings, so the next pass rewrites all five
            // fields.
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

    /**
     * Overrides the superclass setter. The value lands in the inherited user field that
     * executeBindings reads.
     */
    @Override
    public void setUser(SettingsUser user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a setUser call during the pass is
            // handled by the next pass.
            mDirtyFlags = 0;
        }
        SettingsUser user = this.user;
        // 0x3 covers the user bit and invalidate-all. With a null user, every field receives null
        // in place of the getter values, so setting null replaces all five texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.edtPVCapacity, user != null ? user.getPvCapacity() : null);
            TextViewBindingAdapter.setText(this.edtDistrubutionCompany, user != null ? user.getDistributionCompany() : null);
            TextViewBindingAdapter.setText(this.edtServiceNo, user != null ? user.getServiceNo() : null);
            TextViewBindingAdapter.setText(this.edtSactionLoad, user != null ? user.getSanctionedLoad() : null);
            TextViewBindingAdapter.setText(this.edtNotes, user != null ? user.getNotes() : null);
        }
    }
}
