/*
 * Declares the inverter inspection binding as an abstract base. It holds the form's views as
 * public final fields and the InspectionDetails model in mDetails. A subclass maps the layout,
 * supplies the views through the constructor, and implements setDetails and the binding pass. Nine
 * check boxes each have a remark field, and the manufacture date and the IP protection have remark
 * fields of their own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.model.InspectionDetails;

/**
 * Binding of the inverter inspection form: the manufacture month and year, the IP protection, the
 * checks with their remarks and the save button.
 */
public abstract class ActivityInspectionInverterDetailsBinding extends ViewDataBinding {

    /**
     * Check boxes for the yes/no checks; each has a remark EditText among the fields below.
     */
    public final CheckBox chkCablesTerminated;
    public final CheckBox chkInverterAntiIslanding;
    public final CheckBox chkInverterBuiltIn;
    public final CheckBox chkInverterDcDisconnect;
    public final CheckBox chkInverterInstallation;
    public final CheckBox chkInverterInstalled;
    public final CheckBox chkInverterMarketing;
    public final CheckBox chkInverterTerminalEarthing;
    public final CheckBox chkInverterWakeup;
    public final EditText edtInverterIPProtection;
    public final EditText edtManufactureMonathAndYear;
    public final EditText edtRemarksCableTerminatedProperly;
    public final EditText edtRemarksInverterAntiIslandingProtection;
    public final EditText edtRemarksInverterBuiltIn;
    public final EditText edtRemarksInverterDcDisconnect;
    public final EditText edtRemarksInverterInstallation;
    public final EditText edtRemarksInverterIpProtection;
    public final EditText edtRemarksInverterProperlyInstalled;
    public final EditText edtRemarksInverterTerminalEarthing;
    public final EditText edtRemarksInverterWakeup;
    public final EditText edtRemarksInverterYearOfManufacture;
    public final EditText edtRemarksMarking;
    public final Button saveButton;

    /**
     * Model stored by the subclass's setDetails. It is protected so the subclass's binding pass
     * can read it, and it is null until set.
     */
    protected InspectionDetails mDetails;

    /**
     * Parameters come in alphabetical field order, not layout order. A subclass must pass each
     * view in the matching position, because many parameters share a type and a swap still
     * compiles.
     */
    protected ActivityInspectionInverterDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox chkCablesTerminated, CheckBox chkInverterAntiIslanding,
            CheckBox chkInverterBuiltIn, CheckBox chkInverterDcDisconnect,
            CheckBox chkInverterInstallation, CheckBox chkInverterInstalled,
            CheckBox chkInverterMarketing, CheckBox chkInverterTerminalEarthing,
            CheckBox chkInverterWakeup, EditText edtInverterIPProtection,
            EditText edtManufactureMonathAndYear, EditText edtRemarksCableTerminatedProperly,
            EditText edtRemarksInverterAntiIslandingProtection, EditText edtRemarksInverterBuiltIn,
            EditText edtRemarksInverterDcDisconnect, EditText edtRemarksInverterInstallation,
            EditText edtRemarksInverterIpProtection, EditText edtRemarksInverterProperlyInstalled,
            EditText edtRemarksInverterTerminalEarthing, EditText edtRemarksInverterWakeup,
            EditText edtRemarksInverterYearOfManufacture, EditText edtRemarksMarking,
            Button saveButton) {
        // Passes the count of observable local fields to the base binding; this class itself only
        // stores the view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.chkCablesTerminated = chkCablesTerminated;
        this.chkInverterAntiIslanding = chkInverterAntiIslanding;
        this.chkInverterBuiltIn = chkInverterBuiltIn;
        this.chkInverterDcDisconnect = chkInverterDcDisconnect;
        this.chkInverterInstallation = chkInverterInstallation;
        this.chkInverterInstalled = chkInverterInstalled;
        this.chkInverterMarketing = chkInverterMarketing;
        this.chkInverterTerminalEarthing = chkInverterTerminalEarthing;
        this.chkInverterWakeup = chkInverterWakeup;
        this.edtInverterIPProtection = edtInverterIPProtection;
        this.edtManufactureMonathAndYear = edtManufactureMonathAndYear;
        this.edtRemarksCableTerminatedProperly = edtRemarksCableTerminatedProperly;
        this.edtRemarksInverterAntiIslandingProtection = edtRemarksInverterAntiIslandingProtection;
        this.edtRemarksInverterBuiltIn = edtRemarksInverterBuiltIn;
        this.edtRemarksInverterDcDisconnect = edtRemarksInverterDcDisconnect;
        this.edtRemarksInverterInstallation = edtRemarksInverterInstallation;
        this.edtRemarksInverterIpProtection = edtRemarksInverterIpProtection;
        this.edtRemarksInverterProperlyInstalled = edtRemarksInverterProperlyInstalled;
        this.edtRemarksInverterTerminalEarthing = edtRemarksInverterTerminalEarthing;
        this.edtRemarksInverterWakeup = edtRemarksInverterWakeup;
        this.edtRemarksInverterYearOfManufacture = edtRemarksInverterYearOfManufacture;
        this.edtRemarksMarking = edtRemarksMarking;
        this.saveButton = saveButton;
    }

    /**
     * ActivityInspectionInverterDetailsBinding2 implements this by storing the model in mDetails,
     * raising a dirty bit and scheduling a rebind; null is accepted there.
     */
    public abstract void setDetails(InspectionDetails details);
}
