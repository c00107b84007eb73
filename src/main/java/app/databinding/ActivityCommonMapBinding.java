package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the pick-location map: the map and place search fragments, the address of the
 * picked point, the map-type switch and the save button.
 */
public abstract class ActivityCommonMapBinding extends ViewDataBinding {

    public final Button btnSaveLocation;
    public final SwitchCompat switchMapType;
    public final TextView textViewAddress;

    protected ActivityCommonMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSaveLocation, SwitchCompat switchMapType, TextView textViewAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSaveLocation = btnSaveLocation;
        this.switchMapType = switchMapType;
        this.textViewAddress = textViewAddress;
    }
}
