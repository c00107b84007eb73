/*
 * Holds a project row's two image views and a nested menu list, with an abstract setter for the
 * ProjectItem shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {
 @NonNull
  public final ImageView imageView;
 @NonNull

  public final ImageView imageView2;
 @NonNull
  public final RecyclerView menu_RL;

 /**
  * The RecyclerView argument becomes menu_RL, and the two images keep their argument order.
  */
 protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView imageView,
     ImageView imageView2,
     RecyclerView recyclerView
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.menu_RL = recyclerView;
  }

    @Nullable
    public abstract void setItem(@Nullable app.model.ProjectItem item);

    /**
     * Null until a subclass writes it.
     */
    @Nullable
    protected app.model.ProjectItem item;
}
