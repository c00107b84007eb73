/*
 * Holds a two-image item with a caption, and declares an abstract setter for the DualImageItem it
 * shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding extends ViewDataBinding {
 @NonNull
  public final ImageView imageView;

 /**
  * The first three view arguments fill imageView, imageView2 and textView; secondImage and
  * firstImage come last, in that order, so the second image comes before the first.
  */
 protected DualImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
     ImageView imageView,
     ImageView imageView2,
     TextView textView
  , ImageView secondImage, ImageView firstImage) {
  super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView = textView;
    this.secondImage = secondImage;
    this.firstImage = firstImage;
  }

 @NonNull
  public final ImageView imageView2;
 @NonNull
  public final TextView textView;
  public final ImageView secondImage;
  public final ImageView firstImage;

    @Nullable
    public abstract void setItem(@Nullable app.attachments.DualImageItem item);

    /**
     * Stays null until a subclass assigns it.
     */
    @Nullable
    protected app.attachments.DualImageItem item;
}
