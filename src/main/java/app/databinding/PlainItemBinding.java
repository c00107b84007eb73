/*
 * Binds one InspectionDetailsOption without any view fields. The constructor only forwards its
 * arguments to ViewDataBinding, and a subclass supplies setItem for mItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.InspectionDetails;

public abstract class PlainItemBinding extends ViewDataBinding {
	protected InspectionDetails.InspectionDetailsOption mItem;
	protected PlainItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent,_root, _localFieldCount);
	}
	public abstract void setItem(InspectionDetails.InspectionDetailsOption Item);
}
