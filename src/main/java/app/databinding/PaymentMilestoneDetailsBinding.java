/*
 * Exposes the reminder row's action text view and takes the reminder through setMilestone. The
 * reminder type is nested four levels deep in the reminders model, so callers name it in full.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.PaymentRemindersModel;

/**
 * Binding of a reminder row of the payment milestone sheet, with its action.
 */
public abstract class PaymentMilestoneDetailsBinding extends ViewDataBinding {

    public final TextView actionView;

    /**
     * Has no getter and no bindable annotation. Nothing here assigns it, so it is null until a
     * subclass does.
     */
    protected PaymentRemindersModel.ProfileGroup.ProfileState.Reminder mMilestone;

    protected PaymentMilestoneDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
    }

    public abstract void setMilestone(PaymentRemindersModel.ProfileGroup.ProfileState.Reminder milestone);
}
