package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_common_webview binding: the views and variables its users reach.
 */
public abstract class CommonWebViewBinding extends ViewDataBinding {

    protected CommonWebViewBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
