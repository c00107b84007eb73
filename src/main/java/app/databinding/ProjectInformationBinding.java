/*
 * Keeps the project information screen's single list view for the data-binding subclass. The
 * constructor hands the root view and field count to ViewDataBinding first, then stores the list
 * in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the activity_project_information binding: the views and variables its users reach.
 */
public abstract class ProjectInformationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected ProjectInformationBinding(Object bindingComponent,
                                        View root,
                                        int localFieldCount,
                                        RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
