package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The included search bar: a search field and a clear control (imageViewCancel, also reached as
 * ivCancel) in a row (llSearchBar). The clear control starts hidden; the including screen shows
 * it, or sets refreshing while a search is typed.
 */
public abstract class SearchBarBinding3 extends ViewDataBinding {

    public final AppCompatEditText edtSearch;
    public final ImageView imageViewCancel;
    public final ImageView ivCancel;
    public final LinearLayout llSearchBar;

    @Bindable
    protected Boolean mRefreshing;

    protected SearchBarBinding3(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatEditText edtSearch,
            ImageView imageViewCancel,
            ImageView ivCancel,
            LinearLayout llSearchBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.imageViewCancel = imageViewCancel;
        this.ivCancel = ivCancel;
        this.llSearchBar = llSearchBar;
    }

    public abstract void setRefreshing(Boolean refreshing);

    public Boolean getRefreshing() {
        return mRefreshing;
    }

    /** The name some screens' bindings use for setRefreshing. */
    public void setIsEmpty(Boolean isEmpty) {
        setRefreshing(isEmpty);
    }
}
