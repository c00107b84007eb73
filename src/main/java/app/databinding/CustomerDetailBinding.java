/*
 * Abstract base of the customer detail form binding. It publishes each view of the consumer and
 * bank sections as a public final field and keeps four data variables: the customer detail, the
 * project detail, the cheque image string and the media adapter. A concrete subclass maps the
 * layout, passes the views to the protected constructor in the listed order and implements the
 * four setters; the getters here only return the stored fields. Screens read the views to collect
 * input and call the setters to supply data.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.adapter.MediaAdapter;
import app.model.CustomerDetail;
import app.model.CustomerInfoModel;

/**
 * The customer detail form of a project: the consumer information (application and consumer
 * numbers, state, discom, capacity, address, loan and enhancement choices, submission date, email,
 * mobile and PAN) and the bank details (account type and number, holder, IFSC and MICR codes,
 * bank, branch, address and the cancelled cheque), each section opened from its title.
 */
public abstract class CustomerDetailBinding extends ViewDataBinding {

    /**
     * The views are public and final. They are fixed at construction, and screens reach them
     * through these fields rather than looking them up.
     */
    public final AppCompatButton btnSubmit;
    public final EditText edtAddress;
    public final EditText edtApplicationNo;
    public final EditText edtBankAccountHolderName;
    public final EditText edtBankAccountNo;
    public final EditText edtBankAddress;
    public final EditText edtBankBranch;
    public final EditText edtBankName;
    public final EditText edtCity;
    public final EditText edtConsumerNo;
    public final EditText edtCountry;
    public final EditText edtCustomerEmailId;
    public final EditText edtCustomerMobileNo;
    public final EditText edtCustomerState;
    public final EditText edtDate;
    public final EditText edtDiscom;
    public final EditText edtIFSCCode;
    public final EditText edtMicrCode;
    public final EditText edtPanCardNo;
    public final EditText edtPincode;
    public final EditText edtProjectCapacity;
    public final EditText edtPVCapacity;
    public final EditText edtState;
    public final ImageView ivBankArrow;
    public final ImageView ivConsumerArrow;
    public final LinearLayout llBankDetails;
    public final LinearLayout llBankDetailTitle;
    public final LinearLayout llCanceledCheque;
    public final LinearLayout llConsumerInfo;
    public final LinearLayout llConsumerInfoTitle;
    public final LinearLayout llContactNo;
    public final LinearLayout llDisplayCapacity;
    public final LinearLayout llEnhancement;
    /**
     * Each yes/no choice is a pair of radio buttons. Only the enhancement pair has its RadioGroup
     * exposed (rgEnhancement), so the loan and account choices have to be read from the buttons
     * themselves.
     */
    public final RadioButton rbAccountCurrent;
    public final RadioButton rbAccountSaving;
    public final RadioButton rbEnhancementNo;
    public final RadioButton rbEnhancementYes;
    public final RadioButton rbLoanNo;
    public final RadioButton rbLoanYes;
    public final RadioGroup rgEnhancement;
    public final TextInputLayout tilAddress;
    /**
     * The included toolbar layout comes as its own binding object rather than as a view.
     */
    public final ToolbarSimpleBackBinding toolbar;

    @Bindable
    protected CustomerDetail mCustomerDetail;
    @Bindable
    protected CustomerInfoModel mProjectDetail;
    /**
     * The cheque image is held as a String rather than as an image object.
     */
    @Bindable
    protected String mChequeImage;
    @Bindable
    protected MediaAdapter mMediaAdapter;

    /**
     * Parameters arrive in the same order as the field declarations. A subclass must pass the
     * views in exactly this order, because many share the EditText, LinearLayout or RadioButton
     * type, and a swap would compile but bind the wrong view.
     */
    protected CustomerDetailBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton btnSubmit,
            EditText edtAddress,
            EditText edtApplicationNo,
            EditText edtBankAccountHolderName,
            EditText edtBankAccountNo,
            EditText edtBankAddress,
            EditText edtBankBranch,
            EditText edtBankName,
            EditText edtCity,
            EditText edtConsumerNo,
            EditText edtCountry,
            EditText edtCustomerEmailId,
            EditText edtCustomerMobileNo,
            EditText edtCustomerState,
            EditText edtDate,
            EditText edtDiscom,
            EditText edtIFSCCode,
            EditText edtMicrCode,
            EditText edtPanCardNo,
            EditText edtPincode,
            EditText edtProjectCapacity,
            EditText edtPVCapacity,
            EditText edtState,
            ImageView ivBankArrow,
            ImageView ivConsumerArrow,
            LinearLayout llBankDetails,
            LinearLayout llBankDetailTitle,
            LinearLayout llCanceledCheque,
            LinearLayout llConsumerInfo,
            LinearLayout llConsumerInfoTitle,
            LinearLayout llContactNo,
            LinearLayout llDisplayCapacity,
            LinearLayout llEnhancement,
            RadioButton rbAccountCurrent,
            RadioButton rbAccountSaving,
            RadioButton rbEnhancementNo,
            RadioButton rbEnhancementYes,
            RadioButton rbLoanNo,
            RadioButton rbLoanYes,
            RadioGroup rgEnhancement,
            TextInputLayout tilAddress,
            ToolbarSimpleBackBinding toolbar) {
        // super receives only the binding component, the root and the local field count. The views
        // are stored afterwards, so none of them is assigned yet while the base constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtAddress = edtAddress;
        this.edtApplicationNo = edtApplicationNo;
        this.edtBankAccountHolderName = edtBankAccountHolderName;
        this.edtBankAccountNo = edtBankAccountNo;
        this.edtBankAddress = edtBankAddress;
        this.edtBankBranch = edtBankBranch;
        this.edtBankName = edtBankName;
        this.edtCity = edtCity;
        this.edtConsumerNo = edtConsumerNo;
        this.edtCountry = edtCountry;
        this.edtCustomerEmailId = edtCustomerEmailId;
        this.edtCustomerMobileNo = edtCustomerMobileNo;
        this.edtCustomerState = edtCustomerState;
        this.edtDate = edtDate;
        this.edtDiscom = edtDiscom;
        this.edtIFSCCode = edtIFSCCode;
        this.edtMicrCode = edtMicrCode;
        this.edtPanCardNo = edtPanCardNo;
        this.edtPincode = edtPincode;
        this.edtProjectCapacity = edtProjectCapacity;
        this.edtPVCapacity = edtPVCapacity;
        this.edtState = edtState;
        this.ivBankArrow = ivBankArrow;
        this.ivConsumerArrow = ivConsumerArrow;
        this.llBankDetails = llBankDetails;
        this.llBankDetailTitle = llBankDetailTitle;
        this.llCanceledCheque = llCanceledCheque;
        this.llConsumerInfo = llConsumerInfo;
        this.llConsumerInfoTitle = llConsumerInfoTitle;
        this.llContactNo = llContactNo;
        this.llDisplayCapacity = llDisplayCapacity;
        this.llEnhancement = llEnhancement;
        this.rbAccountCurrent = rbAccountCurrent;
        this.rbAccountSaving = rbAccountSaving;
        this.rbEnhancementNo = rbEnhancementNo;
        this.rbEnhancementYes = rbEnhancementYes;
        this.rbLoanNo = rbLoanNo;
        this.rbLoanYes = rbLoanYes;
        this.rgEnhancement = rgEnhancement;
        this.tilAddress = tilAddress;
        this.toolbar = toolbar;
    }

    /**
     * Abstract: the concrete binding decides how a new customer detail reaches the views, and this
     * class only supplies the getter.
     */
    public abstract void setCustomerDetail(CustomerDetail customerDetail);

    public CustomerDetail getCustomerDetail() {
        return mCustomerDetail;
    }

    /**
     * The project detail is a separate variable of type CustomerInfoModel, set apart from the
     * customer detail.
     */
    public abstract void setProjectDetail(CustomerInfoModel projectDetail);

    public CustomerInfoModel getProjectDetail() {
        return mProjectDetail;
    }

    public abstract void setChequeImage(String chequeImage);

    public String getChequeImage() {
        return mChequeImage;
    }

    public abstract void setMediaAdapter(MediaAdapter mediaAdapter);

    public MediaAdapter getMediaAdapter() {
        return mMediaAdapter;
    }
}
