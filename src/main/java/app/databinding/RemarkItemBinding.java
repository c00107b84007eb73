package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.RemarksModel;

/**
 * Binding of a remark row: the remark (item) with its date.
 */
public abstract class RemarkItemBinding extends ViewDataBinding {

    protected RemarksModel.Result mItem;

    protected RemarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(RemarksModel.Result item);
}
