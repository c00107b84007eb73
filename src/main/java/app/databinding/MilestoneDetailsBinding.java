package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the payment milestone sheet (bottomsheet_payment_milestone_details) as the sheet uses
 * it: the title and the list of milestones, and whether there are none.
 */
public abstract class MilestoneDetailsBinding extends ViewDataBinding {

    public final TextView milestoneTitle;
    public final RecyclerView milestoneList;

    protected Boolean empty;

    protected MilestoneDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView milestoneTitle, RecyclerView milestoneList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.milestoneTitle = milestoneTitle;
        this.milestoneList = milestoneList;
    }

    /** Whether the sheet has no milestones to list. */
    public abstract void setEmpty(Boolean empty);
}
