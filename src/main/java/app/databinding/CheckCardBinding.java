/*
 * Holds final references to a selectable card's root CardView, its CheckBox and its label text.
 * The protected constructor assigns them once from views a concrete binding supplies; there are no
 * variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckCardBinding extends ViewDataBinding {
    public final CardView cardRoot;

    public final CheckBox chkSelect;

    public final android.widget.TextView tvLabel;

    protected CheckCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardRoot, CheckBox chkSelect, android.widget.TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.chkSelect = chkSelect;
        this.tvLabel = tvLabel;
    }
}
