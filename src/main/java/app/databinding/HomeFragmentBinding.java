/*
 * Abstract base for the main basic-user screen binding. It holds the six views its users reach
 * directly, each set once in the constructor, and a greeting text variable that a subclass stores
 * and applies through setGreetingText.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

/**
 * Base of the fragment_main_basic_user binding: the views and variables its users reach.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutLastActivity;

    @NonNull
    public final RecyclerView recyclerViewLastActivity;

    @NonNull
    public final TextView textViewUserName;

    @NonNull
    public final ViewPager viewPagerBanner;

    @NonNull
    public final RecyclerView recyclerViewHomeMenu;

    @NonNull
    public final RecyclerView recyclerViewTopMenu;

    /**
     * Written by the subclass's setGreetingText; this base class never reads it.
     */
    protected String greetingText;

    /**
     * Each view argument is stored as passed. Callers must keep this parameter order, because
     * several parameters share a type and a swap would still compile.
     */
    protected HomeFragmentBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  LinearLayout layoutLastActivity,
                                  RecyclerView recyclerViewLastActivity,
                                  TextView textViewUserName,
                                  ViewPager viewPagerBanner,
                                  RecyclerView recyclerViewHomeMenu,
                                  RecyclerView recyclerViewTopMenu) {
        // Registers the root and the count of observed fields with ViewDataBinding before the view
        // fields are set.
        super(bindingComponent, root, localFieldCount);
        this.layoutLastActivity = layoutLastActivity;
        this.recyclerViewLastActivity = recyclerViewLastActivity;
        this.textViewUserName = textViewUserName;
        this.viewPagerBanner = viewPagerBanner;
        this.recyclerViewHomeMenu = recyclerViewHomeMenu;
        this.recyclerViewTopMenu = recyclerViewTopMenu;
    }

    public abstract void setGreetingText(String greetingText);
}
