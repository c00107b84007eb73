/*
 * Holds one ImageView from the inflated layout, plus a protected mText string that starts null
 * because no method here assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {
	public final ImageView imageView;
	protected String mText;
	protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView6, ImageView imageView) {
		super(_bindingComponent,_root, _localFieldCount);
		this.imageView = imageView;
	}
}
