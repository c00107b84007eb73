/*
 * Binds one ProfileState to a row holding two images and an action button. The protected
 * constructor stores the three views once, and a subclass supplies setItem for the mItem slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model2.PaymentRemindersModel;
import android.widget.Button;

public abstract class TwoImageItemBinding extends ViewDataBinding {
	public final ImageView firstImage;
	public final ImageView secondImage;

	/** The row's action button. */
	public final Button actionButton;
	/**
	 * Starts null; no code here assigns it.
	 */
	protected PaymentRemindersModel.ProfileGroup.ProfileState mItem;
	protected TwoImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage,
            Button actionButton) {
		super(_bindingComponent,_root, _localFieldCount);
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.actionButton = actionButton;
	}
	public abstract void setItem(PaymentRemindersModel.ProfileGroup.ProfileState Item);
}
