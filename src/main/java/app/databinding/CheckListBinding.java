/*
 * Abstract data-binding holder for a list with a confirm checkbox and a button, bound to a checked
 * flag.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CheckListBinding extends ViewDataBinding
{
    public final AppCompatButton button;
    public final CheckBox checkBox;
    public final AppCompatButton payNowButton;
    public final CheckBox proceedCheckBox;
    protected Boolean mChecked;
    public final RecyclerView recyclerView;
    
    protected CheckListBinding(final Object o, final View view, final int n, final AppCompatButton button, final CheckBox checkBox, final RecyclerView recyclerView) {
        super(o, view, n);
        // Both button fields receive the same AppCompatButton and both checkbox fields the same
        // CheckBox. So payNowButton and button are one widget under two names, as are
        // proceedCheckBox and checkBox.
        this.payNowButton = button;
        this.proceedCheckBox = checkBox;
        this.button = button;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
    }
    
    public abstract void setChecked(final Boolean p0);
}
