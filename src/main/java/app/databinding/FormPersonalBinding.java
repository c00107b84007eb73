/*
 * Holds the cancel and save buttons and seven personal-detail inputs (first and last name, email,
 * phone, address, city, zip) for a form bound to a SolarEnquiryFilterListResponse. The views are
 * fixed at construction, and the model reaches the layout only through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model2.SolarEnquiryFilterListResponse;

public abstract class FormPersonalBinding extends ViewDataBinding {
  public final AppCompatButton cancelButton;

  public final AppCompatButton saveButton;

  public final EditText firstName;

  public final EditText lastName;

  public final EditText email;

  public final EditText phone;

  public final EditText address;

  public final EditText city;

  public final EditText zip;

  protected SolarEnquiryFilterListResponse mViewModel;

  /**
   * The cancel button comes before the save button. Both are AppCompatButton, so swapping the two
   * arguments compiles but makes each field point at the other button.
   */
  protected FormPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancelButton, AppCompatButton saveButton, EditText firstName,
      EditText lastName, EditText email, EditText phone, EditText address, EditText city,
      EditText zip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.phone = phone;
    this.address = address;
    this.city = city;
    this.zip = zip;
  }

  public abstract void setViewModel(SolarEnquiryFilterListResponse viewModel);
}
