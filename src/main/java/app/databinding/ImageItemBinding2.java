/*
 * Binds one InvoiceInfo to a single ImageView. The view is stored at construction, and the model
 * slot is left to the subclass implementing setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model2.InvoiceInfo;

public abstract class ImageItemBinding2 extends ViewDataBinding {
	public final ImageView imageView;
	protected InvoiceInfo mItem;
	protected ImageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
		super(_bindingComponent,_root, _localFieldCount);
		this.imageView = imageView;
	}
	public abstract void setItem(InvoiceInfo Item);
}
