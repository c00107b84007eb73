/*
 * Carries no views of its own, only a Message model for a list item, which concrete subclasses
 * receive through setItemViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.Message;

public abstract class ItemBinding extends ViewDataBinding {
    protected Message itemViewModel;
    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemViewModel(Message item);
}
