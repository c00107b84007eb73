/*
 * Holds a RecyclerView and an empty-state text for a list dialog, and declares two variables: a
 * title String and a DialogStateAdapter model. mTitle and mModel are protected so the concrete
 * subclass implementing the abstract setters can keep the values it binds; the constructor only
 * stores the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DialogStateAdapter;

public abstract class TextListBinding extends ViewDataBinding {
    public final RecyclerView listItems;

    public final TextView tvEmpty;

    protected String mTitle;

    protected DialogStateAdapter mModel;

    protected TextListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listItems, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItems = listItems;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setTitle(String title);

    public abstract void setModel(DialogStateAdapter model);
}
