/*
 * Holds a list screen's add and save buttons, its RecyclerView, an included empty-state binding
 * and an included toolbar binding, all set once in the constructor after ViewDataBinding is
 * initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    public final AppCompatButton addButton;
    public final AppCompatButton saveButton;
    public final NoDataFoundBinding emptyState;
    public final RecyclerView itemList;
    public final ToolbarSimpleBackBinding toolbar;

    /**
     * The LinearLayout passed as listUp sits between emptyState and itemList in the argument order
     * but is not stored.
     */
    protected ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton addButton,
                                AppCompatButton saveButton,    NoDataFoundBinding emptyState, LinearLayout listUp,
                                 RecyclerView itemList, ToolbarSimpleBackBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.saveButton = saveButton;
        this.emptyState = emptyState;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }

}
