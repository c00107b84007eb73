/*
 * Abstract binding base for a search list with a search EditText, a nested SearchBarBinding and a
 * result RecyclerView, and no model variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Auto-generated DataBinding base. */
public abstract class SearchListBinding2 extends ViewDataBinding {
    protected SearchListBinding2(Object bindingComponent, View root, int localFieldCount,
                                  EditText searchField, SearchBarBinding itemBinding, RecyclerView resultList) {
        super(bindingComponent, root, localFieldCount);
        this.searchField = searchField;
        this.itemBinding = itemBinding;
        this.resultList = resultList;
    }

    public final EditText searchField;
    /**
     * This is the nested binding of an included layout, and its own setters, such as setEnabled
     * and setIsEmpty, control that part.
     */
    public final SearchBarBinding itemBinding;
    public final RecyclerView resultList;
}
