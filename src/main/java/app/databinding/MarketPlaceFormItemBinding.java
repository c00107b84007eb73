/*
 * Declares the form item row's one view handle and its view-model slot for the generated
 * implementation. The row's nested list is reached as formList, and the enquiry item reaches the
 * layout only through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.EnquiryItem;

/**
 * Base of the row_e_market_place_form_item binding: the views and variables its users reach.
 */
public abstract class MarketPlaceFormItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView formList;

    /**
     * Nothing in this class assigns it, so it stays null unless a subclass stores the item, and
     * there is no getter.
     */
    protected EnquiryItem viewModel;

    protected MarketPlaceFormItemBinding(Object bindingComponent,
                                         View root,
                                         int localFieldCount,
                                         RecyclerView formList) {
        super(bindingComponent, root, localFieldCount);
        this.formList = formList;
    }

    public abstract void setViewModel(EnquiryItem viewModel);
}
