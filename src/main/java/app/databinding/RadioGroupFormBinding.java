package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.model.InspectionDetails;

/**
 * Base binding for a form of ten text inputs and ten radio buttons with one action button, bound
 * to an InspectionDetails through setFilter.
 */
public abstract class RadioGroupFormBinding extends ViewDataBinding {
    public final AppCompatButton button;

    public final EditText firstInput;

    public final EditText secondInput;

    public final EditText thirdInput;

    public final EditText fourthInput;

    public final EditText fifthInput;

    public final EditText sixthInput;

    public final EditText seventhInput;

    public final EditText eighthInput;

    public final EditText ninthInput;

    public final EditText tenthInput;

    public final AppCompatRadioButton firstOption;

    public final AppCompatRadioButton secondOption;

    public final AppCompatRadioButton thirdOption;

    public final AppCompatRadioButton fourthOption;

    public final AppCompatRadioButton fifthOption;

    public final AppCompatRadioButton sixthOption;

    public final AppCompatRadioButton seventhOption;

    public final AppCompatRadioButton eighthOption;

    public final AppCompatRadioButton ninthOption;

    public final AppCompatRadioButton tenthOption;

    public final ClickHandler clickHandler;

    /**
     * Named filter but typed as InspectionDetails; setFilter takes the same type.
     */
    protected InspectionDetails filter;

    /**
     * Ten EditText and ten AppCompatRadioButton parameters are matched to fields by position only.
     * Mixing up two of the same type compiles and binds the wrong view to the field.
     */
    protected RadioGroupFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatButton button, EditText firstInput, EditText secondInput,
                                    EditText thirdInput, EditText fourthInput, EditText fifthInput,
                                    EditText sixthInput, EditText seventhInput, EditText eighthInput,
                                    EditText ninthInput, EditText tenthInput,
                                    AppCompatRadioButton firstOption,
                                    AppCompatRadioButton secondOption,
                                    AppCompatRadioButton thirdOption,
                                    AppCompatRadioButton fourthOption,
                                    AppCompatRadioButton fifthOption,
                                    AppCompatRadioButton sixthOption,
                                    AppCompatRadioButton seventhOption,
                                    AppCompatRadioButton eighthOption,
                                    AppCompatRadioButton ninthOption,
                                    AppCompatRadioButton tenthOption, ClickHandler clickHandler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.ninthInput = ninthInput;
        this.tenthInput = tenthInput;
        // The radio buttons are stored as separate fields, so nothing in this class keeps just one
        // of them checked.
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.sixthOption = sixthOption;
        this.seventhOption = seventhOption;
        this.eighthOption = eighthOption;
        this.ninthOption = ninthOption;
        this.tenthOption = tenthOption;
        this.clickHandler = clickHandler;
    }

    public abstract void setFilter(InspectionDetails filter);
}
