/*
 * Has no view fields, only a MenuItem2 item declared through an abstract setter and read back
 * through getItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOnlyBinding extends ViewDataBinding {

 protected ItemOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
  super(_bindingComponent, _root, _localFieldCount);
  }

    @Nullable
    public abstract void setItem(@Nullable app.attachments.MenuItem2 item);

    @Nullable
    protected app.attachments.MenuItem2 item;

    public app.attachments.MenuItem2 getItem() {
        // Returns the protected field, which is null until a subclass assigns it.
        return item;
    }
}
