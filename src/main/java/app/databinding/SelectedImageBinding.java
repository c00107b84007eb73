/*
 * Holds a single image view with two abstract setters, one for the ImageItem and one for its
 * selected state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SelectedImageBinding extends ViewDataBinding {
 @NonNull
  public final ImageView imageView;

 protected SelectedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView imageView
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

    @Nullable
    public abstract void setSelected(@Nullable java.lang.Boolean selected);

    /**
     * A boxed Boolean, so it is null rather than false until a subclass stores a value.
     */
    @Nullable
    protected java.lang.Boolean selected;

    @Nullable
    public abstract void setItem(@Nullable app.model.ImageItem item);

    /**
     * Null until a subclass stores the ImageItem.
     */
    @Nullable
    protected app.model.ImageItem item;
}
