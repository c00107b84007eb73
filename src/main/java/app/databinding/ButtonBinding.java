/*
 * Abstract binding base that holds one AppCompatButton and a String label variable, which
 * subclasses receive through the abstract setLabel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * DataBinding base with a single button.
 */
public abstract class ButtonBinding extends ViewDataBinding {

    protected ButtonBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

    public final AppCompatButton actionButton;

    /**
     * This class never writes label, so it is null until a subclass assigns it.
     */
    protected String label;

    public abstract void setLabel(String label);
}
