/*
 * Binds one AreaOperationItem to a single check box. The constructor stores the box, and the item
 * sits in a protected field for the subclass that implements setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.model.AreaOfOperation;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
	public final AppCompatCheckBox checkBox;
	protected AreaOfOperation.AreaItem.AreaOperationItem item;
	protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox) {
		super(_bindingComponent,_root, _localFieldCount);
		this.checkBox = checkBox;
	}
	public abstract void setItem(AreaOfOperation.AreaItem.AreaOperationItem Item);
}
