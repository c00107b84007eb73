/*
 * Abstract data-binding holder for an inspection form, bound to an InspectionDetails view model.
 * The form has a toolbar, four edit texts, two images, twelve radio buttons, two lists and a
 * button. Its only behaviour is storing the widget references and declaring the abstract
 * setViewModel that a concrete subclass implements. Each field is assigned exactly once, in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.InspectionDetails;

public abstract class RadioGroupFormBinding2 extends ViewDataBinding
{
    public final AppCompatButton button;
    public final EditText firstEditText;
    public final RecyclerView firstRecyclerView;
    public final ImageView firstImage;
    public final EditText fourthEditText;
    protected InspectionDetails mViewModel;
    public final AppCompatRadioButton radioButton1;
    /**
     * Fields are declared in text order, so radioButton10 to radioButton12 follow radioButton1
     * here. The constructor assigns them in numeric order, matching its parameters.
     */
    public final AppCompatRadioButton radioButton10;
    public final AppCompatRadioButton radioButton11;
    public final AppCompatRadioButton radioButton12;
    public final AppCompatRadioButton radioButton2;
    public final AppCompatRadioButton radioButton3;
    public final AppCompatRadioButton radioButton4;
    public final AppCompatRadioButton radioButton5;
    public final AppCompatRadioButton radioButton6;
    public final AppCompatRadioButton radioButton7;
    public final AppCompatRadioButton radioButton8;
    public final AppCompatRadioButton radioButton9;
    public final RecyclerView secondRecyclerView;
    public final EditText secondEditText;
    public final ImageView secondImage;
    public final EditText thirdEditText;
    /**
     * The toolbar is an included layout exposed as its own ToolbarSimpleBackBinding, so its views
     * are reached through this field.
     */
    public final ToolbarSimpleBackBinding toolbar;
    
    /**
     * The parameter order is button, four edit texts, two images, radio buttons 1 to 12, two
     * lists, then the toolbar. Because twelve radio buttons share one type, a mis-ordered call
     * still compiles and wires the wrong button to a field.
     */
    protected RadioGroupFormBinding2(final Object o, final View view, final int n, final AppCompatButton button, final EditText firstEditText, final EditText secondEditText, final EditText thirdEditText, final EditText fourthEditText, final ImageView firstImage, final ImageView secondImage, final AppCompatRadioButton radioButton1, final AppCompatRadioButton radioButton2, final AppCompatRadioButton radioButton3, final AppCompatRadioButton radioButton4, final AppCompatRadioButton radioButton5, final AppCompatRadioButton radioButton6, final AppCompatRadioButton radioButton7, final AppCompatRadioButton radioButton8, final AppCompatRadioButton radioButton9, final AppCompatRadioButton radioButton10, final AppCompatRadioButton radioButton11, final AppCompatRadioButton radioButton12, final RecyclerView firstRecyclerView, final RecyclerView secondRecyclerView, final ToolbarSimpleBackBinding toolbar) {
        super(o, view, n);
        this.button = button;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioButton8 = radioButton8;
        this.radioButton9 = radioButton9;
        this.radioButton10 = radioButton10;
        this.radioButton11 = radioButton11;
        this.radioButton12 = radioButton12;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.toolbar = toolbar;
    }
    
    public abstract void setViewModel(final InspectionDetails p0);
}
