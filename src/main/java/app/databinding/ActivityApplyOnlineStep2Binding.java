/*
 * Binds step two of the online application form. The 74 views found by ID, at slots 4 to 77, are
 * passed to RegistrationFormBinding4. Four tagged views (the root ScrollView, a TextView and two
 * LinearLayouts) are kept privately, and the last three receive bound values. Thirteen setters
 * each store a value in a parent field and set one bit of mDirtyFlags; the flagN, account and
 * settings setters reach the same code by delegation. executeBindings snapshots and clears the
 * bits, then updates only the views whose bit, or the invalidate-all bit, is set: eleven
 * visibility changes and the consumer name text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.ConsumerResult;
import app.model2.LoginResponse;
import com.google.android.material.textfield.TextInputLayout;
import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of activity_apply_online_step2. The eleven flags (flagOne to flagEleven by their names)
 * show the detail, installer and communication-address sections, the document lists that have
 * files and the add button of other documents; consumerDetail (account) shows the consumer found
 * for the number. The login data (settings) is kept for the screen.
 */
public class ActivityApplyOnlineStep2Binding extends RegistrationFormBinding4 {

    /**
     * There are no includes, so mapBindings works from the ID table and the layout tags alone.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to a slot from 4 to 77. Slots 0 to 3 are the tagged views held
        // privately below, which gives the 78-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtDiscom, 4);
        sViewsWithIds.put(R.id.edtConsumerNo, 5);
        sViewsWithIds.put(R.id.llTno, 6);
        sViewsWithIds.put(R.id.edtTNo, 7);
        sViewsWithIds.put(R.id.btnSearch, 8);
        sViewsWithIds.put(R.id.cardVendorDetail, 9);
        sViewsWithIds.put(R.id.edtSanction, 10);
        sViewsWithIds.put(R.id.tilPvCapacity, 11);
        sViewsWithIds.put(R.id.edtPVCapacity, 12);
        sViewsWithIds.put(R.id.edtSource, 13);
        sViewsWithIds.put(R.id.radioGroupPhase, 14);
        sViewsWithIds.put(R.id.radioOnePhase, 15);
        sViewsWithIds.put(R.id.radioThreePhase, 16);
        sViewsWithIds.put(R.id.radioGroupNetMeter, 17);
        sViewsWithIds.put(R.id.radioDiscom, 18);
        sViewsWithIds.put(R.id.radioInstaller, 19);
        sViewsWithIds.put(R.id.imageViewBiDirectionalInfo, 20);
        sViewsWithIds.put(R.id.tilInstaller, 21);
        sViewsWithIds.put(R.id.edtInstaller, 22);
        sViewsWithIds.put(R.id.edtInstallerEmail, 23);
        sViewsWithIds.put(R.id.edtInstallerMobileNo, 24);
        sViewsWithIds.put(R.id.edtConsumerEmail, 25);
        sViewsWithIds.put(R.id.edtConsumerMobileNo, 26);
        sViewsWithIds.put(R.id.radioGroupTitle, 27);
        sViewsWithIds.put(R.id.radioMR, 28);
        sViewsWithIds.put(R.id.radioMrs, 29);
        sViewsWithIds.put(R.id.radioMs, 30);
        sViewsWithIds.put(R.id.edtFirstName, 31);
        sViewsWithIds.put(R.id.edtMiddleName, 32);
        sViewsWithIds.put(R.id.edtLastName, 33);
        sViewsWithIds.put(R.id.edtAddressLine1, 34);
        sViewsWithIds.put(R.id.edtCity, 35);
        sViewsWithIds.put(R.id.edtTaluka, 36);
        sViewsWithIds.put(R.id.edtDistrict, 37);
        sViewsWithIds.put(R.id.edtState, 38);
        sViewsWithIds.put(R.id.edtPincode, 39);
        sViewsWithIds.put(R.id.chkSameAddress, 40);
        sViewsWithIds.put(R.id.edtCommunicationAddress, 41);
        sViewsWithIds.put(R.id.radioGroupCategory, 42);
        sViewsWithIds.put(R.id.radioGeneral, 43);
        sViewsWithIds.put(R.id.radioSc, 44);
        sViewsWithIds.put(R.id.radioSt, 45);
        sViewsWithIds.put(R.id.radioObc, 46);
        sViewsWithIds.put(R.id.cardProfilePhoto, 47);
        sViewsWithIds.put(R.id.imgAddProfilePhoto, 48);
        sViewsWithIds.put(R.id.rvProfilePhoto, 49);
        sViewsWithIds.put(R.id.cardElectricityBill, 50);
        sViewsWithIds.put(R.id.imgAddElectricityBill, 51);
        sViewsWithIds.put(R.id.rvElectricityBill, 52);
        sViewsWithIds.put(R.id.cardAadhaarCard, 53);
        sViewsWithIds.put(R.id.edtDocAadhaarNo, 54);
        sViewsWithIds.put(R.id.imgAddAdharCard, 55);
        sViewsWithIds.put(R.id.rvAadharCard, 56);
        sViewsWithIds.put(R.id.cardPanCard, 57);
        sViewsWithIds.put(R.id.edtPanCardNo, 58);
        sViewsWithIds.put(R.id.imgAddPanCard, 59);
        sViewsWithIds.put(R.id.rvPanCard, 60);
        sViewsWithIds.put(R.id.radioGroupOwnership, 61);
        sViewsWithIds.put(R.id.radioOwned, 62);
        sViewsWithIds.put(R.id.radioRented, 63);
        sViewsWithIds.put(R.id.cardPremisesOwnership, 64);
        sViewsWithIds.put(R.id.edtPremisesDocNo, 65);
        sViewsWithIds.put(R.id.imageViewPremisesInfo, 66);
        sViewsWithIds.put(R.id.imgAddPremisesOwnership, 67);
        sViewsWithIds.put(R.id.rvPremisesOwnership, 68);
        sViewsWithIds.put(R.id.cardCastCertificate, 69);
        sViewsWithIds.put(R.id.imgAddCastCertificate, 70);
        sViewsWithIds.put(R.id.rvCastCertificate, 71);
        sViewsWithIds.put(R.id.cardOtherDocs, 72);
        sViewsWithIds.put(R.id.imgAddOtherDoc, 73);
        sViewsWithIds.put(R.id.rvOtherDocs, 74);
        sViewsWithIds.put(R.id.chkAdditionalConsent, 75);
        sViewsWithIds.put(R.id.chkDeclaration, 76);
        sViewsWithIds.put(R.id.btnSubmit, 77);
    }

    /**
     * The root view. It only has its tag cleared and receives no bound value.
     */
    private final ScrollView mboundView0;
    /**
     * Receives the consumer name from the account value in executeBindings, or null when no
     * account is set.
     */
    private final TextView mboundView1;
    /**
     * Its visibility follows showDetails (flagTen).
     */
    private final LinearLayout mboundView2;
    /**
     * Its visibility follows showInstaller (flagEleven).
     */
    private final LinearLayout mboundView3;
    // 0x1: canAddOtherDoc, 0x2: hasAadharCard, 0x4: hasCastCertificate, 0x8: hasElectricityBill, 0x10: hasOtherDocs, 0x20: hasOwnershipDoc, 0x40: hasPanCard, 0x80: hasProfilePhoto, 0x100: showCommunicationAddress, 0x200: showDetails, 0x400: showInstaller, 0x800: consumerDetail, 0x1000: loginData, 0x2000: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityApplyOnlineStep2Binding(DataBindingComponent bindingComponent, View root) {
        // 78 slots: the four tagged views at slots 0 to 3 plus the 74 IDs at slots 4 to 77.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }

    private ActivityApplyOnlineStep2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow RegistrationFormBinding4's parameter order, not slot order. The
        // first run groups views by type, and a second run lists many of the same slots again in
        // ascending order, so the parent receives those views under two parameters. Each cast must
        // match the parent parameter at its position; a mismatch fails with ClassCastException
        // when the binding is built.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[8]
                , (AppCompatButton) bindings[77]
                , (CardView) bindings[53]
                , (CardView) bindings[69]
                , (CardView) bindings[50]
                , (CardView) bindings[72]
                , (CardView) bindings[57]
                , (CardView) bindings[64]
                , (CardView) bindings[47]
                , (CardView) bindings[9]
                , (AppCompatCheckBox) bindings[75]
                , (AppCompatCheckBox) bindings[76]
                , (AppCompatCheckBox) bindings[40]
                , (EditText) bindings[31]
                , (EditText) bindings[25]
                , (EditText) bindings[26]
                , (EditText) bindings[34]
                , (EditText) bindings[35]
                , (EditText) bindings[38]
                , (EditText) bindings[39]
                , (EditText) bindings[37]
                , (EditText) bindings[4]
                , (EditText) bindings[13]
                , (EditText) bindings[41]
                , (EditText) bindings[23]
                , (EditText) bindings[58]
                , (EditText) bindings[5]
                , (EditText) bindings[7]
                , (EditText) bindings[54]
                , (EditText) bindings[65]
                , (EditText) bindings[22]
                , (EditText) bindings[24]
                , (EditText) bindings[32]
                , (EditText) bindings[33]
                , (EditText) bindings[36]
                , (EditText) bindings[10]
                , (EditText) bindings[12]
                , (ImageView) bindings[55]
                , (ImageView) bindings[70]
                , (ImageView) bindings[51]
                , (ImageView) bindings[73]
                , (ImageView) bindings[59]
                , (ImageView) bindings[67]
                , (ImageView) bindings[48]
                , (ImageView) bindings[20]
                , (ImageView) bindings[66]
                , (LinearLayout) bindings[6]
                , (TextInputLayout) bindings[11]
                , (AppCompatRadioButton) bindings[18]
                , (AppCompatRadioButton) bindings[43]
                , (AppCompatRadioButton) bindings[19]
                , (AppCompatRadioButton) bindings[28]
                , (AppCompatRadioButton) bindings[29]
                , (AppCompatRadioButton) bindings[30]
                , (AppCompatRadioButton) bindings[46]
                , (AppCompatRadioButton) bindings[15]
                , (AppCompatRadioButton) bindings[62]
                , (AppCompatRadioButton) bindings[63]
                , (AppCompatRadioButton) bindings[44]
                , (AppCompatRadioButton) bindings[45]
                , (AppCompatRadioButton) bindings[16]
                , (RadioGroup) bindings[42]
                , (RadioGroup) bindings[17]
                , (RadioGroup) bindings[61]
                , (RadioGroup) bindings[14]
                , (RadioGroup) bindings[27]
                , (RecyclerView) bindings[56]
                , (RecyclerView) bindings[71]
                , (RecyclerView) bindings[52]
                , (RecyclerView) bindings[74]
                , (RecyclerView) bindings[60]
                , (RecyclerView) bindings[68]
                , (RecyclerView) bindings[49]
                , (TextInputLayout) bindings[21]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[6]
                , (EditText) bindings[7]
                , (AppCompatButton) bindings[8]
                , (CardView) bindings[9]
                , (EditText) bindings[10]
                , (TextInputLayout) bindings[11]
                , (EditText) bindings[12]
                , (EditText) bindings[13]
                , (RadioGroup) bindings[14]
                , (AppCompatRadioButton) bindings[15]
                , (AppCompatRadioButton) bindings[16]
                , (RadioGroup) bindings[17]
                , (AppCompatRadioButton) bindings[18]
                , (AppCompatRadioButton) bindings[19]
                , (ImageView) bindings[20]
                , (EditText) bindings[22]
                , (EditText) bindings[23]
                , (EditText) bindings[24]
                , (EditText) bindings[25]
                , (EditText) bindings[26]
                , (RadioGroup) bindings[27]
                , (AppCompatRadioButton) bindings[28]
                , (AppCompatRadioButton) bindings[29]
                , (AppCompatRadioButton) bindings[30]
                , (EditText) bindings[31]
                , (EditText) bindings[32]
                , (EditText) bindings[33]
                , (EditText) bindings[34]
                , (EditText) bindings[35]
                , (EditText) bindings[36]
                , (EditText) bindings[37]
                , (EditText) bindings[38]
                , (EditText) bindings[39]
                , (AppCompatCheckBox) bindings[40]
                , (EditText) bindings[41]
                , (RadioGroup) bindings[42]
                , (AppCompatRadioButton) bindings[43]
                , (AppCompatRadioButton) bindings[44]
                , (AppCompatRadioButton) bindings[45]
                , (AppCompatRadioButton) bindings[46]
                , (CardView) bindings[47]
                , (ImageView) bindings[48]
                , (RecyclerView) bindings[49]
                , (ImageView) bindings[51]
                , (RecyclerView) bindings[52]
                , (CardView) bindings[53]
                , (EditText) bindings[54]
                , (ImageView) bindings[55]
                , (RecyclerView) bindings[56]
                , (CardView) bindings[57]
                , (EditText) bindings[58]
                , (ImageView) bindings[59]
                , (RecyclerView) bindings[60]
                , (RadioGroup) bindings[61]
                , (AppCompatRadioButton) bindings[62]
                , (AppCompatRadioButton) bindings[63]
                , (EditText) bindings[65]
                , (ImageView) bindings[66]
                , (ImageView) bindings[67]
                , (RecyclerView) bindings[68]
                , (CardView) bindings[69]
                , (ImageView) bindings[70]
                , (RecyclerView) bindings[71]
                , (ImageView) bindings[73]
                , (RecyclerView) bindings[74]
                , (AppCompatCheckBox) bindings[75]
                , (AppCompatCheckBox) bindings[76]
                , (AppCompatButton) bindings[77]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the tags that mapBindings used to find the four tagged views, now that they are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ends construction by setting the invalidate-all bit, so the first executeBindings
        // applies every value. Each value is still null at that point, so each flag is passed as
        // false and the name as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 0x2000 alone makes every branch of
            // executeBindings run, because each mask there includes it.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked; it holds no nested bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each of the thirteen descriptive setters takes the same three steps: store the parent field,
     * OR in its own bit under the lock, then notify listeners and schedule a rebind. Calling
     * several setters before the next frame merges them into one executeBindings that sees all of
     * their bits together.
     */
    @Override
    public void setCanAddOtherDoc(Boolean canAddOtherDoc) {
        // The value goes into the parent's flagOne field before the bit is set, so any pass that
        // sees the bit also sees the value.
        this.flagOne = canAddOtherDoc;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    public void setHasAadharCard(Boolean hasAadharCard) {
        // Bit 0x2 restricts the next pass to rvAadharCard, plus anything else that is already
        // dirty.
        this.flagTwo = hasAadharCard;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    public void setHasCastCertificate(Boolean hasCastCertificate) {
        this.flagThree = hasCastCertificate;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Override
    public void setHasElectricityBill(Boolean hasElectricityBill) {
        this.flagFour = hasElectricityBill;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }

    @Override
    public void setHasOtherDocs(Boolean hasOtherDocs) {
        this.flagFive = hasOtherDocs;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    public void setHasOwnershipDoc(Boolean hasOwnershipDoc) {
        this.flagSix = hasOwnershipDoc;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void setHasPanCard(Boolean hasPanCard) {
        // Example: after only this call, the flags are 0x40. Of all the masks in executeBindings,
        // only 0x2040 matches, so rvPanCard alone changes.
        this.flagSeven = hasPanCard;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }

    @Override
    public void setHasProfilePhoto(Boolean hasProfilePhoto) {
        this.flagEight = hasProfilePhoto;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    @Override
    public void setShowCommunicationAddress(Boolean showCommunicationAddress) {
        // Bit 0x100 drives the communication address field; it is independent of the
        // chkSameAddress checkbox, which this binding does not read.
        this.flagNine = showCommunicationAddress;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    @Override
    public void setShowDetails(Boolean showDetails) {
        // flagTen holds showDetails, which drives the LinearLayout at slot 2.
        this.flagTen = showDetails;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setShowInstaller(Boolean showInstaller) {
        this.flagEleven = showInstaller;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(248);
        super.requestRebind();
    }

    @Override
    public void setConsumerDetail(ConsumerResult consumerDetail) {
        // A null consumerDetail is accepted; executeBindings then passes a null name to the text
        // view.
        this.account = consumerDetail;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(249);
        super.requestRebind();
    }

    @Override
    public void setLoginData(LoginResponse loginData) {
        this.settings = loginData;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    /**
     * The flagN, account and settings setters, which the parent declares, forward to the
     * descriptive setters. Both sets of names therefore share one path for storing, marking and
     * notifying; setFlagOne maps to canAddOtherDoc.
     */
    @Override
    public void setFlagOne(Boolean flagOne) {
        setCanAddOtherDoc(flagOne);
    }

    @Override
    public void setFlagTwo(Boolean flagTwo) {
        setHasAadharCard(flagTwo);
    }

    @Override
    public void setFlagThree(Boolean flagThree) {
        setHasCastCertificate(flagThree);
    }

    @Override
    public void setFlagFour(Boolean flagFour) {
        setHasElectricityBill(flagFour);
    }

    @Override
    public void setFlagFive(Boolean flagFive) {
        setHasOtherDocs(flagFive);
    }

    @Override
    public void setFlagSix(Boolean flagSix) {
        setHasOwnershipDoc(flagSix);
    }

    @Override
    public void setFlagSeven(Boolean flagSeven) {
        setHasPanCard(flagSeven);
    }

    @Override
    public void setFlagEight(Boolean flagEight) {
        setHasProfilePhoto(flagEight);
    }

    @Override
    public void setFlagNine(Boolean flagNine) {
        setShowCommunicationAddress(flagNine);
    }

    /**
     * flagTen maps to showDetails, which controls the LinearLayout at slot 2.
     */
    @Override
    public void setFlagTen(Boolean flagTen) {
        setShowDetails(flagTen);
    }

    /**
     * flagEleven maps to showInstaller, which controls the LinearLayout at slot 3.
     */
    @Override
    public void setFlagEleven(Boolean flagEleven) {
        setShowInstaller(flagEleven);
    }

    /**
     * account is the consumer whose name fills the TextView at slot 1.
     */
    @Override
    public void setAccount(ConsumerResult account) {
        setConsumerDetail(account);
    }

    /**
     * settings maps to loginData and bit 0x1000.
     */
    @Override
    public void setSettings(LoginResponse settings) {
        setLoginData(settings);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock, and the fields are read afterwards without
        // it. A setter running meanwhile sets its bit after the clear, so its change is applied in
        // the following pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied to a local once, so each branch uses one consistent value even if a
        // setter changes the field during this pass.
        Boolean canAddOtherDoc = this.flagOne;
        Boolean hasAadharCard = this.flagTwo;
        Boolean hasCastCertificate = this.flagThree;
        Boolean hasElectricityBill = this.flagFour;
        Boolean hasOtherDocs = this.flagFive;
        Boolean hasOwnershipDoc = this.flagSix;
        Boolean hasPanCard = this.flagSeven;
        Boolean hasProfilePhoto = this.flagEight;
        Boolean showCommunicationAddress = this.flagNine;
        Boolean showDetails = this.flagTen;
        Boolean showInstaller = this.flagEleven;
        ConsumerResult consumerDetail = this.account;
        // Each mask pairs one property bit with the invalidate-all bit 0x2000. Example: after only
        // setHasAadharCard, the flags are 0x2. 0x2 & 0x2001 is 0, so this branch is skipped, while
        // 0x2 & 0x2002 is nonzero.
        if ((dirtyFlags & 0x2001L) != 0) {
            // safeUnbox turns a null flag into false before it is passed to ViewUtils.setVisible;
            // the same holds for every branch below.
            ViewUtils.setVisible(this.imgAddOtherDoc, safeUnbox(canAddOtherDoc));
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            ViewUtils.setVisible(this.rvAadharCard, safeUnbox(hasAadharCard));
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            ViewUtils.setVisible(this.rvCastCertificate, safeUnbox(hasCastCertificate));
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            ViewUtils.setVisible(this.rvElectricityBill, safeUnbox(hasElectricityBill));
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            ViewUtils.setVisible(this.rvOtherDocs, safeUnbox(hasOtherDocs));
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            ViewUtils.setVisible(this.rvPremisesOwnership, safeUnbox(hasOwnershipDoc));
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            ViewUtils.setVisible(this.rvPanCard, safeUnbox(hasPanCard));
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            ViewUtils.setVisible(this.rvProfilePhoto, safeUnbox(hasProfilePhoto));
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // The communication address field follows showCommunicationAddress (flagNine).
            ViewUtils.setVisible(this.edtCommunicationAddress, safeUnbox(showCommunicationAddress));
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // showDetails applies to the whole LinearLayout at slot 2, not to a single field.
            ViewUtils.setVisible(this.mboundView2, safeUnbox(showDetails));
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // showInstaller applies to the whole LinearLayout at slot 3.
            ViewUtils.setVisible(this.mboundView3, safeUnbox(showInstaller));
        }
        // 0x2800 is the consumerDetail bit 0x800 combined with the invalidate-all bit.
        if ((dirtyFlags & 0x2800L) != 0) {
            String consumerDetailConsumerName = null;
            // Guard for a missing account: the name stays null instead of getConsumerName being
            // called on null.
            if (consumerDetail != null) {
                consumerDetailConsumerName = consumerDetail.getConsumerName();
            }
            // TextViewBindingAdapter.setText is Data Binding's text adapter; it receives either
            // the consumer name or null.
            TextViewBindingAdapter.setText(this.mboundView1, consumerDetailConsumerName);
        }
    }
}
