/*
 * Holds a row's image, a nested RecyclerView and a button, together with the Expense the row binds
 * to through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Expense;
import android.widget.Button;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final RecyclerView recyclerView;

  /** The add-file button of the row. */
  public final Button actionButton;

  /**
   * Protected for the subclass; null until a value is assigned.
   */
  protected Expense mViewModel;

  /**
   * The three view arguments follow the ViewDataBinding ones and are stored unchanged.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(Expense viewModel);
}
