package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.attachments.ConnectedInstaller;

/**
 * An installer row for a basic user: the installer's name, email and mobile, the selection mark
 * (selectView) and the call and message buttons.
 */
public abstract class InstallerItemBinding extends ViewDataBinding {

    public final AppCompatButton callButton;
    public final AppCompatButton messageButton;
    public final CheckBox selectView;

    @Bindable
    protected ConnectedInstaller mItem;

    protected InstallerItemBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton callButton,
            AppCompatButton messageButton,
            CheckBox selectView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.messageButton = messageButton;
        this.selectView = selectView;
    }

    public abstract void setItem(ConnectedInstaller item);

    public ConnectedInstaller getItem() {
        return mItem;
    }
}
