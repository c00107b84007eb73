/*
 * Abstract binding for the installer search screen. It holds the two buttons, the list and two
 * included layouts' own bindings, plus loading and showClear flags. The setters are abstract, so
 * the subclass decides how each flag changes the views; the getters here just return the stored
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The installer search: the search bar, the installers (recyclerView), their empty state
 * (layoutEmpty), a load-more footer and the select-installer and send-query buttons.
 */
public abstract class FindInstallerBinding extends ViewDataBinding {

    public final AppCompatButton btnSelectInstaller;
    public final AppCompatButton btnSendQueryGetQuotes;
    public final NoDataFoundBinding layoutEmpty;
    public final SearchBarBinding3 layoutSearchBar;
    public final RecyclerView recyclerView;

    @Bindable
    protected boolean mLoading;
    @Bindable
    protected boolean mShowClear;

    protected FindInstallerBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton btnSelectInstaller,
            AppCompatButton btnSendQueryGetQuotes,
            NoDataFoundBinding layoutEmpty,
            SearchBarBinding3 layoutSearchBar,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelectInstaller = btnSelectInstaller;
        this.btnSendQueryGetQuotes = btnSendQueryGetQuotes;
        this.layoutEmpty = layoutEmpty;
        this.layoutSearchBar = layoutSearchBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        // False until a subclass setter stores true, since a boolean field starts out false.
        return mLoading;
    }

    public abstract void setShowClear(boolean showClear);

    public boolean getShowClear() {
        return mShowClear;
    }
}
