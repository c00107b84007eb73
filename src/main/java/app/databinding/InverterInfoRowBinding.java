package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.model2.DocumentationModules;

/**
 * Base of an inverter info row of the documentation section. InverterInfoAdapter sets the item
 * as ii, the same variable as setItem.
 */
public abstract class InverterInfoRowBinding extends ViewDataBinding {

    protected DocumentationModules.DocumentationSection.InverterInfoItem item;

    protected InverterInfoRowBinding(Object bindingComponent,
                                     View root,
                                     int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(DocumentationModules.DocumentationSection.InverterInfoItem item);

    public void setIi(DocumentationModules.DocumentationSection.InverterInfoItem ii) {
        setItem(ii);
    }

    public DocumentationModules.DocumentationSection.InverterInfoItem getIi() {
        return item;
    }
}
