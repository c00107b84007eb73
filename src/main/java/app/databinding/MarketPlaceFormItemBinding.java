package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.attachments.EnquiryItem;

/**
 * Base of the row_e_market_place_form_item binding: the views and variables its users reach.
 */
public abstract class MarketPlaceFormItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout formList;

    protected EnquiryItem viewModel;

    protected MarketPlaceFormItemBinding(Object bindingComponent,
                                         View root,
                                         int localFieldCount,
                                         LinearLayout formList) {
        super(bindingComponent, root, localFieldCount);
        this.formList = formList;
    }

    public abstract void setViewModel(EnquiryItem viewModel);
}
