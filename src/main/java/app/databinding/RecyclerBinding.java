/*
 * Holds a detail RecyclerView and the included progress toolbar binding, and declares a
 * ProjectItem state variable. state is protected so the concrete subclass implementing setState
 * can keep what it binds; the constructor only stores the two views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ProjectItem;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView listDetail;

    public final ToolbarSimpleBackBinding includeProgress;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listDetail, ToolbarSimpleBackBinding includeProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listDetail = listDetail;
        this.includeProgress = includeProgress;
    }

    public abstract void setState(ProjectItem state);

    protected ProjectItem state;
}
