package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.CommercialProductCategoryList;

/**
 * Holds the image, card and title views of one category card. The CommercialProductCategoryList
 * shown is set through setItem and kept in item.
 */
public abstract class ItemCardBinding extends ViewDataBinding {
	public final ImageView imageView;
	public final CardView cardView;
	public final TextView titleView;
	protected CommercialProductCategoryList item;
	protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, CardView cardView, TextView titleView) {
		super(_bindingComponent,_root, _localFieldCount);
		this.imageView = imageView;
		this.cardView = cardView;
		this.titleView = titleView;
	}
	public abstract void setItem(CommercialProductCategoryList Item);
}
