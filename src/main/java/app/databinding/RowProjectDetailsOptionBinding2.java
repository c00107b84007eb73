package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.attachments.MenuItem2;

/**
 * A project details option: its icon and title; the option is bound through setData.
 */
public abstract class RowProjectDetailsOptionBinding2 extends ViewDataBinding {

    @Bindable
    protected MenuItem2 mData;

    protected RowProjectDetailsOptionBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(MenuItem2 data);

    public MenuItem2 getData() {
        return mData;
    }
}
