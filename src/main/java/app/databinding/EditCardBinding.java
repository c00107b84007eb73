/*
 * Binds one InverterDetailModel to a card with two text inputs and an image. The protected
 * constructor stores the four views once. A subclass implements setItem, with mItem available to
 * hold the model.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.InverterDetailModel;

public abstract class EditCardBinding extends ViewDataBinding {
	public final EditText firstEditText;
	public final EditText secondEditText;
	public final ImageView imageView;
	public final CardView cardView;
	/**
	 * Starts null; no code here assigns it.
	 */
	protected InverterDetailModel mItem;
	protected EditCardBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText firstEditText, EditText secondEditText, ImageView imageView, CardView cardView) {
		super(_bindingComponent,_root, _localFieldCount);
		this.firstEditText = firstEditText;
		this.secondEditText = secondEditText;
		this.imageView = imageView;
		this.cardView = cardView;
	}
	public abstract void setItem(InverterDetailModel Item);
}
