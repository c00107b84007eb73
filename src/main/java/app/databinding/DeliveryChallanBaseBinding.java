package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import app.model.ChallanItem;

/**
 * The challan row as DeliveryChallanBinding builds it: the delivery challan and gate pass rows are
 * the first and second actions, and the challan is its viewModel.
 */
public abstract class DeliveryChallanBaseBinding extends ChallanBinding {

    public final LinearLayout llDeliveryChallan;
    public final LinearLayout llGatePass;

    protected ChallanItem viewModel;

    protected DeliveryChallanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llDeliveryChallan, LinearLayout llGatePass) {
        super(_bindingComponent, _root, _localFieldCount, llDeliveryChallan, llGatePass);
        this.llDeliveryChallan = llDeliveryChallan;
        this.llGatePass = llGatePass;
    }

    public abstract void setViewModel(ChallanItem viewModel);

    /** The adapter's name for the challan: the same variable as viewModel. */
    @Override
    public void setChallan(ChallanItem challan) {
        setViewModel(challan);
    }
}
