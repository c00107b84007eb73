/*
 * Declares the LeadNoteItem variable of a lead note row. The row has no view fields here, and a
 * subclass binds the item through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.FormViewModel;

/**
 * Binding of a note of a lead (item).
 */
public abstract class LeadNoteRowBinding extends ViewDataBinding {

    /**
     * Written only by subclasses through setItem. No getter is offered here.
     */
    protected FormViewModel.LeadNoteItem mItem;

    protected LeadNoteRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(FormViewModel.LeadNoteItem item);
}
