/*
 * Holds the quick-filter sheet's category list and the frame around it. Both are stored once in
 * the constructor, after ViewDataBinding has been set up with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the project quick-filter sheet: the category list in its container.
 */
public abstract class QuickFilterBinding extends ViewDataBinding {

    public final RecyclerView categoryList;
    public final FrameLayout filterContainer;

    protected QuickFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView categoryList, FrameLayout filterContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = categoryList;
        this.filterContainer = filterContainer;
    }
}
