/*
 * Abstract binding for a scanned serial-number row that exposes the info button, serial number
 * text and status icon. It declares setItem and setPosition for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.SerialNumberItem;

/**
 * Binding of a scanned serial-number row: its position, the serial number, the status icon and
 * the info button.
 */
public abstract class BarcodeSerialNumberItemBinding extends ViewDataBinding {

    public final Button infoButton;
    public final TextView serialNumberView;
    public final ImageView statusIcon;

    /**
     * Protected so the concrete subclass's setItem and setPosition can keep the values; this class
     * only declares them.
     */
    protected SerialNumberItem mItem;
    protected String mPosition;

    protected BarcodeSerialNumberItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button infoButton, TextView serialNumberView, ImageView statusIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoButton = infoButton;
        this.serialNumberView = serialNumberView;
        this.statusIcon = statusIcon;
    }

    public abstract void setItem(SerialNumberItem item);

    public abstract void setPosition(String position);
}
