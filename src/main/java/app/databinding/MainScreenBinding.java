/*
 * Abstract binding base for the main screen, which combines a drawer, a navigation view, a bottom
 * navigation bar, an add button and nested bindings for content and toolbar. The three String
 * variables, screen title, subtitle and badge, have only abstract setters here and no backing
 * fields, so a subclass decides where each value is kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Auto-generated DataBinding base.
 */
public abstract class MainScreenBinding extends ViewDataBinding {

    protected MainScreenBinding(Object bindingComponent, View root, int localFieldCount,
            BottomAppBar bottomAppBar, BottomNavigationView bottomNavigation,
            DrawerLayout drawerLayout, FloatingActionButton fabAdd,
            FragmentContainerView fragmentContainer, NavigationView navigationView,
            ContentBinding contentBinding, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.fabAdd = fabAdd;
        this.navigationView = navigationView;
        this.contentBinding = contentBinding;
        this.toolbarBinding = toolbarBinding;
    }

    public final BottomNavigationView bottomNavigation;
    public final DrawerLayout drawerLayout;
    public final FloatingActionButton fabAdd;
    public final NavigationView navigationView;
    /**
     * This nested binding is for the included content layout, and its views are reached through it
     * rather than directly from this class.
     */
    public final ContentBinding contentBinding;
    /**
     * This nested binding is for the included toolbar layout.
     */
    public final ToolbarBinding toolbarBinding;

    public abstract void setScreenTitle(String screenTitle);
    public abstract void setSubtitle(String subtitle);
    public abstract void setBadge(String badge);
}
