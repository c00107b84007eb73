package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.model.FollowUpItem2;

/**
 * Binding of a follow-up row: the follow-up (item) with its mobile number and status, and its
 * action button.
 */
public abstract class FollowUpItemBinding extends ViewDataBinding {

    public final Button btnFirstAction;

    protected FollowUpItem2 mItem;

    protected FollowUpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnFirstAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirstAction = btnFirstAction;
    }

    public abstract void setItem(FollowUpItem2 item);
}
