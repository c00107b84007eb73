/*
 * Exposes the milestone row's three inputs and its action button as public finals, and takes the
 * milestone result through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.model.DefaultMileStoneModel;

/**
 * Binding of an editable default-milestone row: name, percentage and days, with its action
 * button.
 */
public abstract class MilestoneRowBinding extends ViewDataBinding {

    public final Button btnAction;
    public final EditText etDays;
    public final EditText etName;
    public final EditText etPercentage;

    protected DefaultMileStoneModel.Result mItem;

    /**
     * Views arrive by position. The three EditTexts share a type, so passing them in another order
     * compiles yet wires days, name and percentage to the wrong fields.
     */
    protected MilestoneRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAction, EditText etDays, EditText etName, EditText etPercentage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.etDays = etDays;
        this.etName = etName;
        this.etPercentage = etPercentage;
    }

    public abstract void setItem(DefaultMileStoneModel.Result item);
}
