/*
 * Binds a long registration form to a FormResult.Item and a loading flag. setViewModel sets dirty
 * bit 2, setLoading sets bit 4 and invalidateAll sets bit 8, and each then requests a rebind.
 * executeBindings takes a snapshot of the flags and clears them. When bit 2 or 8 is set, it reads
 * every field of the item into locals and writes them into seventeen edit texts, two radio buttons
 * and one card. When bit 4 or 8 is set, it applies the loading flag to four containers. The
 * included toolbar binding always runs last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.greensolar.app.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.FormResult;
import utils.ViewUtils;

public class RegistrationFormBinding2 extends ActivityLiasoningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 48 slots: 0 is the root, 1 to 24 are views found by layout tag, 25 is the toolbar
        // included inside slot 0, and 26 to 47 are the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{25}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtRegistrationFees, 26);
        sViewsWithIds.put(R.id.imgAddRegistrationDocument, 27);
        sViewsWithIds.put(R.id.recyclerViewRegistrationDocument, 28);
        sViewsWithIds.put(R.id.imgAddEstimateDocument, 29);
        sViewsWithIds.put(R.id.recyclerViewPaymentReceipt, 30);
        sViewsWithIds.put(R.id.imgAddPurchaseDocument, 31);
        sViewsWithIds.put(R.id.recyclerViewPurchaseDocument, 32);
        sViewsWithIds.put(R.id.imgAddPPASignedDocument, 33);
        sViewsWithIds.put(R.id.recyclerViewPPASignedDocument, 34);
        sViewsWithIds.put(R.id.imgAddPPAReceiptDocument, 35);
        sViewsWithIds.put(R.id.recyclerViewPPAReceiptDocument, 36);
        sViewsWithIds.put(R.id.imgAddPPADocument, 37);
        sViewsWithIds.put(R.id.recyclerViewSubmissionPPADocument, 38);
        sViewsWithIds.put(R.id.imgAddImage1Document, 39);
        sViewsWithIds.put(R.id.recyclerViewImage1Document, 40);
        sViewsWithIds.put(R.id.imgAddImage2Document, 41);
        sViewsWithIds.put(R.id.recyclerViewImage2Document, 42);
        sViewsWithIds.put(R.id.edtSubsidyInwardAmount, 43);
        sViewsWithIds.put(R.id.edtSubsidyReceivedAmount, 44);
        sViewsWithIds.put(R.id.imgAddSubsidyInwardDocument, 45);
        sViewsWithIds.put(R.id.recyclerViewSubsidyInwardDocument, 46);
        sViewsWithIds.put(R.id.btnSubmit, 47);
    }

    private final LinearLayout rootLayout;

    @NonNull
    private final CardView cardPrimary;
    @NonNull
    private final TextInputLayout inputLayoutFirst;
    @NonNull
    private final TextInputLayout inputLayoutSecond;
    @NonNull
    private final CardView cardSecondary;
    @NonNull
    private final CardView cardTertiary;

    private long mDirtyFlags;

    public RegistrationFormBinding2(@NonNull DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 48, sIncludes, sViewsWithIds));
    }

    private RegistrationFormBinding2(@NonNull DataBindingComponent bindings, @NonNull View root, @NonNull Object[] objects) {
        // Arguments follow the base's parameter order, not slot order. For example, the button in
        // slot 47 comes first and the toolbar in slot 25 comes last, so each index must match the
        // tables above.
        super(bindings, root, 1, (AppCompatButton) objects[47], (EditText) objects[17], (EditText) objects[15], (EditText) objects[5], (EditText) objects[23], (EditText) objects[24], (EditText) objects[10], (EditText) objects[4], (EditText) objects[3], (EditText) objects[6], (EditText) objects[7], (EditText) objects[9], (EditText) objects[8], (EditText) objects[1], (EditText) objects[26], (EditText) objects[2], (EditText) objects[20], (EditText) objects[43], (EditText) objects[21], (EditText) objects[44], (EditText) objects[22], (ImageView) objects[29], (ImageView) objects[39], (ImageView) objects[41], (ImageView) objects[37], (ImageView) objects[35], (ImageView) objects[33], (ImageView) objects[31], (ImageView) objects[27], (ImageView) objects[45], (AppCompatRadioButton) objects[13], (AppCompatRadioButton) objects[12], (RecyclerView) objects[40], (RecyclerView) objects[42], (RecyclerView) objects[36], (RecyclerView) objects[34], (RecyclerView) objects[30], (RecyclerView) objects[32], (RecyclerView) objects[28], (RecyclerView) objects[38], (RecyclerView) objects[46], (ToolbarSimpleBackBinding) objects[25]);
        this.mDirtyFlags = -1L;
        // Clears the mapping tags on the seventeen edit texts that executeBindings fills with
        // text.
        etField17.setTag(null);
        etField15.setTag(null);
        etField5.setTag(null);
        etField23.setTag(null);
        etField24.setTag(null);
        etField10.setTag(null);
        etField4.setTag(null);
        etField3.setTag(null);
        etField6.setTag(null);
        etField7.setTag(null);
        etField9.setTag(null);
        etField8.setTag(null);
        etField1.setTag(null);
        etField2.setTag(null);
        etField20.setTag(null);
        etField21.setTag(null);
        etField22.setTag(null);
        // The root, the three cards and the two input layouts are held only in this class, because
        // executeBindings changes their visibility.
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.cardPrimary = (CardView) objects[11];
        this.cardPrimary.setTag(null);
        this.inputLayoutFirst = (TextInputLayout) objects[14];
        this.inputLayoutFirst.setTag(null);
        this.inputLayoutSecond = (TextInputLayout) objects[16];
        this.inputLayoutSecond.setTag(null);
        this.cardSecondary = (CardView) objects[18];
        this.cardSecondary.setTag(null);
        this.cardTertiary = (CardView) objects[19];
        this.cardTertiary.setTag(null);
        this.radioChoice4.setTag(null);
        this.radioChoice5.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Replaces the -1 with the full-invalidate bit 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // Bit 4 marks loading as changed. Together with the invalidate bit 8, it forms the
            // mask 0xc.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FormResult.Item viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks the view model as changed. Together with bit 8, it forms the mask 0xa.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FormResult.Item viewModel = this.viewModel;
        Boolean loading = this.loading;

        // 0xa is 2 | 8, so either a new view model or a full invalidate refreshes every field
        // taken from the item.
        long dirtyFlagsForViewModel = dirtyFlags & 0xa;

        // viewVisibility is used as a 0 or 1 flag that decides whether the numeric count is shown.
        // It is not a View visibility constant.
        int viewVisibility = 0;
        int countInt = 0;
        int measuredTypeInt = 0;
        int projectTypeInt = 0;
        String countStr = null;
        String countText = null;
        String applicantNameStr = null;
        String applicantEmailStr = null;
        String applicantMobileStr = null;
        boolean showMeasurementCard = false;
        String bankIfscStr = null;
        String applicantAddressStr = null;
        String bankAccountNoStr = null;
        String bankDetailsStr = null;
        String bankDetailsStr2 = null;
        String applicantAadharStr = null;
        String gendernStr = null;
        String genderText = null;
        String bankBranchStr = null;
        String applicantNameStr2 = null;
        boolean projectNatureCorporate = false;
        boolean projectNatureIndividual = false;
        String applicantEmailStr2 = null;
        String applicantMobileStr2 = null;
        String applicantAddressStr2 = null;

        if (dirtyFlagsForViewModel != 0) {
            // With a null view model every local keeps its default: strings stay null and the
            // counts and type codes stay 0.
            if (viewModel != null) {
                countStr = viewModel.getCountText();
                applicantNameStr = viewModel.getApplicantName();
                applicantEmailStr = viewModel.getApplicantEmail();
                measuredTypeInt = viewModel.getMeasuredType();
                applicantMobileStr = viewModel.getApplicantMobile();
                applicantAddressStr = viewModel.getApplicantAddress();
                bankDetailsStr = viewModel.getBankDetails();
                projectTypeInt = viewModel.getProjectType();
                countInt = viewModel.getCount();
                applicantAadharStr = viewModel.getApplicantAadhar();
                applicantEmailStr2 = viewModel.getApplicantEmail2();
                applicantNameStr2 = viewModel.getApplicantName2();
                gendernStr = viewModel.getGender();
                bankIfscStr = viewModel.getBankIfsc();
                bankAccountNoStr = viewModel.getBankAccountNo();
                bankBranchStr = viewModel.getBankBranch();
                bankDetailsStr2 = viewModel.getBankDetails2();
                applicantMobileStr2 = viewModel.getApplicantMobile2();
                applicantAddressStr2 = viewModel.getApplicantAddress2();
            }

            // A null count text is shown as empty text. The gender text below behaves the same
            // way.
            countText = countStr == null ? "" : "" + countStr;
            // The flag starts at 1 and drops to 0 when the count is zero or negative. A count of 3
            // keeps it at 1, and a count of 0 gives 0.
            viewVisibility = 1;
            // Only measuredType 1 shows the primary card. Any other value, including 0 from a null
            // model, gives false.
            showMeasurementCard = measuredTypeInt == 1;
            // projectType 0 checks radioChoice4 and 1 checks radioChoice5, while any other value
            // leaves both unchecked. A null model leaves the type at 0, so radioChoice4 ends up
            // checked.
            projectNatureCorporate = projectTypeInt == 0;
            projectNatureIndividual = projectTypeInt == 1;
            if (countInt <= 0) {
                viewVisibility = 0;
            }
            genderText = gendernStr == null ? "" : "" + gendernStr;

            // 0x20 means the count text has to be built below
            if (dirtyFlagsForViewModel != 0) {
                // Bits 0x10 and 0x20 are set only in this local copy and never reach mDirtyFlags.
                dirtyFlags |= (viewVisibility != 0) ? 0x20 : 0x10;
            }
        }

        boolean loadingValue = false;
        // 0xc is 4 | 8. safeUnbox maps a null loading value to false.
        if ((dirtyFlags & 0xc) != 0) {
            loadingValue = safeUnbox(loading);
        }

        String countStr3 = null;
        if ((dirtyFlags & 0x20) != 0) {
            // For example, a count of 3 becomes the string "3".
            countStr3 = "" + countInt;
        }
        String countStr3Val = null;
        if ((dirtyFlags & 0xa) != 0) {
            // A count of 0 or less shows an empty string rather than "0". For example, count 0
            // gives "" and count 3 gives "3".
            countStr3Val = (viewVisibility != 0) ? countStr3 : "";
        }
        if ((dirtyFlags & 0xa) != 0) {
            // etField20 receives the item's count text, while etField5 receives the numeric count
            // built above.
            TextViewBindingAdapter.setText(etField17, bankAccountNoStr);
            TextViewBindingAdapter.setText(etField15, applicantAadharStr);
            TextViewBindingAdapter.setText(etField5, countStr3Val);
            TextViewBindingAdapter.setText(etField23, applicantMobileStr);
            TextViewBindingAdapter.setText(etField24, applicantEmailStr2);
            TextViewBindingAdapter.setText(etField10, applicantMobileStr2);
            TextViewBindingAdapter.setText(etField4, bankBranchStr);
            TextViewBindingAdapter.setText(etField3, applicantEmailStr);
            TextViewBindingAdapter.setText(etField6, applicantAddressStr);
            TextViewBindingAdapter.setText(etField7, bankDetailsStr2);
            TextViewBindingAdapter.setText(etField9, bankDetailsStr);
            TextViewBindingAdapter.setText(etField8, genderText);
            TextViewBindingAdapter.setText(etField1, applicantNameStr2);
            TextViewBindingAdapter.setText(etField2, bankIfscStr);
            TextViewBindingAdapter.setText(etField20, countText);
            TextViewBindingAdapter.setText(etField21, applicantAddressStr2);
            TextViewBindingAdapter.setText(etField22, applicantNameStr);
            ViewUtils.setVisible(cardPrimary, showMeasurementCard);
            CompoundButtonBindingAdapter.setChecked(radioChoice4, projectNatureCorporate);
            CompoundButtonBindingAdapter.setChecked(radioChoice5, projectNatureIndividual);
        }
        if ((dirtyFlags & 0xc) != 0) {
            // All four containers are given the same flag value.
            ViewUtils.setVisible(inputLayoutFirst, loadingValue);
            ViewUtils.setVisible(inputLayoutSecond, loadingValue);
            ViewUtils.setVisible(cardSecondary, loadingValue);
            ViewUtils.setVisible(cardTertiary, loadingValue);
        }
        // The toolbar runs after the form fields, on every pass, whatever flags were set.
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls within both masks, 0xa and 0xc, so a full invalidate refreshes the item
            // fields and the loading views together.
            this.mDirtyFlags = 0x8;
        }
        this.toolbarInclude.invalidateAll();
        super.requestRebind();
    }
}
