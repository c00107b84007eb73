package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.FinancialSummary;

/**
 * Concrete binding for a row of three TextViews, filled from a
 * FinancialSummary.EquipmentReportItem.
 */
public class TextRowBinding extends BaseTextRowBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  private final LinearLayout container;

  private final TextView primaryText;

  private final TextView secondaryText;

  private final TextView tertiaryText;

  /**
   * All bits are set at first. The constructor's invalidateAll() then replaces the value with 0x4.
   */
  private long dirtyFlags = -1L;

  public TextRowBinding(DataBindingComponent bindingComponent, View root) {
    // 4 bound views: index 0 is the container, and indexes 1 to 3 are the three texts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private TextRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.primaryText = (TextView) bindings[1];
    this.primaryText.setTag(null);
    this.secondaryText = (TextView) bindings[2];
    this.secondaryText.setTag(null);
    this.tertiaryText = (TextView) bindings[3];
    this.tertiaryText.setTag(null);
    setRootTag(root);
    // Called after all four views are stored, since it marks the row dirty.
    invalidateAll();
  }

  @Override
  public void setItem(FinancialSummary.EquipmentReportItem item) {
    // The field is written before the flag, so executeBindings(), which reads this.item after taking the flags,
    // sees the new item.
    this.item = item;
    synchronized(this) {
      // Bit 0x1 marks the item as changed and falls inside the 0x5 mask checked in executeBindings().
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(135);
    super.requestRebind();
  }

  // Applies the pending changes to the views.
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final FinancialSummary.EquipmentReportItem item = this.item;
    String item3Name = null;
    String item2Name = null;
    // All three stay null when item is null, and null is then passed to setText for each view.
    String item1Name_ = null;
    // Mask 0x5 is bit 0x1 from setItem plus bit 0x4 from invalidateAll(). For example, 0x1 & 0x5 = 0x1 and 0x4
    // & 0x5 = 0x4, both nonzero.
    if ((dirtyFlags & 0x5L) != 0) {
      if (item != null) {
        item2Name = item.getSecondaryText();
        item3Name = item.getTertiaryText();
        item1Name_ = item.getPrimaryText();
      }
    }
    // The three texts are always set together, so a change reaching any one of them rewrites all
    // three views.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.primaryText, (item1Name_));
      TextViewBindingAdapter.setText(this.secondaryText, (item2Name));
      TextViewBindingAdapter.setText(this.tertiaryText, (item3Name));
    }
  }

  // Reports whether any binding is still dirty.
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Marks every binding as dirty and schedules a rebind.
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending 0x1 with 0x4. Both pass the 0x5 mask in executeBindings(), so no update is skipped.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

}
