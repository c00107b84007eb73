/*
 * Binds the create-enquiry form. Its many input views are handed to ApplicationFormBinding, and
 * this class drives only three values: the MediaAdapter, the enabled flag and the title string.
 * Each setter raises its own bit (0x1, 0x2, 0x4) and requests a rebind. executeBindings then
 * updates only the views whose bit, or the invalidate-all bit 0x8, is set. The adapter goes on
 * rvList, enabled shows or hides cardView, and title is passed to ViewUtils.loadImage for
 * imgPhoto.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.greensolar.app.R;

import app.adapter.MediaAdapter;
import utils.ViewUtils;

/**
 * Binds activity_create_enquiry: adapter is the adapter of rvList; enabled shows or hides
 * cardView; title loads the image of imgPhoto.
 */
public class ActivityCreateEnquiryBinding extends ApplicationFormBinding {

    /**
     * 39 slots: root at 0, the three bound views at 1 to 3, id-mapped views at 4 to 37 and the
     * toolbar include at 38.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(39);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{38}, new int[]{R.layout.toolbar_simple_back});
        // Slots 1 to 3 (cardView, imgPhoto, rvList) are not mapped by id here; the constructor
        // clears their tags after mapping instead.
        sViewsWithIds.put(R.id.txtAreaInMeter, 4);
        sViewsWithIds.put(R.id.txtAreaInFeet, 5);
        sViewsWithIds.put(R.id.edtSource, 6);
        sViewsWithIds.put(R.id.edtCategory, 7);
        sViewsWithIds.put(R.id.edtProjectType, 8);
        sViewsWithIds.put(R.id.edtPVCapacity, 9);
        sViewsWithIds.put(R.id.edtOtherSource, 10);
        sViewsWithIds.put(R.id.tilOtherSource, 11);
        sViewsWithIds.put(R.id.edtMonthly, 12);
        sViewsWithIds.put(R.id.edtRoofTopArea, 13);
        sViewsWithIds.put(R.id.edtEmail, 14);
        sViewsWithIds.put(R.id.btnCreate, 15);
        sViewsWithIds.put(R.id.nameEdit, 16);
        sViewsWithIds.put(R.id.toEdit, 17);
        sViewsWithIds.put(R.id.houseEdit, 18);
        sViewsWithIds.put(R.id.addressEdit, 19);
        sViewsWithIds.put(R.id.cityEdit, 20);
        sViewsWithIds.put(R.id.stateEdit, 21);
        sViewsWithIds.put(R.id.zipEdit, 22);
        sViewsWithIds.put(R.id.countryEdit, 23);
        sViewsWithIds.put(R.id.phoneEdit, 24);
        sViewsWithIds.put(R.id.contactEdit, 25);
        sViewsWithIds.put(R.id.ownerEdit, 26);
        sViewsWithIds.put(R.id.noteEdit, 27);
        sViewsWithIds.put(R.id.remarksEdit, 28);
        sViewsWithIds.put(R.id.imgAddVisitingCard, 29);
        sViewsWithIds.put(R.id.llShowAdditionalData, 30);
        sViewsWithIds.put(R.id.firstRadioButton, 31);
        sViewsWithIds.put(R.id.radioButton, 32);
        sViewsWithIds.put(R.id.rvList2, 33);
        sViewsWithIds.put(R.id.textInputLayout2, 34);
        sViewsWithIds.put(R.id.textInputLayout, 35);
        sViewsWithIds.put(R.id.textView77, 36);
        sViewsWithIds.put(R.id.secondTextView, 37);
    }

    // 0x1L: adapter changed, 0x2L: enabled changed, 0x4L: title changed, 0x8L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ActivityCreateEnquiryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private ActivityCreateEnquiryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, and several views appear twice, for
        // example slot 15 as both a Button and an AppCompatButton and slot 16 at two positions.
        super(bindingComponent, root, 0
                , (EditText) bindings[19]
                , (EditText) bindings[20]
                , (RecyclerView) bindings[33]
                , (Button) bindings[15]
                , (View) bindings[29]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (EditText) bindings[8]
                , (TextInputLayout) bindings[35]
                , (EditText) bindings[16]
                , (EditText) bindings[24]
                , (EditText) bindings[9]
                , (EditText) bindings[10]
                , (TextInputLayout) bindings[11]
                , (RadioButton) bindings[32]
                , (EditText) bindings[28]
                , (EditText) bindings[12]
                , (EditText) bindings[13]
                , (EditText) bindings[14]
                , (AppCompatButton) bindings[15]
                , (CardView) bindings[1]
                , (EditText) bindings[16]
                , (EditText) bindings[17]
                , (EditText) bindings[18]
                , (EditText) bindings[19]
                , (EditText) bindings[20]
                , (EditText) bindings[21]
                , (EditText) bindings[22]
                , (EditText) bindings[23]
                , (EditText) bindings[24]
                , (EditText) bindings[25]
                , (EditText) bindings[26]
                , (EditText) bindings[27]
                , (EditText) bindings[28]
                , (ImageView) bindings[2]
                , (ImageView) bindings[29]
                , (LinearLayout) bindings[30]
                , (AppCompatRadioButton) bindings[31]
                , (AppCompatRadioButton) bindings[32]
                , (RecyclerView) bindings[33]
                , (RecyclerView) bindings[3]
                , (TextInputLayout) bindings[34]
                , (TextInputLayout) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three bound views carried tags in the layout; the tags are cleared now that the
        // views are mapped.
        this.cardView.setTag(null);
        this.imgPhoto.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAdapter(MediaAdapter adapter) {
        // Stored in mAdapter1, the field that executeBindings reads.
        this.mAdapter1 = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(205);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            // Bits from several setters accumulate before a pass: setAdapter then setTitle leaves
            // 0x5, so a single pass refreshes both rvList and imgPhoto.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once, so every branch below uses the same snapshot.
        MediaAdapter adapter = this.mAdapter1;
        Boolean enabled = this.mEnabled;
        String title = this.mTitle;

        // 0x9 is the adapter bit plus invalidate-all: after setAdapter alone the flags are 0x1,
        // and 0x1 & 0x9 = 1, so the adapter is set; after setEnabled alone, 0x2 & 0x9 = 0 and this
        // step is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rvList.setAdapter(adapter);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa = 0x2 | 0x8. safeUnbox makes a null enabled false, so cardView stays GONE until
            // setEnabled(true).
            this.cardView.setVisibility(safeUnbox(enabled) ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc = 0x4 | 0x8; a null title is still passed to loadImage.
            ViewUtils.loadImage(this.imgPhoto, title);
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
            // After this the flags are 0x8, which matches all three masks, so every bound view is
            // refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
