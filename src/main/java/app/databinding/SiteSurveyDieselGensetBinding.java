/*
 * Abstract base for one gen-set row. It stores the kVA input, the hours input and the action
 * button given by a subclass. It also declares setViewModel for the row's GenSetDetailModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import model.GenSetDetailModel;

/**
 * Binding of a diesel gen-set row of the survey: its kVA and hours with the remove button.
 */
public abstract class SiteSurveyDieselGensetBinding extends ViewDataBinding {

    public final Button actionButton;
    public final EditText hourInput;
    public final EditText kvaInput;

    /**
     * Null until setViewModel runs; the base never reads it.
     */
    protected GenSetDetailModel mViewModel;

    protected SiteSurveyDieselGensetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button actionButton, EditText hourInput, EditText kvaInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.hourInput = hourInput;
        this.kvaInput = kvaInput;
    }

    public abstract void setViewModel(GenSetDetailModel viewModel);
}
