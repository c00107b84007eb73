/*
 * Holds two ImageViews for a row bound to a ProjectItem. Both arguments share a type, so only
 * their order in the constructor decides which one becomes imageOne.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.ProjectItem;

public abstract class ItemImagePairBinding extends ViewDataBinding {
  public final ImageView imageOne;

  public final ImageView imageTwo;

  protected ProjectItem mViewModel;

  protected ItemImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
  }

  public abstract void setViewModel(ProjectItem viewModel);
}
