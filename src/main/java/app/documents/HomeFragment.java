/*
 * Builds a home screen: onCreateView inflates a data-bound layout and initViews sets up a view
 * model, an hour-based greeting, an auto-paging banner, two menu lists and a strip that shows one
 * recent activity at a time. The view model is created and its repository initialised before any
 * LiveData is requested, because the list setups read it through getHomeViewModel(). Menu and
 * activity data arrive through LiveData observed on the view lifecycle. A swipe or a new batch of
 * activities advances the strip to the next entry. Item clicks come back through onItemClick,
 * which maps an integer code to a screen behind a connectivity check, and a CountDownTimer that
 * drives banner paging is cancelled in onDestroyView.
 */
package app.documents;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.HomeMenuAdapter;
import app.adapter.ImagePagerAdapter;
import app.adapter.TopMenuAdapter;
import app.adapter.UserLastActivityAdapter;

import app.attachments.BannerItem;

import app.databinding.MainProfessionalUserBinding;

import app.decoration.AppUtils;

import listener.ItemClickListener2;

import app.model.UserLastActivityModel;

import utils.ViewUtils;

import app.viewmodel.HomeViewModel;

import com.gartelor.ahasolar.ui.activity.CreateEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.FinancialIncentiveActivity;
import com.gartelor.ahasolar.ui.activity.FollowUpListActivity;
import com.gartelor.ahasolar.ui.activity.GetSolarEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.ImportantDocumentActivity;
import com.gartelor.ahasolar.ui.activity.LeadListActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity;
import com.gartelor.ahasolar.ui.activity.PaymentRequestActivity;
import com.gartelor.ahasolar.ui.activity.QuickMenuActivity;
import com.gartelor.ahasolar.ui.activity.ReceivePaymentActivity;
import com.gartelor.ahasolar.ui.activity.RecentComplainActivity;
import com.gartelor.ahasolar.ui.activity.SiteSurveyStep1Activity;
import com.gartelor.ahasolar.ui.activity.SolarCalculatorActivity;
import com.gartelor.ahasolar.ui.activity.SuryaGujaratActivity;
import com.gartelor.ahasolar.ui.activity.UserProfileActivity;
import com.gartelor.ahasolar.ui.activity.UserRecentActivityListActivity;

import com.greensolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Passed as the listener to the menu adapters, the banner adapter and the recent-activity adapter,
 * so their clicks arrive here as a (position, code) pair in onItemClick.
 */
public final class HomeFragment extends UploadFragment implements ItemClickListener2 {
    /**
     * Assigned in onCreateView and read through getMBinder(), which throws if read earlier, so no
     * setup step may run before inflation.
     */
    public MainProfessionalUserBinding mBinder;
    /**
     * Assigned in initViews and scoped to this fragment by ViewModelProvider(this).
     */
    public HomeViewModel homeViewModel;
    /**
     * Wraps userLastActivityList, not the full list, so the RecyclerView never has more than one
     * row to bind.
     */
    public UserLastActivityAdapter adapterUserLastActivity;
    /**
     * Stays null until setupBannerPager assigns it; the page listener and onFinish both read it
     * through a not-null check.
     */
    private CountDownTimer bannerImagesTimer;
    // Holds the single entry currently shown in the recent activity list
    private final ArrayList<UserLastActivityModel> userLastActivityList = new ArrayList<>();
    /**
     * Accumulates every activity delivered by the LiveData across emissions and is the source that
     * displayNextUserActivity cycles through.
     */
    private final ArrayList<UserLastActivityModel> allUserLastActivityList = new ArrayList<>();
    /**
     * Position of the next entry to show, kept between 0 and the list size; a value equal to the
     * size means the cycle wraps to 0.
     */
    private int currentActivityIndex;
    /**
     * Built once, in the constructor, and delegates to the static onViewClicked, which filters by
     * view id.
     */
    private final View.OnClickListener clickListener;
    /**
     * Attached to the recent-activity RecyclerView each time initViews runs.
     */
    private final ItemTouchHelper.SimpleCallback swipeCallback;

    /**
     * Both listeners are created before any view exists and only call back into this fragment, so
     * each new view in initViews can reuse them.
     */
    public HomeFragment() {
        final HomeFragment view = this;
        clickListener = clickedView -> HomeFragment.onViewClicked(view, clickedView);
        // Drag flags 0 turn moving off; swipe flags 12 are ItemTouchHelper.LEFT (4) | RIGHT (8),
        // so a swipe in either horizontal direction reaches onSwiped.
        swipeCallback = new ItemTouchHelper.SimpleCallback(0, 12) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                Intrinsics.checkNotNullParameter(target, "target");
                // Returning false rejects every move, so rows can't be reordered.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                // The swiped entry is not removed from any list; the one-item list is refilled
                // with the next entry and notifyDataSetChanged rebinds the row in place of the
                // swiped one.
                HomeFragment.showNextUserActivity(HomeFragment.this);
            }
        };
    }

    /**
     * Only the user name view reacts, and it opens the profile screen. checkNotNull throws if the
     * fragment is no longer attached when the click arrives.
     */
    private static void onViewClicked(final HomeFragment view, final View v) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (v.getId() == R.id.textViewUserName) {
            final FragmentActivity activity = view.getActivity();
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            ViewUtils.openActivity(activity, UserProfileActivity.class, false);
        }
    }

    /**
     * Static bridge used by the swipe callback and the activity observer to advance the strip.
     */
    public static void showNextUserActivity(HomeFragment homeFragment) {
        homeFragment.displayNextUserActivity();
    }

    // Cycles through the loaded recent activities, one at a time
    private void displayNextUserActivity() {
        int size = this.allUserLastActivityList.size();
        int visibility = View.VISIBLE;
        if (size > 0) {
            // The wrap check runs before get(), so the index is always in range when read. This
            // holds because the index is reset whenever allUserLastActivityList is cleared.
            if (this.currentActivityIndex == this.allUserLastActivityList.size()) {
                this.currentActivityIndex = 0;
            }
            // Clearing before adding keeps the displayed list at exactly one entry. Example with
            // three entries: successive calls show 0, 1, then 2; the fourth call finds the index
            // at 3, resets it to 0 and shows the first entry again.
            this.userLastActivityList.clear();
            this.userLastActivityList.add(this.allUserLastActivityList.get(this.currentActivityIndex));
            // The adapter holds this same list, which was changed in place, so it has to be told
            // to rebind.
            getAdapterUserLastActivity().notifyDataSetChanged();
            currentActivityIndex++;
        }
        // Visibility is set on every call, even when there is nothing to show, so an empty list
        // keeps the section GONE.
        MainProfessionalUserBinding binding = getMBinder();
        // The section is hidden until at least one activity has arrived.
        if (this.allUserLastActivityList.size() <= 0) {
            visibility = View.GONE;
        }
        binding.layoutUserLastActivity.setVisibility(visibility);
    }
    /**
     * Requires the fragment to be attached, since getActivity() is checked as non-null. The view
     * model and repository come first because the list setups below request LiveData from it.
     */
    private void initViews() {

        // ViewModelProvider(this) returns the same instance for as long as this fragment exists,
        // so a recreated view reuses the existing model.
        final HomeViewModel viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(HomeViewModel::class.java)");

        this.setHomeViewModel(viewModel);
        final HomeViewModel model = this.getHomeViewModel();
        final FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        model.initRepository(activity);

        // The greeting reads only login data and the clock, so its place in this order is not tied
        // to the view model.
        this.showGreeting();

        this.setupUserLastActivity();

        // Starts the banner timer, which runs until onDestroyView cancels it.
        this.setupBannerPager();

        this.observeTopMenu();

        this.observeHomeMenu();

        // Observers in this setup are bound to the fragment's view lifecycle, not to the
        // host activity's.
        new ItemTouchHelper(this.swipeCallback).attachToRecyclerView(this.getMBinder().recyclerViewUserLastActivity);

        // The same listener object serves every view that receives it; onViewClicked decides by id
        // whether anything happens.
        this.getMBinder().textViewUserName.setOnClickListener(this.clickListener);
    }
    /**
     * Each banner string from the login data becomes one BannerItem built with only its second
     * argument and the value 1 set. The list is captured by the timer below, which uses its size
     * to wrap.
     */
    private void setupBannerPager() {
        final ArrayList<BannerItem> bannerList = new ArrayList<>();

        for (String str : this.getLoginData().getBannerImages()) {
            bannerList.add(new BannerItem(null, str, 1, null));
        }

        final ViewPager viewPager = this.getMBinder().viewPagerBanner;
        FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        // The adapter receives this fragment as its listener.
        viewPager.setAdapter(new ImagePagerAdapter(activity, bannerList, this));
        // Any page change, whether from a user swipe or from the timer, restarts the three-second
        // countdown, so a manual swipe delays the next automatic advance by a full period. The
        // timer field is assigned just below and must be non-null by the time a page is selected.
        this.getMBinder().viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(final int state) {
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                final CountDownTimer bannerImagesTimer = HomeFragment.this.bannerImagesTimer;
                Intrinsics.checkNotNull(bannerImagesTimer);
                bannerImagesTimer.cancel();
                final CountDownTimer restartedTimer = HomeFragment.this.bannerImagesTimer;
                Intrinsics.checkNotNull(restartedTimer);
                restartedTimer.start();
            }
        });
        // Advances the banner every 3 seconds, wrapping to the first page
        this.bannerImagesTimer = new CountDownTimer(3000L, 3000L) {
            @Override
            public void onFinish() {

                // Example with four banners: from item 3, which equals size minus 1, the pager
                // goes to 0; from item 1 it goes to 2.
                final int currentItem = HomeFragment.this.getMBinder().viewPagerBanner.getCurrentItem();
                // The loop only continues while the pager still has an adapter; once it has none,
                // the timer is not restarted and paging stops.
                if (HomeFragment.this.getMBinder().viewPagerBanner.getAdapter() != null) {
                    // A real page change here also fires onPageSelected, which cancels and
                    // restarts the same timer before the start call below.
                    HomeFragment.this.getMBinder().viewPagerBanner.setCurrentItem((currentItem == bannerList.size() - 1) ? 0 : (currentItem + 1), true);
                    final CountDownTimer bannerImagesTimer = HomeFragment.this.bannerImagesTimer;
                    Intrinsics.checkNotNull(bannerImagesTimer);
                    bannerImagesTimer.start();
                }
            }

            @Override
            public void onTick(final long n) {
            }
        };
        // Starts the first countdown; later ones come from onFinish and onPageSelected.
        this.bannerImagesTimer.start();
    }
    /**
     * Each emission from loadItems(true) replaces the home menu adapter outright rather than
     * updating the existing one.
     */
    private void observeHomeMenu() {
        final LiveData menuList = this.getHomeViewModel().loadItems(true);
        final FragmentActivity activity = this.getActivity();
        // The activity is fetched only so that checkNotNull throws when the fragment is detached;
        // its value is not used.
        Intrinsics.checkNotNull(activity);
        final HomeFragment homeFragment = this;
        menuList.observe(this.getViewLifecycleOwner(), new Observer<List>() {
            final HomeFragment fragment = homeFragment;

            @Override
            public void onChanged(final List list) {
                HomeFragment.onHomeMenuLoaded(this.fragment, list);
            }
        });
    }
    /**
     * A null emission is ignored, which leaves the previous adapter and its items on screen.
     */
    private static void onHomeMenuLoaded(final HomeFragment view, final List list) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (list != null) {
            view.getMBinder().recyclerViewHomeMenu.setAdapter(new HomeMenuAdapter(list, view));
        }
    }

    /**
     * Same pattern as observeHomeMenu, but it reads loadUpcoming() and fills the top menu
     * RecyclerView.
     */
    private void observeTopMenu() {
        final LiveData menuList = this.getHomeViewModel().loadUpcoming();
        final FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        final HomeFragment homeFragment = this;
        menuList.observe(this.getViewLifecycleOwner(), new Observer<List>() {
            final HomeFragment fragment = homeFragment;

            @Override
            public void onChanged(final List list) {
                HomeFragment.onTopMenuLoaded(this.fragment, list);
            }
        });
    }
    /**
     * A null list is skipped; otherwise a new TopMenuAdapter is built with the flag true and this
     * fragment as its listener.
     */
    private static void onTopMenuLoaded(final HomeFragment view, final List list) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (list != null) {
            view.getMBinder().recyclerViewTopMenu.setAdapter(new TopMenuAdapter(list, true, view));
        }
    }

    /**
     * Required by ItemClickListener2; this screen loads no further pages.
     */
    @Override
    public void onLoadMore(int i) {

    }

    /**
     * n is a row position and is read only for code 999, where it indexes the one-item
     * userLastActivityList. n2 is the item code that selects the target screen; a code that no
     * case matches does nothing.
     */
    @Override
    public void onItemClick(final int n, final int n2) {
        final FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        // Connectivity is checked before the switch, so offline every code except the two
        // site-survey codes ends in the no-internet error.
        if (!AppUtils.INSTANCE.isNetworkAvailable(activity)) {
            // Only the site survey can be opened without a connection
            if (n2 != 1007 && n2 != 2003) {
                this.showNoInternetError();
                return;
            }
            // Builds the same intent as the online case for codes 2003 and 1007, so the site
            // survey behaves the same with or without a connection.
            final Intent siteSurveyIntent = new Intent();
            siteSurveyIntent.putExtra("isFrom", "add");
            final FragmentActivity activity2 = this.getActivity();
            Intrinsics.checkNotNull(activity2);
            Intrinsics.checkNotNullExpressionValue(activity2, "activity!!");
            ViewUtils.openActivityWithIntent(activity2, SiteSurveyStep1Activity.class, false, siteSurveyIntent, 0);
            return;
        }
        switch (n2) {
            case 999: {
                final Intent recentActivityIntent = new Intent();
                // userLastActivityList holds one entry, so n must be 0 here. That entry's activity
                // id is sent under the key project_id.
                recentActivityIntent.putExtra("project_id", userLastActivityList.get(n).getActivityId());
                final FragmentActivity activity3 = this.getActivity();
                Intrinsics.checkNotNull(activity3);
                Intrinsics.checkNotNullExpressionValue(activity3, "activity!!");
                ViewUtils.openActivityWithIntent(activity3, UserRecentActivityListActivity.class, false, recentActivityIntent, 0);
                break;
            }
            case 8004: {
                final FragmentActivity activity4 = this.getActivity();
                Intrinsics.checkNotNull(activity4);
                Intrinsics.checkNotNullExpressionValue(activity4, "activity!!");
                ViewUtils.openActivity(activity4, PaymentRequestActivity.class, false);
                break;
            }
            case 8003: {
                final FragmentActivity activity5 = this.getActivity();
                Intrinsics.checkNotNull(activity5);
                Intrinsics.checkNotNullExpressionValue(activity5, "activity!!");
                ViewUtils.openActivity(activity5, ReceivePaymentActivity.class, false);
                break;
            }
            case 8002: {
                final Intent paymentHistoryIntent = new Intent();
                // Three extras open the project screen in its quick-menu payment-history mode;
                // code 2002 opens the same screen without them.
                paymentHistoryIntent.putExtra("isFromQuickMenu", true);
                paymentHistoryIntent.putExtra("quickMenuAction", "paymentHistory");
                paymentHistoryIntent.putExtra("QUICK_LINK_TYPE", 6);
                final FragmentActivity activity6 = this.getActivity();
                Intrinsics.checkNotNull(activity6);
                Intrinsics.checkNotNullExpressionValue(activity6, "activity!!");
                ViewUtils.openActivityWithIntent(activity6, MyProjectProUserActivity.class, false, paymentHistoryIntent, 0);
                break;
            }
            // Two codes share one target, the site survey opened with isFrom set to add.
            case 2003:
            case 1007: {
                final Intent siteSurveyIntent = new Intent();
                siteSurveyIntent.putExtra("isFrom", "add");
                final FragmentActivity activity7 = this.getActivity();
                Intrinsics.checkNotNull(activity7);
                Intrinsics.checkNotNullExpressionValue(activity7, "activity!!");
                ViewUtils.openActivityWithIntent(activity7, SiteSurveyStep1Activity.class, false, siteSurveyIntent, 0);
                break;
            }
            case 2017: {
                final Intent incentiveIntent = new Intent();
                // An empty projectState is passed rather than leaving the extra unset.
                incentiveIntent.putExtra("projectState", "");
                final FragmentActivity activity8 = this.getActivity();
                Intrinsics.checkNotNull(activity8);
                Intrinsics.checkNotNullExpressionValue(activity8, "activity!!");
                ViewUtils.openActivityWithIntent(activity8, FinancialIncentiveActivity.class, false, incentiveIntent, 0);
                break;
            }
            case 2015: {
                final FragmentActivity activity9 = this.getActivity();
                Intrinsics.checkNotNull(activity9);
                Intrinsics.checkNotNullExpressionValue(activity9, "activity!!");
                ViewUtils.openActivity(activity9, ImportantDocumentActivity.class, false);
                break;
            }
            case 2011: {
                final FragmentActivity activity10 = this.getActivity();
                Intrinsics.checkNotNull(activity10);
                Intrinsics.checkNotNullExpressionValue(activity10, "activity!!");
                ViewUtils.openActivity(activity10, RecentComplainActivity.class, false);
                break;
            }
            case 2010: {
                final FragmentActivity activity11 = this.getActivity();
                Intrinsics.checkNotNull(activity11);
                Intrinsics.checkNotNullExpressionValue(activity11, "activity!!");
                ViewUtils.openActivity(activity11, SuryaGujaratActivity.class, false);
                break;
            }
            case 3001: {
                this.getLoginData().getBannerImages().size();
                break;
            }
            case 2007: {
                final FragmentActivity activity12 = this.getActivity();
                Intrinsics.checkNotNull(activity12);
                Intrinsics.checkNotNullExpressionValue(activity12, "activity!!");
                ViewUtils.openActivity(activity12, FollowUpListActivity.class, false);
                break;
            }
            case 2006: {
                final FragmentActivity activity13 = this.getActivity();
                Intrinsics.checkNotNull(activity13);
                Intrinsics.checkNotNullExpressionValue(activity13, "activity!!");
                ViewUtils.openActivity(activity13, CreateEnquiryActivity.class, false);
                break;
            }
            case 2005: {
                final FragmentActivity activity14 = this.getActivity();
                Intrinsics.checkNotNull(activity14);
                Intrinsics.checkNotNullExpressionValue(activity14, "activity!!");
                ViewUtils.openActivity(activity14, GetSolarEnquiryActivity.class, false);
                break;
            }
            case 2004: {
                final FragmentActivity activity15 = this.getActivity();
                Intrinsics.checkNotNull(activity15);
                Intrinsics.checkNotNullExpressionValue(activity15, "activity!!");
                ViewUtils.openActivity(activity15, LeadListActivity.class, false);
                break;
            }
            case 2002: {
                final FragmentActivity activity16 = this.getActivity();
                Intrinsics.checkNotNull(activity16);
                Intrinsics.checkNotNullExpressionValue(activity16, "activity!!");
                ViewUtils.openActivity(activity16, MyProjectProUserActivity.class, false);
                break;
            }
            // Two codes open the calculator in add mode with isFromSuryaGujarat false.
            case 2001:
            case 8001: {
                final Intent calculatorIntent = new Intent();
                calculatorIntent.putExtra("isFrom", "add");
                calculatorIntent.putExtra("isFromSuryaGujarat", false);
                final FragmentActivity activity17 = this.getActivity();
                Intrinsics.checkNotNull(activity17);
                Intrinsics.checkNotNullExpressionValue(activity17, "activity!!");
                ViewUtils.openActivityWithIntent(activity17, SolarCalculatorActivity.class, false, calculatorIntent, 0);
                break;
            }
            // Code 0 opens the quick menu screen.
            case 0: {
                final FragmentActivity activity18 = this.getActivity();
                Intrinsics.checkNotNull(activity18);
                Intrinsics.checkNotNullExpressionValue(activity18, "activity!!");
                ViewUtils.openActivity(activity18, QuickMenuActivity.class, false);
                break;
            }
        }
    }

    /**
     * Runs on each view creation. It clears the accumulated activities and resets the index before
     * binding a new adapter, so entries from an earlier view don't carry over.
     */
    private void setupUserLastActivity() {
        this.allUserLastActivityList.clear();
        this.currentActivityIndex = 0;
        this.setAdapterUserLastActivity(new UserLastActivityAdapter(this.userLastActivityList, this));
        this.getMBinder().recyclerViewUserLastActivity.setAdapter(this.getAdapterUserLastActivity());
        // Each emission is appended to allUserLastActivityList, and the strip then advances one
        // step. After the reset, the first emission shows entry 0, and each later emission shows
        // the entry after the last one shown.
        final LiveData activities = this.getHomeViewModel().loadProjectDetails("", false);
        final FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        final HomeFragment view = this;
        activities.observe(this.getViewLifecycleOwner(), new Observer<ArrayList>() {
            final HomeFragment fragment = view;

            @Override
            public void onChanged(final ArrayList list) {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                fragment.allUserLastActivityList.addAll(list);
                HomeFragment.showNextUserActivity(this.fragment);
            }
        });
    }

    /**
     * Splits HOUR_OF_DAY (0 to 23) into 0–11 morning, 12–15 afternoon and 16–23 evening. The three
     * ranges cover every hour, so the empty default is always replaced. Example: at 14:30 the hour
     * is 14 and the text is Good Afternoon followed by the name. With no login data, nothing is
     * set.
     */
    private void showGreeting() {
        if (this.getLoginData() != null) {
            final int value = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            String string = "";
            if (0 <= value && value <= 11) {
                final StringBuilder sb = new StringBuilder();
                sb.append("");
                sb.append("Good Morning, ");
                sb.append(this.getLoginData().getName());
                string = sb.toString();
            } else if (12 <= value && value <= 15) {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append("");
                sb2.append("Good Afternoon, ");
                sb2.append(this.getLoginData().getName());
                string = sb2.toString();
            } else if (16 <= value && value <= 23) {
                final StringBuilder sb3 = new StringBuilder();
                sb3.append("");
                sb3.append("Good Evening, ");
                sb3.append(this.getLoginData().getName());
                string = sb3.toString();
            }
            // Sets the greeting through the data-binding variable, so the layout shows the text.
            this.getMBinder().setGreetingText(string);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if read before setupUserLastActivity assigns the
     * adapter; the throw null after that call is never reached because the call always throws.
     */
    @NonNull
    public UserLastActivityAdapter getAdapterUserLastActivity() {
        final UserLastActivityAdapter adapter = this.adapterUserLastActivity;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterUserLastActivity");
            throw null;
        }
        return adapter;
    }

    /**
     * Throws the same way until initViews has assigned the view model.
     */
    @NonNull
    public HomeViewModel getHomeViewModel() {
        final HomeViewModel viewModel = this.homeViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * Throws the same way until onCreateView has assigned the binding, so every view access must
     * come after inflation.
     */
    @NonNull
    public MainProfessionalUserBinding getMBinder() {
        final MainProfessionalUserBinding binder = this.mBinder;
        if (binder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            throw null;
        }
        return binder;
    }

    /**
     * Rejects null, so once set, the adapter field always holds a value.
     */
    public void setAdapterUserLastActivity(@NonNull final UserLastActivityAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapterUserLastActivity = adapter;
    }

    /**
     * Rejects null, which keeps the view model field non-null once initViews has run.
     */
    public void setHomeViewModel(@NonNull final HomeViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.homeViewModel = viewModel;
    }

    /**
     * Inflates with LayoutInflater.from(getActivity()) rather than the supplied inflater, which is
     * only null-checked. All setup runs here, before the root view is returned.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.getActivity()), R.layout.fragment_main_professional_user, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            LayoutInflater.from(activity),\n            R.layout.fragment_main_professional_user,\n            container,\n            false\n        )");
        this.setMBinder((MainProfessionalUserBinding) binding);
        this.initViews();
        return this.getMBinder().getRoot();
    }

    /**
     * Rejects null; the binding stays non-null once onCreateView has set it.
     */
    public void setMBinder(@NonNull final MainProfessionalUserBinding binder) {
        Intrinsics.checkNotNullParameter(binder, "<set-?>");
        this.mBinder = binder;
    }

    /**
     * Stops the banner loop so that onFinish no longer pages a destroyed view. The null check
     * covers a view destroyed before setupBannerPager assigned the timer.
     */
    @Override
    public void onDestroyView() {
        if (this.bannerImagesTimer != null) {
            this.bannerImagesTimer.cancel();
        }
        super.onDestroyView();
    }
}
