/*
 * Declares the views of the acdb inspection form as final fields. These are readings in R, Y, B
 * and total columns for Irms, power, frequency and power factor, the voltage fields, five yes/no
 * checks each with a remarks field, a single-phase switch, a save button and the included footer.
 * A subclass passes every view to the constructor, which forwards the binding component, root and
 * local field count to ViewDataBinding before storing them. Callers supply the InspectionDetails
 * and the single-phase flag only through the two abstract setters, which the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.model.InspectionDetails;

/**
 * Base of the activity_inspection_acdb_details binding: the views and variables its users reach.
 */
public abstract class InspectionAcdbBinding extends ViewDataBinding {

    /**
     * Each of the four quantities has R, Y, B and total fields. Irms and power are declared as two
     * blocks of four, while the frequency and power factor fields are interleaved further down.
     */
    @NonNull
    public final EditText edtRIrms;

    @NonNull
    public final EditText edtYIrms;

    @NonNull
    public final EditText edtBIrms;

    @NonNull
    public final EditText edtTotalIrms;

    @NonNull
    public final EditText edtRPower;

    @NonNull
    public final EditText edtYPower;

    @NonNull
    public final EditText edtBPower;

    @NonNull
    public final EditText edtTotalPower;

    /**
     * edtBN, edtRN, edtYN and edtPhaseToPhaseVolatage are the voltage fields. The last name is
     * spelled that way in the constructor too, so renaming it means changing both.
     */
    @NonNull
    public final EditText edtBN;

    @NonNull
    public final EditText edtPhaseToPhaseVolatage;

    @NonNull
    public final EditText edtRN;

    @NonNull
    public final EditText edtYN;

    /**
     * The five Yes buttons are declared here and their No buttons from rbAcdbInsNo onward, in the
     * same check order. Each remarks field below follows that order too.
     */
    @NonNull
    public final RadioButton rbAcdbInsYes;

    @NonNull
    public final RadioButton rbMcbYes;

    @NonNull
    public final RadioButton rbSurgeYes;

    @NonNull
    public final RadioButton rbInstalledYes;

    @NonNull
    public final RadioButton rbCablesYes;

    @NonNull
    public final EditText edtRemarksACDBInstallation;

    @NonNull
    public final EditText edtRemarksMcbMccbRccbProtection;

    @NonNull
    public final EditText edtRemarksSurgeProtectionDeviceAvailable;

    @NonNull
    public final EditText edtRemarksAcdbInstalledProperly;

    @NonNull
    public final EditText edtRemarksCableTerminatedProperly;

    /**
     * The switch view and the singlePhase variable are separate members, and nothing in this class
     * connects them.
     */
    @NonNull
    public final SwitchCompat switchSinglePhase;

    @NonNull
    public final EditText edtRFrequency;

    @NonNull
    public final EditText edtRPowerFactor;

    @NonNull
    public final EditText edtYFrequency;

    @NonNull
    public final EditText edtBFrequency;

    @NonNull
    public final EditText edtTotalFrequency;

    @NonNull
    public final EditText edtYPowerFactor;

    @NonNull
    public final EditText edtBPowerFactor;

    @NonNull
    public final EditText edtTotalPowerFactor;

    @NonNull
    public final EditText edtPhaseVoltageTime;

    @NonNull
    public final RadioButton rbAcdbInsNo;

    @NonNull
    public final RadioButton rbMcbNo;

    @NonNull
    public final RadioButton rbSurgeNo;

    @NonNull
    public final RadioButton rbInstalledNo;

    @NonNull
    public final RadioButton rbCablesNo;

    @NonNull
    public final Button btnSave;

    /**
     * footerLayout is the included footer's own binding, so its button is reached as
     * footerLayout.btnFooter.
     */
    @NonNull
    public final IncludeInspectionFooterBinding footerLayout;

    /**
     * Written only by subclasses through setInspection. No getter is offered here.
     */
    protected InspectionDetails inspection;

    /**
     * singlePhase is a boxed Boolean, so it can hold null, and unboxing a null value throws
     * NullPointerException.
     */
    protected Boolean singlePhase;

    /**
     * The views are assigned by position. Most parameters are EditText or RadioButton, so passing
     * two same-typed views in swapped order still compiles and silently binds each field to the
     * wrong view.
     */
    protected InspectionAcdbBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    EditText edtRIrms,
                                    EditText edtYIrms,
                                    EditText edtBIrms,
                                    EditText edtTotalIrms,
                                    EditText edtRPower,
                                    EditText edtYPower,
                                    EditText edtBPower,
                                    EditText edtTotalPower,
                                    EditText edtBN,
                                    EditText edtPhaseToPhaseVolatage,
                                    EditText edtRN,
                                    EditText edtYN,
                                    RadioButton rbAcdbInsYes,
                                    RadioButton rbMcbYes,
                                    RadioButton rbSurgeYes,
                                    RadioButton rbInstalledYes,
                                    RadioButton rbCablesYes,
                                    EditText edtRemarksACDBInstallation,
                                    EditText edtRemarksMcbMccbRccbProtection,
                                    EditText edtRemarksSurgeProtectionDeviceAvailable,
                                    EditText edtRemarksAcdbInstalledProperly,
                                    EditText edtRemarksCableTerminatedProperly,
                                    SwitchCompat switchSinglePhase,
                                    EditText edtRFrequency,
                                    EditText edtRPowerFactor,
                                    EditText edtYFrequency,
                                    EditText edtBFrequency,
                                    EditText edtTotalFrequency,
                                    EditText edtYPowerFactor,
                                    EditText edtBPowerFactor,
                                    EditText edtTotalPowerFactor,
                                    EditText edtPhaseVoltageTime,
                                    RadioButton rbAcdbInsNo,
                                    RadioButton rbMcbNo,
                                    RadioButton rbSurgeNo,
                                    RadioButton rbInstalledNo,
                                    RadioButton rbCablesNo,
                                    Button btnSave,
                                    IncludeInspectionFooterBinding footerLayout) {
        // super must run before the fields are stored, since it attaches the binding to root and
        // sets up the observer slots.
        super(bindingComponent, root, localFieldCount);
        this.edtRIrms = edtRIrms;
        this.edtYIrms = edtYIrms;
        this.edtBIrms = edtBIrms;
        this.edtTotalIrms = edtTotalIrms;
        this.edtRPower = edtRPower;
        this.edtYPower = edtYPower;
        this.edtBPower = edtBPower;
        this.edtTotalPower = edtTotalPower;
        this.edtBN = edtBN;
        this.edtPhaseToPhaseVolatage = edtPhaseToPhaseVolatage;
        this.edtRN = edtRN;
        this.edtYN = edtYN;
        this.rbAcdbInsYes = rbAcdbInsYes;
        this.rbMcbYes = rbMcbYes;
        this.rbSurgeYes = rbSurgeYes;
        this.rbInstalledYes = rbInstalledYes;
        this.rbCablesYes = rbCablesYes;
        this.edtRemarksACDBInstallation = edtRemarksACDBInstallation;
        this.edtRemarksMcbMccbRccbProtection = edtRemarksMcbMccbRccbProtection;
        this.edtRemarksSurgeProtectionDeviceAvailable = edtRemarksSurgeProtectionDeviceAvailable;
        this.edtRemarksAcdbInstalledProperly = edtRemarksAcdbInstalledProperly;
        this.edtRemarksCableTerminatedProperly = edtRemarksCableTerminatedProperly;
        this.switchSinglePhase = switchSinglePhase;
        this.edtRFrequency = edtRFrequency;
        this.edtRPowerFactor = edtRPowerFactor;
        this.edtYFrequency = edtYFrequency;
        this.edtBFrequency = edtBFrequency;
        this.edtTotalFrequency = edtTotalFrequency;
        this.edtYPowerFactor = edtYPowerFactor;
        this.edtBPowerFactor = edtBPowerFactor;
        this.edtTotalPowerFactor = edtTotalPowerFactor;
        this.edtPhaseVoltageTime = edtPhaseVoltageTime;
        this.rbAcdbInsNo = rbAcdbInsNo;
        this.rbMcbNo = rbMcbNo;
        this.rbSurgeNo = rbSurgeNo;
        this.rbInstalledNo = rbInstalledNo;
        this.rbCablesNo = rbCablesNo;
        this.btnSave = btnSave;
        this.footerLayout = footerLayout;
    }

    /**
     * Implemented by the subclass, which holds the logic that pushes the inspection into the
     * views.
     */
    public abstract void setInspection(InspectionDetails inspection);

    public abstract void setSinglePhase(Boolean singlePhase);
}
