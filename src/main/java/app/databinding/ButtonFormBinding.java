/*
 * Holds the views of a form layout, three buttons, five text inputs, an image and a list, plus an
 * Expense item and a checked flag declared for data binding. The constructor passes root and field
 * count to ViewDataBinding, then stores each view in a final field; concrete subclasses implement
 * the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Expense;

public abstract class ButtonFormBinding extends ViewDataBinding {
    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final EditText firstInput;

    public final EditText secondInput;

    public final EditText thirdInput;

    public final EditText fourthInput;

    public final EditText fifthInput;

    public final ImageView image;

    public final RecyclerView list;

    public final ClickHandler clickHandler;

    protected Expense item;

    /**
     * Boxed, so it starts as null rather than false; unboxing it while null throws
     * NullPointerException.
     */
    protected Boolean checked;

    /**
     * Arguments are matched by position only: five share EditText and three share AppCompatButton,
     * so swapping two still compiles but stores the wrong view.
     */
    protected ButtonFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatButton firstButton, AppCompatButton secondButton,
                                AppCompatButton thirdButton, EditText firstInput,
                                EditText secondInput, EditText thirdInput, EditText fourthInput,
                                EditText fifthInput, ImageView image, RecyclerView list,
                                ClickHandler clickHandler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.image = image;
        this.list = list;
        this.clickHandler = clickHandler;
    }

    public abstract void setItem(Expense item);

    public abstract void setChecked(Boolean checked);
}
