package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.attachments.ModulePowerInfo;

/**
 * Base for a form bound to ModulePowerInfo, with four text fields and two radio buttons.
 */
public abstract class RadioFormBinding extends ViewDataBinding
{
    public final CardView cardView;
    public final EditText firstEditText;
    public final AppCompatRadioButton firstRadioButton;
    public final EditText fourthEditText;
    protected ModulePowerInfo mViewModel;
    public final EditText secondEditText;
    public final AppCompatRadioButton secondRadioButton;
    public final EditText thirdEditText;
    
    /**
     * Same-typed EditTexts and radio buttons must keep first-to-fourth order; a swap compiles but
     * binds the wrong view.
     */
    protected RadioFormBinding(final Object o, final View view, final int n, final CardView cardView, final EditText firstEditText, final EditText secondEditText, final EditText thirdEditText, final EditText fourthEditText, final AppCompatRadioButton firstRadioButton, final AppCompatRadioButton secondRadioButton) {
        super(o, view, n);
        this.cardView = cardView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
    }
    
    public abstract void setViewModel(final ModulePowerInfo p0);
}
