/*
 * Exposes the option section row's nested list, optionList, so each row holds its own inner
 * RecyclerView. The section itself is supplied through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.ProjectDetailResponse2;

/**
 * Base of the row_project_detail_option_section_item binding: the views and variables its users reach.
 */
public abstract class ProjectDetailOptionSectionItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView optionList;

    /**
     * Not bindable and has no getter; it is null until a subclass stores the section.
     */
    protected ProjectDetailResponse2.ProjectOptionSection item;

    protected ProjectDetailOptionSectionItemBinding(Object bindingComponent,
                                                    View root,
                                                    int localFieldCount,
                                                    RecyclerView optionList) {
        super(bindingComponent, root, localFieldCount);
        this.optionList = optionList;
    }

    public abstract void setItem(ProjectDetailResponse2.ProjectOptionSection item);
}
