package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.model2.PaymentRemindersModel;

/**
 * The payment milestones of a project: the net, paid and pending amounts of the loaded payment
 * data (model), the note (textViewNote), the milestones (recyclerView), their empty state and the
 * add button.
 */
public abstract class ActivityPaymentMilestoneBinding extends ViewDataBinding {

    public final FloatingActionButton fabAddPaymentMileStone;
    public final NoDataFoundBinding layoutNoData;
    public final RecyclerView recyclerView;
    public final TextView textViewNote;

    @Bindable
    protected PaymentRemindersModel.Data mModel;

    protected ActivityPaymentMilestoneBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FloatingActionButton fabAddPaymentMileStone,
            NoDataFoundBinding layoutNoData,
            RecyclerView recyclerView,
            TextView textViewNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAddPaymentMileStone = fabAddPaymentMileStone;
        this.layoutNoData = layoutNoData;
        this.recyclerView = recyclerView;
        this.textViewNote = textViewNote;
    }

    public abstract void setModel(PaymentRemindersModel.Data model);

    public PaymentRemindersModel.Data getModel() {
        return mModel;
    }
}
