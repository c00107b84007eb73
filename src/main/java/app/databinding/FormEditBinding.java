/*
 * Extends ActivityCommercialStep2AssumptionBinding with its own named fields for a submit button,
 * twenty-one text inputs and a toolbar, plus Boolean loading and enabled states and an
 * AssumptionModel, each set through an abstract setter. The constructor hands all the views to the
 * superclass and then stores them again under this class's names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model2.AssumptionModel;

public abstract class FormEditBinding extends ActivityCommercialStep2AssumptionBinding {
    public final AppCompatButton submitButton;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final EditText phoneInput;
    public final EditText nameInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText stateInput;
    public final EditText zipInput;
    public final EditText countryInput;
    public final EditText noteInput;
    public final EditText referenceInput;
    public final EditText dateInput;
    public final EditText amountInput;
    public final EditText rateInput;
    public final EditText taxInput;
    public final EditText totalInput;
    public final EditText discountInput;
    public final EditText remarksInput;
    public final EditText codeInput;
    public final EditText titleInput;
    public final EditText descriptionInput;
    public final ToolbarSimpleBackBinding toolbar;
    /**
     * loading and enabled are null until set, so readers meet three states rather than two.
     */
    protected Boolean loading;
    protected Boolean enabled;
    protected AssumptionModel formViewModel;

    protected FormEditBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton,
                              EditText emailInput, EditText passwordInput, EditText phoneInput, EditText nameInput,
                              EditText addressInput, EditText cityInput, EditText stateInput, EditText zipInput,
                              EditText countryInput, EditText noteInput, EditText referenceInput, EditText dateInput,
                              EditText amountInput, EditText rateInput, EditText taxInput, EditText totalInput,
                              EditText discountInput, EditText remarksInput, EditText codeInput, EditText titleInput,
                              EditText descriptionInput, ToolbarSimpleBackBinding toolbar) {
        // The superclass gets the views in a different order from this constructor's parameters,
        // for example discountInput right after nameInput and passwordInput after taxInput; since
        // all but the first and last are EditText, a change to either order still compiles, so
        // this call must be kept in step with the superclass constructor.
        super(_bindingComponent, _root, _localFieldCount, submitButton, emailInput, phoneInput, nameInput, discountInput, addressInput, codeInput, cityInput, zipInput, countryInput, noteInput, referenceInput, dateInput, remarksInput, rateInput, taxInput, passwordInput, amountInput, totalInput, stateInput, titleInput, descriptionInput, toolbar);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.noteInput = noteInput;
        this.referenceInput = referenceInput;
        this.dateInput = dateInput;
        this.amountInput = amountInput;
        this.rateInput = rateInput;
        this.taxInput = taxInput;
        this.totalInput = totalInput;
        this.discountInput = discountInput;
        this.remarksInput = remarksInput;
        this.codeInput = codeInput;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.toolbar = toolbar;
    }

    public abstract void setLoading(Boolean loading);
    public abstract void setEnabled(Boolean enabled);
    public abstract void setFormViewModel(AssumptionModel formViewModel);
}
