/*
 * Abstract data-binding holder for a module power entry card with edit texts, radio buttons and a
 * remove icon, bound to a ModulePowerInfo. The constructor stores each widget. setMpi and getMpi
 * give the view model a second name: setMpi forwards to the abstract setViewModel, and getMpi
 * reads the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.attachments.ModulePowerInfo;
import android.widget.ImageView;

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
     * tvModules, tvVolt, tvTotalPower and tvODCPosition are typed EditText, not TextView, so
     * callers can read entered values from them.
     */
    public final EditText tvModules;
    public final EditText tvVolt;
    public final EditText tvTotalPower;
    public final EditText tvODCPosition;
    public final AppCompatRadioButton rbGoodYes;
    public final AppCompatRadioButton rbGoodNo;
    public final ImageView btRemove;
    
    /**
     * Eight parameters are EditText and four are radio buttons, so a swap within either group
     * would still compile. Arguments must follow this parameter order.
     */
    protected RadioFormBinding(final Object o, final View view, final int n, final CardView cardView, final EditText firstEditText, final EditText secondEditText, final EditText thirdEditText, final EditText fourthEditText, final AppCompatRadioButton firstRadioButton, final AppCompatRadioButton secondRadioButton, EditText tvModules, EditText tvVolt, EditText tvTotalPower, EditText tvODCPosition, AppCompatRadioButton rbGoodYes, AppCompatRadioButton rbGoodNo, ImageView btRemove) {
        super(o, view, n);
        this.cardView = cardView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.tvModules = tvModules;
        this.tvVolt = tvVolt;
        this.tvTotalPower = tvTotalPower;
        this.tvODCPosition = tvODCPosition;
        this.rbGoodYes = rbGoodYes;
        this.rbGoodNo = rbGoodNo;
        this.btRemove = btRemove;
    }
    
    public abstract void setViewModel(final ModulePowerInfo p0);

    public void setMpi(final ModulePowerInfo mpi) {
        setViewModel(mpi);
    }

    public ModulePowerInfo getMpi() {
        // Returns the protected field as it stands; it starts as null.
        return mViewModel;
    }
}
