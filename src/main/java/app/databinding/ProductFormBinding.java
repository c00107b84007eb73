/*
 * Holds the commercial product form's inputs and buttons, plus two variables the implementation
 * binds: a show-field-mode flag and the category item detail. Every view reference is public,
 * non-null and final, fixed by the one constructor, so the screen reads and writes the fields
 * directly. Neither variable has a getter or is marked bindable. Their values are therefore known
 * only to whoever set them and to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model2.CommercialCategoryItemDetail;

/**
 * Base of the activity_add_commercial_product binding: the views and variables its users reach.
 */
public abstract class ProductFormBinding extends ViewDataBinding {

    /**
     * Rating and quantity come first. Each also has a matching LinearLayout, llRating and
     * llQuantity, declared last.
     */
    @NonNull
    public final EditText edtRating;

    @NonNull
    public final EditText edtQuantity;

    @NonNull
    public final EditText edtTaxType;

    @NonNull
    public final EditText edtDiscountType;

    @NonNull
    public final EditText edtUnitPrice;

    @NonNull
    public final EditText edtDiscount;

    @NonNull
    public final EditText edtTax;

    @NonNull
    public final EditText edtCategory;

    @NonNull
    public final EditText edtItemCode;

    /**
     * The two buttons have different types, so swapping them in the constructor would not compile.
     */
    @NonNull
    public final Button btnAdd;

    @NonNull
    public final AppCompatButton btnDelete;

    /**
     * Amount, tax amount and total amount are three separate inputs, and nothing in this class
     * links them.
     */
    @NonNull
    public final EditText edtAmount;

    @NonNull
    public final EditText edtTaxAmount;

    @NonNull
    public final EditText edtTotalAmount;

    @NonNull
    public final EditText edtEquipmentName;

    @NonNull
    public final EditText edtDescription;

    @NonNull
    public final EditText edtHSNCode;

    @NonNull
    public final EditText edtUnitOfMeasurement;

    @NonNull
    public final LinearLayout llRating;

    @NonNull
    public final LinearLayout llQuantity;

    /**
     * A plain boolean, false until setShowFieldMode runs. It is not bindable, so it has no BR id
     * for notifyPropertyChanged.
     */
    protected boolean showFieldMode;

    /**
     * Null until setItemDetail runs.
     */
    protected CommercialCategoryItemDetail itemDetail;

    /**
     * Takes twenty views by position. The sixteen EditTexts share one type, so any two swapped
     * compile fine and bind the wrong inputs; the same holds for the two LinearLayouts.
     */
    protected ProductFormBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 EditText edtRating,
                                 EditText edtQuantity,
                                 EditText edtTaxType,
                                 EditText edtDiscountType,
                                 EditText edtUnitPrice,
                                 EditText edtDiscount,
                                 EditText edtTax,
                                 EditText edtCategory,
                                 EditText edtItemCode,
                                 Button btnAdd,
                                 AppCompatButton btnDelete,
                                 EditText edtAmount,
                                 EditText edtTaxAmount,
                                 EditText edtTotalAmount,
                                 EditText edtEquipmentName,
                                 EditText edtDescription,
                                 EditText edtHSNCode,
                                 EditText edtUnitOfMeasurement,
                                 LinearLayout llRating,
                                 LinearLayout llQuantity) {
        // Assignments follow the parameter list one for one. Adding a view needs a new field,
        // parameter and assignment, and a matching change to every subclass's super call.
        super(bindingComponent, root, localFieldCount);
        this.edtRating = edtRating;
        this.edtQuantity = edtQuantity;
        this.edtTaxType = edtTaxType;
        this.edtDiscountType = edtDiscountType;
        this.edtUnitPrice = edtUnitPrice;
        this.edtDiscount = edtDiscount;
        this.edtTax = edtTax;
        this.edtCategory = edtCategory;
        this.edtItemCode = edtItemCode;
        this.btnAdd = btnAdd;
        this.btnDelete = btnDelete;
        this.edtAmount = edtAmount;
        this.edtTaxAmount = edtTaxAmount;
        this.edtTotalAmount = edtTotalAmount;
        this.edtEquipmentName = edtEquipmentName;
        this.edtDescription = edtDescription;
        this.edtHSNCode = edtHSNCode;
        this.edtUnitOfMeasurement = edtUnitOfMeasurement;
        this.llRating = llRating;
        this.llQuantity = llQuantity;
    }

    public abstract void setShowFieldMode(boolean showFieldMode);

    public abstract void setItemDetail(CommercialCategoryItemDetail itemDetail);
}
