/*
 * Holds a menu entry's image, container and title views, with a field for the MenuItem2 it shows
 * but no setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
 @NonNull

  public final ImageView menuImage;
 @NonNull

  public final LinearLayout cardview;
 @NonNull
  public final TextView menutv;

 protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView imageView,
     LinearLayout linearLayout,
     TextView titleView
  ) {
  super(_bindingComponent, _root, _localFieldCount);
    this.menuImage = imageView;
    this.cardview = linearLayout;
    this.menutv = titleView;
  }

    /**
     * Nothing in this class writes item, so it stays null unless a subclass sets it.
     */
    @Nullable
    protected app.attachments.MenuItem2 item;
}
