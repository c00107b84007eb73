package app.databinding;

import android.view.View;

import app.model2.FinancialSummary;

/**
 * An equipment report row under the name of its binding TextRowBinding: the item variable, which is
 * the equipment report item the adapter sets.
 */
public abstract class BaseTextRowBinding extends EquipmentReportRowBinding {

    protected FinancialSummary.EquipmentReportItem item;

    protected BaseTextRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(FinancialSummary.EquipmentReportItem item);

    @Override
    public FinancialSummary.EquipmentReportItem getEquipmentReportItem() {
        return item;
    }

    @Override
    public void setEquipmentReportItem(FinancialSummary.EquipmentReportItem equipmentReportItem) {
        setItem(equipmentReportItem);
    }
}
