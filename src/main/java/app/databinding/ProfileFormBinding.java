/*
 * Holds the views of a project profile form for data binding: three buttons, a card, ten inputs, a
 * TextInputLayout, a layout, a list and five labels. A ProjectDetailResponse and six state values
 * sit in protected fields, each declared settable through its own abstract setter. The state
 * values are visible, count, position, editable, loading and saved. The constructor stores each
 * view argument in a final field, in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.ProjectDetailResponse;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBinding extends ViewDataBinding {
    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final CardView card;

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

    public final TextInputLayout inputLayout;

    public final LinearLayout layout;

    public final RecyclerView list;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    /**
     * Starts null, like every reference field here, until something assigns it.
     */
    protected ProjectDetailResponse profile;

    /**
     * Boxed, like editable, loading and saved, so each starts null rather than false.
     */
    protected Boolean visible;

    /**
     * Integer rather than int, so count and position start null; unboxing either into int
     * arithmetic while null throws NullPointerException.
     */
    protected Integer count;

    protected Integer position;

    protected Boolean editable;

    protected Boolean loading;

    protected Boolean saved;

    /**
     * Ten EditText and five TextView arguments, so a misplaced one compiles and binds the wrong
     * view; the order matches the field declarations.
     */
    protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatButton firstButton, AppCompatButton secondButton,
                                 AppCompatButton thirdButton, CardView card,
                                 EditText firstInput, EditText secondInput, EditText thirdInput,
                                 EditText fourthInput, EditText fifthInput, EditText sixthInput,
                                 EditText seventhInput, EditText eighthInput, EditText ninthInput,
                                 EditText tenthInput, TextInputLayout inputLayout,
                                 LinearLayout layout, RecyclerView list, TextView firstLabel,
                                 TextView secondLabel, TextView thirdLabel, TextView fourthLabel,
                                 TextView fifthLabel) {
        // Java runs the super call first, so ViewDataBinding is given the root before any field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.card = card;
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
        this.inputLayout = inputLayout;
        this.layout = layout;
        this.list = list;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

    /**
     * All seven setters are abstract; applying the values to the views is left to the concrete
     * binding.
     */
    public abstract void setProfile(ProjectDetailResponse profile);

    public abstract void setVisible(Boolean visible);

    public abstract void setCount(Integer count);

    public abstract void setPosition(Integer position);

    public abstract void setEditable(Boolean editable);

    public abstract void setLoading(Boolean loading);

    public abstract void setSaved(Boolean saved);
}
