/*
 * Holds three ImageViews for a row bound to a PhotoViewModel, stored in argument order. The model
 * is passed in only through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.PhotoViewModel;

public abstract class ItemImageTripleBinding extends ViewDataBinding {
  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  /**
   * Protected for the subclass and null until assigned.
   */
  protected PhotoViewModel mViewModel;

  protected ItemImageTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
  }

  public abstract void setViewModel(PhotoViewModel viewModel);
}
