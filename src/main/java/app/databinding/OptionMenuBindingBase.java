package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The Surya Gujarat screen under the names of its binding OptionMenuBinding: the option list
 * (the screen's recyclerView) and the included back toolbar.
 */
public abstract class OptionMenuBindingBase extends SuryaGujaratBinding {

    @NonNull
    public final RecyclerView recycleOptionMenu;

    protected OptionMenuBindingBase(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    RecyclerView recycleOptionMenu) {
        super(bindingComponent, root, localFieldCount, recycleOptionMenu);
        this.recycleOptionMenu = recycleOptionMenu;
    }
}
