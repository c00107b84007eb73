/*
 * Declares the base binding for the assumptions step: public final references to the next button,
 * the financial input fields and the included toolbar binding, all filled once by the constructor.
 * It holds no variables and no binding logic. The loading, enabled and assumption-model setters
 * are abstract, so an implementing subclass decides which dirty bits they mark and which views
 * they update.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.AssumptionModel;

/**
 * The assumptions step of a commercial project: the twenty financial assumption inputs, the
 * depreciation model choice, the next button and the toolbar, with the loading and enabled flags
 * and the assumption model set through abstract setters.
 */
public abstract class ActivityCommercialStep2AssumptionBinding extends ViewDataBinding {

    /**
     * Public and final: callers read the views directly, and the references cannot be swapped
     * after construction.
     */
    public final AppCompatButton btnNext;
    public final EditText edtAnnualDegradation;
    public final EditText edtCapitalSubsidy;
    public final EditText edtCorporateTaxRate;
    public final EditText edtCUF;
    public final EditText edtDebt;
    public final EditText edtDepreciationFor10Years;
    public final EditText edtDepreciationFor15Years;
    public final EditText edtDiscountFactor;
    public final EditText edtEnergyConsumptionIncrease;
    public final EditText edtIncreaseInElectricityBill;
    public final EditText edtInsuranceCost;
    public final EditText edtInterest;
    public final EditText edtLoanTenure;
    public final EditText edtMinAlternateTax;
    public final EditText edtMinAlternateTaxForYears;
    public final EditText edtMoratoriumPeriod;
    public final EditText edtOMCost;
    public final EditText edtOMEsacalation;
    public final EditText edtRateOfAccelerateDeppre;
    public final EditText edtReturnOnEquity;
    public final EditText edtSelectDepreciationModel;
    /**
     * A child binding object rather than a view. It is stored as given and is not registered as a
     * contained binding in this class.
     */
    public final ToolbarSimpleBackBinding toolbar;

    /**
     * Arguments are positional, and most are consecutive EditText parameters of the same type. A
     * call with two swapped arguments still compiles and silently attaches a field to the wrong
     * input.
     */
    protected ActivityCommercialStep2AssumptionBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton btnNext,
            EditText edtAnnualDegradation,
            EditText edtCapitalSubsidy,
            EditText edtCorporateTaxRate,
            EditText edtCUF,
            EditText edtDebt,
            EditText edtDepreciationFor10Years,
            EditText edtDepreciationFor15Years,
            EditText edtDiscountFactor,
            EditText edtEnergyConsumptionIncrease,
            EditText edtIncreaseInElectricityBill,
            EditText edtInsuranceCost,
            EditText edtInterest,
            EditText edtLoanTenure,
            EditText edtMinAlternateTax,
            EditText edtMinAlternateTaxForYears,
            EditText edtMoratoriumPeriod,
            EditText edtOMCost,
            EditText edtOMEsacalation,
            EditText edtRateOfAccelerateDeppre,
            EditText edtReturnOnEquity,
            EditText edtSelectDepreciationModel,
            ToolbarSimpleBackBinding toolbar) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable
        // variables by it; the other arguments are only stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edtAnnualDegradation = edtAnnualDegradation;
        this.edtCapitalSubsidy = edtCapitalSubsidy;
        this.edtCorporateTaxRate = edtCorporateTaxRate;
        this.edtCUF = edtCUF;
        this.edtDebt = edtDebt;
        this.edtDepreciationFor10Years = edtDepreciationFor10Years;
        this.edtDepreciationFor15Years = edtDepreciationFor15Years;
        this.edtDiscountFactor = edtDiscountFactor;
        this.edtEnergyConsumptionIncrease = edtEnergyConsumptionIncrease;
        this.edtIncreaseInElectricityBill = edtIncreaseInElectricityBill;
        this.edtInsuranceCost = edtInsuranceCost;
        this.edtInterest = edtInterest;
        this.edtLoanTenure = edtLoanTenure;
        this.edtMinAlternateTax = edtMinAlternateTax;
        this.edtMinAlternateTaxForYears = edtMinAlternateTaxForYears;
        this.edtMoratoriumPeriod = edtMoratoriumPeriod;
        this.edtOMCost = edtOMCost;
        this.edtOMEsacalation = edtOMEsacalation;
        this.edtRateOfAccelerateDeppre = edtRateOfAccelerateDeppre;
        this.edtReturnOnEquity = edtReturnOnEquity;
        this.edtSelectDepreciationModel = edtSelectDepreciationModel;
        this.toolbar = toolbar;
    }

    /**
     * Takes Boolean rather than boolean, so null can be passed; how null is shown is left to the
     * implementation.
     */
    public abstract void setLoading(Boolean loading);

    public abstract void setEnabled(Boolean enabled);

    /**
     * Supplies the AssumptionModel that the implementation reads when it binds the inputs.
     */
    public abstract void setFormViewModel(AssumptionModel formViewModel);
}
