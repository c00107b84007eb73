/*
 * Abstract binding base for a web page screen that holds a search field, a container, a WebView
 * and a second EditText, plus String title and url variables set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** auto-generated binding base */
public abstract class WebPageBinding extends ViewDataBinding {
    /**
     * searchField and edtState are both EditTexts, so the caller must keep their positions,
     * because a swap would compile.
     */
    protected WebPageBinding(Object c, View root, int i, EditText searchField,
            LinearLayout container, WebView webView,
            EditText edtState) {
        super(c, root, i);
        this.searchField = searchField;
        this.container = container;
        this.webView = webView;
        this.edtState = edtState;
    }
    public final EditText searchField;
    public final LinearLayout container;
    public final WebView webView;

    /** The state field under the name the screen uses. */
    public final EditText edtState;
    /**
     * Both strings stay null until a subclass's setters assign them.
     */
    protected String title;
    protected String url;
    public abstract void setTitle(String title);
    public abstract void setUrl(String url);
}
