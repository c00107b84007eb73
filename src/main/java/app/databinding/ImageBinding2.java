/*
 * Pairs a single ImageView with a MilestoneItem model; the view is fixed at construction and the
 * model is supplied later through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.MilestoneItem;

public abstract class ImageBinding2 extends ViewDataBinding {

    protected MilestoneItem viewModel;
    public final ImageView imageView;

    protected ImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(MilestoneItem viewModel);
}
