/*
 * Holds a filter form's views for data binding: a generic set of nine inputs and two buttons, and
 * a named set with the same counts. A SolarEnquiryFilterListResponse value sits in a protected
 * field and is declared settable through setForm. The constructor receives the generic views
 * first, then the named ones, and stores each argument in its own final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model2.SolarEnquiryFilterListResponse;

public abstract class EditTextFormBinding extends ViewDataBinding {
    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final EditText firstInput;

    public final EditText secondInput;

    public final EditText thirdInput;

    public final EditText fourthInput;

    public final EditText fifthInput;

    public final EditText sixthInput;

    public final EditText seventhInput;

    public final EditText eighthInput;

    public final EditText ninthInput;

    /** The same views under the names the lead filter screen uses. */
    public final EditText edtMinCapacity;
    public final EditText edtMaxCapacity;
    public final EditText edtCommonMeter;
    public final EditText edtNetwork;
    public final EditText edtBranch;
    public final EditText edtStatus;
    public final EditText edtCoWorker;
    public final EditText edtCategory;
    public final EditText edtSGLead;
    public final AppCompatButton btnClearFilter;
    public final AppCompatButton btnApplyFilter;

    /**
     * Starts null until something assigns it; setForm is abstract, so that is left to the concrete
     * binding.
     */
    protected SolarEnquiryFilterListResponse form;

    /**
     * Eighteen EditText and four AppCompatButton parameters, so position alone decides which field
     * a view lands in; the named inputs follow the generic ones in the same declaration order.
     */
    protected EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatButton firstButton, AppCompatButton secondButton,
                                  EditText firstInput, EditText secondInput, EditText thirdInput,
                                  EditText fourthInput, EditText fifthInput, EditText sixthInput,
                                  EditText seventhInput, EditText eighthInput, EditText ninthInput,
                                  EditText edtMinCapacity,
                                  EditText edtMaxCapacity,
                                  EditText edtCommonMeter,
                                  EditText edtNetwork,
                                  EditText edtBranch,
                                  EditText edtStatus,
                                  EditText edtCoWorker,
                                  EditText edtCategory,
                                  EditText edtSGLead,
                                  AppCompatButton btnClearFilter,
                                  AppCompatButton btnApplyFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.ninthInput = ninthInput;
        // Each named field takes its own argument, so it matches the generic field in the same
        // position only when the caller passes the same view for both.
        this.edtMinCapacity = edtMinCapacity;
        this.edtMaxCapacity = edtMaxCapacity;
        this.edtCommonMeter = edtCommonMeter;
        this.edtNetwork = edtNetwork;
        this.edtBranch = edtBranch;
        this.edtStatus = edtStatus;
        this.edtCoWorker = edtCoWorker;
        this.edtCategory = edtCategory;
        this.edtSGLead = edtSGLead;
        this.btnClearFilter = btnClearFilter;
        this.btnApplyFilter = btnApplyFilter;
    }

    public abstract void setForm(SolarEnquiryFilterListResponse form);
}
