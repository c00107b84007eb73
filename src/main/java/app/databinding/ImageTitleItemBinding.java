/*
 * Binds one ComplainModel to a row with two images and a title text view. The constructor assigns
 * the three views once. mItem is the protected slot that an implementation of setItem can use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.attachments.ComplainModel;

public abstract class ImageTitleItemBinding extends ViewDataBinding {
	public final ImageView imageView;
	public final ImageView secondImage;
	public final TextView titleView;
	protected ComplainModel mItem;
	protected ImageTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ImageView secondImage, TextView titleView) {
		super(_bindingComponent,_root, _localFieldCount);
		this.imageView = imageView;
		this.secondImage = secondImage;
		this.titleView = titleView;
	}
	public abstract void setItem(ComplainModel Item);
}
