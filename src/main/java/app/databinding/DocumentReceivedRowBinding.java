/*
 * Abstract base for a received-document row binding: it holds the row's nested RecyclerView and
 * the DocumentFile slot that a concrete subclass fills through setData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DocumentFile;

/**
 * Binding of a received-documents group (data) with the list of its documents.
 */
public abstract class DocumentReceivedRowBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * Never written in this base; only a subclass can store into it.
     */
    protected DocumentFile mData;

    protected DocumentReceivedRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setData(DocumentFile data);
}
