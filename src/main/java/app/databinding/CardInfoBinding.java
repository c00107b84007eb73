/*
 * Abstract data binding base for an info card layout with an action button, an icon, title and
 * subtitle texts, and a second card. The protected constructor copies each view into a final
 * field, and callers then use those fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;
    public final CardView cardViewNoInternetConnection;

    /**
     * cardViewNoInternetConnection comes first in the argument list but is declared last among the
     * fields. Subclasses must pass it before actionButton.
     */
    protected CardInfoBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              CardView cardViewNoInternetConnection,
                              Button actionButton,
                              CardView cardView,
                              ImageView iconImage,
                              TextView titleText,
                              TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardViewNoInternetConnection = cardViewNoInternetConnection;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
