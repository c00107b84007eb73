/*
 * Holds a list screen's views, an action button, a nested search bar binding, a RecyclerView and a
 * ClickHandler, each set once from the constructor; it declares no bound variables and no setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;

    public final SearchBarBinding header;

    public final RecyclerView list;

    public final ClickHandler footer;

    /**
     * Java requires the super call first, so ViewDataBinding is set up before any field is stored.
     */
    protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatButton actionButton, SearchBarBinding header,
                                RecyclerView list, ClickHandler footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.header = header;
        this.list = list;
        this.footer = footer;
    }
}
