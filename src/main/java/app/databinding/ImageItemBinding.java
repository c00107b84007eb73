/*
 * Gives typed access to a row with one image view, with an abstract setter for the FormViewModel
 * it shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {
 @NonNull
  public final ImageView imageView;

 protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView imageView
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

    @Nullable
    public abstract void setItem(@Nullable app.model.FormViewModel item);

    /**
     * Nothing here writes item, so it stays null until a subclass's setItem stores a value.
     */
    @Nullable
    protected app.model.FormViewModel item;
}
