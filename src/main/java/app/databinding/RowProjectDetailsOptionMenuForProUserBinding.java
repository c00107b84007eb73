/*
 * Abstract base that keeps the bound option menu model in mData and leaves setData to subclasses,
 * which decide how the model reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.ProjectOptionMenuModel;

/**
 * Binding of an option of the project details menu (data).
 */
public abstract class RowProjectDetailsOptionMenuForProUserBinding extends ViewDataBinding {

    protected ProjectOptionMenuModel mData;

    protected RowProjectDetailsOptionMenuForProUserBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(ProjectOptionMenuModel data);
}
