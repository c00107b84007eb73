package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.CommercialProductCategoryItemList;

/**
 * Binding of a product card of a category (row_commercial_product_item): the selection image, the
 * card and the item code. The adapter calls the card card and sets the item as its viewModel.
 */
public abstract class ImageCardBindingBase extends ViewDataBinding {

    public final ImageView selectionImage;
    public final CardView cardView;
    public final TextView codeText;
    public final CardView card;

    protected CommercialProductCategoryItemList item;

    protected ImageCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView selectionImage, CardView cardView, TextView codeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectionImage = selectionImage;
        this.cardView = cardView;
        this.codeText = codeText;
        this.card = cardView;
    }

    public abstract void setItem(CommercialProductCategoryItemList item);

    /** The adapter's name for the item. */
    public void setViewModel(CommercialProductCategoryItemList viewModel) {
        setItem(viewModel);
    }
}
