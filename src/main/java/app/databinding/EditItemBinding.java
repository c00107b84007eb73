/*
 * Binds one DocumentItem to a row made of a text input, three images and a linear container. The
 * constructor assigns the views in the order given. The item lives in a protected field that an
 * implementation of setItem can fill.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.DocumentItem;

public abstract class EditItemBinding extends ViewDataBinding {
	public final EditText editText;
	public final LinearLayout container;
	public final ImageView firstImage;
	public final ImageView imageView8;
	public final ImageView secondImage;
	protected DocumentItem item;
	protected EditItemBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, ImageView firstImage, ImageView imageView8, ImageView secondImage, LinearLayout container) {
		super(_bindingComponent,_root, _localFieldCount);
		this.editText = editText;
		this.firstImage = firstImage;
		this.imageView8 = imageView8;
		this.secondImage = secondImage;
		this.container = container;
	}
	public abstract void setItem(DocumentItem Item);
}
