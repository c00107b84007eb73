/*
 * Abstract base that exposes the views of the search layouts and four bindable flags. The
 * constructor receives the views a subclass has already found and stores each one once. Each flag
 * has an abstract setter that the subclass implements and a getter that reads the field back. The
 * four extra setters pass their argument unchanged to one of those setters, so both names drive
 * the same flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The search screens (activity_search and activity_e_market_place_search): a search row with back
 * and clear controls, a landing row, the search history and result lists (each under two names)
 * and an empty state. The lists and the clear control show through their flags; setResultVisible,
 * setHistoryVisible, setEnabled and setIconVisible are the names the market place search uses for
 * them.
 */
public abstract class SearchBinding extends ViewDataBinding {

    public final AppCompatEditText edtSearch;
    public final ImageView imageViewBack;
    public final ImageView imageViewCancel;
    /**
     * This is the included layout's own binding, so its views are reached through it rather than
     * directly.
     */
    public final NoDataFoundBinding layoutNoData;
    public final LinearLayout layoutSearchBarLanding;
    public final RecyclerView recyclerViewSearchHistory;
    public final RecyclerView recyclerViewSearchResult;
    public final RecyclerView rvSearchHistory;
    public final RecyclerView rvSearchResult;

    /**
     * Like every primitive field, it starts false until a setter runs.
     */
    @Bindable
    protected boolean mShowCancel;
    @Bindable
    protected boolean mShowHistory;
    @Bindable
    protected boolean mShowResults;
    @Bindable
    protected boolean mLoading;

    protected SearchBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatEditText edtSearch,
            ImageView imageViewBack,
            ImageView imageViewCancel,
            NoDataFoundBinding layoutNoData,
            LinearLayout layoutSearchBarLanding,
            RecyclerView recyclerViewSearchHistory,
            RecyclerView recyclerViewSearchResult,
            RecyclerView rvSearchHistory,
            RecyclerView rvSearchResult) {
        // The local field count goes straight to ViewDataBinding, which uses it for the number of
        // observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.imageViewBack = imageViewBack;
        this.imageViewCancel = imageViewCancel;
        this.layoutNoData = layoutNoData;
        this.layoutSearchBarLanding = layoutSearchBarLanding;
        this.recyclerViewSearchHistory = recyclerViewSearchHistory;
        this.recyclerViewSearchResult = recyclerViewSearchResult;
        this.rvSearchHistory = rvSearchHistory;
        this.rvSearchResult = rvSearchResult;
    }

    public abstract void setShowCancel(boolean showCancel);

    /**
     * The getters read the protected field directly and start no binding work.
     */
    public boolean getShowCancel() {
        return mShowCancel;
    }

    public abstract void setShowHistory(boolean showHistory);

    public boolean getShowHistory() {
        return mShowHistory;
    }

    public abstract void setShowResults(boolean showResults);

    public boolean getShowResults() {
        return mShowResults;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    public void setResultVisible(boolean resultVisible) {
        setShowResults(resultVisible);
    }

    public void setHistoryVisible(boolean historyVisible) {
        setShowHistory(historyVisible);
    }

    /**
     * Passes its value to setLoading as is, not inverted: setEnabled(true) is the same call as
     * setLoading(true).
     */
    public void setEnabled(boolean enabled) {
        setLoading(enabled);
    }

    /**
     * The same forwarding for the clear control: setIconVisible(x) is exactly setShowCancel(x).
     */
    public void setIconVisible(boolean iconVisible) {
        setShowCancel(iconVisible);
    }
}
