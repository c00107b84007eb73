/*
 * Binds a form screen: twenty text fields filled from an AssumptionModel, a submit button, a
 * scroll view, three TextInputLayouts and a toolbar include are located by mapBindings.
 * setFormViewModel, setLoading and setEnabled each store their value, set one dirty bit and
 * request a rebind. executeBindings then refreshes only the view groups whose bit, or
 * invalidateAll's bit 16, is set. The model fills the text fields, loading drives the submit
 * button and scroll view, and enabled drives the three layouts. The toolbar include runs its own
 * pass at the end of every rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.greensolar.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.AssumptionModel;
import utils.ViewUtils;

public class DepreciationModelBinding extends FormEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout layoutContainer;
    private final TextInputLayout tilEnd;
    private final NestedScrollView scrollView;
    private final TextInputLayout tilNote;
    private final TextInputLayout tilStart;
    /**
     * Dirty bits are 2 for the model, 4 for loading, 8 for enabled, and 16 set by invalidateAll(). The start
     * value of -1 has every bit set, but the constructor's call to invalidateAll() replaces it with 16.
     */
    private long dirtyFlags = -1L;

    public DepreciationModelBinding(DataBindingComponent bindingComponent, View root) {
        // 28 slots: index 0 is the root layout, 1 the scroll view, 26 the toolbar include and 27
        // the only view found by id; the rest are tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private DepreciationModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatButton) bindings[25], (EditText) bindings[15], (EditText) bindings[14], (EditText) bindings[24], (EditText) bindings[18], (EditText) bindings[2], (EditText) bindings[11], (EditText) bindings[13], (EditText) bindings[23], (EditText) bindings[20], (EditText) bindings[19], (EditText) bindings[21], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[16], (EditText) bindings[17], (EditText) bindings[7], (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[9], (EditText) bindings[22], (EditText) bindings[27], (ToolbarSimpleBackBinding) bindings[26]);
        // mapBindings found these views by their tags; clearing the tags once the views are held
        // leaves them free for other use.
        submitButton.setTag(null);
        emailInput.setTag(null);
        passwordInput.setTag(null);
        phoneInput.setTag(null);
        nameInput.setTag(null);
        addressInput.setTag(null);
        cityInput.setTag(null);
        stateInput.setTag(null);
        zipInput.setTag(null);
        countryInput.setTag(null);
        noteInput.setTag(null);
        referenceInput.setTag(null);
        dateInput.setTag(null);
        amountInput.setTag(null);
        rateInput.setTag(null);
        taxInput.setTag(null);
        totalInput.setTag(null);
        discountInput.setTag(null);
        remarksInput.setTag(null);
        codeInput.setTag(null);
        titleInput.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.tilStart = (TextInputLayout) bindings[10];
        this.tilStart.setTag(null);
        this.tilEnd = (TextInputLayout) bindings[12];
        this.tilEnd.setTag(null);
        this.tilNote = (TextInputLayout) bindings[8];
        this.tilNote.setTag(null);
        // Makes the toolbar include a child of this binding, so invalidateAll and executeBindings
        // here can drive it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Seeds the flags with 16, which falls inside all three masks in executeBindings(). This means the first
        // pass fills every view before any setter is called.
        invalidateAll();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Sets bit 4, which the mask 20 in executeBindings reacts to.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // Sets bit 8, which the mask 24 reacts to.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setFormViewModel(AssumptionModel formViewModel) {
        this.formViewModel = formViewModel;
        synchronized (this) {
            // Sets bit 2, which the mask 18 reacts to, so a new model refreshes only the text
            // fields.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means a setter called mid-pass marks work for
            // the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        AssumptionModel formViewModel = this.formViewModel;
        Boolean loading = this.loading;
        Boolean enabled = this.enabled;
        String country;
        String amount;
        String discount;
        String date;
        String zip;
        String total;
        String note;
        String phone;
        String rate;
        String email;
        String code;
        String tax;
        String reference;
        String password;
        String remarks;
        String name;
        String state;
        String city;
        String address;
        String title = null;
        boolean showProgress = false;
        boolean isEnabled = false;
        boolean hides = false;
        // 18 is 2 plus 16. For example, after setLoading alone the flags are 4, so 4 & 18 = 0 and
        // no text field is touched, which leaves whatever text the fields hold.
        long modelDirty = dirtyFlags & 18;
        if (modelDirty != 0) {
            // A null model gives null for every field; the block below shows each null as empty
            // text.
            title = formViewModel != null ? formViewModel.getTitle() : null;
            country = formViewModel != null ? formViewModel.getCountry() : null;
            amount = formViewModel != null ? formViewModel.getAmount() : null;
            discount = formViewModel != null ? formViewModel.getDiscount() : null;
            date = formViewModel != null ? formViewModel.getDate() : null;
            zip = formViewModel != null ? formViewModel.getZip() : null;
            total = formViewModel != null ? formViewModel.getTotal() : null;
            state = formViewModel != null ? formViewModel.getState() : null;
            city = formViewModel != null ? formViewModel.getCity() : null;
            address = formViewModel != null ? formViewModel.getAddress() : null;
            note = formViewModel != null ? formViewModel.getNote() : null;
            phone = formViewModel != null ? formViewModel.getPhone() : null;
            rate = formViewModel != null ? formViewModel.getRate() : null;
            email = formViewModel != null ? formViewModel.getEmail() : null;
            code = formViewModel != null ? formViewModel.getCode() : null;
            tax = formViewModel != null ? formViewModel.getTax() : null;
            reference = formViewModel != null ? formViewModel.getReference() : null;
            password = formViewModel != null ? formViewModel.getPassword() : null;
            remarks = formViewModel != null ? formViewModel.getRemarks() : null;
            name = formViewModel != null ? formViewModel.getName() : null;
        } else {
            // These nulls only satisfy definite assignment: the text setters below run under the
            // same mask, so these values are never shown.
            city = null;
            address = null;
            amount = null;
            note = null;
            phone = null;
            rate = null;
            email = null;
            country = null;
            date = null;
            zip = null;
            total = null;
            code = null;
            tax = null;
            reference = null;
            password = null;
            remarks = null;
            name = null;
            state = null;
            discount = null;
        }
        // Each value is shown as "" + value, and a missing one as empty text
        if (modelDirty != 0) {
            title = title == null ? "" : "" + title;
            country = country == null ? "" : "" + country;
            amount = amount == null ? "" : "" + amount;
            discount = discount == null ? "" : "" + discount;
            date = date == null ? "" : "" + date;
            zip = zip == null ? "" : "" + zip;
            total = total == null ? "" : "" + total;
            state = state == null ? "" : "" + state;
            city = city == null ? "" : "" + city;
            address = address == null ? "" : "" + address;
            note = note == null ? "" : "" + note;
            phone = phone == null ? "" : "" + phone;
            rate = rate == null ? "" : "" + rate;
            email = email == null ? "" : "" + email;
            code = code == null ? "" : "" + code;
            tax = tax == null ? "" : "" + tax;
            reference = reference == null ? "" : "" + reference;
            password = password == null ? "" : "" + password;
            remarks = remarks == null ? "" : "" + remarks;
            name = name == null ? "" : "" + name;
        }
        long loadingDirty = dirtyFlags & 20;
        if (loadingDirty != 0) {
            // A null loading value unboxes to false.
            showProgress = ViewDataBinding.safeUnbox(loading);
        }
        long enabledDirty = 24 & dirtyFlags;
        if (enabledDirty != 0) {
            isEnabled = ViewDataBinding.safeUnbox(enabled);
            // hides is the inverse of enabled. With enabled true, the start and end layouts get
            // true and the note layout gets false; a null enabled unboxes to false, which gives
            // true for the note layout.
            hides = ViewDataBinding.safeUnbox(!isEnabled);
        }
        if (loadingDirty != 0) {
            // The same loading flag goes to both the submit button and the scroll view.
            ViewUtils.setViewState(this.submitButton, showProgress);
            ViewUtils.setViewState(this.scrollView, showProgress);
        }
        if (enabledDirty != 0) {
            // The start and end layouts follow enabled directly, while the note layout gets the
            // opposite value.
            ViewUtils.setViewState(this.tilStart, isEnabled);
            ViewUtils.setViewState(this.tilEnd, isEnabled);
            ViewUtils.setViewState(this.tilNote, hides);
        }
        if (modelDirty != 0) {
            // Each field gets its own model value, with empty text standing in for a null value or
            // a null model.
            TextViewBindingAdapter.setText(this.emailInput, email);
            TextViewBindingAdapter.setText(this.passwordInput, password);
            TextViewBindingAdapter.setText(this.phoneInput, phone);
            TextViewBindingAdapter.setText(this.nameInput, name);
            TextViewBindingAdapter.setText(this.addressInput, address);
            TextViewBindingAdapter.setText(this.cityInput, city);
            TextViewBindingAdapter.setText(this.stateInput, state);
            TextViewBindingAdapter.setText(this.zipInput, zip);
            TextViewBindingAdapter.setText(this.countryInput, country);
            TextViewBindingAdapter.setText(this.noteInput, note);
            TextViewBindingAdapter.setText(this.referenceInput, reference);
            TextViewBindingAdapter.setText(this.dateInput, date);
            TextViewBindingAdapter.setText(this.amountInput, amount);
            TextViewBindingAdapter.setText(this.rateInput, rate);
            TextViewBindingAdapter.setText(this.taxInput, tax);
            TextViewBindingAdapter.setText(this.totalInput, total);
            TextViewBindingAdapter.setText(this.discountInput, discount);
            TextViewBindingAdapter.setText(this.remarksInput, remarks);
            TextViewBindingAdapter.setText(this.codeInput, code);
            TextViewBindingAdapter.setText(this.titleInput, title);
        }
        // The toolbar include runs its pending work on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include counts as pending work here.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so setter bits pending at this point are replaced; 16
            // matches all three masks, so every view group is still refreshed.
            this.dirtyFlags = 16;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    static {
        // Its size matches the 28 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        int[] includeIndexes = new int[]{26};
        // The root, slot 0, includes the toolbar layout at slot 26.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, includeIndexes, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtSelectDepreciationModel, 27);
    }
}
