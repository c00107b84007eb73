/*
 * Base type for the add-route screen's binding. It holds the views that a concrete subclass finds
 * and passes to its constructor, and it declares no bindings or setters of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The add-route screen: the start and end point names and addresses, the list of way points, the
 * create-route button, the toolbar (toolbar, also toolbarInclude) and an empty state.
 */
public abstract class ActivityAddRouteBinding extends ViewDataBinding {

    public final AppCompatButton btnCreateRoute;
    public final EditText edtEndPointAddress;
    public final EditText edtEndPointName;
    public final EditText edtStartPointAddress;
    public final EditText edtStartPointName;
    public final NoDataFoundBinding noDataFoundBinding;
    public final RecyclerView rvWayPoints;
    public final ToolbarSimpleBackBinding toolbar;
    public final ToolbarSimpleBackBinding toolbarInclude;

    /**
     * The views arrive already found and cast by the subclass. _localFieldCount is forwarded to
     * ViewDataBinding as the number of observed local fields, and noDataFoundBinding is itself a
     * nested binding.
     */
    protected ActivityAddRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnCreateRoute, EditText edtEndPointAddress, EditText edtEndPointName,
            EditText edtStartPointAddress, EditText edtStartPointName,
            NoDataFoundBinding noDataFoundBinding, RecyclerView rvWayPoints,
            ToolbarSimpleBackBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateRoute = btnCreateRoute;
        this.edtEndPointAddress = edtEndPointAddress;
        this.edtEndPointName = edtEndPointName;
        this.edtStartPointAddress = edtStartPointAddress;
        this.edtStartPointName = edtStartPointName;
        this.noDataFoundBinding = noDataFoundBinding;
        this.rvWayPoints = rvWayPoints;
        // toolbar and toolbarInclude are both assigned the toolbarInclude argument, so the two
        // fields name one and the same binding and either can be used.
        this.toolbar = toolbarInclude;
        this.toolbarInclude = toolbarInclude;
    }
}
