package app.documents;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.adapter.CategoryAdapter2;
import app.adapter.EMarketPlaceProductAdapter;
import app.adapter.ImagePagerAdapter;

import app.attachments.BannerItem;
import app.attachments.CartItem;
import app.attachments.Category;

import app.databinding.HomeBindingBase;

import listener.ItemClickListener2;

import utils.ViewUtils;

import app.viewmodel.ProductViewModel;

import com.gartelor.ahasolar.ui.activity.EMarketPlaceProductDetailsActivity;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceProductListActivity;
import com.gartelor.ahasolar.ui.activity.EMarketPlaceSearchActivity;
import com.greensolar.app.R;

import java.util.ArrayList;

/**
 * A simple [Fragment] subclass.
 */
public final class EMarketPlaceFragment extends UploadFragment implements ItemClickListener2 {

    private final LinearLayout searchLayout;
    private ArrayList<CartItem> productItems = new ArrayList<>();
    private ArrayList<Category> categories = new ArrayList<>();
    private EMarketPlaceProductAdapter adapter;
    private ProductViewModel viewModel;
    private HomeBindingBase binding;
    private CountDownTimer timer;

    /**
     * The search row belongs to the caller's layout, not this fragment's; setUpViews attaches the
     * click listener to it.
     */
    public EMarketPlaceFragment(LinearLayout llSearch) {
        this.searchLayout = llSearch;
    }

    /**
     * Start the search activity.
     */
    private final View.OnClickListener searchClickListener = v -> {
        // Only clicks on the view with id llSearch open search; any other view is ignored.
        if (v.getId() == R.id.llSearch) {
            ViewUtils.openActivity(getActivity(), EMarketPlaceSearchActivity.class, false);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()),
                R.layout.fragment_e_market_place, container, false);
        setUpViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * From ItemClickListener2
     *
     * @param position int
     */
    @Override
    public void onLoadMore(int position) {

    }

    /**
     * From ItemClickListener2
     *
     * @param position int
     */
    @Override
    public void onItemClick(int position, int type) {

        // Type 101 means position indexes categories; 3001 opens nothing; any other type indexes
        // productItems.
        if (type != 101) {
            if (type == 3001) {
                // nothing to open for this type
            } else {
                Intent intent = new Intent();
                // Ids go into the extras as Strings, so the receiving screen must read them with
                // getStringExtra.
                intent.putExtra("productId", String.valueOf(productItems.get(position).getProductId()));
                intent.putExtra("productName", productItems.get(position).getProductName());
                intent.putExtra("categoryId", String.valueOf(productItems.get(position).getCategoryId()));

                ViewUtils
                        .openActivityWithIntent(getActivity(),
                                EMarketPlaceProductDetailsActivity.class, false, intent, 0);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("categoryId", String.valueOf(categories.get(position).getCategoryId()));
            intent.putExtra("categoryName", categories.get(position).getCategoryName());

            ViewUtils
                    .openActivityWithIntent(getActivity(),
                            EMarketPlaceProductListActivity.class, false, intent, 0);
        }

    }

    /**
     * View initialisation
     */
    private void setUpViews() {
        adapter = new EMarketPlaceProductAdapter(productItems, this);
        binding.rvProducts.setAdapter(adapter);

        // The ViewModel is scoped to this fragment, and the observers below use the fragment's view
        // as lifecycle owner.
        viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        viewModel.initRepository(getActivity());

        binding.setCategoryLoading(true);
        //Load categories
        viewModel.fetchTopCategories().observe(getViewLifecycleOwner(),
                new Observer<ArrayList<Category>>() {
                    @Override
                    public void onChanged(ArrayList<Category> categories) {
                        binding.setCategoryLoading(false);
                        // Categories are copied and the adapter set only on the first non-empty
                        // load; later emissions keep the original list.
                        if (EMarketPlaceFragment.this.categories.isEmpty()) {
                            EMarketPlaceFragment.this.categories.addAll(categories);
                            binding.rvCategories.setAdapter(new CategoryAdapter2(EMarketPlaceFragment.this.categories, EMarketPlaceFragment.this));
                        }

                        binding.setProductLoading(true);

                        // Products are requested only after categories arrive, and a new observer
                        // is registered on every category emission.
                        viewModel.fetchRandomProducts().observe(getViewLifecycleOwner(), new Observer<ArrayList<CartItem>>() {
                            @Override
                            public void onChanged(ArrayList<CartItem> productItems) {
                                binding.setProductLoading(false);
                                // New products replace the contents of the existing list; the
                                // adapter shares this same list.
                                EMarketPlaceFragment.this.productItems.clear();
                                EMarketPlaceFragment.this.productItems.addAll(productItems);
                                adapter.notifyDataSetChanged();
                                // The empty-data view shows only when no products have been
                                // collected at all.
                                binding.noDataLayout.noDataView.setVisibility(EMarketPlaceFragment.this.productItems.size() > 0 ? View.GONE : View.VISIBLE);
                            }
                        });
                    }
                });

        setUpBanner();

        searchLayout.setOnClickListener(searchClickListener);
    }

    private void setUpBanner() {

        ArrayList<BannerItem> banners = new ArrayList<>();
        // Each banner string from the login data becomes one page, with a null first field.
        for (String banner : getLoginData().getBannerImages()) {
            banners.add(new BannerItem(null, banner));
        }

        binding.vpBanner.setAdapter(new ImagePagerAdapter(getActivity(), banners, this));


        binding.vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * This method will be invoked when the current page is scrolled, either as part
             * of a programmatically initiated smooth scroll or a user initiated touch scroll.
             *
             * @param position             Position index of the first page currently being displayed.
             *                             Page position+1 will be visible if positionOffset is nonzero.
             * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
             * @param positionOffsetPixels Value in pixels indicating the offset from position.
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /**
             * This method will be invoked when a new page becomes selected. Animation is not
             * necessarily complete.
             *
             * @param position Position index of the new selected page.
             */
            @Override
            public void onPageSelected(int position) {
                // Any page change, by swipe or by the timer, resets the 3-second countdown.
                timer.cancel();
                timer.start();
            }

            /**
             * Called when the scroll state changes. Useful for discovering when the user
             * begins dragging, when the pager is automatically settling to the current page,
             * or when it is fully stopped/idle.
             *
             * @param state The new scroll state.
             * @see ViewPager#SCROLL_STATE_IDLE
             * @see ViewPager#SCROLL_STATE_DRAGGING
             * @see ViewPager#SCROLL_STATE_SETTLING
             */
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Equal total and interval, so onFinish runs once after 3000 ms and onTick does no work.
        timer = new CountDownTimer(3000, 3000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                int currentPage = binding.vpBanner.getCurrentItem();
                if (binding.vpBanner.getAdapter() != null) {
                    // Wraps from the last page back to the first: with 4 banners, page 3 goes to
                    // 0, otherwise it goes to the next page.
                    if (currentPage == banners.size() - 1) {
                        currentPage = 0;
                    } else {
                        currentPage++;
                    }
                    // The smooth scroll also triggers onPageSelected, which restarts the timer
                    // too.
                    binding.vpBanner.setCurrentItem(currentPage, true);
                    // The timer re-arms only while the pager has an adapter; without one, rotation
                    // stops.
                    timer.start();
                }
            }

        };
        timer.start();
    }
}
