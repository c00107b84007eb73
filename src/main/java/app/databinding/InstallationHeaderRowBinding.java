/*
 * Declares the header layout and the items list of a checklist header row, plus the CheckList
 * variable a subclass binds through setData.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CheckList;

/**
 * Binding of an installation checklist header: its title (data) and the list of its items.
 */
public abstract class InstallationHeaderRowBinding extends ViewDataBinding {

    public final LinearLayout headerLayout;
    public final RecyclerView itemsRecycler;

    /**
     * Written only by subclasses through setData. This class offers no getter.
     */
    protected CheckList mData;

    protected InstallationHeaderRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout headerLayout, RecyclerView itemsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        // itemsRecycler is only stored here. Setting its adapter and items is left to the code
        // using the binding.
        this.itemsRecycler = itemsRecycler;
    }

    public abstract void setData(CheckList data);
}
