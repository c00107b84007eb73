/*
 * Has the same three views as the document row (image, item layout and title) but binds to a
 * FilterOption. The views are fixed at construction, and the model arrives only through the
 * abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.attachments.FilterOption;

public abstract class ItemDocumentFieldBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout itemsLayout;

  public final TextView titleView;

  protected FilterOption mViewModel;

  protected ItemDocumentFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout itemsLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemsLayout = itemsLayout;
    this.titleView = titleView;
  }

  public abstract void setViewModel(FilterOption viewModel);
}
