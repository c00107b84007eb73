package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.attachments.MenuItem2;

/**
 * Binding of row_aha_story_item, a story row whose icon takes the menu item's colour. No adapter
 * inflates it yet, so it declares only the item that ImageRowBinding reads.
 */
public abstract class BaseImageRowBinding extends ViewDataBinding {

    protected MenuItem2 item;

    protected BaseImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
