/*
 * Exposes a card row's image, card and label views, with an abstract setter for the
 * FinancialIncentiveStateList item the row shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
 @NonNull
  public final CardView cardView;
 @NonNull
  public final TextView labelView;

 /**
  * The image view is the first argument even though its field is declared after the constructor;
  * like every final field, it must be assigned here exactly once.
  */
 protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView imageView,
     CardView cardView,
     TextView labelView
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.labelView = labelView;
  }

  @NonNull

  public final ImageView imageView;

    @Nullable
    public abstract void setItem(@Nullable app.model2.FinancialIncentiveStateList item);

    @Nullable
    protected app.model2.FinancialIncentiveStateList item;
}
