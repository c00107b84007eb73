package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.CoWorkerModel;

/**
 * Binding of a co-worker row: the co-worker (data) with name, expiry date and selection.
 */
public abstract class CoWorkerRowBinding extends ViewDataBinding {

    protected CoWorkerModel mData;

    protected CoWorkerRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(CoWorkerModel data);
}
