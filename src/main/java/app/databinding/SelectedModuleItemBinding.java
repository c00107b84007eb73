package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.attachments.FilterOption;

/**
 * Binding of a chosen module row: the option (item) by name, with its remove button.
 */
public abstract class SelectedModuleItemBinding extends ViewDataBinding {

    public final Button removeButton;

    protected FilterOption mItem;

    protected SelectedModuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button removeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
    }

    public abstract void setItem(FilterOption item);
}
