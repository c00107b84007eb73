/*
 * Holds the status sheet's root layout, update button and the status and remarks fields as final
 * fields. It has no variables, so a subclass only passes views to the constructor, which forwards
 * the binding arguments to ViewDataBinding first.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the inspection status sheet: status and remarks fields and the update button. The
 * mapper builds its subclass StatusUpdateBinding.
 */
public abstract class InspectionStatusBinding extends ViewDataBinding {

    /**
     * The field root is the CoordinatorLayout passed as rootLayout. It is distinct from the View
     * that getRoot() returns, although both may be the same view.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final Button buttonUpdate;

    @NonNull
    public final EditText edtRemarks;

    @NonNull
    public final EditText edtStatus;

    protected InspectionStatusBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      CoordinatorLayout rootLayout,
                                      Button buttonUpdate,
                                      EditText edtRemarks,
                                      EditText edtStatus) {
        super(bindingComponent, root, localFieldCount);
        // The View parameter named root goes only to super, while the field takes rootLayout.
        // Writing this.root = root here would not compile, because the types differ.
        this.root = rootLayout;
        this.buttonUpdate = buttonUpdate;
        this.edtRemarks = edtRemarks;
        this.edtStatus = edtStatus;
    }
}
