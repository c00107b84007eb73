/*
 * Gives the cart quantity sheet two steppers: one for the item quantity, with its minus and plus
 * text views, and one for the KW value. It also holds a radio group and an update button. The
 * CartItem being edited sits in the protected product field. setProduct is abstract, so storing
 * into that field is left to the subclass, and getProduct reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.attachments.CartItem;

/**
 * Base of the bottomsheet_e_market_place_cart_quantity_update binding: the views and variables its users reach.
 */
public abstract class QuantityUpdateBinding extends ViewDataBinding {

    @NonNull
    public final EditText edittextQuantity;

    @NonNull
    public final TextView textViewQty;

    @NonNull
    public final EditText edittextKW;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView textViewMinus;

    @NonNull
    public final TextView textViewPlus;

    @NonNull
    public final TextView textViewKWMinus;

    @NonNull
    public final TextView textViewKWPlus;

    @NonNull
    public final Button btUpdate;

    /**
     * Never assigned in this class, so it stays null unless a subclass writes it.
     */
    protected CartItem product;

    /**
     * The nine views arrive by position, and five share the TextView type, so swapped arguments at
     * the call site still compile but point fields at the wrong views.
     */
    protected QuantityUpdateBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    EditText edittextQuantity,
                                    TextView textViewQty,
                                    EditText edittextKW,
                                    RadioGroup radioGroup,
                                    TextView textViewMinus,
                                    TextView textViewPlus,
                                    TextView textViewKWMinus,
                                    TextView textViewKWPlus,
                                    Button btUpdate) {
        super(bindingComponent, root, localFieldCount);
        this.edittextQuantity = edittextQuantity;
        this.textViewQty = textViewQty;
        this.edittextKW = edittextKW;
        this.radioGroup = radioGroup;
        this.textViewMinus = textViewMinus;
        this.textViewPlus = textViewPlus;
        this.textViewKWMinus = textViewKWMinus;
        this.textViewKWPlus = textViewKWPlus;
        this.btUpdate = btUpdate;
    }

    public abstract void setProduct(CartItem product);

    /**
     * Returns the field as it stands, which is null before any product has been stored.
     */
    public CartItem getProduct() {
        return product;
    }
}
