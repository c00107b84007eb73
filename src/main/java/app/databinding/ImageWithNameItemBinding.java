/*
 * Declares the three option views and the DocumentItem variable of a document row, and leaves the
 * binding of that item to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.DocumentItem;

/**
 * Binding of a document row: the document (item) with its name and image, and three option
 * buttons.
 */
public abstract class ImageWithNameItemBinding extends ViewDataBinding {

    public final ImageView firstOptionView;
    public final ImageView secondOptionView;
    public final ImageView thirdOptionView;

    /**
     * Only subclasses write mItem. This class neither reads it nor offers a getter.
     */
    protected DocumentItem mItem;

    protected ImageWithNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstOptionView, ImageView secondOptionView, ImageView thirdOptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOptionView = firstOptionView;
        this.secondOptionView = secondOptionView;
        this.thirdOptionView = thirdOptionView;
    }

    /**
     * The constructor takes no item, so a row shows no document until setItem is called.
     */
    public abstract void setItem(DocumentItem item);
}
