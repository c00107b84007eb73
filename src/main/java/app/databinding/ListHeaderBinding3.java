/*
 * Abstract binding base that holds an action button, a RecyclerView and a nested SearchBarBinding,
 * with no model variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding3 extends ViewDataBinding {
    protected ListHeaderBinding3(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton actionButton, SearchBarBinding listItem, RecyclerView recyclerList) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.listItem = listItem;
        this.recyclerList = recyclerList;
    }

    public final AppCompatButton actionButton;
    /**
     * This is the child binding of an included layout, and its own setters, not this class, update
     * that part.
     */
    public final SearchBarBinding listItem;
    public final RecyclerView recyclerList;
}
