/*
 * Home screen fragment that inflates a data-bound layout and fills it with a time-of-day greeting,
 * a one-card "last activity" rotator, an auto-scrolling banner pager and two menu lists, then
 * sends item taps to other activities. onCreateView sets the binder first, then initViews creates
 * the view model, calls initRepository and runs each setup step. The setup steps observe LiveData
 * from the view model with the view lifecycle owner and push each emission into an adapter. The
 * last-activity card is driven by userLastActivities, displayedItems and currentIndex, which both
 * new data and swipes advance through showNextItem. The banner's CountDownTimer is created in
 * onCreateView, so onPause and onResume rely on it existing.
 */
package app.documents;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.HomeMenuAdapter;
import app.adapter.ImagePagerAdapter;
import app.adapter.TopMenuAdapter;
import app.adapter.UserLastActivityAdapter;
import app.attachments.BannerItem;
import app.databinding.HomeFragmentBinding;
import listener.ItemClickListener2;
import app.model.UserLastActivityModel;
import utils.ViewUtils;
import app.viewmodel.HomeViewModel;

import com.gartelor.ahasolar.ui.activity.ConnectWithInstallerBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.CreateEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.FinancialIncentiveActivity;
import com.gartelor.ahasolar.ui.activity.FindInstallerBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.FindMyProjectBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.GetSolarEnquiryActivity;
import com.gartelor.ahasolar.ui.activity.ImportantDocumentActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.QuickMenuActivity;
import com.gartelor.ahasolar.ui.activity.ReceivePaymentActivity;
import com.gartelor.ahasolar.ui.activity.RecentComplainActivity;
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
 * The same instance is passed as the ItemClickListener2 to the banner, menu and last-activity
 * adapters, so every tap arrives at onItemClick and is told apart only by its action id.
 */
public final class HomeFragment2 extends UploadFragment implements ItemClickListener2 {
    /**
     * Backing list for the last-activity adapter; after showNextItem it holds at most one entry,
     * and onItemClick's position indexes into it.
     */
    private final ArrayList<UserLastActivityModel> displayedItems;
    /**
     * Collects every list emitted by loadProjectDetails; it is emptied only in setupLastActivity.
     */
    private final ArrayList<UserLastActivityModel> userLastActivities;
    /**
     * Cursor into userLastActivities for the next card to show, kept in the range 0 to size.
     */
    private int currentIndex;
    public HomeFragmentBinding mBinder;
    public HomeViewModel homeViewModel;
    /**
     * Null until setupBanner runs; onPageSelected, onPause and onResume all assert it is non-null.
     */
    private CountDownTimer autoScrollTimer;
    public UserLastActivityAdapter adapterUserLastActivity;
    private final View.OnClickListener onClickListener;
    private final SwipeDismissCallback swipeCallback;

    public HomeFragment2() {
        this.displayedItems = new ArrayList();
        this.userLastActivities = new ArrayList();
        final HomeFragment2 self = this;
        // The lambda passes this fragment to the static onViewClicked; only the user name view is
        // given this listener in initViews.
        this.onClickListener = v -> HomeFragment2.onViewClicked(self, v);
        this.swipeCallback = new SwipeDismissCallback();
    }

    /**
     * Shows the next user activity as the single visible card, wrapping around at the end,
     * and hides the section when there is nothing to show.
     */
    private void showNextItem() {
        if (userLastActivities.size() > 0) {
            // currentIndex is advanced after each display, so it equals size once the last item
            // has been shown. userLastActivities is only cleared together with resetting
            // currentIndex, so the index stays within range.
            if (currentIndex == userLastActivities.size()) {
                currentIndex = 0;
            }
            displayedItems.clear();
            displayedItems.add(userLastActivities.get(currentIndex));
            getAdapterUserLastActivity().notifyDataSetChanged();
            currentIndex++;
        }
        // The section is hidden while no activity has arrived.
        getBinder().layoutLastActivity.setVisibility(userLastActivities.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /** Callback for swipe-left/right on the last activity card. A swipe shows the next item. */
    private class SwipeDismissCallback extends ItemTouchHelper.SimpleCallback {
        SwipeDismissCallback() {
            // A drag-direction mask of 0 turns off drag-to-reorder, leaving only left and right
            // swipes.
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        }

        @Override public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // With drag disabled this is never needed to reorder, and false refuses any move.
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // The swiped item is not removed from any list; showNextItem swaps the content of
            // displayedItems and rebinds, so the card comes back showing the next activity. With
            // one activity, a swipe shows the same one again.
            HomeFragment2.this.showNextItem();
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until setupLastActivity has assigned the
     * adapter; the throw null after it only ends the method for the compiler.
     */
    public final UserLastActivityAdapter getAdapterUserLastActivity() {
        UserLastActivityAdapter userLastActivityAdapter = this.adapterUserLastActivity;
        if (userLastActivityAdapter != null) {
            return userLastActivityAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterUserLastActivity");
        throw null;
    }

    public final ArrayList<UserLastActivityModel> getUserLastActivities() {
        return this.userLastActivities;
    }

    private final void initViews() {
        // ViewModelProvider(this) scopes the view model to the fragment, not to its view, so it is
        // kept when the view is recreated while the fragment lives.
        final ViewModel viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(HomeViewModel::class.java)");
        setHomeViewModel((HomeViewModel) viewModel);
        HomeViewModel homeViewModel = getHomeViewModel();
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        // initRepository runs before the setup steps below, which all call load methods on this
        // view model.
        homeViewModel.initRepository(activity);
        setGreeting();
        // setupLastActivity must run before the swipe helper is attached, because a swipe calls
        // showNextItem, which reads the adapter it assigns.
        setupLastActivity();
        setupBanner();
        observeOffers();
        observeProjects();

        // Swiping the last activity card shows the next one.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(this.getBinder().recyclerViewLastActivity);

        this.getBinder().textViewUserName.setOnClickListener(this.onClickListener);
    }

    private final void setupBanner() {
        // One BannerItem is built per banner image string from the login data, in the same order
        // the pager shows them.
        final ArrayList banners = new ArrayList();

        for (String s : getLoginData().getBannerImages()) {
            banners.add(new BannerItem(null, s, 1, null));
        }
        ViewPager bannerPager = this.getBinder().viewPagerBanner;
        FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        // The fragment is the click listener, so banner taps also reach onItemClick.
        final ImagePagerAdapter adapter = new ImagePagerAdapter(activity, banners, (ItemClickListener2)this);
        bannerPager.setAdapter(adapter);
        this.getBinder().viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change, from a user swipe or from auto-advance, cancels and restarts
                // the countdown, so the next automatic move comes 3 seconds after the latest
                // change.
                CountDownTimer timer = HomeFragment2.this.autoScrollTimer;
                Intrinsics.checkNotNull(timer);
                timer.cancel();
                timer = HomeFragment2.this.autoScrollTimer;
                Intrinsics.checkNotNull(timer);
                timer.start();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Duration and interval are both 3000 ms; only onFinish does work, and onTick is left
        // empty.
        this.autoScrollTimer = new CountDownTimer((long)3000, (long)3000) {
            @Override
            public void onFinish() {
                int currentPage = HomeFragment2.this.getBinder().viewPagerBanner.getCurrentItem();
                // When no adapter is set, the pager does not move and the timer is not restarted,
                // so rotation stops until onResume or a page selection starts it again.
                if (HomeFragment2.this.getBinder().viewPagerBanner.getAdapter() != null) {
                    // Wraps to the first page after the last. For example, with 4 banners page 3
                    // goes to 0 and page 1 goes to 2.
                    int nextPage = (currentPage == banners.size() - 1) ? 0 : currentPage + 1;
                    HomeFragment2.this.getBinder().viewPagerBanner.setCurrentItem(nextPage, true);
                    CountDownTimer timer = HomeFragment2.this.autoScrollTimer;
                    Intrinsics.checkNotNull(timer);
                    // Restarting from onFinish keeps the rotation looping for as long as the
                    // fragment is resumed.
                    timer.start();
                }

            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        };
    }

    private final void observeProjects() {
        // Each non-null list from loadFeatured(true) replaces the home menu adapter with a new
        // one, so the menu is rebuilt in full on every emission.
        LiveData data = this.getHomeViewModel().loadFeatured(true);
        FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        final HomeFragment2 self = this;
        // Observed with the view lifecycle owner, so the observer follows the fragment view's
        // lifetime, not the activity's.
        data.observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override
            public void onChanged(List list) {
                if (list != null) {
                    HomeFragment2.this.getBinder().recyclerViewHomeMenu.setAdapter(new HomeMenuAdapter(list, (ItemClickListener2)self));
                }

            }
        });
    }

    private final void observeOffers() {
        // Each non-null emission of loadArchived replaces the top menu adapter in the same way as
        // observeProjects.
        LiveData data = this.getHomeViewModel().loadArchived();
        FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        final HomeFragment2 self = this;
        data.observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override
            public void onChanged(List list) {
                if (list != null) {
                    HomeFragment2.this.getBinder().recyclerViewTopMenu.setAdapter(new TopMenuAdapter(list, true, (ItemClickListener2)self));
                }

            }
        });
    }

    private final void setGreeting() {
        // Without login data, no greeting text is set and the binding keeps its layout default.
        if (this.getLoginData() != null) {
            String greeting = "";
            // Field 11 is Calendar.HOUR_OF_DAY, an hour from 0 to 23 in the default time zone.
            int hour = Calendar.getInstance().get(11);
            String prefix;
            StringBuilder builder;
            // Hours 0–11 choose morning, 12–15 afternoon and 16–23 evening; for example hour 14
            // gives "Good Afternoon, " followed by the login name. The empty appends add nothing.
            if (hour >= 0 && hour <= 11) {
                builder = new StringBuilder();
                builder.append("");
                prefix = "Good Morning, ";
            } else if (12 <= hour && hour <= 15) {
                builder = new StringBuilder();
                builder.append("");
                prefix = "Good Afternoon, ";
            } else {
                // Any hour outside 16–23 at this point sets an empty greeting and returns.
                if (16 > hour || hour > 23) {
                    this.getBinder().setGreetingText(greeting);
                    return;
                }

                builder = new StringBuilder();
                builder.append("");
                prefix = "Good Evening, ";
            }

            // The greeting is the prefix joined with the login name, for example "Good Morning, "
            // plus the name when the hour is 9.
            builder.append(prefix).append(this.getLoginData().getName());
            greeting = builder.toString();
            this.getBinder().setGreetingText(greeting);
        }

    }

    private final void setupLastActivity() {
        // Clearing the list and resetting the cursor together keeps showNextItem's index check
        // valid when the view is rebuilt.
        this.userLastActivities.clear();
        this.currentIndex = 0;
        // displayedItems is the list handed to this adapter; showNextItem changes its content in
        // place and then notifies, instead of creating a new adapter.
        this.setAdapterUserLastActivity(new UserLastActivityAdapter(this.displayedItems, (ItemClickListener2)this));
        this.getBinder().recyclerViewLastActivity.setAdapter(getAdapterUserLastActivity());
        LiveData data = this.getHomeViewModel().loadProjectDetails("", false);
        FragmentActivity activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        data.observe(getViewLifecycleOwner(), new Observer<ArrayList>() {
            @Override
            public void onChanged(ArrayList arrayList) {
                // Each emission is appended to the earlier ones, so the rotation covers everything
                // received since setup, and each emission also moves the card forward by one.
                // Unlike the menu observers there is no null check, so each emission must carry a
                // list.
                HomeFragment2.this.getUserLastActivities().addAll(arrayList);
                HomeFragment2.this.showNextItem();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToParent is false because the fragment returns the root view and the fragment
        // manager attaches it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.getActivity()), R.layout.fragment_main_basic_user, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            LayoutInflater.from(activity),\n            R.layout.fragment_main_basic_user,\n            container,\n            false\n        )");
        this.setBinder((HomeFragmentBinding)binding);
        // initViews must follow setBinder, since every setup step reaches the views through
        // getBinder, which throws while mBinder is unset.
        this.initViews();
        return this.getBinder().getRoot();
    }

    @Override
    public void onPause() {
        // Cancelling stops banner auto-advance while the fragment is not in the foreground;
        // onResume starts it again.
        super.onPause();
        CountDownTimer timer = this.autoScrollTimer;
        Intrinsics.checkNotNull(timer);
        timer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer always exists here because onCreateView, which runs before onResume, creates
        // it through setupBanner.
        CountDownTimer timer = this.autoScrollTimer;
        Intrinsics.checkNotNull(timer);
        timer.start();
    }

    /**
     * Throws UninitializedPropertyAccessException until initViews has assigned the view model.
     */
    public final HomeViewModel getHomeViewModel() {
        HomeViewModel viewModel = this.homeViewModel;
        if (viewModel != null) {
            return viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has assigned the binding.
     */
    public final HomeFragmentBinding getBinder() {
        HomeFragmentBinding binding = this.mBinder;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            throw null;
        }
    }

    public final void setAdapterUserLastActivity(UserLastActivityAdapter adapterUserLastActivity) {
        // checkNotNullParameter throws at once on a null argument, so the field is never reset to
        // null through this setter.
        Intrinsics.checkNotNullParameter(adapterUserLastActivity, "<set-?>");
        this.adapterUserLastActivity = adapterUserLastActivity;
    }

    @Override
    public void onLoadMore(int position) {
    }

    public final void setHomeViewModel(HomeViewModel homeViewModel) {
        Intrinsics.checkNotNullParameter(homeViewModel, "<set-?>");
        this.homeViewModel = homeViewModel;
    }

    public final void setBinder(HomeFragmentBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.mBinder = binding;
    }

    /**
     * Only a tap on textViewUserName opens the user profile screen; taps on any other view id do
     * nothing.
     */
    private static final void onViewClicked(HomeFragment2 homeFragment2, View v) {
        Intrinsics.checkNotNullParameter(homeFragment2, "homeFragment2");
        if (v.getId() == R.id.textViewUserName) {
            FragmentActivity activity = homeFragment2.getActivity();
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            ViewUtils.launchActivity(activity, UserProfileActivity.class, false);
        }

    }

    /**
     * Action 999 comes from the last-activity card; its position indexes displayedItems, which
     * holds a single entry, so it is expected to be 0. The card's activity id is passed on as the
     * project_id extra.
     */
    @Override
    public void onItemClick(int position, int actionId) {
        if (actionId == 999) {
            Intent intent = new Intent();
            intent.putExtra("project_id", this.displayedItems.get(position).getActivityId());
            FragmentActivity activity = this.getActivity();
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            ViewUtils.launchActivityWithIntent(activity, UserRecentActivityListActivity.class, false, intent, 0);
            return;
        }
        // Action 3001 returns without starting any activity.
        if (actionId == 3001) {
            this.getLoginData().getBannerImages().size();
            return;
        }

        FragmentActivity activity;
        Class<?> target;
        Intent intent;
        // Each case either sets target and breaks to the shared launch at the end, or builds an
        // Intent with extras, launches it and returns. Any action id not listed returns without
        // navigating. Actions 1 and 8001, and 4 and 8004, open the same screens.
        switch (actionId) {
            case 0:
                target = QuickMenuActivity.class;
                break;
            case 1:
            case 8001:
                intent = new Intent();
                intent.putExtra("isFrom", "add");
                intent.putExtra("isFromSuryaGujarat", false);
                activity = this.getActivity();
                Intrinsics.checkNotNull(activity);
                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                ViewUtils.launchActivityWithIntent(activity, SolarCalculatorActivity.class, false, intent, 0);
                return;
            case 2:
                target = MyProjectBasicUserActivity.class;
                break;
            case 3:
                target = GetSolarEnquiryActivity.class;
                break;
            case 4:
            case 8004:
                target = CreateEnquiryActivity.class;
                break;
            case 5:
                target = FindInstallerBasicUserActivity.class;
                break;
            case 6:
                target = ConnectWithInstallerBasicUserActivity.class;
                break;
            case 7:
                target = FindMyProjectBasicUserActivity.class;
                break;
            case 8:
                target = RecentComplainActivity.class;
                break;
            case 9:
                target = SuryaGujaratActivity.class;
                break;
            case 10:
                intent = new Intent();
                intent.putExtra("projectState", "");
                activity = this.getActivity();
                Intrinsics.checkNotNull(activity);
                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                ViewUtils.launchActivityWithIntent(activity, FinancialIncentiveActivity.class, false, intent, 0);
                return;
            case 11:
                target = ImportantDocumentActivity.class;
                break;
            case 8002:
                target = ReceivePaymentActivity.class;
                break;
            // Like action 2, this opens MyProjectBasicUserActivity, but with quick-menu extras
            // set.
            case 8003:
                intent = new Intent();
                intent.putExtra("isFromQuickMenu", true);
                intent.putExtra("quickMenuAction", "scheduleVisit");
                activity = this.getActivity();
                Intrinsics.checkNotNull(activity);
                Intrinsics.checkNotNullExpressionValue(activity, "this.activity!!");
                ViewUtils.launchActivityWithIntent(activity, MyProjectBasicUserActivity.class, false, intent, 0);
                return;
            default:
                return;
        }

        // Shared launch for the cases that only chose a target class and need no extras.
        activity = this.getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        ViewUtils.launchActivity(activity, target, false);
    }
}
