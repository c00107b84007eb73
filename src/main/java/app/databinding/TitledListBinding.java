package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A titled list with an included empty state (layout_no_data_found) and a loading flag, as
 * ListWithEmptyStateBinding builds it. The title and the list are the milestone sheet's
 * milestoneTitle and milestoneList.
 */
public abstract class TitledListBinding extends MilestoneDetailsBinding {

    public final CoordinatorLayout coordinatorLayout;
    public final SearchBarBinding noDataFound;
    public final RecyclerView recyclerView;
    public final TextView textViewTitle;

    protected Boolean loading;

    protected TitledListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CoordinatorLayout coordinatorLayout, SearchBarBinding noDataFound, RecyclerView recyclerView,
            TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount, textViewTitle, recyclerView);
        this.coordinatorLayout = coordinatorLayout;
        this.noDataFound = noDataFound;
        this.recyclerView = recyclerView;
        this.textViewTitle = textViewTitle;
    }

    public abstract void setLoading(Boolean loading);
}
