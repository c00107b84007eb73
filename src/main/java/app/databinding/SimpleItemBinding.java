/*
 * Has no view fields, declaring only an abstract setter and a field for the AssignedChecklist
 * item.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding extends ViewDataBinding {

 protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
  super(_bindingComponent, _root, _localFieldCount);
  }
    @Nullable
    public abstract void setItem(@Nullable app.model.AssignedChecklist item);

    /**
     * Null until a subclass stores it.
     */
    @Nullable
    protected app.model.AssignedChecklist item;
}
