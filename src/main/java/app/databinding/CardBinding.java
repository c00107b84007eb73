/*
 * Abstract binding base with no view fields and only a Card variable, which subclasses accept
 * through setCard.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model.Card;

/** auto-generated binding base */
public abstract class CardBinding extends ViewDataBinding {
    protected CardBinding(Object c, View root, int i) {
        super(c, root, i);
    }
    protected Card card;
    public abstract void setCard(Card card);
}
