package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Binding of the solar rooftop inspection filter (activity_filter_solar_rooftop_inspection_on_result):
 * the installer, user and status pickers with the apply and clear buttons, under the names its
 * screen uses. Each view is also one of the generic form's fields.
 */
public abstract class ActivityFilterSolarRooftopInspectionOnResultBinding extends ThreeFieldFormBinding {

    public final AppCompatButton btnApplyFilter;
    public final AppCompatButton btnClearFilter;
    public final EditText edtInspectionStatus;
    public final EditText edtInstaller;
    public final EditText edtUsers;

    protected ActivityFilterSolarRooftopInspectionOnResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnApplyFilter, AppCompatButton btnClearFilter,
            EditText edtInspectionStatus, EditText edtInstaller, EditText edtUsers) {
        super(_bindingComponent, _root, _localFieldCount, btnApplyFilter, btnClearFilter, edtInspectionStatus,
                edtInstaller, edtUsers);
        this.btnApplyFilter = btnApplyFilter;
        this.btnClearFilter = btnClearFilter;
        this.edtInspectionStatus = edtInspectionStatus;
        this.edtInstaller = edtInstaller;
        this.edtUsers = edtUsers;
    }
}
