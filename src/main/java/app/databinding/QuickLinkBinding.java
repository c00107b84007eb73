package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the quick link screen as QuickLinkActivity uses it: the list of quick links.
 */
public abstract class QuickLinkBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView quickLinkList;

    protected QuickLinkBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               RecyclerView quickLinkList) {
        super(bindingComponent, root, localFieldCount);
        this.quickLinkList = quickLinkList;
    }
}
