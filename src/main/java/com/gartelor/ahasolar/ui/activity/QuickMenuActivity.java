/*
 * Builds the menu screen from two lists whose content depends on whether the logged-in user is an
 * installer. Installers get loadItems(false) in the upper list and loadUpcoming in the lower one,
 * and other users get loadFeatured(false) and loadArchived. Every list goes through sortList
 * before it is put into a HomeMenuAdapter (upper) or a TopMenuAdapter (lower). Taps on either list
 * come back to onItemClick, which maps the item id to a screen: most ids pick a class for
 * navigateTo, a few build an Intent with extras or a share chooser, and unknown ids do nothing.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.HomeMenuAdapter;
import app.adapter.TopMenuAdapter;
import app.media.BaseActivity;
import app.attachments.MenuItem2;
import app.databinding.CoordinatorListBinding2;
import app.viewmodel.HomeViewModel;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import kotlin.collections.CollectionsKt;

import utils.ViewUtils;

import java.util.List;

public final class QuickMenuActivity extends BaseActivity implements ItemClickListener2 {
    public CoordinatorListBinding2 mBinder;
    public HomeViewModel homeViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before the content view is set, and
        // setContentView only runs later, in initViews.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setMBinder(DataBindingUtil.setContentView(this, R.layout.activity_quick_menu));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Menu", true);

        setHomeViewModel(new ViewModelProvider(this).get(HomeViewModel.class));

        // The repository has to be set up before any of the four load calls below.
        getHomeViewModel().initRepository(this);

        // The installer check is made separately for each list, so each list picks its own data
        // source.
        if (getLoginData().isInstaller()) {
            getHomeViewModel().loadItems(false).observe(this, items -> {
                if (items != null) {
                    // A null result is ignored, and each non-null one gets a freshly sorted list
                    // in a new adapter.
                    getMBinder().upperList.setAdapter(new HomeMenuAdapter(sortList(items), this));
                }
            });
        } else {
            getHomeViewModel().loadFeatured(false).observe(this, items -> {
                if (items != null) {
                    getMBinder().upperList.setAdapter(new HomeMenuAdapter(sortList(items), this));
                }
            });
        }

        if (getLoginData().isInstaller()) {
            // The lower list follows the same rule: each non-null result replaces its adapter.
            getHomeViewModel().loadUpcoming().observe(this, items -> {
                if (items != null) {
                    getMBinder().bottomList.setAdapter(new TopMenuAdapter(sortList(items), false, this));
                }
            });
        } else {
            getHomeViewModel().loadArchived().observe(this, items -> {
                if (items != null) {
                    getMBinder().bottomList.setAdapter(new TopMenuAdapter(sortList(items), false, this));
                }
            });
        }
    }

    public final HomeViewModel getHomeViewModel() {
        return homeViewModel;
    }

    public final CoordinatorListBinding2 getMBinder() {
        return mBinder;
    }

    public final void setHomeViewModel(HomeViewModel viewModel) {
        homeViewModel = viewModel;
    }

    public final void setMBinder(CoordinatorListBinding2 binder) {
        mBinder = binder;
    }

    @Override
    public void onLoadMore(int pos) {

    }

    @Override
    public void onItemClick(int type, int id) {
        // Set only by cases that break to the shared navigateTo call at the end; cases that need
        // extras or a chooser return early.
        Class<?> targetClass;
        switch (id) {
            // Ids 1 and 2001 open the same calculator screen, marked as an "add" flow and not the
            // SuryaGujarat one.
            case 1:
            case 2001: {
                Intent intent = new Intent();
                intent.putExtra("isFrom", "add");
                intent.putExtra("isFromSuryaGujarat", false);
                ViewUtils.navigateWithIntent(this, SolarCalculatorActivity.class, false, intent, 0);
                return;
            }

            // Several screens can be reached from two ids, for example 3 and 2005 both open
            // GetSolarEnquiryActivity, and 8 and 2011 both open RecentComplainActivity.
            case 2:
                targetClass = MyProjectBasicUserActivity.class;
                break;
            case 3:
                targetClass = GetSolarEnquiryActivity.class;
                break;
            case 4:
                targetClass = CreateEnquiryActivity.class;
                break;
            case 5:
                targetClass = FindInstallerBasicUserActivity.class;
                break;
            case 6:
                targetClass = ConnectWithInstallerBasicUserActivity.class;
                break;
            case 7:
                targetClass = FindMyProjectBasicUserActivity.class;
                break;
            case 8:
                targetClass = RecentComplainActivity.class;
                break;
            case 9:
                targetClass = SuryaGujaratActivity.class;
                break;

            // Ids 10 and 2017 open the incentive screen with an empty projectState extra.
            case 10:
            case 2017: {
                Intent intent = new Intent();
                intent.putExtra("projectState", "");
                ViewUtils.navigateWithIntent(this, FinancialIncentiveActivity.class, false, intent, 0);
                return;
            }

            case 11:
            case 2015:
                targetClass = ImportantDocumentActivity.class;
                break;

            case 2002:
                targetClass = MyProjectProUserActivity.class;
                break;

            case 2003: {
                Intent intent = new Intent();
                intent.putExtra("isFrom", "add");
                ViewUtils.navigateWithIntent(this, SiteSurveyStep1Activity.class, false, intent, 0);
                return;
            }

            case 2004:
                targetClass = LeadListActivity.class;
                break;
            case 2005:
                targetClass = GetSolarEnquiryActivity.class;
                break;
            case 2006:
                targetClass = CreateEnquiryActivity.class;
                break;
            case 2007:
                targetClass = FollowUpListActivity.class;
                break;
            case 2008:
                targetClass = QuickLinkActivity.class;
                break;
            case 2009:
                targetClass = MyDashboardActivity.class;
                break;
            case 2010:
                targetClass = SuryaGujaratActivity.class;
                break;
            case 2011:
                targetClass = RecentComplainActivity.class;
                break;
            case 2012:
                targetClass = MyRouteListActivity.class;
                break;
            case 2013:
                targetClass = SolarRooftopInspectionActivity.class;
                break;
            case 2014:
                targetClass = ExternalProjectListActivity.class;
                break;

            case 2016: {
                // Id 2016 opens no screen in this app; it offers the installer's referral message
                // as plain text through the system share chooser.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, getLoginData().getInstallerRefCodeMsgAndroid());
                Intent shareIntent = Intent.createChooser(sendIntent, "Send to");
                startActivity(shareIntent);
                return;
            }

            case 2019:
            case 8003:
                targetClass = ReceivePaymentActivity.class;
                break;

            case 8004:
                targetClass = PaymentRequestActivity.class;
                break;

            // Any id that is not listed, 2018 for example, returns here without opening anything.
            default:
                return;
        }

        ViewUtils.navigateTo(this, targetClass, false);
    }

    /**
     * Ties keep their input order because Kotlin's sortedWith is stable.
     */
    public final List<MenuItem2> sortList(List<MenuItem2> list) {
        // sortedWith returns a new sorted list and leaves the list from the view model unchanged.
        return CollectionsKt.sortedWith(list, new ItemSortComparator<>());
    }
}
