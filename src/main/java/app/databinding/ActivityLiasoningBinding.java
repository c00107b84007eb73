/*
 * Holds every view of the liasoning form as a final field, filled once by the constructor from
 * views the subclass has already mapped, plus two mutable variables, viewModel and loading, whose
 * setters are left to the subclass. Seventeen of the text fields are stored twice, under a public
 * edt name and a protected etField name, and the estimate and inverse radio buttons are stored
 * likewise under radioChoice4 and radioChoice5; in each case both names point at the same object.
 * setFormData and setEstimateEnabled only forward to the abstract setters, so a caller using
 * either name reaches the subclass code.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.FormResult;

/**
 * Base of the liasoning screen (activity_liasoning): registration, estimate, purchase, PPA,
 * document, PCR and subsidy fields, the nine add-file icons with their lists, the estimate switch
 * pair and the submit button. The mapper builds its subclass RegistrationFormBinding2, which
 * names the bound text fields etFieldN and the switch pair radioChoice4/radioChoice5: those names
 * are the same views as the screen's. The screen's formData is the subclass's viewModel and its
 * estimateEnabled is the subclass's loading flag.
 */
public abstract class ActivityLiasoningBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final EditText edtDocumentReceivedDate;

    /**
     * Same EditText as edtDocumentReceivedDate, assigned from the same parameter; protected, so
     * subclasses reach it under this name.
     */
    @NonNull
    protected final EditText etField17;

    @NonNull
    public final EditText edtDocumentSubmissionDate;

    /**
     * Alias of edtDocumentSubmissionDate; text set through one name shows under the other.
     */
    @NonNull
    protected final EditText etField15;

    @NonNull
    public final EditText edtEstimateFees;

    /**
     * Alias of edtEstimateFees, one view under two names.
     */
    @NonNull
    protected final EditText etField5;

    @NonNull
    public final EditText edtPCRDate;

    /**
     * Alias of edtPCRDate.
     */
    @NonNull
    protected final EditText etField23;

    @NonNull
    public final EditText edtPCRNumber;

    /**
     * Alias of edtPCRNumber.
     */
    @NonNull
    protected final EditText etField24;

    @NonNull
    public final EditText edtPPADate;

    /**
     * Alias of edtPPADate.
     */
    @NonNull
    protected final EditText etField10;

    @NonNull
    public final EditText edtPaymentDate;

    /**
     * Alias of edtPaymentDate.
     */
    @NonNull
    protected final EditText etField4;

    @NonNull
    public final EditText edtPaymentDueDate;

    /**
     * Alias of edtPaymentDueDate.
     */
    @NonNull
    protected final EditText etField3;

    @NonNull
    public final EditText edtPaymentReceiptNumber;

    @NonNull
    protected final EditText etField6;

    @NonNull
    public final EditText edtPurchaseAndSubmissionDate;

    @NonNull
    protected final EditText etField7;

    @NonNull
    public final EditText edtPurchaseReceiptNumber;

    @NonNull
    protected final EditText etField9;

    @NonNull
    public final EditText edtPurchaseRemarks;

    @NonNull
    protected final EditText etField8;

    @NonNull
    public final EditText edtRegistrationDate;

    /**
     * Alias of edtRegistrationDate.
     */
    @NonNull
    protected final EditText etField1;

    /**
     * Has no etField alias, unlike the registration date and number; this view exists only under
     * this name.
     */
    @NonNull
    public final EditText edtRegistrationFees;

    @NonNull
    public final EditText edtRegistrationNumber;

    /**
     * Alias of edtRegistrationNumber.
     */
    @NonNull
    protected final EditText etField2;

    @NonNull
    public final EditText edtSubsidyClaimNumber;

    @NonNull
    protected final EditText etField20;

    /**
     * No etField alias; reachable only as edtSubsidyInwardAmount.
     */
    @NonNull
    public final EditText edtSubsidyInwardAmount;

    @NonNull
    public final EditText edtSubsidyInwardDate;

    @NonNull
    protected final EditText etField21;

    /**
     * No etField alias; reachable only as edtSubsidyReceivedAmount.
     */
    @NonNull
    public final EditText edtSubsidyReceivedAmount;

    @NonNull
    public final EditText edtSubsidyReceivedDate;

    @NonNull
    protected final EditText etField22;

    @NonNull
    public final ImageView imgAddEstimateDocument;

    @NonNull
    public final ImageView imgAddImage1Document;

    @NonNull
    public final ImageView imgAddImage2Document;

    @NonNull
    public final ImageView imgAddPPADocument;

    @NonNull
    public final ImageView imgAddPPAReceiptDocument;

    @NonNull
    public final ImageView imgAddPPASignedDocument;

    @NonNull
    public final ImageView imgAddPurchaseDocument;

    @NonNull
    public final ImageView imgAddRegistrationDocument;

    @NonNull
    public final ImageView imgAddSubsidyInwardDocument;

    /**
     * The estimate radio button; radioChoice4 is the same object.
     */
    @NonNull
    public final AppCompatRadioButton swtEstimate;

    /**
     * Protected alias of swtEstimate; checking one name checks the other, since they are one view.
     */
    @NonNull
    protected final AppCompatRadioButton radioChoice4;

    @NonNull
    public final AppCompatRadioButton swtInverse;

    /**
     * Protected alias of swtInverse, one view under two names.
     */
    @NonNull
    protected final AppCompatRadioButton radioChoice5;

    @NonNull
    public final RecyclerView recyclerViewItemImage1;

    @NonNull
    public final RecyclerView recyclerViewItemImage2;

    @NonNull
    public final RecyclerView recyclerViewItemPPAReceipt;

    @NonNull
    public final RecyclerView recyclerViewItemPPASignedDoc;

    @NonNull
    public final RecyclerView recyclerViewItemPaymentReceipt;

    @NonNull
    public final RecyclerView recyclerViewItemPurchaseReceipt;

    @NonNull
    public final RecyclerView recyclerViewItemRegistrationDoc;

    @NonNull
    public final RecyclerView recyclerViewItemPPASubmission;

    @NonNull
    public final RecyclerView recyclerViewItemSubsidyInwardDoc;

    @Nullable
    public final ToolbarSimpleBackBinding toolbarInclude;

    /**
     * No method in this class assigns it; setViewModel is left to the subclass.
     */
    @Nullable
    protected FormResult.Item viewModel;

    /**
     * Boxed Boolean, null until a subclass assigns it.
     */
    @Nullable
    protected Boolean loading;

    /**
     * Takes every view, already cast, in a single call so that all view fields can be final;
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected ActivityLiasoningBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       AppCompatButton btnSubmit,
                                       EditText edtDocumentReceivedDate,
                                       EditText edtDocumentSubmissionDate,
                                       EditText edtEstimateFees,
                                       EditText edtPCRDate,
                                       EditText edtPCRNumber,
                                       EditText edtPPADate,
                                       EditText edtPaymentDate,
                                       EditText edtPaymentDueDate,
                                       EditText edtPaymentReceiptNumber,
                                       EditText edtPurchaseAndSubmissionDate,
                                       EditText edtPurchaseReceiptNumber,
                                       EditText edtPurchaseRemarks,
                                       EditText edtRegistrationDate,
                                       EditText edtRegistrationFees,
                                       EditText edtRegistrationNumber,
                                       EditText edtSubsidyClaimNumber,
                                       EditText edtSubsidyInwardAmount,
                                       EditText edtSubsidyInwardDate,
                                       EditText edtSubsidyReceivedAmount,
                                       EditText edtSubsidyReceivedDate,
                                       ImageView imgAddEstimateDocument,
                                       ImageView imgAddImage1Document,
                                       ImageView imgAddImage2Document,
                                       ImageView imgAddPPADocument,
                                       ImageView imgAddPPAReceiptDocument,
                                       ImageView imgAddPPASignedDocument,
                                       ImageView imgAddPurchaseDocument,
                                       ImageView imgAddRegistrationDocument,
                                       ImageView imgAddSubsidyInwardDocument,
                                       AppCompatRadioButton swtEstimate,
                                       AppCompatRadioButton swtInverse,
                                       RecyclerView recyclerViewItemImage1,
                                       RecyclerView recyclerViewItemImage2,
                                       RecyclerView recyclerViewItemPPAReceipt,
                                       RecyclerView recyclerViewItemPPASignedDoc,
                                       RecyclerView recyclerViewItemPaymentReceipt,
                                       RecyclerView recyclerViewItemPurchaseReceipt,
                                       RecyclerView recyclerViewItemRegistrationDoc,
                                       RecyclerView recyclerViewItemPPASubmission,
                                       RecyclerView recyclerViewItemSubsidyInwardDoc,
                                       ToolbarSimpleBackBinding toolbarInclude) {
        // ViewDataBinding must be set up with the component, root and field count before any field
        // below is stored.
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtDocumentReceivedDate = edtDocumentReceivedDate;
        // Each alias line stores the parameter just put in the public field, so both names share
        // one object; dropping such a line would leave a final field unassigned and the class
        // would not compile.
        this.etField17 = edtDocumentReceivedDate;
        this.edtDocumentSubmissionDate = edtDocumentSubmissionDate;
        this.etField15 = edtDocumentSubmissionDate;
        this.edtEstimateFees = edtEstimateFees;
        this.etField5 = edtEstimateFees;
        this.edtPCRDate = edtPCRDate;
        this.etField23 = edtPCRDate;
        this.edtPCRNumber = edtPCRNumber;
        this.etField24 = edtPCRNumber;
        this.edtPPADate = edtPPADate;
        this.etField10 = edtPPADate;
        this.edtPaymentDate = edtPaymentDate;
        this.etField4 = edtPaymentDate;
        this.edtPaymentDueDate = edtPaymentDueDate;
        this.etField3 = edtPaymentDueDate;
        this.edtPaymentReceiptNumber = edtPaymentReceiptNumber;
        this.etField6 = edtPaymentReceiptNumber;
        this.edtPurchaseAndSubmissionDate = edtPurchaseAndSubmissionDate;
        this.etField7 = edtPurchaseAndSubmissionDate;
        this.edtPurchaseReceiptNumber = edtPurchaseReceiptNumber;
        this.etField9 = edtPurchaseReceiptNumber;
        this.edtPurchaseRemarks = edtPurchaseRemarks;
        this.etField8 = edtPurchaseRemarks;
        this.edtRegistrationDate = edtRegistrationDate;
        this.etField1 = edtRegistrationDate;
        this.edtRegistrationFees = edtRegistrationFees;
        // No alias line follows the registration fees; the next alias belongs to the registration
        // number.
        this.edtRegistrationNumber = edtRegistrationNumber;
        this.etField2 = edtRegistrationNumber;
        this.edtSubsidyClaimNumber = edtSubsidyClaimNumber;
        this.etField20 = edtSubsidyClaimNumber;
        this.edtSubsidyInwardAmount = edtSubsidyInwardAmount;
        this.edtSubsidyInwardDate = edtSubsidyInwardDate;
        this.etField21 = edtSubsidyInwardDate;
        this.edtSubsidyReceivedAmount = edtSubsidyReceivedAmount;
        this.edtSubsidyReceivedDate = edtSubsidyReceivedDate;
        this.etField22 = edtSubsidyReceivedDate;
        this.imgAddEstimateDocument = imgAddEstimateDocument;
        this.imgAddImage1Document = imgAddImage1Document;
        this.imgAddImage2Document = imgAddImage2Document;
        this.imgAddPPADocument = imgAddPPADocument;
        this.imgAddPPAReceiptDocument = imgAddPPAReceiptDocument;
        this.imgAddPPASignedDocument = imgAddPPASignedDocument;
        this.imgAddPurchaseDocument = imgAddPurchaseDocument;
        this.imgAddRegistrationDocument = imgAddRegistrationDocument;
        this.imgAddSubsidyInwardDocument = imgAddSubsidyInwardDocument;
        this.swtEstimate = swtEstimate;
        // Stores the estimate button a second time, as radioChoice4.
        this.radioChoice4 = swtEstimate;
        this.swtInverse = swtInverse;
        this.radioChoice5 = swtInverse;
        this.recyclerViewItemImage1 = recyclerViewItemImage1;
        this.recyclerViewItemImage2 = recyclerViewItemImage2;
        this.recyclerViewItemPPAReceipt = recyclerViewItemPPAReceipt;
        this.recyclerViewItemPPASignedDoc = recyclerViewItemPPASignedDoc;
        this.recyclerViewItemPaymentReceipt = recyclerViewItemPaymentReceipt;
        this.recyclerViewItemPurchaseReceipt = recyclerViewItemPurchaseReceipt;
        this.recyclerViewItemRegistrationDoc = recyclerViewItemRegistrationDoc;
        this.recyclerViewItemPPASubmission = recyclerViewItemPPASubmission;
        this.recyclerViewItemSubsidyInwardDoc = recyclerViewItemSubsidyInwardDoc;
        // Stored as given, null included.
        this.toolbarInclude = toolbarInclude;
    }

    /**
     * Abstract; the subclass decides what happens to the item, and setFormData also ends up here.
     */
    public abstract void setViewModel(@Nullable FormResult.Item viewModel);

    /**
     * Abstract; setEstimateEnabled forwards here.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    /**
     * A second entry point to setViewModel; the value passes through unchanged, null included.
     */
    public void setFormData(@Nullable FormResult.Item formData) {
        setViewModel(formData);
    }

    /**
     * Forwards the value unchanged, null included, to setLoading.
     */
    public void setEstimateEnabled(@Nullable Boolean estimateEnabled) {
        setLoading(estimateEnabled);
    }
}
