/*
 * Abstract binding for a barcode serial row, holding the barcode image view and two text views
 * plus the item and label variables. Concrete subclasses implement setItem and setLabel, and
 * setPosition routes into setLabel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model.BarcodeList;

/**
 * Base of a barcode serial row: the barcode image and the barcode and label texts. The adapter
 * calls setPosition, the same variable as setLabel.
 */
public abstract class BarcodeSerialItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBarcodeImage;

    @NonNull
    public final TextView barcodeText;

    @NonNull
    public final TextView labelText;

    protected BarcodeList.BarcodeItem item;

    protected String label;

    protected BarcodeSerialItemBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       ImageView ivBarcodeImage,
                                       TextView barcodeText,
                                       TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.ivBarcodeImage = ivBarcodeImage;
        this.barcodeText = barcodeText;
        this.labelText = labelText;
    }

    public abstract void setItem(BarcodeList.BarcodeItem item);

    public abstract void setLabel(String label);

    /**
     * Lets callers pass a row position as text; it only forwards to setLabel, so the position ends
     * up in the label variable and in whatever the subclass binds to it.
     */
    public void setPosition(String position) {
        setLabel(position);
    }
}
