/*
 * Abstract row binding with no public views. This base keeps no field for the item, so a subclass
 * both stores the FinancialSummary.EquipmentReportItem through setEquipmentReportItem and returns
 * it from getEquipmentReportItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model2.FinancialSummary;

/**
 * Base of an equipment report row as EquipmentReportAdapter uses it: setEquipmentReportItem.
 */
public abstract class EquipmentReportRowBinding extends ViewDataBinding {

    protected EquipmentReportRowBinding(Object bindingComponent,
                                        View root,
                                        int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setEquipmentReportItem(FinancialSummary.EquipmentReportItem equipmentReportItem);

    public abstract FinancialSummary.EquipmentReportItem getEquipmentReportItem();
}
