/*
 * Abstract binding for the drawing screen that holds its three views and a Boolean hasItems
 * variable. What that variable does to the views is decided by the subclass's setHasItems.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding of the drawing screen: the list of drawings, the add button and the submit button.
 */
public abstract class DrawingBinding extends ViewDataBinding {

    public final Button btnSubmit;
    public final FloatingActionButton fabAddDocument;
    public final RecyclerView recyclerView;

    /**
     * A boxed Boolean, so it can be null as well as true or false; this base never sets it.
     */
    protected Boolean mHasItems;

    protected DrawingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit, FloatingActionButton fabAddDocument, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.fabAddDocument = fabAddDocument;
        this.recyclerView = recyclerView;
    }

    public abstract void setHasItems(Boolean hasItems);
}
