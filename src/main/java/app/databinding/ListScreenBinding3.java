/*
 * Abstract binding base for a list screen with a header image, a search field, two RecyclerViews,
 * a floating action button and a nested toolbar binding, plus a Boolean selected variable set
 * through setSelected.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Auto-generated DataBinding base.
 */
public abstract class ListScreenBinding3 extends ViewDataBinding {

    /**
     * The two RecyclerViews arrive as primaryList then secondaryList, and a subclass must keep
     * that order, because both share one type and the compiler cannot catch a swap.
     */
    protected ListScreenBinding3(Object bindingComponent, View root, int localFieldCount,
                                  ImageView headerImage, ImageView extraImage,
                                  EditText searchField, LinearLayout contentLayout,
                                  RecyclerView primaryList, RecyclerView secondaryList,
                                  FloatingActionButton fabAction, ToolbarSimpleBackBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.searchField = searchField;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.fabAction = fabAction;
        this.toolbarBinding = toolbarBinding;
    }

    public final ImageView headerImage;
    public final EditText searchField;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final FloatingActionButton fabAction;
    public final ToolbarSimpleBackBinding toolbarBinding;
    /**
     * Because it is boxed, null is a possible value separate from false.
     */
    protected Boolean selected;

    public abstract void setSelected(Boolean selected);
}
