/*
 * Base binding for a commercial category row, exposing its sub-category RecyclerView and arrow
 * ImageView. It keeps the bound CommercialSubCategory in item, which subclasses set through
 * setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.CommercialCategory.CommercialSubCategory;

/**
 * Base of the row_commercial_category binding: the views and variables its users reach.
 */
public abstract class CommercialCategoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvSubCategory;

    @NonNull
    public final ImageView ivArrow;

    /**
     * Protected, so subclasses can write it from their setItem.
     */
    protected CommercialSubCategory item;

    protected CommercialCategoryBinding(Object bindingComponent,
                                        View root,
                                        int localFieldCount,
                                        RecyclerView rvSubCategory,
                                        ImageView ivArrow) {
        super(bindingComponent, root, localFieldCount);
        this.rvSubCategory = rvSubCategory;
        this.ivArrow = ivArrow;
    }

    public abstract void setItem(CommercialSubCategory item);
}
