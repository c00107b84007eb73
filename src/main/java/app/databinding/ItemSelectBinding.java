/*
 * Holds two ImageViews and a container LinearLayout for a choice row bound to a ChoiceViewModel.
 * The views are fixed at construction, and the model arrives only through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model2.MaterialDispatchResponse.ChoiceViewModel;

public abstract class ItemSelectBinding extends ViewDataBinding {
  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final LinearLayout container;

  protected ChoiceViewModel mViewModel;

  protected ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.container = container;
  }

  public abstract void setViewModel(ChoiceViewModel viewModel);
}
