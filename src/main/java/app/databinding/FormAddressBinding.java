/*
 * Holds the card, six text inputs and a TextInputLayout of an address form, together with the
 * AddressViewModel the layout binds to. setViewModel is abstract, while getViewModel reads the
 * protected mViewModel directly, so what it returns depends on the subclass storing the model it
 * receives.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.attachments.AddressViewModel;

public abstract class FormAddressBinding extends ViewDataBinding {
  public final CardView cardView;

  public final EditText nameInput;

  public final EditText emailInput;

  public final EditText phoneInput;

  public final EditText addressInput;

  public final EditText cityInput;

  public final EditText zipInput;

  public final TextInputLayout addressLayout;

  protected AddressViewModel mViewModel;

  protected FormAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, EditText nameInput, EditText emailInput, EditText phoneInput,
      EditText addressInput, EditText cityInput, EditText zipInput,
      TextInputLayout addressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.addressLayout = addressLayout;
  }

  public abstract void setViewModel(AddressViewModel viewModel);

    /**
     * Returns the field unchanged, so it yields null while no model has been assigned.
     */
    public AddressViewModel getViewModel() {
        return mViewModel;
    }
}
