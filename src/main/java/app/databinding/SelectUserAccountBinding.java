/*
 * Stores the account list, submit button and title that a subclass finds in the layout. The fields
 * are final and marked @NonNull, so callers use them without null checks and the subclass must
 * supply every one.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the bottomsheet_select_user_account binding: the views and variables its users reach.
 */
public abstract class SelectUserAccountBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView accountList;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final TextView title;

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    protected SelectUserAccountBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       RecyclerView accountList,
                                       Button btnSubmit,
                                       TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.accountList = accountList;
        this.btnSubmit = btnSubmit;
        this.title = title;
    }
}
