package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.attachments.MenuItem2;
import utils.ViewUtils;

/**
 * Concrete binding for a LinearLayout row with one ImageView, coloured from a MenuItem2.
 */
public class ImageRowBinding extends BaseImageRowBinding {
  /**
   * Null because this layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Null because no extra views are looked up by id.
   */
  private static final SparseIntArray viewsWithIds = null;

  private final LinearLayout container;

  private final ImageView icon;

  /**
   * Starts with every bit set. The constructor's invalidateAll() then replaces it with 2.
   */
  private long dirtyFlags = -1L;

  public ImageRowBinding(DataBindingComponent bindingComponent, View root) {
    // 2 is the number of bound views: bindings[0] is the container and bindings[1] is the icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  private ImageRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields means this binding watches no observable fields.
    super(bindingComponent, root, 0);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.icon = (ImageView) bindings[1];
    this.icon.setTag(null);
    setRootTag(root);
    // Runs last, so both view fields are already set before any binding is marked dirty.
    invalidateAll();
  }

  // Applies the pending changes to the views.
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A change made while the views are being
      // updated then sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final MenuItem2 item = this.item;
    // Stays 0 when item is null, so the icon is still given colour 0 rather than skipped.
    int defaultColor = 0;
    // Mask 3 covers bits 1 and 2. The value 2 from invalidateAll() gives 2 & 3 = 2, so the colour is applied
    // on a full rebind.
    if ((dirtyFlags & 3) != 0) {
      if (item != null) {
        defaultColor = (item.getColor());
      }
    }
    if ((dirtyFlags & 3) != 0) {
      ViewUtils.setColor(this.icon, (defaultColor));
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
      // This is an assignment, not an OR, so any pending bits are replaced by 2, which still
      // matches the mask in executeBindings().
      dirtyFlags = 2;
    }
    requestRebind();
  }
}
