/*
 * Declares the abstract binding for the performance ratio screen. The subclass's constructor hands
 * every laid-out view to the protected constructor, which stores each one in a public final field
 * for the activity to read and write. The two abstract setters are how callers supply the ratio
 * verdict and the inspection record. The subclass turns those two values into visibility changes
 * and filled-in fields on its next binding pass, so callers set the variables and let data binding
 * apply them rather than writing to the views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.InspectionDetails;

/**
 * Base of the activity_inspection_performance_raio_of_the_system binding: the views and variables its users reach.
 */
public abstract class ActivityInspectionPerformanceRaioOfTheSystemBinding extends ViewDataBinding {

    /**
     * These six EditText fields hold the readings behind the ratio (AC power at the inverter,
     * irradiance, module area, module count, module efficiency) and the ratio itself; the subclass
     * fills each one from the saved answers.
     */
    @NonNull
    public final EditText edtAcPowerAtInverter;

    @NonNull
    public final EditText edtIrradianceKw;

    @NonNull
    public final EditText edtModuleArea;

    @NonNull
    public final EditText edtTotalNUmberOfModule;

    @NonNull
    public final EditText edtModuleEfficiency;

    @NonNull
    public final EditText edtPerformanceRaioOfTheSystem;

    /**
     * There are six technical reason checkboxes; the subclass ticks each one only when the saved
     * string for that reason equals its own number, "1" to "6".
     */
    @NonNull
    public final CheckBox cbTechnicalReason1;

    @NonNull
    public final CheckBox cbTechnicalReason2;

    @NonNull
    public final CheckBox cbTechnicalReason3;

    @NonNull
    public final CheckBox cbTechnicalReason4;

    @NonNull
    public final CheckBox cbTechnicalReason5;

    @NonNull
    public final CheckBox cbTechnicalReason6;

    /**
     * The other-reason checkbox is ticked for a saved "7" and pairs with edtOtherReason, which the
     * subclass fills from the saved free text.
     */
    @NonNull
    public final CheckBox cbOtherReason;

    @NonNull
    public final EditText edtOtherReason;

    @NonNull
    public final LinearLayout layoutOtherReason;

    /**
     * The subclass shows this button only while inspectionDetails is non-null and sets it to GONE
     * otherwise.
     */
    @NonNull
    public final Button btnSave;

    /**
     * Holds the last value passed to setIsPerformanceRatioGood; it is protected so the subclass
     * can read it during its binding pass.
     */
    protected boolean isPerformanceRatioGood;

    /**
     * Holds the last record passed to setInspectionDetails; a null record leaves the filled fields
     * untouched and hides btnSave.
     */
    protected InspectionDetails inspectionDetails;

    protected ActivityInspectionPerformanceRaioOfTheSystemBinding(Object bindingComponent,
                                                                  View root,
                                                                  int localFieldCount,
                                                                  EditText edtAcPowerAtInverter,
                                                                  EditText edtIrradianceKw,
                                                                  EditText edtModuleArea,
                                                                  EditText edtTotalNUmberOfModule,
                                                                  EditText edtModuleEfficiency,
                                                                  EditText edtPerformanceRaioOfTheSystem,
                                                                  CheckBox cbTechnicalReason1,
                                                                  CheckBox cbTechnicalReason2,
                                                                  CheckBox cbTechnicalReason3,
                                                                  CheckBox cbTechnicalReason4,
                                                                  CheckBox cbTechnicalReason5,
                                                                  CheckBox cbTechnicalReason6,
                                                                  CheckBox cbOtherReason,
                                                                  EditText edtOtherReason,
                                                                  LinearLayout layoutOtherReason,
                                                                  Button btnSave) {
        // The base ViewDataBinding receives the component, the root and the count of observable
        // fields before the views are stored.
        super(bindingComponent, root, localFieldCount);
        this.edtAcPowerAtInverter = edtAcPowerAtInverter;
        this.edtIrradianceKw = edtIrradianceKw;
        this.edtModuleArea = edtModuleArea;
        this.edtTotalNUmberOfModule = edtTotalNUmberOfModule;
        this.edtModuleEfficiency = edtModuleEfficiency;
        this.edtPerformanceRaioOfTheSystem = edtPerformanceRaioOfTheSystem;
        this.cbTechnicalReason1 = cbTechnicalReason1;
        this.cbTechnicalReason2 = cbTechnicalReason2;
        this.cbTechnicalReason3 = cbTechnicalReason3;
        this.cbTechnicalReason4 = cbTechnicalReason4;
        this.cbTechnicalReason5 = cbTechnicalReason5;
        this.cbTechnicalReason6 = cbTechnicalReason6;
        this.cbOtherReason = cbOtherReason;
        this.edtOtherReason = edtOtherReason;
        this.layoutOtherReason = layoutOtherReason;
        this.btnSave = btnSave;
    }

    /**
     * Implementations store the flag, mark it dirty and schedule a rebind rather than touching
     * views immediately.
     */
    public abstract void setIsPerformanceRatioGood(boolean isPerformanceRatioGood);

    public abstract void setInspectionDetails(InspectionDetails inspectionDetails);
}
