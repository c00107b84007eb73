/*
 * Gathers the inspection project step's inputs, add images, three lists and included toolbar, plus
 * one bindable InspectionDetails variable. These serve the generated implementation and its
 * screen. The views are final and set once by the constructor. The details go in through
 * setInspectionDetails and come back through getInspectionDetails, and being bindable lets a
 * change be announced under its BR id.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.InspectionDetails;

/**
 * The project details step of a rooftop inspection: registration number, consumer and installer
 * names, mobile, registered capacity, address, inspection date and time, the module make, the PV
 * module, inverter and module power lists with their add controls and totals, the submit button
 * and the toolbar (toolbarLayout).
 */
public abstract class ProjectDetailsBinding extends ViewDataBinding {

    public final AppCompatButton btnSubmit;
    public final EditText edtAddress;
    public final EditText edtConsumerName;
    public final EditText edtInspectionDate;
    public final EditText edtInspectionTime;
    public final EditText edtInstallerName;
    public final EditText edtMobileNo;
    public final EditText edtRegisterCapacity;
    public final EditText edtRegistrationNo;
    /**
     * The two totals are separate inputs, and nothing in this class fills them from the lists.
     */
    public final EditText edtTotalInverterCapacity;
    public final EditText edtTotalModuleCapacity;
    public final ImageView imgAddMoreInverter;
    public final ImageView imgAddMorePowerInformation;
    public final ImageView imgAddMorePvModule;
    /**
     * Only the Indian-make radio button is a field here.
     */
    public final RadioButton rbIndianMake;
    public final RecyclerView rvActualModPowerInfo;
    public final RecyclerView rvInvertReg;
    public final RecyclerView rvPvModuleList;
    /**
     * This is an included layout's binding, not a view, so its views are reached through it.
     */
    public final ToolbarSimpleBackBinding toolbarLayout;

    /**
     * Null until setInspectionDetails runs; nothing here assigns it.
     */
    @Bindable
    protected InspectionDetails mInspectionDetails;

    /**
     * Takes nineteen views in field order. The ten EditTexts share one type, so a swap compiles
     * and binds the wrong input; the same holds within the three image views and within the three
     * lists.
     */
    protected ProjectDetailsBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton btnSubmit,
            EditText edtAddress,
            EditText edtConsumerName,
            EditText edtInspectionDate,
            EditText edtInspectionTime,
            EditText edtInstallerName,
            EditText edtMobileNo,
            EditText edtRegisterCapacity,
            EditText edtRegistrationNo,
            EditText edtTotalInverterCapacity,
            EditText edtTotalModuleCapacity,
            ImageView imgAddMoreInverter,
            ImageView imgAddMorePowerInformation,
            ImageView imgAddMorePvModule,
            RadioButton rbIndianMake,
            RecyclerView rvActualModPowerInfo,
            RecyclerView rvInvertReg,
            RecyclerView rvPvModuleList,
            ToolbarSimpleBackBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edtAddress = edtAddress;
        this.edtConsumerName = edtConsumerName;
        this.edtInspectionDate = edtInspectionDate;
        this.edtInspectionTime = edtInspectionTime;
        this.edtInstallerName = edtInstallerName;
        this.edtMobileNo = edtMobileNo;
        this.edtRegisterCapacity = edtRegisterCapacity;
        this.edtRegistrationNo = edtRegistrationNo;
        this.edtTotalInverterCapacity = edtTotalInverterCapacity;
        this.edtTotalModuleCapacity = edtTotalModuleCapacity;
        this.imgAddMoreInverter = imgAddMoreInverter;
        this.imgAddMorePowerInformation = imgAddMorePowerInformation;
        this.imgAddMorePvModule = imgAddMorePvModule;
        this.rbIndianMake = rbIndianMake;
        this.rvActualModPowerInfo = rvActualModPowerInfo;
        this.rvInvertReg = rvInvertReg;
        this.rvPvModuleList = rvPvModuleList;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setInspectionDetails(InspectionDetails inspectionDetails);

    /**
     * Returns the stored details as they are, which may be null.
     */
    public InspectionDetails getInspectionDetails() {
        return mInspectionDetails;
    }
}
