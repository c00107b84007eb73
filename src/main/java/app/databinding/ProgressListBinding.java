/*
 * Abstract data-binding holder for a list screen with a toolbar, a search bar, an empty-state
 * layout and two buttons, bound to an enabled flag. The included layouts appear as nested binding
 * objects; the search bar here is a SearchBarBinding3, not a SearchBarBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding
{
    public final AppCompatButton button;
    protected Boolean mEnabled;
    public final EmptyListBinding progressEmpty;
    public final RecyclerView recyclerView;
    public final ToolbarSimpleBackBinding toolbar;
    public final SearchBarBinding3 layoutSearchBar;
    public final AppCompatButton btnSelect;
    
    /**
     * button and btnSelect share a type, so their order in the call decides which field gets which
     * button.
     */
    protected ProgressListBinding(final Object o, final View view, final int n, final AppCompatButton button, final EmptyListBinding progressEmpty, final RecyclerView recyclerView, final ToolbarSimpleBackBinding toolbar, SearchBarBinding3 layoutSearchBar, AppCompatButton btnSelect) {
        super(o, view, n);
        this.button = button;
        this.progressEmpty = progressEmpty;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.layoutSearchBar = layoutSearchBar;
        this.btnSelect = btnSelect;
    }
    
    public abstract void setEnabled(final Boolean p0);
}
