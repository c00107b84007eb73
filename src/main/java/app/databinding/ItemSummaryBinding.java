/*
 * Exposes a summary row's four text views, with an abstract setter for the CommercialItem it
 * shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {
 @NonNull
  public final TextView titleView;
 @NonNull
  public final TextView subtitleView;
 @NonNull
  public final TextView valueView;
 @NonNull
  public final TextView footerView;

 /**
  * The four TextView arguments share one type, so their order (title, subtitle, value, footer) is
  * all that ties each to its field; a swapped call still compiles.
  */
 protected ItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView imageView,
     TextView titleView,
     TextView subtitleView,
     TextView valueView,
     TextView footerView
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.footerView = footerView;
  }

    @Nullable
    public abstract void setItem(@Nullable app.model2.CommercialCategory.CommercialItem item);

    /**
     * Null until a subclass stores it.
     */
    @Nullable
    protected app.model2.CommercialCategory.CommercialItem item;
}
