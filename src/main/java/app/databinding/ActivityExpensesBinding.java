/*
 * Abstract base for the project expense list binding. It exposes the three views the screen works
 * with and leaves view mapping and rebinding to a subclass, which passes the found views into this
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The expense list of a project: the expenses (recyclerExpenses), their empty state (layoutNoData)
 * and the add button (fabAddExpense).
 */
public abstract class ActivityExpensesBinding extends ViewDataBinding {

    public final FloatingActionButton fabAddExpense;
    public final NoDataFoundBinding layoutNoData;
    public final RecyclerView recyclerExpenses;

    /**
     * The local field count goes to ViewDataBinding unchanged; the subclass passes 0.
     */
    protected ActivityExpensesBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            FloatingActionButton fabAddExpense,
            NoDataFoundBinding layoutNoData,
            RecyclerView recyclerExpenses) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAddExpense = fabAddExpense;
        this.layoutNoData = layoutNoData;
        this.recyclerExpenses = recyclerExpenses;
    }
}
