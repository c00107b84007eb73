/*
 * Holds an item layout's image, badge image and caption text for data binding, with a Building
 * value declared settable through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.Building;

public abstract class ImageCaptionBinding extends ViewDataBinding {
    public final ImageView image;

    public final ImageView badge;

    public final TextView caption;

    protected Building model;

    /**
     * image and badge are both ImageView, so the caller's argument order alone decides which is
     * which.
     */
    protected ImageCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView image, ImageView badge, TextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.badge = badge;
        this.caption = caption;
    }

    public abstract void setModel(Building model);
}
