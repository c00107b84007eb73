/*
 * Abstract row binding that exposes the row's RecyclerView and leaves storing and binding the
 * DocumentItem2 to the subclass's setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DocumentItem2;

/**
 * Base of the row_document_received binding: the views and variables its users reach.
 */
public abstract class DocumentRowBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This base never assigns it, so it is null until a subclass's setItem stores a value.
     */
    protected DocumentItem2 item;

    protected DocumentRowBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(DocumentItem2 item);
}
