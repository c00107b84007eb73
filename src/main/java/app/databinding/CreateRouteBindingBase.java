/*
 * Adds no fields or methods of its own. It extends ActivityAddRouteBinding and gives subclasses an
 * extra level through which to build that binding, so an instance can be used wherever
 * ActivityAddRouteBinding is expected.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The superclass CreateRouteBinding names for the add-route screen; the views are declared in
 * ActivityAddRouteBinding, the type the screen uses.
 */
public abstract class CreateRouteBindingBase extends ActivityAddRouteBinding {

    /**
     * Forwards every argument unchanged and in the same order. That order must match
     * ActivityAddRouteBinding's constructor, because four parameters share the EditText type and a
     * swap would still compile but bind the wrong field.
     */
    protected CreateRouteBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnCreateRoute, EditText edtEndPointAddress, EditText edtEndPointName,
            EditText edtStartPointAddress, EditText edtStartPointName,
            NoDataFoundBinding noDataFoundBinding, RecyclerView rvWayPoints,
            ToolbarSimpleBackBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount, btnCreateRoute, edtEndPointAddress,
                edtEndPointName, edtStartPointAddress, edtStartPointName, noDataFoundBinding,
                rvWayPoints, toolbarInclude);
    }
}
