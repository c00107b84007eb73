/*
 * Abstract binding base for a fragment host screen that holds two ToolbarSimpleBackBinding child
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Auto-generated DataBinding base.
 */
public abstract class FragmentHostBinding2 extends ViewDataBinding {

    /**
     * This is the nested binding of an included toolbar layout, not a view.
     */
    public final ToolbarSimpleBackBinding toolbarBinding;
    public final ToolbarSimpleBackBinding toolbar;

    /**
     * Stores toolbarBinding and toolbar as two independent fields, and nothing here requires them
     * to be different objects.
     */
    protected FragmentHostBinding2(Object bindingComponent, View root, int localFieldCount,
                                    FragmentContainerView fragmentContainer,
                                    ToolbarSimpleBackBinding toolbarBinding, ToolbarSimpleBackBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.toolbar = toolbar;
    }
}
