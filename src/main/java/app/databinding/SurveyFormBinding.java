/*
 * Abstract binding base for an inspection form that holds a submit button, two cards, four text
 * inputs, twelve radio buttons, a RadioGroup, a result list and a nested toolbar binding. It also
 * has an InspectionDetails answers variable set through setAnswers. The constructor passes three
 * arguments to ViewDataBinding and copies every view into the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.InspectionDetails;

public abstract class SurveyFormBinding extends ViewDataBinding {
    /**
     * The twelve AppCompatRadioButtons arrive back to back, and the two CardViews and four
     * EditTexts also share types, so a caller must follow this exact order. For example, swapping
     * optionThree and optionFour compiles and leaves each field on the other's view.
     */
    protected SurveyFormBinding(Object b, View root, int l,
        AppCompatButton submitButton, CardView questionCard, EditText nameInput,
        EditText commentInput, AppCompatRadioButton optionOne,
        AppCompatRadioButton optionTwo, AppCompatRadioButton optionThree,
        AppCompatRadioButton optionFour, AppCompatRadioButton optionFive,
        AppCompatRadioButton optionSix, AppCompatRadioButton optionSeven,
        AppCompatRadioButton optionEight, AppCompatRadioButton optionNine,
        AppCompatRadioButton optionTen, AppCompatRadioButton optionEleven,
        AppCompatRadioButton optionTwelve, RadioGroup optionGroup,
        RecyclerView resultList, ToolbarSimpleBackBinding toolbarBinding, CardView cardViewLightningArresterLa, EditText edtTotalNumberOfEarthing, EditText edtLAHeight) {
        // All 22 views are stored in fields; ViewDataBinding gets only the three leading
        // arguments.
        super(b, root, l);
        this.submitButton = submitButton;
        this.questionCard = questionCard;
        this.nameInput = nameInput;
        this.commentInput = commentInput;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.optionSix = optionSix;
        this.optionSeven = optionSeven;
        this.optionEight = optionEight;
        this.optionNine = optionNine;
        this.optionTen = optionTen;
        this.optionEleven = optionEleven;
        this.optionTwelve = optionTwelve;
        this.optionGroup = optionGroup;
        this.resultList = resultList;
        this.toolbarBinding = toolbarBinding;
        this.cardViewLightningArresterLa = cardViewLightningArresterLa;
        this.edtTotalNumberOfEarthing = edtTotalNumberOfEarthing;
        this.edtLAHeight = edtLAHeight;
    }
    public final AppCompatButton submitButton;
    public final CardView questionCard;
    public final EditText nameInput;
    public final EditText commentInput;
    public final AppCompatRadioButton optionOne;
    public final AppCompatRadioButton optionTwo;
    public final AppCompatRadioButton optionThree;
    public final AppCompatRadioButton optionFour;
    public final AppCompatRadioButton optionFive;
    public final AppCompatRadioButton optionSix;
    public final AppCompatRadioButton optionSeven;
    public final AppCompatRadioButton optionEight;
    public final AppCompatRadioButton optionNine;
    public final AppCompatRadioButton optionTen;
    public final AppCompatRadioButton optionEleven;
    public final AppCompatRadioButton optionTwelve;
    public final RadioGroup optionGroup;
    public final RecyclerView resultList;
    /**
     * This is a nested binding for the included toolbar, not a view.
     */
    public final ToolbarSimpleBackBinding toolbarBinding;
    /**
     * The last three views come after the toolbar binding in parameter order, which a caller must
     * keep.
     */
    public final CardView cardViewLightningArresterLa;
    public final EditText edtTotalNumberOfEarthing;
    public final EditText edtLAHeight;
    /**
     * Null until a subclass assigns it, and this class never reads it.
     */
    protected InspectionDetails answers;
    public abstract void setAnswers(InspectionDetails answers);
}
