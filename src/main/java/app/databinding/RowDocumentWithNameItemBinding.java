/*
 * Holds the three views of a named document row and the DocumentSubEntry bound to them. Subclasses
 * supply setItem, which does the binding, and setData only forwards to it, so both names reach the
 * same code.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.attachments.DocumentSubEntry;

/**
 * Base of a named document row: file icon, preview image and the action button. The adapter
 * calls setData, the same variable as setItem.
 */
public abstract class RowDocumentWithNameItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView fileIcon;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final Button actionButton;

    protected DocumentSubEntry item;

    /**
     * The subclass finds the views and passes them in. Java requires the superclass call with
     * localFieldCount to come first, before the final view fields are set.
     */
    protected RowDocumentWithNameItemBinding(Object bindingComponent,
                                             View root,
                                             int localFieldCount,
                                             ImageView fileIcon,
                                             ImageView previewImage,
                                             Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.fileIcon = fileIcon;
        this.previewImage = previewImage;
        this.actionButton = actionButton;
    }

    public abstract void setItem(DocumentSubEntry item);

    /**
     * This adds no logic of its own; a null data reaches setItem as null.
     */
    public void setData(DocumentSubEntry data) {
        setItem(data);
    }
}
