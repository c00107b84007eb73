package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the area-of-operation screen: the list of areas and the next button.
 */
public abstract class AreaOfOperationBinding extends ViewDataBinding {

    public final Button btnNext;
    public final RecyclerView btnNextList;

    protected AreaOfOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext, RecyclerView btnNextList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnNextList = btnNextList;
    }
}
