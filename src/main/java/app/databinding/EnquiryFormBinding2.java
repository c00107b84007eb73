/*
 * Binds an enquiry form to eight Boolean flags and a FormViewModel. Each setter stores its value,
 * ORs one dirty bit under the lock and requests a rebind. executeBindings then takes and clears
 * the bits, works out values for each group whose mask (its own bit plus the invalidate bit 0x200)
 * is dirty, and writes only that group's views: section visibility with an up or down arrow, text
 * field visibility, and all model text together. It then runs the included toolbar's bindings.
 * Inside a pass, extra bits ORed into the local copy record which branch was taken, and some of
 * them gate the later number-to-text conversions.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;

import utils.ViewUtils;
import app.model.FormViewModel;

import java.util.ArrayList;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class EnquiryFormBinding2 extends RegistrationFormBinding {

    /**
     * 59 binding slots: the view in slot 1 includes the simple back toolbar, whose binding lands
     * in slot 29.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views located by id go to slots 30 to 58; they take no binding expressions here and are only
     * handed to the parent constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(1, new String[]{"toolbar_simple_back"}, new int[]{29}, new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtAccountName, 30);
        sViewsWithIds.put(R.id.llCustomerDetails, 31);
        sViewsWithIds.put(R.id.textInputAddress, 32);
        sViewsWithIds.put(R.id.llTechnicalDetails, 33);
        sViewsWithIds.put(R.id.rvCategory, 34);
        sViewsWithIds.put(R.id.edtProjectType, 35);
        sViewsWithIds.put(R.id.txtAreaInMeter, 36);
        sViewsWithIds.put(R.id.txtAreaInFeet, 37);
        sViewsWithIds.put(R.id.rgCommonMeter, 38);
        sViewsWithIds.put(R.id.radioYesCommonMeter, 39);
        sViewsWithIds.put(R.id.radioNoCommonMeter, 40);
        sViewsWithIds.put(R.id.rgNetwork, 41);
        sViewsWithIds.put(R.id.radioNetworkRural, 42);
        sViewsWithIds.put(R.id.radioNetworkCity, 43);
        sViewsWithIds.put(R.id.rgNeedSolarLoad, 44);
        sViewsWithIds.put(R.id.radioYesNeedSolarLoad, 45);
        sViewsWithIds.put(R.id.radioNoNeedSolarLoad, 46);
        sViewsWithIds.put(R.id.rgProjectEnhancement, 47);
        sViewsWithIds.put(R.id.radioYesProjectEnhancement, 48);
        sViewsWithIds.put(R.id.radioNoProjectEnhancement, 49);
        sViewsWithIds.put(R.id.checkboxOrganization, 50);
        sViewsWithIds.put(R.id.llLeadDetails, 51);
        sViewsWithIds.put(R.id.edtSource, 52);
        sViewsWithIds.put(R.id.edtOtherSource, 53);
        sViewsWithIds.put(R.id.edtDealer, 54);
        sViewsWithIds.put(R.id.edtReason, 55);
        sViewsWithIds.put(R.id.llAddDocument, 56);
        sViewsWithIds.put(R.id.recyclerViewLeadNotes, 57);
        sViewsWithIds.put(R.id.edtLeadNote, 58);
    }

    private final android.widget.LinearLayout llNeedLoad;
    private final android.widget.TextView tvLeadStatus;
    private final android.widget.ImageView ivNetworkArrow;
    private final com.google.android.material.textfield.TextInputLayout tilAreaMeter;
    private final com.google.android.material.textfield.TextInputLayout tilSource;
    private final com.google.android.material.textfield.TextInputLayout tilOtherSource;
    private final com.google.android.material.textfield.TextInputLayout tilOrganizationName;
    private final android.widget.ImageView ivCommonMeterArrow;
    private final android.widget.LinearLayout llNetworkDetails;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView ivNeedLoadArrow;
    private final android.widget.LinearLayout llCommonMeter;
    private final ToolbarSimpleBackBinding toolbarBinding;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x200.
     */
    private long dirtyFlags = -1;

    public EnquiryFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    private EnquiryFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] datum) {
        // The slot order must match the parent constructor's parameter order, since each slot
        // holds the view that mapBindings found for it.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) datum[28], (androidx.cardview.widget.CardView) datum[27], (android.widget.CheckBox) datum[50], (android.widget.EditText) datum[9], (android.widget.EditText) datum[14], (android.widget.EditText) datum[13], (android.widget.EditText) datum[22], (android.widget.EditText) datum[7], (android.widget.EditText) datum[8], (android.widget.EditText) datum[6], (android.widget.EditText) datum[15], (android.widget.EditText) datum[54], (android.widget.EditText) datum[58], (android.widget.EditText) datum[5], (android.widget.EditText) datum[53], (android.widget.EditText) datum[16], (android.widget.EditText) datum[18], (android.widget.EditText) datum[35], (android.widget.EditText) datum[55], (android.widget.EditText) datum[12], (android.widget.EditText) datum[52], (android.widget.EditText) datum[24], (android.widget.LinearLayout) datum[56], (android.widget.LinearLayout) datum[31], (android.widget.LinearLayout) datum[51], (android.widget.LinearLayout) datum[1], (android.widget.LinearLayout) datum[33], (androidx.appcompat.widget.AppCompatRadioButton) datum[43], (androidx.appcompat.widget.AppCompatRadioButton) datum[42], (androidx.appcompat.widget.AppCompatRadioButton) datum[40], (androidx.appcompat.widget.AppCompatRadioButton) datum[46], (androidx.appcompat.widget.AppCompatRadioButton) datum[49], (androidx.appcompat.widget.AppCompatRadioButton) datum[39], (androidx.appcompat.widget.AppCompatRadioButton) datum[45], (androidx.appcompat.widget.AppCompatRadioButton) datum[48], (androidx.recyclerview.widget.RecyclerView) datum[26], (androidx.recyclerview.widget.RecyclerView) datum[57], (android.widget.RadioGroup) datum[38], (android.widget.RadioGroup) datum[44], (android.widget.RadioGroup) datum[41], (android.widget.RadioGroup) datum[47], (androidx.recyclerview.widget.RecyclerView) datum[34], (com.google.android.material.textfield.TextInputLayout) datum[32], (android.widget.TextView) datum[30], (android.widget.TextView) datum[37], (android.widget.TextView) datum[36]);
        // Clears the binding tags of the views that take expressions below; views from
        // sViewsWithIds keep theirs.
        this.btnSubmit.setTag(null);
        this.cardForm.setTag(null);
        this.etName.setTag(null);
        this.etEmail.setTag(null);
        this.etPhone.setTag(null);
        this.etAddress.setTag(null);
        this.etCity.setTag(null);
        this.etZip.setTag(null);
        this.etNotes.setTag(null);
        this.etCountry.setTag(null);
        this.etIdNumber.setTag(null);
        this.etAccountNumber.setTag(null);
        this.etRoutingNumber.setTag(null);
        this.etComment.setTag(null);
        this.etPromo.setTag(null);
        this.layoutPayment.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) datum[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ToolbarSimpleBackBinding) datum[29];
        // Makes the toolbar a child binding so it is bound at the end of each pass of this one.
        this.setContainedBinding(this.toolbarBinding);
        this.ivNeedLoadArrow = (android.widget.ImageView) datum[10];
        this.ivNeedLoadArrow.setTag(null);
        this.llNeedLoad = (android.widget.LinearLayout) datum[11];
        this.llNeedLoad.setTag(null);
        this.tilOrganizationName = (com.google.android.material.textfield.TextInputLayout) datum[17];
        this.tilOrganizationName.setTag(null);
        this.ivNetworkArrow = (android.widget.ImageView) datum[19];
        this.ivNetworkArrow.setTag(null);
        this.tvLeadStatus = (android.widget.TextView) datum[2];
        this.tvLeadStatus.setTag(null);
        this.llNetworkDetails = (android.widget.LinearLayout) datum[20];
        this.llNetworkDetails.setTag(null);
        this.tilAreaMeter = (com.google.android.material.textfield.TextInputLayout) datum[21];
        this.tilAreaMeter.setTag(null);
        this.tilSource = (com.google.android.material.textfield.TextInputLayout) datum[23];
        this.tilSource.setTag(null);
        this.tilOtherSource = (com.google.android.material.textfield.TextInputLayout) datum[25];
        this.tilOtherSource.setTag(null);
        this.ivCommonMeterArrow = (android.widget.ImageView) datum[3];
        this.ivCommonMeterArrow.setTag(null);
        this.llCommonMeter = (android.widget.LinearLayout) datum[4];
        this.llCommonMeter.setTag(null);
        this.listItems.setTag(null);
        this.setRootTag(root);
        // Runs last so that the first pass, carrying 0x200, finds every view field assigned.
        this.invalidateAll();
    }

    @Override
    public void setIsEnabled(java.lang.Boolean isEnabled) {
        this.isEnabled = isEnabled;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(java.lang.Boolean isLoading) {
        this.isLoading = isLoading;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setIsChecked(java.lang.Boolean isChecked) {
        this.isChecked = isChecked;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setIsRequired(java.lang.Boolean isRequired) {
        this.isRequired = isRequired;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setIsEditing(java.lang.Boolean isEditing) {
        this.isEditing = isEditing;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setIsValid(java.lang.Boolean isValid) {
        this.isValid = isValid;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setIsSaving(java.lang.Boolean isSaving) {
        this.isSaving = isSaving;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setIsDirty(java.lang.Boolean isDirty) {
        this.isDirty = isDirty;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Reads and clears the bits in one locked step, so a setter running during this pass marks
        // its bit again for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean isRequired = this.isRequired;
        Boolean isEditing = this.isEditing;
        Boolean isChecked = this.isChecked;
        FormViewModel viewModel = this.viewModel;
        Boolean isSaving = this.isSaving;
        Boolean isDirty = this.isDirty;
        Boolean isValid = this.isValid;
        Boolean isLoading = this.isLoading;
        Boolean isEnabled = this.isEnabled;
        // Mask 0x201 is isRequired's bit or the invalidate bit. A null isRequired unboxes to
        // false, which hides the section and picks the down arrow.
        long networkDirty = dirty & 0x201L;
        boolean networkVisible;
        Drawable networkArrow;
        if (networkDirty != 0L) {
            networkVisible = ViewDataBinding.safeUnbox(isRequired);
            if (networkDirty != 0L) {
                // Records the branch taken in the local copy only; dirtyFlags is not touched.
                dirty |= networkVisible ? 8192L : 4096L;
            }
            // The drawable is loaded with the arrow view's own context: up while the section is
            // shown, down while it is hidden.
            Context context = ivNetworkArrow.getContext();
            if (networkVisible) {
                networkArrow = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up);
            } else {
                networkArrow = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
            }
        } else {
            networkArrow = null;
            networkVisible = false;
        }
        boolean otherSourceVisible;
        if ((dirty & 0x202L) != 0L) {
            // tilOtherSource follows isEditing, with null treated as false.
            otherSourceVisible = ViewDataBinding.safeUnbox(isEditing);
        } else {
            otherSourceVisible = false;
        }
        long commonMeterDirty = dirty & 0x204L;
        Drawable commonMeterArrow;
        boolean commonMeterVisible;
        if (commonMeterDirty != 0L) {
            // Same pattern as the network section, for isChecked under mask 0x204.
            commonMeterVisible = ViewDataBinding.safeUnbox(isChecked);
            if (commonMeterDirty != 0L) {
                dirty |= commonMeterVisible ? 536870912L : 268435456L;
            }
            Context context = ivCommonMeterArrow.getContext();
            if (commonMeterVisible) {
                commonMeterArrow = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_up);
            } else {
                commonMeterArrow = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_down);
            }
        } else {
            commonMeterArrow = null;
            commonMeterVisible = false;
        }
        // Set here because the branch below that runs when the model is not dirty leaves it
        // unassigned, yet emailText reads it.
        double email = 0.0;
        long modelDirty = dirty & 0x208L;
        double routingNumber;
        double country;
        double accountNumber;
        double phone;
        String status;
        int hasRoutingNumber;
        int hasEmail;
        int hasCountry;
        int hasAccountNumber;
        boolean isConvertEnquiry;
        String statusText;
        String idNumber;
        String address;
        String name;
        String zip;
        String comment;
        String city;
        int hasPhone;
        boolean cardFormVisible;
        String promo;
        String notes;
        if (modelDirty != 0L) {
            ArrayList<FormViewModel.LeadNoteItem> items;
            // A null model leaves every string null and every number 0.0, so every presence flag
            // below is 0 and the numeric fields show empty text.
            if (viewModel != null) {
                routingNumber = viewModel.getRoutingNumber();
                status = viewModel.getStatus();
                email = viewModel.getEmail();
                idNumber = viewModel.getIdNumber();
                city = viewModel.getCity();
                name = viewModel.getName();
                comment = viewModel.getComment();
                // etNotes is filled from getContactNo().
                notes = viewModel.getContactNo();
                zip = viewModel.getZip();
                statusText = viewModel.getStatusText();
                country = viewModel.getCountry();
                accountNumber = viewModel.getAccountNumber();
                phone = viewModel.getPhone();
                items = viewModel.getItems();
                address = viewModel.getAddress();
                promo = viewModel.getPromo();
            } else {
                promo = null;
                status = null;
                idNumber = null;
                city = null;
                name = null;
                comment = null;
                notes = null;
                zip = null;
                statusText = null;
                items = null;
                address = null;
                routingNumber = 0.0;
                email = 0.0;
                country = 0.0;
                accountNumber = 0.0;
                phone = 0.0;
            }
            // Only a strictly positive number counts as present: 0.0, a negative value or NaN
            // gives 0 and an empty field. For example, routingNumber 42.0 gives 1 and later the
            // text "42.0".
            if (routingNumber > 0.0) {
                hasRoutingNumber = 1;
            } else {
                hasRoutingNumber = 0;
            }
            if (email > 0.0) {
                hasEmail = 1;
            } else {
                hasEmail = 0;
            }
            if (country > 0.0) {
                hasCountry = 1;
            } else {
                hasCountry = 0;
            }
            if (accountNumber > 0.0) {
                hasAccountNumber = 1;
            } else {
                hasAccountNumber = 0;
            }
            if (phone > 0.0) {
                hasPhone = 1;
            } else {
                hasPhone = 0;
            }
            // Each present number sets the bit that later lets String.valueOf run for it: 0x8000
            // routing number, 0x8000000 email, 0x800000 country, 0x80000 account number, 0x200000
            // phone. An absent number sets the paired lower bit instead.
            if (modelDirty != 0L) {
                if (hasRoutingNumber != 0) {
                    dirty |= 0x8000L;
                } else {
                    dirty |= 0x4000L;
                }
            }
            if ((dirty & 0x208L) != 0L) {
                if (hasEmail != 0) {
                    dirty |= 0x8000000L;
                } else {
                    dirty |= 0x4000000L;
                }
            }
            if ((dirty & 0x208L) != 0L) {
                if (hasCountry != 0) {
                    dirty |= 0x800000L;
                } else {
                    dirty |= 0x400000L;
                }
            }
            if ((dirty & 0x208L) != 0L) {
                if (hasAccountNumber != 0) {
                    dirty |= 0x80000L;
                } else {
                    dirty |= 0x40000L;
                }
            }
            if ((dirty & 0x208L) != 0L) {
                if (hasPhone != 0) {
                    dirty |= 0x200000L;
                } else {
                    dirty |= 0x100000L;
                }
            }
            if (status != null) {
                // Only the exact lowercase "convert_enquiry" matches; a null status counts as no
                // match.
                isConvertEnquiry = status.equals("convert_enquiry");
            } else {
                isConvertEnquiry = false;
            }
            if ((dirty & 0x208L) != 0L) {
                if (isConvertEnquiry) {
                    // 0x10000, set when the status is not "convert_enquiry", is what allows the
                    // "not_qualified" check further down.
                    dirty |= 0x20000L;
                } else {
                    dirty |= 0x10000L;
                }
            }
            // The card shows only for a non-null list with at least one item; a null or empty list
            // hides it.
            cardFormVisible = (items != null ? items.size() : 0) > 0;
        } else {
            name = null;
            zip = null;
            city = null;
            address = null;
            notes = null;
            status = null;
            promo = null;
            comment = null;
            idNumber = null;
            statusText = null;
            routingNumber = 0.0;
            country = 0.0;
            accountNumber = 0.0;
            phone = 0.0;
            cardFormVisible = false;
            isConvertEnquiry = false;
            hasPhone = 0;
            hasRoutingNumber = 0;
            hasEmail = 0;
            hasCountry = 0;
            hasAccountNumber = 0;
        }
        boolean organizationNameVisible;
        if ((dirty & 0x210L) != 0L) {
            // tilOrganizationName follows isSaving, with null treated as false.
            organizationNameVisible = ViewDataBinding.safeUnbox(isSaving);
        } else {
            organizationNameVisible = false;
        }
        long needLoadDirty = dirty & 0x220L;
        boolean needLoadVisible;
        Drawable needLoadArrow;
        if (needLoadDirty != 0L) {
            needLoadVisible = ViewDataBinding.safeUnbox(isDirty);
            if (needLoadDirty != 0L) {
                dirty |= needLoadVisible ? 2048L : 1024L;
            }
            // Up arrow while the need load section is shown, down arrow while it is hidden, loaded
            // with the arrow view's context.
            needLoadArrow = AppCompatResources.getDrawable(ivNeedLoadArrow.getContext(),
                    needLoadVisible ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        } else {
            needLoadArrow = null;
            needLoadVisible = false;
        }
        boolean areaMeterVisible;
        if ((dirty & 0x240L) != 0L) {
            // tilAreaMeter follows isValid, with null treated as false.
            areaMeterVisible = ViewDataBinding.safeUnbox(isValid);
        } else {
            areaMeterVisible = false;
        }
        boolean listItemsVisible;
        if ((dirty & 0x280L) != 0L) {
            // Inverted: isLoading true hides listItems, while false or null shows it.
            listItemsVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isLoading));
        } else {
            listItemsVisible = false;
        }
        boolean sourceVisible;
        if ((dirty & 0x300L) != 0L) {
            // Mask 0x300 is isEnabled's bit 0x100 together with the invalidate bit 0x200.
            sourceVisible = ViewDataBinding.safeUnbox(isEnabled);
        } else {
            sourceVisible = false;
        }
        // Converts only when the presence bit was set in this pass. Double.toString keeps a
        // trailing ".0" and switches to exponent form from 10^7 up, so 9876543210.0 shows as
        // "9.87654321E9".
        String emailText = (dirty & 0x8000000L) != 0L ? String.valueOf(email) : null;
        String routingNumberText = (dirty & 0x8000L) != 0L ? String.valueOf(routingNumber) : null;
        String countryText = (dirty & 0x800000L) != 0L ? String.valueOf(country) : null;
        String accountNumberText = (dirty & 0x80000L) != 0L ? String.valueOf(accountNumber) : null;
        boolean isFinalStatus;
        // Reached only for a status other than "convert_enquiry", and matches only the exact
        // "not_qualified".
        if ((dirty & 0x10000L) != 0L && status != null) {
            isFinalStatus = status.equals("not_qualified");
        } else {
            isFinalStatus = false;
        }
        String phoneText = (dirty & 0x200000L) != 0L ? String.valueOf(phone) : null;
        long fieldsDirty = dirty & 0x208L;
        boolean submitVisible;
        String countryShown;
        String routingNumberShown;
        if (fieldsDirty != 0L) {
            routingNumberShown = hasRoutingNumber != 0 ? routingNumberText : "";
            // A "convert_enquiry" status also counts as final, so final means either of the two
            // statuses; for example, "open" leaves it false, which shows submit and hides the
            // status label.
            if (isConvertEnquiry) {
                isFinalStatus = true;
            }
            // Absent numbers are shown as empty strings rather than null.
            if (hasAccountNumber == 0) {
                accountNumberText = "";
            }
            if (hasPhone == 0) {
                phoneText = "";
            }
            countryShown = hasCountry != 0 ? countryText : "";
            if (hasEmail == 0) {
                emailText = "";
            }
            if (fieldsDirty != 0L) {
                dirty |= isFinalStatus ? 33554432L : 16777216L;
            }
            // Submit shows exactly when the status is not final.
            submitVisible = !isFinalStatus;
        } else {
            routingNumberShown = null;
            emailText = null;
            countryShown = null;
            phoneText = null;
            submitVisible = false;
            isFinalStatus = false;
            accountNumberText = null;
        }
        // All model-driven views are written together under mask 0x208; each group below writes
        // only its own views.
        if ((dirty & 0x208L) != 0L) {
            ViewUtils.setVisible(this.btnSubmit, submitVisible);
            ViewUtils.setVisible(this.cardForm, cardFormVisible);
            TextViewBindingAdapter.setText(this.etName, name);
            TextViewBindingAdapter.setText(this.etEmail, emailText);
            TextViewBindingAdapter.setText(this.etPhone, phoneText);
            TextViewBindingAdapter.setText(this.etAddress, address);
            TextViewBindingAdapter.setText(this.etCity, city);
            TextViewBindingAdapter.setText(this.etZip, zip);
            TextViewBindingAdapter.setText(this.etNotes, notes);
            TextViewBindingAdapter.setText(this.etCountry, countryShown);
            TextViewBindingAdapter.setText(this.etIdNumber, idNumber);
            TextViewBindingAdapter.setText(this.etAccountNumber, accountNumberText);
            TextViewBindingAdapter.setText(this.etRoutingNumber, routingNumberShown);
            TextViewBindingAdapter.setText(this.etComment, comment);
            TextViewBindingAdapter.setText(this.etPromo, promo);
            // The status label appears only for a final status and shows getStatusText() rather
            // than the raw status code.
            ViewUtils.setVisible(this.tvLeadStatus, isFinalStatus);
            TextViewBindingAdapter.setText(this.tvLeadStatus, statusText);
        }
        if ((dirty & 0x220L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivNeedLoadArrow, needLoadArrow);
            ViewUtils.setVisible(this.llNeedLoad, needLoadVisible);
        }
        if ((dirty & 0x210L) != 0L) {
            ViewUtils.setVisible(this.tilOrganizationName, organizationNameVisible);
        }
        if ((dirty & 0x201L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivNetworkArrow, networkArrow);
            ViewUtils.setVisible(this.llNetworkDetails, networkVisible);
        }
        if ((dirty & 0x240L) != 0L) {
            ViewUtils.setVisible(this.tilAreaMeter, areaMeterVisible);
        }
        if ((dirty & 0x300L) != 0L) {
            ViewUtils.setVisible(this.tilSource, sourceVisible);
        }
        if ((dirty & 0x202L) != 0L) {
            ViewUtils.setVisible(this.tilOtherSource, otherSourceVisible);
        }
        if ((dirty & 0x204L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCommonMeterArrow, commonMeterArrow);
            ViewUtils.setVisible(this.llCommonMeter, commonMeterVisible);
        }
        if ((dirty & 0x280L) != 0L) {
            ViewUtils.setVisible(this.listItems, listItemsVisible);
        }
        // The toolbar's pending bindings run after this layout's own.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits or the included toolbar still has some.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 lies in every group mask above, so assigning it alone still makes the next
            // pass rewrite every view.
            dirtyFlags = 512;
        }

        toolbarBinding.invalidateAll();
        requestRebind();
    }


}
