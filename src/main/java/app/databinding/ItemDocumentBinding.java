/*
 * Holds an icon, a LinearLayout for item views and a title TextView for a row bound to a
 * SelectableIconItem. The views are fixed at construction, and the model is supplied only through
 * the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.SelectableIconItem;

public abstract class ItemDocumentBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout itemsLayout;

  public final TextView titleView;

  protected SelectableIconItem mViewModel;

  protected ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout itemsLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemsLayout = itemsLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(SelectableIconItem viewModel);
}
