package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The quick link screen under the names of its binding QuickLinkBinding2: the list (the screen's
 * quickLinkList) and the included back toolbar.
 */
public abstract class QuickLinkBindingBase extends QuickLinkBinding {

    @NonNull
    public final RecyclerView rvQuickLink;

    @Nullable
    public final ToolbarSimpleBackBinding toolbarInclude;

    protected QuickLinkBindingBase(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   RecyclerView rvQuickLink,
                                   ToolbarSimpleBackBinding toolbarInclude) {
        super(bindingComponent, root, localFieldCount, rvQuickLink);
        this.rvQuickLink = rvQuickLink;
        this.toolbarInclude = toolbarInclude;
    }
}
