/*
 * Holds the views of the checklist assignment screen for subclasses that bind them. The
 * constructor passes the root and the local field count on to ViewDataBinding. It then stores the
 * button, the included empty-state binding and the checklist RecyclerView in public final fields,
 * which are fixed once built and read directly by the screen.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The execution checklist assignment: the checklist (rvChecklist), its empty state (layoutNoData)
 * and the button that shows the assigned checklists.
 */
public abstract class FragmentAssignTaskBinding extends ViewDataBinding {

    public final AppCompatButton btnShowAssignedCheckList;
    public final NoDataFoundBinding layoutNoData;
    public final RecyclerView rvChecklist;

    protected FragmentAssignTaskBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton btnShowAssignedCheckList,
            NoDataFoundBinding layoutNoData,
            RecyclerView rvChecklist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShowAssignedCheckList = btnShowAssignedCheckList;
        this.layoutNoData = layoutNoData;
        this.rvChecklist = rvChecklist;
    }
}
