/*
 * Abstract data binding base that holds the views of a layout with two buttons, two recycler
 * lists, two no-data includes and a toolbar include. A subclass passes the views to the protected
 * constructor, which stores each one in a final field for callers to use directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final NoDataFoundBinding searchBarBinding;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ToolbarSimpleBackBinding toolbarBinding;
    public final RecyclerView recyclerViewModule;
    public final NoDataFoundBinding layoutNoData;
    public final AppCompatButton btnSubmit;

    protected ButtonListBinding2(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 AppCompatButton actionButton,
                                 NoDataFoundBinding searchBarBinding,
                                 RecyclerView itemList,
                                 ToolbarSimpleBackBinding toolbarBinding, RecyclerView recyclerViewModule, NoDataFoundBinding layoutNoData, AppCompatButton btnSubmit) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.searchBarBinding = searchBarBinding;
        this.itemList = itemList;
        this.toolbarBinding = toolbarBinding;
        this.recyclerViewModule = recyclerViewModule;
        this.layoutNoData = layoutNoData;
        this.btnSubmit = btnSubmit;
    }

}
