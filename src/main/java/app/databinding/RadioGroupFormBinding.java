/*
 * Holds the views of an inspection form for data binding. A generic set has a button, ten inputs,
 * ten radio options and a ClickHandler. A named set has ten check boxes, ten inputs, a save Button
 * and a nested inspection-form binding. Two InspectionDetails values, item and filter, sit in
 * protected fields and are declared settable through abstract setters. The constructor takes the
 * named set first and the generic set after, storing each argument in its own final field once
 * ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import app.model.InspectionDetails;
import android.widget.Button;
import android.widget.CheckBox;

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
     * First of five check boxes with the In prefix; five Out check boxes further down are declared
     * in the same topic order.
     */
    public final CheckBox chkInStructureMaterial;
    public final CheckBox chkInFastners;
    public final CheckBox chkInStructureSteelThikness;
    public final CheckBox chkInStructureProperlyInstalled;
    public final CheckBox chkInStructureFoundationGrouting;
    /**
     * The two height inputs are the only named inputs with no check box of their own topic, though
     * each has a remarks input.
     */
    public final EditText edtMinimumHeightOfPvModules;
    public final EditText edtMaximumHeightOfPvModules;
    /**
     * Seven remarks inputs: five named after the check box topics and the last two after the
     * height inputs.
     */
    public final EditText edtRemarksStructureMaterial;
    public final EditText edtRemarksFastners;
    public final EditText edtRemarksStructureSteelThikness;
    public final EditText edtRemarksStructureProperlyInstalled;
    public final EditText edtRemarksStructureGrountingFoundation;
    public final EditText edtRemarksMinimumHeightOfPvModules;
    public final EditText edtRemarksMaximumHeightOfPvModules;
    /**
     * With notes, the named inputs come to ten (2 heights + 7 remarks + 1), the same count as the
     * generic firstInput to tenthInput.
     */
    public final EditText edtNotes;
    /**
     * Out check boxes, in the same topic order as the In ones; with them the named check boxes
     * total ten.
     */
    public final CheckBox chkOutStructureMaterial;
    public final CheckBox chkOutFastners;
    public final CheckBox chkOutStructureSteelThikness;
    public final CheckBox chkOutStructureProperlyInstalled;
    public final CheckBox chkOutStructureFoundationGrouting;
    /**
     * A plain Button, while the generic button is an AppCompatButton. Since AppCompatButton
     * extends Button, an AppCompatButton can be passed here, but a plain Button cannot go into the
     * generic slot.
     */
    public final Button saveButton;
    /**
     * A nested binding, so the views it owns are reached through it rather than through this
     * class.
     */
    public final IncludeInspectionFormSaveBinding inspectionForm;
    /**
     * Same type as filter but a separate field with its own setter; nothing in this class keeps
     * the two in step.
     */
    protected InspectionDetails item;

    protected InspectionDetails filter;

    /**
     * Named views come first, in field declaration order, then the generic ones. The ten CheckBox
     * and ten AppCompatRadioButton parameters cannot trade places, as neither type extends the
     * other. The twenty EditText parameters, though, can be misplaced without a compile error.
     */
    protected RadioGroupFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CheckBox chkInStructureMaterial,
                                    CheckBox chkInFastners,
                                    CheckBox chkInStructureSteelThikness,
                                    CheckBox chkInStructureProperlyInstalled,
                                    CheckBox chkInStructureFoundationGrouting,
                                    EditText edtMinimumHeightOfPvModules,
                                    EditText edtMaximumHeightOfPvModules,
                                    EditText edtRemarksStructureMaterial,
                                    EditText edtRemarksFastners,
                                    EditText edtRemarksStructureSteelThikness,
                                    EditText edtRemarksStructureProperlyInstalled,
                                    EditText edtRemarksStructureGrountingFoundation,
                                    EditText edtRemarksMinimumHeightOfPvModules,
                                    EditText edtRemarksMaximumHeightOfPvModules,
                                    EditText edtNotes,
                                    CheckBox chkOutStructureMaterial,
                                    CheckBox chkOutFastners,
                                    CheckBox chkOutStructureSteelThikness,
                                    CheckBox chkOutStructureProperlyInstalled,
                                    CheckBox chkOutStructureFoundationGrouting,
                                    Button saveButton,
                                    IncludeInspectionFormSaveBinding inspectionForm,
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
        // Must come before the field assignments, as Java requires, so ViewDataBinding holds the
        // root first.
        super(_bindingComponent, _root, _localFieldCount);
        this.chkInStructureMaterial = chkInStructureMaterial;
        this.chkInFastners = chkInFastners;
        this.chkInStructureSteelThikness = chkInStructureSteelThikness;
        this.chkInStructureProperlyInstalled = chkInStructureProperlyInstalled;
        this.chkInStructureFoundationGrouting = chkInStructureFoundationGrouting;
        this.edtMinimumHeightOfPvModules = edtMinimumHeightOfPvModules;
        this.edtMaximumHeightOfPvModules = edtMaximumHeightOfPvModules;
        this.edtRemarksStructureMaterial = edtRemarksStructureMaterial;
        this.edtRemarksFastners = edtRemarksFastners;
        this.edtRemarksStructureSteelThikness = edtRemarksStructureSteelThikness;
        this.edtRemarksStructureProperlyInstalled = edtRemarksStructureProperlyInstalled;
        this.edtRemarksStructureGrountingFoundation = edtRemarksStructureGrountingFoundation;
        this.edtRemarksMinimumHeightOfPvModules = edtRemarksMinimumHeightOfPvModules;
        this.edtRemarksMaximumHeightOfPvModules = edtRemarksMaximumHeightOfPvModules;
        this.edtNotes = edtNotes;
        this.chkOutStructureMaterial = chkOutStructureMaterial;
        this.chkOutFastners = chkOutFastners;
        this.chkOutStructureSteelThikness = chkOutStructureSteelThikness;
        this.chkOutStructureProperlyInstalled = chkOutStructureProperlyInstalled;
        this.chkOutStructureFoundationGrouting = chkOutStructureFoundationGrouting;
        this.saveButton = saveButton;
        this.inspectionForm = inspectionForm;
        // The generic set, assigned in its parameter order from button to clickHandler.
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

    /**
     * Both setters are abstract; how item and filter reach the views is left to the concrete
     * binding.
     */
    public abstract void setFilter(InspectionDetails filter);
    public abstract void setItem(InspectionDetails item);
}
