package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Expense;

/**
 * View references for a category row with a nested list, bound to an Expense.
 */
public abstract class ItemCategoryBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final RecyclerView recyclerView;

  protected Expense mViewModel;

  /**
   * Stores references only. The nested RecyclerView's adapter is set elsewhere.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(Expense viewModel);
}
