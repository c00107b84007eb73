package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.ChallanItem;

/**
 * Binding of a challan row (row_challan_item) as its adapter uses it: the challan and the two
 * actions (the delivery challan and the gate pass).
 */
public abstract class ChallanBinding extends ViewDataBinding {

    public final View firstActionView;
    public final View secondActionView;

    protected ChallanBinding(Object _bindingComponent, View _root, int _localFieldCount, View firstActionView,
            View secondActionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstActionView = firstActionView;
        this.secondActionView = secondActionView;
    }

    public abstract void setChallan(ChallanItem challan);
}
