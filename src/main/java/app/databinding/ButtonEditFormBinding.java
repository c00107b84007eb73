/*
 * Holds the views of a filter form: from and to dates, a date range, branch, category, co-worker,
 * scheme and project type fields, apply and clear buttons, further text inputs, and load and
 * remove buttons. A concrete subclass passes every view to the protected constructor, which stores
 * each one in a public final field. The same subclass implements setEnabled, the only setter
 * declared for a bound value.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;

public abstract class ButtonEditFormBinding extends ViewDataBinding {
	public final AppCompatButton buttonTypeLoad;
	public final AppCompatButton buttonTypeRemove;
	public final EditText editText35;
	public final EditText editTextAmount3;
	public final EditText editTextNumberDecimalCollectionPageNo;
	public final EditText editTextPanNo3;
	public final EditText editTextPanNo4;
	public final EditText editTextPanNo5;
	public final EditText editTextPanNo6;
	public final EditText editTextPhone5;
	public final EditText edtFromDate;
	public final EditText edtToDate;
	public final EditText edtBranch;
	public final EditText edtCategory;
	public final EditText edtCoWorker;
	public final EditText edtDateRange;
	public final EditText edtProjectType;
	public final EditText edtScheme;
	public final Button btnApplyFilter;
	public final Button btnClearFilter;
	/**
	 * Starts null because the constructor never assigns it; a subclass's setEnabled can fill it.
	 */
	protected Boolean mEnabled;
	/**
	 * Arguments are positional and fifteen of them share the EditText type, so swapping two in the
	 * call compiles yet binds the wrong field.
	 */
	protected ButtonEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtFromDate, EditText edtToDate, EditText edtBranch, EditText edtCategory, EditText edtCoWorker, EditText edtDateRange, EditText edtProjectType, EditText edtScheme, Button btnApplyFilter, Button btnClearFilter, AppCompatButton buttonTypeLoad, AppCompatButton buttonTypeRemove, EditText editText35, EditText editTextAmount3, EditText editTextNumberDecimalCollectionPageNo, EditText editTextPanNo3, EditText editTextPanNo4, EditText editTextPanNo5, EditText editTextPanNo6, EditText editTextPhone5) {
		super(_bindingComponent,_root, _localFieldCount);
		this.edtFromDate = edtFromDate;
		this.edtToDate = edtToDate;
		this.edtBranch = edtBranch;
		this.edtCategory = edtCategory;
		this.edtCoWorker = edtCoWorker;
		this.edtDateRange = edtDateRange;
		this.edtProjectType = edtProjectType;
		this.edtScheme = edtScheme;
		this.btnApplyFilter = btnApplyFilter;
		this.btnClearFilter = btnClearFilter;
		this.buttonTypeLoad = buttonTypeLoad;
		this.buttonTypeRemove = buttonTypeRemove;
		this.editText35 = editText35;
		this.editTextAmount3 = editTextAmount3;
		this.editTextNumberDecimalCollectionPageNo = editTextNumberDecimalCollectionPageNo;
		this.editTextPanNo3 = editTextPanNo3;
		this.editTextPanNo4 = editTextPanNo4;
		this.editTextPanNo5 = editTextPanNo5;
		this.editTextPanNo6 = editTextPanNo6;
		this.editTextPhone5 = editTextPhone5;
	}
	/**
	 * Accepts null as well as true and false, since the parameter is the boxed Boolean.
	 */
	public abstract void setEnabled(Boolean Enabled);
}
