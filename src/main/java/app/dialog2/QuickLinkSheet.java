/*
 * Bottom sheet that lists quick links and launches project screens when one is tapped.
 * onCreateView creates a HomeViewModel scoped to the sheet, initialises its repository, and
 * observes one of two LiveData lists depending on whether the logged-in user is an installer. Each
 * non-null list replaces the recycler's adapter with a TopMenuAdapter that reports taps back to
 * onItemClick. A tap maps its link type to an activity plus extras, and then the sheet dismisses
 * itself.
 */
package app.dialog2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.TopMenuAdapter;
import app.databinding.CoordinatorListBinding3;
import listener.ItemClickListener2;
import app.viewmodel.HomeViewModel;

import com.gartelor.ahasolar.ui.activity.MyProjectBasicUserActivity;
import com.gartelor.ahasolar.ui.activity.MyProjectProUserActivity;
import com.greensolar.app.R;

import java.util.List;

public final class QuickLinkSheet extends BaseBottomSheetDialogFragment implements ItemClickListener2 {
    public CoordinatorListBinding3 binder;
    public HomeViewModel homeViewModel;
    /**
     * Used to build and start every Intent; it comes from the constructor, or from getContext in
     * onCreateView when the no-argument constructor was used.
     */
    private Context context;

    public QuickLinkSheet() {
    }

    public QuickLinkSheet(Context mContext) {
        this.context = mContext;
    }

    /**
     * Each emission builds a fresh adapter rather than updating the old one; null emissions leave
     * the current adapter in place.
     */
    private static final void onHomeListChanged(QuickLinkSheet quickLinkSheet, List list) {
        if (list != null) {
            quickLinkSheet.getBinder().itemList.setAdapter(new TopMenuAdapter(list, false, quickLinkSheet));
        }
    }

    /**
     * Same handling as onHomeListChanged, used for the list observed when the user is not an
     * installer.
     */
    private static final void onAlternateListChanged(QuickLinkSheet quickLinkSheet, List list) {
        if (list != null) {
            quickLinkSheet.getBinder().itemList.setAdapter(new TopMenuAdapter(list, false, quickLinkSheet));
        }
    }

    public final HomeViewModel getHomeViewModel() {
        return this.homeViewModel;
    }

    public final CoordinatorListBinding3 getBinder() {
        return this.binder;
    }

    public final void setHomeViewModel(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    public final void setBinder(CoordinatorListBinding3 binder) {
        this.binder = binder;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_quick_link, container, false);
        setBinder((CoordinatorListBinding3) binding);
        // The model and its repository are set up here, before the observers below subscribe to
        // its lists.
        ViewModel model = new ViewModelProvider(this).get(HomeViewModel.class);
        setHomeViewModel((HomeViewModel) model);
        HomeViewModel viewModel = getHomeViewModel();
        Context fragmentContext = getContext();
        viewModel.initRepository(fragmentContext);
        // A context passed to the constructor takes precedence over the fragment's own.
        if (this.context == null) {
            this.context = fragmentContext;
        }
        // Only one menu is observed per view creation. Both observers use the fragment's view
        // lifecycle as owner.
        if (getLoginData().isInstaller()) {
            getHomeViewModel().loadHistory().observe(getViewLifecycleOwner(), list -> onHomeListChanged(this, list));
        } else {
            getHomeViewModel().loadPending().observe(getViewLifecycleOwner(), list -> onAlternateListChanged(this, list));
        }
        return getBinder().getRoot();
    }

    @Override
    public void onLoadMore(int position) {
    }

    @Override
    public void onItemClick(int position, int linkType) {
        // Types 1 to 4 open the pro-user project screen with that same number as QUICK_LINK_TYPE,
        // so 3 and 4 end the same way as 1 and 2. Types 101 to 104 open the basic-user screen with
        // an action name, and any other type starts nothing. Every path, including unknown types,
        // ends in dismiss.
        if (linkType != 1 && linkType != 2) {
            if (linkType != 3) {
                if (linkType != 4) {
                    switch (linkType) {
                        case 101:
                            // Example: link type 102 takes the next case instead and opens this
                            // same screen with isFromQuickMenu true and quickMenuAction
                            // "siteSurveyPhotos".
                            Intent uploadIntent = new Intent(this.context, MyProjectBasicUserActivity.class);
                            uploadIntent.putExtra("isFromQuickMenu", true);
                            uploadIntent.putExtra("quickMenuAction", "uploadDocument");
                            this.context.startActivity(uploadIntent);
                            break;
                        case 102:
                            Intent surveyIntent = new Intent(this.context, MyProjectBasicUserActivity.class);
                            surveyIntent.putExtra("isFromQuickMenu", true);
                            surveyIntent.putExtra("quickMenuAction", "siteSurveyPhotos");
                            this.context.startActivity(surveyIntent);
                            break;
                        case 103:
                            Intent documentIntent = new Intent(this.context, MyProjectBasicUserActivity.class);
                            documentIntent.putExtra("isFromQuickMenu", true);
                            documentIntent.putExtra("quickMenuAction", "documentReceived");
                            this.context.startActivity(documentIntent);
                            break;
                        case 104:
                            Intent infoIntent = new Intent(this.context, MyProjectBasicUserActivity.class);
                            infoIntent.putExtra("isFromQuickMenu", true);
                            infoIntent.putExtra("quickMenuAction", "projectInformation");
                            this.context.startActivity(infoIntent);
                            break;
                        default:
                            break;
                    }
                } else {
                    startProjectActivity(4);
                }
            } else {
                startProjectActivity(3);
            }
        } else {
            startProjectActivity(linkType);
        }
        dismiss();
    }

    /**
     * Marks the launch as a quick link and passes the type as an int extra.
     */
    private final void startProjectActivity(int type) {
        Intent intent = new Intent(this.context, MyProjectProUserActivity.class);
        intent.putExtra("isFromQuickLink", true);
        intent.putExtra("QUICK_LINK_TYPE", type);
        this.context.startActivity(intent);
    }
}
