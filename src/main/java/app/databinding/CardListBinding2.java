/*
 * Abstract data binding base for a card list screen with a button, a card, two check boxes, a
 * thumbnail, two recycler lists, title and footer texts and a toolbar include. The protected
 * constructor stores each view in a final field. It also declares one bindable Proposal.Details
 * variable, cardItemState, which is kept in a protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model2.Proposal;

public abstract class CardListBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final TextView titleText;

    /**
     * Binding of the included toolbar layout; its views are reached through this object.
     */
    @NonNull
    public final ToolbarSimpleBackBinding toolbarBinding;

    @NonNull
    public final TextView footerText;

    /**
     * No setter for this value is declared in this class. The field is protected, so subclasses
     * can assign and read it.
     */
    @Bindable
    protected Proposal.Details cardItemState;

    /**
     * The arguments are positional, and several share a type: two CheckBoxes, two RecyclerViews
     * and two TextViews. Swapping a pair still compiles but stores each view in the wrong field.
     */
    protected CardListBinding2(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               AppCompatButton actionButton,
                               CardView cardView,
                               CheckBox firstCheckBox,
                               CheckBox secondCheckBox,
                               ImageView thumbnailImage,
                               RecyclerView firstList,
                               RecyclerView secondList,
                               TextView titleText,
                               ToolbarSimpleBackBinding toolbarBinding,
                               TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thumbnailImage = thumbnailImage;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.toolbarBinding = toolbarBinding;
        this.footerText = footerText;
    }

}
