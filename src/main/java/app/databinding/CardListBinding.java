/*
 * Exposes a list screen's views and included sub-bindings (header search bar, footer, empty state,
 * progress toolbar) as final fields, plus two observable flags for loading and empty state. A
 * concrete subclass supplies the views to the constructor and implements the two abstract Boolean
 * setters. The primitive-boolean helpers only box their argument and forward, so callers can use
 * either form and reach the same subclass setter.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton btnRetry;

    public final CardView cardTop;

    public final CardView cardBottom;

    public final SearchBarBinding includeHeader;

    public final FooterBinding includeFooter;

    public final EmptyStateBinding includeEmpty;

    public final RecyclerView listResults;

    public final android.widget.TextView tvHeading;

    public final ToolbarSimpleBackBinding includeProgress;

    public final android.widget.TextView tvFooter;
    public final SearchBarBinding3 layoutSearchBar;

    /**
     * Last loading value stored for the subclass's binding; as a Boolean field with no initializer
     * it is null until a setter runs, giving a third state next to true and false.
     */
    protected java.lang.Boolean mIsLoading;

    protected java.lang.Boolean mIsEmpty;

    protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnRetry, CardView cardTop, CardView cardBottom, SearchBarBinding includeHeader, FooterBinding includeFooter, EmptyStateBinding includeEmpty, RecyclerView listResults, android.widget.TextView tvHeading, ToolbarSimpleBackBinding includeProgress, android.widget.TextView tvFooter, SearchBarBinding3 layoutSearchBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.includeEmpty = includeEmpty;
        this.listResults = listResults;
        this.tvHeading = tvHeading;
        this.includeProgress = includeProgress;
        this.tvFooter = tvFooter;
        this.layoutSearchBar = layoutSearchBar;
    }

    public abstract void setIsLoading(java.lang.Boolean isLoading);

    public abstract void setIsEmpty(java.lang.Boolean isEmpty);

    /**
     * Autoboxes and delegates, so setLoading(true) and setIsLoading(Boolean.TRUE) reach the same
     * implementation; unlike the Boolean setter, this path can never pass null.
     */
    public void setLoading(boolean loading) {
        setIsLoading(loading);
    }

    public void setEmpty(boolean empty) {
        setIsEmpty(empty);
    }
}
