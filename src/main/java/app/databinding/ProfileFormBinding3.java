/*
 * Abstract binding base for a form whose model is a CommissioningResponse, holding buttons, cards,
 * text fields, images, lists, a nested search-bar binding and a nested toolbar binding. Two
 * variables, profile and a Boolean enabled, are set through abstract setters that a subclass
 * implements. setCommissioning forwards to setProfile, so both names reach the same subclass code.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CommissioningResponse;

/**
 * Auto-generated DataBinding base.
 */
public abstract class ProfileFormBinding3 extends ViewDataBinding {

    /**
     * Takes 28 views after the three ViewDataBinding arguments and stores each one in the field of
     * the same name. Several types repeat: six EditTexts, six CardViews, and four each of buttons,
     * ImageViews and RecyclerViews. A caller must therefore follow this exact order, because a
     * swap between two views of one type compiles and leaves a field pointing at the wrong view.
     */
    protected ProfileFormBinding3(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton saveButton, AppCompatButton cancelButton,
            CardView headerCard, CardView bodyCard, CardView footerCard,
            EditText nameField, EditText emailField, EditText phoneField,
            ImageView avatarImage, ImageView bannerImage,
            SearchBarBinding itemList, LinearLayout contentLayout,
            RecyclerView listView, RecyclerView gridView,
            ToolbarSimpleBackBinding toolbarBinding, EditText edtProjectCompletionDate, EditText edtWarrantyValidUptoDate, RecyclerView rvDocuments, RecyclerView rvCommissioningImages, AppCompatButton btnSave, AppCompatButton btnProjectComplete, ImageView ivProjectCompletionReportDownload, ImageView ivWarrantyCardDownload, CardView cvDistributionCompanyRequest, CardView cvChiefElectricalInspectorRequest, CardView cvStateEnergyNodalAgencyRequest, LinearLayout llCommissioningImage, EditText edtCommissioningCertificateNo) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.headerCard = headerCard;
        this.bodyCard = bodyCard;
        this.footerCard = footerCard;
        this.nameField = nameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.itemList = itemList;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.toolbarBinding = toolbarBinding;
        this.edtProjectCompletionDate = edtProjectCompletionDate;
        this.edtWarrantyValidUptoDate = edtWarrantyValidUptoDate;
        this.rvDocuments = rvDocuments;
        this.rvCommissioningImages = rvCommissioningImages;
        this.btnSave = btnSave;
        this.btnProjectComplete = btnProjectComplete;
        this.ivProjectCompletionReportDownload = ivProjectCompletionReportDownload;
        this.ivWarrantyCardDownload = ivWarrantyCardDownload;
        this.cvDistributionCompanyRequest = cvDistributionCompanyRequest;
        this.cvChiefElectricalInspectorRequest = cvChiefElectricalInspectorRequest;
        this.cvStateEnergyNodalAgencyRequest = cvStateEnergyNodalAgencyRequest;
        this.llCommissioningImage = llCommissioningImage;
        this.edtCommissioningCertificateNo = edtCommissioningCertificateNo;
    }

    /**
     * This class never assigns profile, so it stays null until a subclass's setProfile does.
     */
    protected CommissioningResponse profile;
    /**
     * Because it is a boxed Boolean, it can be null as well as true or false, and a subclass
     * reading it has to handle that case.
     */
    protected Boolean enabled;

    public final AppCompatButton saveButton;
    public final AppCompatButton cancelButton;
    public final CardView headerCard;
    public final CardView bodyCard;
    public final CardView footerCard;
    public final EditText nameField;
    public final EditText emailField;
    public final EditText phoneField;
    public final ImageView avatarImage;
    public final ImageView bannerImage;
    /**
     * This is the nested binding of an included layout, reached through its own fields and
     * setters.
     */
    public final SearchBarBinding itemList;
    public final LinearLayout contentLayout;
    public final RecyclerView listView;
    public final RecyclerView gridView;
    /**
     * This nested binding is for the included toolbar layout.
     */
    public final ToolbarSimpleBackBinding toolbarBinding;
    public final EditText edtProjectCompletionDate;
    public final EditText edtWarrantyValidUptoDate;
    public final RecyclerView rvDocuments;
    public final RecyclerView rvCommissioningImages;
    public final AppCompatButton btnSave;
    public final AppCompatButton btnProjectComplete;
    public final ImageView ivProjectCompletionReportDownload;
    public final ImageView ivWarrantyCardDownload;
    public final CardView cvDistributionCompanyRequest;
    public final CardView cvChiefElectricalInspectorRequest;
    public final CardView cvStateEnergyNodalAgencyRequest;
    public final LinearLayout llCommissioningImage;
    public final EditText edtCommissioningCertificateNo;

    public abstract void setProfile(CommissioningResponse profile);
    public abstract void setEnabled(Boolean enabled);

    /**
     * This method is a second name for setProfile and adds no logic. Overriding setProfile
     * therefore changes this method too, and a call with null passes null straight through.
     */
    public void setCommissioning(CommissioningResponse commissioning) {
        setProfile(commissioning);
    }
}
