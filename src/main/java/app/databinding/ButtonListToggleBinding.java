/*
 * Holds the same four kinds of views as the plain button list binding, plus one bound value,
 * selected, kept in a protected field and declared settable through the abstract setSelected.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListToggleBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;

    public final SearchBarBinding header;

    public final RecyclerView list;

    public final ClickHandler footer;

    /**
     * Boxed Boolean, so it starts null, and code reading it has to tell that apart from false.
     */
    protected Boolean selected;

    protected ButtonListToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatButton actionButton, SearchBarBinding header,
                                      RecyclerView list, ClickHandler footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.header = header;
        this.list = list;
        this.footer = footer;
    }

    public abstract void setSelected(Boolean selected);
}
