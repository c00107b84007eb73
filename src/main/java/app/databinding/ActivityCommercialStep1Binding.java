/*
 * Builds the costing step's binding on FormDetailsBinding. The mapped views go to the superclass
 * constructor, and seven variables, six Boolean visibility flags and a CommercialCategory, drive
 * what executeBindings sets. Each setter stores its value, ORs one bit from 0x1 to 0x40 into
 * mDirtyFlags and requests a rebind; invalidateAll sets bit 0x80. executeBindings snapshots and
 * clears the flags, updates only the sections whose own bit or the 0x80 bit is set, writes the
 * capacity text, then runs the contained handler binding. hasPendingBindings and invalidateAll
 * reach into that binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.model2.CommercialCategory;
import utils.ViewUtils;

/**
 * The costing step of a commercial project: the consumer type and pricing mode radios, the project
 * capacity from the loaded category (viewModel), the category and additional item lists, and the
 * cost, tax and discount fields. showOptions shows the lumpsum section, showAgree the subsidy
 * section, showPhoto the additional details, showList the list section, showCancel the category
 * list and showSubmit the additional item list.
 */
public class ActivityCommercialStep1Binding extends FormDetailsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 71 slots: 0 is the root, 1 the toolbar include and 2 to 70 the ids below. The count must
        // grow with any new id.
        sIncludes = new IncludedLayouts(71);
        // Slot 1 of the mapped array holds the toolbar's own binding object rather than a view.
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        // Each id maps to its index in the array that mapBindings returns. The constructor reads
        // the views back by these same indexes, so a renumbered entry must be renumbered there
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtProjectPvCapacity, 2);
        sViewsWithIds.put(R.id.cardViewUpdateCapacity, 3);
        sViewsWithIds.put(R.id.edtPVCapacity, 4);
        sViewsWithIds.put(R.id.radioResidentialConsumer, 5);
        sViewsWithIds.put(R.id.radioNonResidentialConsumer, 6);
        sViewsWithIds.put(R.id.radioLumpsum, 7);
        sViewsWithIds.put(R.id.radioPriceBreakup, 8);
        sViewsWithIds.put(R.id.edtDefaultTemplate, 9);
        sViewsWithIds.put(R.id.edtTemplateName, 10);
        sViewsWithIds.put(R.id.btnSaveDefaultTemplate, 11);
        sViewsWithIds.put(R.id.sectionTwo, 12);
        sViewsWithIds.put(R.id.edtLumpsumCost, 13);
        sViewsWithIds.put(R.id.edtCapacityAmount, 14);
        sViewsWithIds.put(R.id.edtTaxes, 15);
        sViewsWithIds.put(R.id.edtTaxType, 16);
        sViewsWithIds.put(R.id.checkBoxShowList, 17);
        sViewsWithIds.put(R.id.sectionFour, 18);
        sViewsWithIds.put(R.id.rvCategory, 19);
        sViewsWithIds.put(R.id.rvAdditionalItems, 20);
        sViewsWithIds.put(R.id.imgAdditionalDetail, 21);
        sViewsWithIds.put(R.id.llAdditionalDetail, 22);
        sViewsWithIds.put(R.id.edtIAndCAmount, 23);
        sViewsWithIds.put(R.id.edtIAndCTaxes, 24);
        sViewsWithIds.put(R.id.edtIAndCTaxType, 25);
        sViewsWithIds.put(R.id.edtIAndCCost, 26);
        sViewsWithIds.put(R.id.edtIAndCTaxAmount, 27);
        sViewsWithIds.put(R.id.edtIAndCTotal, 28);
        sViewsWithIds.put(R.id.edtSpecialProvisionOrFeature, 29);
        sViewsWithIds.put(R.id.edtCostOne, 30);
        sViewsWithIds.put(R.id.edtCostTwo, 31);
        sViewsWithIds.put(R.id.edtCostThree, 32);
        sViewsWithIds.put(R.id.edtTotalEPCCost, 33);
        sViewsWithIds.put(R.id.edtDiscount, 34);
        sViewsWithIds.put(R.id.edtDiscountType, 35);
        sViewsWithIds.put(R.id.edtDiscountAmount, 36);
        sViewsWithIds.put(R.id.edtGrandTotal, 37);
        sViewsWithIds.put(R.id.sectionThree, 38);
        sViewsWithIds.put(R.id.edtSubsidyAmount, 39);
        sViewsWithIds.put(R.id.edtNetAmount, 40);
        // Indexes 41 to 69 hold the cancel button, a second card, and its name, contact, address,
        // date and extra inputs with their labels and error texts. Each of these reaches the
        // superclass constructor only once, in the first run of arguments.
        sViewsWithIds.put(R.id.cancelButton, 41);
        sViewsWithIds.put(R.id.secondCard, 42);
        sViewsWithIds.put(R.id.titleText, 43);
        sViewsWithIds.put(R.id.subtitleText, 44);
        sViewsWithIds.put(R.id.hintText, 45);
        sViewsWithIds.put(R.id.nameInput, 46);
        sViewsWithIds.put(R.id.emailInput, 47);
        sViewsWithIds.put(R.id.nameLabel, 48);
        sViewsWithIds.put(R.id.phoneInput, 49);
        sViewsWithIds.put(R.id.phoneLabel, 50);
        sViewsWithIds.put(R.id.addressInput, 51);
        sViewsWithIds.put(R.id.addressLabel, 52);
        sViewsWithIds.put(R.id.cityLabel, 53);
        sViewsWithIds.put(R.id.cityInput, 54);
        sViewsWithIds.put(R.id.zipInput, 55);
        sViewsWithIds.put(R.id.zipLabel, 56);
        sViewsWithIds.put(R.id.countryInput, 57);
        sViewsWithIds.put(R.id.countryLabel, 58);
        sViewsWithIds.put(R.id.stateInput, 59);
        sViewsWithIds.put(R.id.stateLabel, 60);
        sViewsWithIds.put(R.id.dateLabel, 61);
        sViewsWithIds.put(R.id.dateInput, 62);
        sViewsWithIds.put(R.id.genderLabel, 63);
        sViewsWithIds.put(R.id.extraInput1, 64);
        sViewsWithIds.put(R.id.extraInput2, 65);
        sViewsWithIds.put(R.id.extraInput3, 66);
        sViewsWithIds.put(R.id.errorText1, 67);
        sViewsWithIds.put(R.id.errorText2, 68);
        sViewsWithIds.put(R.id.errorText3, 69);
        // btnNext takes the last index, 70; the constructor passes it to the superclass twice.
        sViewsWithIds.put(R.id.btnNext, 70);
    }

    /**
     * The root LinearLayout at slot 0; the shown code uses it only to clear its tag.
     */
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 showSubmit, 0x2 showCancel, 0x4 showAgree, 0x8 showPhoto, 0x10 showOptions, 0x20
     * showList, 0x40 viewModel and 0x80 invalidate all. The constructor replaces the all-ones
     * start value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommercialStep1Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }

    private ActivityCommercialStep1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not index order. bindings[1], [3],
        // [5] to [8], [17], [19] to [22] and [70] appear twice, so two superclass parameters
        // receive the same object.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[70]
                , (AppCompatButton) bindings[41]
                , (CardView) bindings[3]
                , (CardView) bindings[42]
                , (AppCompatCheckBox) bindings[17]
                , (TextView) bindings[43]
                , (TextView) bindings[44]
                , (TextView) bindings[45]
                , (EditText) bindings[46]
                , (EditText) bindings[47]
                , (TextView) bindings[48]
                , (EditText) bindings[49]
                , (TextView) bindings[50]
                , (EditText) bindings[51]
                , (TextView) bindings[52]
                , (TextView) bindings[53]
                , (EditText) bindings[54]
                , (EditText) bindings[55]
                , (TextView) bindings[56]
                , (EditText) bindings[57]
                , (TextView) bindings[58]
                , (EditText) bindings[59]
                , (TextView) bindings[60]
                , (TextView) bindings[61]
                , (EditText) bindings[62]
                , (TextView) bindings[63]
                , (EditText) bindings[64]
                , (EditText) bindings[65]
                , (EditText) bindings[66]
                , (TextView) bindings[67]
                , (TextView) bindings[68]
                , (TextView) bindings[69]
                , (ImageView) bindings[21]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[18]
                , (AppCompatRadioButton) bindings[5]
                , (AppCompatRadioButton) bindings[6]
                , (AppCompatRadioButton) bindings[7]
                , (AppCompatRadioButton) bindings[8]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[20]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (ToolbarSimpleBackBinding) bindings[1]
                , (AppCompatRadioButton) bindings[5]
                , (AppCompatRadioButton) bindings[6]
                , (AppCompatRadioButton) bindings[7]
                , (AppCompatRadioButton) bindings[8]
                , (AppCompatButton) bindings[70]
                , (CardView) bindings[3]
                , (ImageView) bindings[21]
                , (EditText) bindings[16]
                , (EditText) bindings[25]
                , (EditText) bindings[35]
                , (EditText) bindings[9]
                , (AppCompatButton) bindings[11]
                , (EditText) bindings[34]
                , (LinearLayout) bindings[22]
                , (EditText) bindings[4]
                , (EditText) bindings[10]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[20]
                , (AppCompatCheckBox) bindings[17]
                , (EditText) bindings[23]
                , (EditText) bindings[24]
                , (EditText) bindings[29]
                , (EditText) bindings[13]
                , (EditText) bindings[15]
                , (EditText) bindings[14]
                , (EditText) bindings[39]
                , (EditText) bindings[36]
                , (EditText) bindings[30]
                , (EditText) bindings[31]
                , (EditText) bindings[32]
                , (EditText) bindings[33]
                , (EditText) bindings[2]
                , (EditText) bindings[26]
                , (EditText) bindings[27]
                , (EditText) bindings[28]
                , (EditText) bindings[37]
                , (EditText) bindings[40]
        );
        // handler is the child binding that executeBindings, hasPendingBindings and invalidateAll
        // drive; linking it here routes its rebind requests through this binding.
        setContainedBinding(this.handler);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x80, so the first pass runs every branch: it passes false to all six visibility
        // calls while the flags are still null, and sets the capacity text to null.
        invalidateAll();
    }

    /**
     * Like every setter below, this stores the value, ORs its own bit and requests a rebind.
     * Nothing changes on screen until executeBindings runs.
     */
    @Override
    public void setShowSubmit(Boolean showSubmit) {
        this.mShowSubmit = showSubmit;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    public void setShowCancel(Boolean showCancel) {
        this.mShowCancel = showCancel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public void setShowAgree(Boolean showAgree) {
        this.mShowAgree = showAgree;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setShowPhoto(Boolean showPhoto) {
        this.mShowPhoto = showPhoto;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public void setShowOptions(Boolean showOptions) {
        this.mShowOptions = showOptions;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setShowList(Boolean showList) {
        this.mShowList = showList;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    /**
     * The 0x40 bit feeds only the capacity text. Setting the same category object again still
     * marks the bit and rewrites the text.
     */
    @Override
    public void setViewModel(CommercialCategory viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears inside the lock, so a setter called during the view updates keeps its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showSubmit = this.mShowSubmit;
        Boolean showCancel = this.mShowCancel;
        Boolean showAgree = this.mShowAgree;
        Boolean showPhoto = this.mShowPhoto;
        Boolean showOptions = this.mShowOptions;
        Boolean showList = this.mShowList;
        CommercialCategory viewModel = this.mViewModel;
        // Each mask is one setter bit plus 0x80. For example, setShowSubmit alone leaves flags at
        // 0x1; 0x1 & 0x81 is non-zero, while 0x1 & 0x82 and every other mask give 0, so only this
        // branch runs. A null flag unboxes to false.
        if ((dirtyFlags & 0x81L) != 0) {
            ViewUtils.setVisible(this.listTwo, safeUnbox(showSubmit));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ViewUtils.setVisible(this.listOne, safeUnbox(showCancel));
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ViewUtils.setVisible(this.sectionThree, safeUnbox(showAgree));
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ViewUtils.setVisible(this.sectionOne, safeUnbox(showPhoto));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ViewUtils.setVisible(this.sectionTwo, safeUnbox(showOptions));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewUtils.setVisible(this.sectionFour, safeUnbox(showList));
        }
        // 0xc0 is 0x40 | 0x80. With a null viewModel the text is set to null; otherwise it is set
        // to getCapacityString().
        if ((dirtyFlags & 0xc0L) != 0) {
            String capacity = viewModel != null ? viewModel.getCapacityString() : null;
            TextViewBindingAdapter.setText(this.edtProjectPvCapacity, capacity);
        }
        // The contained binding runs after this binding's own views are set.
        executeBindingsOn(this.handler);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if any bit of this binding is set; otherwise the contained binding decides the
        // answer.
        if (this.handler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 drops any single bits, which loses nothing because every mask
            // includes 0x80.
            mDirtyFlags = 0x80L;
        }
        this.handler.invalidateAll();
        requestRebind();
    }
}
