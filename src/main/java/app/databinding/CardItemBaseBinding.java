/*
 * Base binding for an option card that exposes its card, icon and subtitle views. It holds the
 * displayed FilterOption in viewModel, which subclasses set through setViewModel and callers read
 * back with getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.attachments.FilterOption;

/**
 * An option card: its icon, the card and its subtitle, with the option (viewModel) set through an
 * abstract setter.
 */
public abstract class CardItemBaseBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView iconImage;
    public final TextView subtitleText;

    @Bindable
    protected FilterOption viewModel;

    protected CardItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, CardView cardView, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(FilterOption viewModel);

    public FilterOption getViewModel() {
        return viewModel;
    }
}
