/*
 * Abstract data binding base for a long form layout. It keeps final references to buttons, cards,
 * many EditTexts, two lists, label texts and two included layout bindings, and it declares five
 * bindable variables. The protected constructor receives every view by position and copies it into
 * a field. The bindable values sit in protected fields, and the abstract setters at the end are
 * how callers supply the work order, media adapter, title and two flags. Callers read and change
 * views through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MediaAdapter;
import app.model.WorkOrder;

public abstract class DetailFormBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    /**
     * fieldOne through fieldEleven are plain EditText references; nothing in this class reads or
     * writes their text.
     */
    @NonNull
    public final EditText fieldOne;

    @NonNull
    public final EditText fieldTwo;

    @NonNull
    public final EditText fieldThree;

    @NonNull
    public final EditText fieldFour;

    @NonNull
    public final EditText fieldFive;

    @NonNull
    public final EditText fieldSix;

    @NonNull
    public final EditText fieldSeven;

    @NonNull
    public final EditText fieldEight;

    @NonNull
    public final EditText fieldNine;

    @NonNull
    public final EditText fieldTen;

    @NonNull
    public final EditText fieldEleven;

    /**
     * Binding of an included layout, typed NoDataFoundBinding. Reach its views through this object
     * rather than through root.
     */
    @NonNull
    public final NoDataFoundBinding searchBarBinding;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    /**
     * Binding of the included toolbar layout.
     */
    @NonNull
    public final ToolbarSimpleBackBinding toolbarBinding;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;
    public final EditText edtAdvancedReceived;
    public final AppCompatButton btnPaymentReminder;
    public final AppCompatButton btnSave;
    public final LinearLayout llPaymentReceipt;
    public final EditText edtFinancialYear;
    public final EditText edtPaymentMethod;
    public final CardView cardViewConfirm;
    public final CardView cardViewCancel;
    public final EditText edtDate;
    public final EditText edtApplicationSubmitedDate;
    public final EditText edtWorkOrderNo;
    public final EditText edtApplicantName;
    public final EditText edtReferenceNo;
    public final EditText edtOtherPaymentMethod;
    public final EditText edtWarrantyInMonth;

    /**
     * Bindable WorkOrder value for the form; setFormState supplies it and accepts null.
     */
    @Bindable
    protected WorkOrder formState;

    /**
     * Holds a MediaAdapter instance, not a data item, as a bindable variable; setItemState
     * supplies it.
     */
    @Bindable
    protected MediaAdapter itemState;

    @Bindable
    protected String title;

    /**
     * This is a boxed Boolean, so besides true and false it can be null, which setFlagA explicitly
     * allows. flagB below behaves the same way.
     */
    @Bindable
    protected Boolean flagA;

    @Bindable
    protected Boolean flagB;

    /**
     * The arguments are positional, and most share the EditText type. Reordering two of them still
     * compiles but stores the wrong view in each field, so this order must match what the subclass
     * passes.
     */
    protected DetailFormBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                AppCompatButton firstButton,
                                AppCompatButton secondButton,
                                CardView firstCard,
                                CardView secondCard,
                                EditText fieldOne,
                                EditText fieldTwo,
                                EditText fieldThree,
                                EditText fieldFour,
                                EditText fieldFive,
                                EditText fieldSix,
                                EditText fieldSeven,
                                EditText fieldEight,
                                EditText fieldNine,
                                EditText fieldTen,
                                EditText fieldEleven,
                                ImageView extraImage,
                                NoDataFoundBinding searchBarBinding,
                                LinearLayout contentLayout,
                                RecyclerView firstList,
                                RecyclerView secondList,
                                ToolbarSimpleBackBinding toolbarBinding,
                                TextView firstLabel,
                                TextView secondLabel, EditText edtAdvancedReceived, AppCompatButton btnPaymentReminder, AppCompatButton btnSave, LinearLayout llPaymentReceipt, EditText edtFinancialYear, EditText edtPaymentMethod, CardView cardViewConfirm, CardView cardViewCancel, EditText edtDate, EditText edtApplicationSubmitedDate, EditText edtWorkOrderNo, EditText edtApplicantName, EditText edtReferenceNo, EditText edtOtherPaymentMethod, EditText edtWarrantyInMonth) {
        // localFieldCount sizes ViewDataBinding's table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.fieldSix = fieldSix;
        this.fieldSeven = fieldSeven;
        this.fieldEight = fieldEight;
        this.fieldNine = fieldNine;
        this.fieldTen = fieldTen;
        this.fieldEleven = fieldEleven;
        this.searchBarBinding = searchBarBinding;
        this.contentLayout = contentLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.toolbarBinding = toolbarBinding;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.edtAdvancedReceived = edtAdvancedReceived;
        this.btnPaymentReminder = btnPaymentReminder;
        this.btnSave = btnSave;
        this.llPaymentReceipt = llPaymentReceipt;
        this.edtFinancialYear = edtFinancialYear;
        this.edtPaymentMethod = edtPaymentMethod;
        this.cardViewConfirm = cardViewConfirm;
        this.cardViewCancel = cardViewCancel;
        this.edtDate = edtDate;
        this.edtApplicationSubmitedDate = edtApplicationSubmitedDate;
        this.edtWorkOrderNo = edtWorkOrderNo;
        this.edtApplicantName = edtApplicantName;
        this.edtReferenceNo = edtReferenceNo;
        this.edtOtherPaymentMethod = edtOtherPaymentMethod;
        this.edtWarrantyInMonth = edtWarrantyInMonth;
    }

    /**
     * Every abstract setter here accepts null, so implementations must tolerate a missing adapter,
     * flag, work order or title.
     */
    public abstract void setItemState(@Nullable MediaAdapter itemState);

    public abstract void setFlagA(@Nullable Boolean flagA);

    public abstract void setFlagB(@Nullable Boolean flagB);

    public abstract void setFormState(@Nullable WorkOrder formState);

    public abstract void setTitle(@Nullable String title);

}
