package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.attachments.FilterOption;

/**
 * Base of the row_quick_module_item binding: the views and variables its users reach.
 */
public abstract class QuickModuleItemBinding extends ViewDataBinding {

    protected FilterOption item;

    protected QuickModuleItemBinding(Object bindingComponent,
                                     View root,
                                     int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(FilterOption item);
}
