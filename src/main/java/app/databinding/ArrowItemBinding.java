/*
 * Gives typed access to a proposal-item row's image views, with an abstract setter through which a
 * concrete binding receives the ProposalItem to show.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ArrowItemBinding extends ViewDataBinding {
 @NonNull

  public final ImageView imageView;
 @NonNull
  public final ImageView imageView2;

  /** The arrow (imageView2) under the name the adapter uses. */
  public final ImageView arrowView;

 protected ArrowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView imageView,
     ImageView imageView2,
     ImageView arrowView
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    // arrowView comes from its own argument, so it refers to the same view as imageView2 only if
    // the caller passes that view twice.
    this.arrowView = arrowView;
  }

    @Nullable
    public abstract void setItem(@Nullable app.model2.Proposal.Details.ProposalItem item);

    @Nullable
    protected app.model2.Proposal.Details.ProposalItem item;
}
