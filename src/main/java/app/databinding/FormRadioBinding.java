/*
 * Holds one form-field row (three EditTexts, a container and a RadioGroup) with the FormField it
 * binds to; getViewModel returns the stored field, or null before one is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import app.attachments.EnquiryItem.FormField;

public abstract class FormRadioBinding extends ViewDataBinding {
  public final EditText nameInput;

  public final EditText numberInput;

  public final LinearLayout container;

  public final RadioGroup optionGroup;
  public final EditText edtField;

  protected FormField mViewModel;

  /**
   * edtField comes first here even though it is declared after the others. Callers must keep this
   * order, because three of the arguments are EditTexts and a misordered call still compiles.
   */
  protected FormRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtField,
      EditText nameInput, EditText numberInput, LinearLayout container, RadioGroup optionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtField = edtField;
    this.nameInput = nameInput;
    this.numberInput = numberInput;
    this.container = container;
    this.optionGroup = optionGroup;
  }

  public abstract void setViewModel(FormField viewModel);

  public FormField getViewModel() {
    return mViewModel;
  }
}
