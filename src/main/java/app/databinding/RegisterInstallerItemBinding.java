package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.AhaInstallerItem;

/**
 * Binding of an installer row of the execution screen: the installer (item) by name.
 */
public abstract class RegisterInstallerItemBinding extends ViewDataBinding {

    public final LinearLayout row;

    protected AhaInstallerItem mItem;

    protected RegisterInstallerItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout row) {
        super(_bindingComponent, _root, _localFieldCount);
        this.row = row;
    }

    public abstract void setItem(AhaInstallerItem item);

    public AhaInstallerItem getItem() {
        return mItem;
    }
}
