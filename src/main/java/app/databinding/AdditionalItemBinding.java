/*
 * Declares the additional-item row binding as an abstract base. It holds the name and price edit
 * fields and the remove button, and leaves the setting of the bound item to a layout-specific
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model2.LeadToProposalResponse;

/**
 * Base of the row_additional_item binding: the views and variables its users reach.
 */
public abstract class AdditionalItemBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameEditText;

    @NonNull
    public final EditText priceEditText;

    @NonNull
    public final Button removeButton;

    /**
     * The row's item from the proposal response; it starts as null.
     */
    protected LeadToProposalResponse.AdditionalItem item;

    /**
     * Stores the views the subclass located. The local field count goes to ViewDataBinding
     * unchanged.
     */
    protected AdditionalItemBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    EditText nameEditText,
                                    EditText priceEditText,
                                    Button removeButton) {
        super(bindingComponent, root, localFieldCount);
        this.nameEditText = nameEditText;
        this.priceEditText = priceEditText;
        this.removeButton = removeButton;
    }

    public abstract void setItem(LeadToProposalResponse.AdditionalItem item);
}
