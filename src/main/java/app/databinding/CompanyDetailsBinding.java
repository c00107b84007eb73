/*
 * Holds the views of a company details form as public final fields that screens can read and fill
 * directly, plus one data variable, the area of operation. The class is abstract. A concrete
 * binding maps the inflated layout, passes each view to the protected constructor in the order
 * shown, and implements setAreaOfOperation to take the model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.model.AreaOfOperation;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the company details form (address, state picker, tax numbers, contact) with the
 * company's area of operation.
 */
public abstract class CompanyDetailsBinding extends ViewDataBinding {

    public final Button btnNext;
    public final EditText edtAboutCompany;
    public final EditText edtAddress;
    public final EditText edtCity;
    public final EditText edtContactPerson;
    public final EditText edtDesignation;
    public final EditText edtGstNumber;
    public final EditText edtLandline;
    public final EditText edtPanCardNo;
    public final EditText edtPincode;
    public final EditText edtState;
    public final TextInputLayout stateLayout;

    /**
     * Holds the area of operation for the concrete binding. There is no getter here, so only
     * subclasses and classes in this package can read it.
     */
    protected AreaOfOperation mAreaOfOperation;

    protected CompanyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext, EditText edtAboutCompany, EditText edtAddress, EditText edtCity,
            EditText edtContactPerson, EditText edtDesignation, EditText edtGstNumber,
            EditText edtLandline, EditText edtPanCardNo, EditText edtPincode, EditText edtState,
            TextInputLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edtAboutCompany = edtAboutCompany;
        this.edtAddress = edtAddress;
        this.edtCity = edtCity;
        this.edtContactPerson = edtContactPerson;
        this.edtDesignation = edtDesignation;
        this.edtGstNumber = edtGstNumber;
        this.edtLandline = edtLandline;
        this.edtPanCardNo = edtPanCardNo;
        this.edtPincode = edtPincode;
        this.edtState = edtState;
        this.stateLayout = stateLayout;
    }

    /**
     * The only public way to supply the area of operation, since the field is protected and the
     * class offers no getter.
     */
    public abstract void setAreaOfOperation(AreaOfOperation areaOfOperation);
}
