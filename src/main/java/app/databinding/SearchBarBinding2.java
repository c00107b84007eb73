/*
 * Holds the views of a form for data binding: six buttons, six text inputs, two image views and
 * two text views, split into a generic set and a named set. A ScheduledVisitModel value is
 * declared settable through setSuggestion. The constructor takes the generic views first and the
 * named ones second, storing each in its own final field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.ScheduledVisitModel;

public abstract class SearchBarBinding2 extends ViewDataBinding {
    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final EditText firstInput;

    public final EditText secondInput;

    public final EditText thirdInput;

    /**
     * Same type as btnClose, and label shares TextView with txtTitle, so each pair is told apart
     * only by argument position.
     */
    public final AppCompatImageView image;

    public final TextView label;
    public final AppCompatImageView btnClose;
    public final TextView txtTitle;
    public final EditText edtSelectDate;
    public final EditText edtSelectTime;
    public final EditText edtVisitType;
    public final AppCompatButton btnSave;
    public final AppCompatButton btnAcknowledge;
    public final AppCompatButton btnComplete;

    /**
     * Starts null until something assigns it; the abstract setSuggestion leaves the assigning to
     * the concrete binding.
     */
    protected ScheduledVisitModel suggestion;

    /**
     * Six AppCompatButton and six EditText parameters, three of each generic and three named, so a
     * swapped argument compiles but stores the wrong view.
     */
    protected SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatButton firstButton, AppCompatButton secondButton,
                                AppCompatButton thirdButton, EditText firstInput,
                                EditText secondInput, EditText thirdInput, AppCompatImageView image,
                                TextView label, AppCompatImageView btnClose, TextView txtTitle, EditText edtSelectDate, EditText edtSelectTime, EditText edtVisitType, AppCompatButton btnSave, AppCompatButton btnAcknowledge, AppCompatButton btnComplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.image = image;
        this.label = label;
        this.btnClose = btnClose;
        this.txtTitle = txtTitle;
        this.edtSelectDate = edtSelectDate;
        this.edtSelectTime = edtSelectTime;
        this.edtVisitType = edtVisitType;
        this.btnSave = btnSave;
        this.btnAcknowledge = btnAcknowledge;
        this.btnComplete = btnComplete;
    }

    public abstract void setSuggestion(ScheduledVisitModel suggestion);
}
