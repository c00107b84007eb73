/*
 * Abstract base that holds the screen's single RecyclerView, which a subclass passes in once and
 * which is exposed as a final @NonNull field. It declares no variables or setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the Surya Gujarat screen as SuryaGujaratActivity uses it: the option list.
 */
public abstract class SuryaGujaratBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected SuryaGujaratBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
