/*
 * Abstract data binding base for a WebView layout. It declares no fields and only forwards
 * bindingComponent, root and localFieldCount to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    protected WebViewBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             WebView webViewBinding) {
        super(bindingComponent, root, localFieldCount);

    }

}
