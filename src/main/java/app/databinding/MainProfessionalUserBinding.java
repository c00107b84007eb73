/*
 * Holds as final fields the views of two layouts and two String variables, and leaves all binding
 * logic to subclasses. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores each view. The greeting reaches the subclass through setQuery,
 * which setGreetingText simply forwards to. The colors string goes in through setAllUsedColors and
 * is read back by getAllUsedColors.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gartelor.ahasolar.utility.SmoothPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding shared by the professional user's main screen (activity_main_professional_user: drawer,
 * toolbar, navigation content, bottom navigation and quick-link button) and its home tab
 * (fragment_main_professional_user: banner pager, menus, recent activity and greeting). Each layout
 * fills the views it has; the other layout's views are null. The home tab's views also carry the
 * names its fragment uses (viewPagerBanner, recyclerViewTopMenu, ...).
 */
public abstract class MainProfessionalUserBinding extends ViewDataBinding {

    /**
     * Because a field may be null depending on which layout built the binding, callers null-check
     * a view before using it even though the fields are final.
     */
    public final DrawerLayout drawerLayout;
    public final SmoothPager homeBannerImageViewpager;
    public final FrameLayout llUserRecentActivity;
    public final RecyclerView recycleFirstMenu;
    public final RecyclerView recycleLastActivity;
    public final RecyclerView recycleOptionMenu;
    public final AppCompatTextView tvQuery;
    public final BottomNavigationView bottomNavigationMain;
    public final FloatingActionButton fabQuickLink;
    public final LinearLayout layoutUserLastActivity;
    /**
     * nav and toolbar are bindings of included layouts, so their inner views are reached through
     * them, for example toolbar's own fields.
     */
    public final ContentBinding nav;
    public final RecyclerView recyclerViewHomeMenu;
    public final RecyclerView recyclerViewTopMenu;
    public final RecyclerView recyclerViewUserLastActivity;
    public final AppCompatTextView textViewUserName;
    public final ToolbarBinding toolbar;
    public final ViewPager viewPagerBanner;

    /** The greeting on the home tab. */
    protected String query;
    /**
     * Written only by subclasses through setAllUsedColors. getAllUsedColors returns null until
     * then.
     */
    protected String mAllUsedColors;

    /**
     * Seventeen view parameters follow the three ViewDataBinding ones, and several share the
     * RecyclerView or AppCompatTextView type. A subclass passing two of them in swapped order
     * still compiles and binds the wrong views.
     */
    protected MainProfessionalUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DrawerLayout drawerLayout, SmoothPager homeBannerImageViewpager, FrameLayout llUserRecentActivity,
            RecyclerView recycleFirstMenu, RecyclerView recycleLastActivity, RecyclerView recycleOptionMenu,
            AppCompatTextView tvQuery, BottomNavigationView bottomNavigationMain,
            FloatingActionButton fabQuickLink, LinearLayout layoutUserLastActivity, ContentBinding nav,
            RecyclerView recyclerViewHomeMenu, RecyclerView recyclerViewTopMenu,
            RecyclerView recyclerViewUserLastActivity, AppCompatTextView textViewUserName,
            ToolbarBinding toolbar, ViewPager viewPagerBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.homeBannerImageViewpager = homeBannerImageViewpager;
        this.llUserRecentActivity = llUserRecentActivity;
        this.recycleFirstMenu = recycleFirstMenu;
        this.recycleLastActivity = recycleLastActivity;
        this.recycleOptionMenu = recycleOptionMenu;
        this.tvQuery = tvQuery;
        this.bottomNavigationMain = bottomNavigationMain;
        this.fabQuickLink = fabQuickLink;
        this.layoutUserLastActivity = layoutUserLastActivity;
        this.nav = nav;
        this.recyclerViewHomeMenu = recyclerViewHomeMenu;
        this.recyclerViewTopMenu = recyclerViewTopMenu;
        this.recyclerViewUserLastActivity = recyclerViewUserLastActivity;
        this.textViewUserName = textViewUserName;
        this.toolbar = toolbar;
        this.viewPagerBanner = viewPagerBanner;
    }

    /**
     * Implemented by the subclass, which stores query and pushes the greeting into the view.
     */
    public abstract void setQuery(String query);

    /** The home tab's greeting: the same variable as query. */
    public void setGreetingText(String greetingText) {
        // Forwarding keeps a single stored greeting: a call through either name ends in the
        // subclass's setQuery, so query holds the last value set by either.
        setQuery(greetingText);
    }

    public abstract void setAllUsedColors(String allUsedColors);

    public String getAllUsedColors() {
        // Only the stored string is returned. No rebind or conversion happens here.
        return mAllUsedColors;
    }
}
