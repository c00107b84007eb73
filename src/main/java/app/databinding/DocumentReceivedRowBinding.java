package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.ListItem;

/**
 * Binding of a received-documents group: its name (data) over the list of its documents.
 */
public abstract class DocumentReceivedRowBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected ListItem mData;

    protected DocumentReceivedRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setData(ListItem data);
}
