package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartelor.ahasolar.utility.SmoothPager;

/**
 * The e-market place home: the banner pager (vpBanner), the categories (rvCategories), the
 * products (rvProducts), their empty state (noDataLayout, also searchBar) and the product loading
 * footer (loadMore). The category and product loading flags show the loading footers;
 * setCategoryLoading and setProductLoading are the names the fragment uses for them.
 */
public abstract class HomeBindingBase extends ViewDataBinding {

    public final SmoothPager homeBannerImageViewpager;
    public final LoadMoreProgressBarBinding loadMore;
    public final NoDataFoundBinding noDataLayout;
    public final RecyclerView recyclerViewBrowsByCategory;
    public final RecyclerView recyclerViewProduct;
    public final RecyclerView rvCategories;
    public final RecyclerView rvProducts;
    public final NoDataFoundBinding searchBar;
    public final ViewPager vpBanner;

    @Bindable
    protected Boolean categoryVisible;
    @Bindable
    protected Boolean productVisible;

    protected HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            SmoothPager homeBannerImageViewpager, NoDataFoundBinding searchBar,
            LoadMoreProgressBarBinding loadMore, RecyclerView recyclerViewBrowsByCategory,
            RecyclerView recyclerViewProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeBannerImageViewpager = homeBannerImageViewpager;
        this.loadMore = loadMore;
        this.noDataLayout = searchBar;
        this.recyclerViewBrowsByCategory = recyclerViewBrowsByCategory;
        this.recyclerViewProduct = recyclerViewProduct;
        this.rvCategories = recyclerViewBrowsByCategory;
        this.rvProducts = recyclerViewProduct;
        this.searchBar = searchBar;
        this.vpBanner = homeBannerImageViewpager;
    }

    public abstract void setCategoryVisible(Boolean categoryVisible);

    public abstract void setProductVisible(Boolean productVisible);

    public void setCategoryLoading(boolean categoryLoading) {
        setCategoryVisible(categoryLoading);
    }

    public void setProductLoading(boolean productLoading) {
        setProductVisible(productLoading);
    }
}
