/*
 * Exposes two action icons of a connected installer row and one data variable, the installer item.
 * A concrete binding supplies both image views through the protected constructor and implements
 * setItem. The @NonNull marks state that neither view may be null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.attachments.ConnectedInstaller;

/**
 * Base of the row_connected_installer_item_basic_user binding: the views and variables its users reach.
 */
public abstract class ConnectedInstallerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView secondActionView;

    @NonNull
    public final ImageView thirdActionView;

    /**
     * The item shown by the row. Callers outside the package reach it only through setItem, as
     * there is no getter.
     */
    protected ConnectedInstaller item;

    protected ConnectedInstallerBinding(Object bindingComponent,
                                        View root,
                                        int localFieldCount,
                                        ImageView secondActionView,
                                        ImageView thirdActionView) {
        super(bindingComponent, root, localFieldCount);
        this.secondActionView = secondActionView;
        this.thirdActionView = thirdActionView;
    }

    public abstract void setItem(ConnectedInstaller item);
}
