/*
 * Abstract data-binding holder for one checklist row, bound to an AssignedChecklist.ChecklistItem.
 * The row has a checkbox, several edit texts and several image views. The constructor stores each
 * widget in a public final field, and a concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.model.AssignedChecklist;

public abstract class FormFieldsBinding extends ViewDataBinding
{
    public final AppCompatCheckBox checkBox;
    public final EditText firstEditText;
    public final ImageView firstImage;
    public final EditText fourthEditText;
    protected AssignedChecklist.ChecklistItem mViewModel;
    public final EditText secondEditText;
    public final ImageView secondImage;
    public final EditText thirdEditText;
    public final ImageView thirdImage;
    public final EditText option1;
    public final EditText option2;
    /**
     * option1 and option2 are edit texts, while option3 to option5 are image views, so the option
     * fields do not share one widget type.
     */
    public final ImageView option3;
    public final ImageView option4;
    public final ImageView option5;
    public final EditText valueText;
    
    /**
     * The parameters follow their own order, not the field order: the checkbox, four edit texts,
     * three images, then the option widgets and valueText. Same-typed arguments swapped in a call
     * would still compile.
     */
    protected FormFieldsBinding(final Object o, final View view, final int n, final AppCompatCheckBox checkBox, final EditText firstEditText, final EditText secondEditText, final EditText thirdEditText, final EditText fourthEditText, final ImageView firstImage, final ImageView secondImage, final ImageView thirdImage, EditText option1, EditText option2, ImageView option3, ImageView option4, ImageView option5, EditText valueText) {
        super(o, view, n);
        this.checkBox = checkBox;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.valueText = valueText;
    }
    
    public abstract void setViewModel(final AssignedChecklist.ChecklistItem p0);
}
