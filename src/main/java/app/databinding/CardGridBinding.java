/*
 * Holds references to the views of a card grid layout (two buttons, a card, three images and three
 * lists) plus five nullable Boolean flags for its binding expressions. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding and then stores each view
 * in a final field, so the views stay fixed for the binding's life. The flags are written only
 * through the abstract setters, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardGridBinding extends ViewDataBinding {

    public final AppCompatButton cancelButton;
    public final AppCompatButton saveButton;
    public final CardView cardView;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RecyclerView listThree;
    /**
     * All five flags are null until their setter runs, so code reading them meets null as well as
     * true and false.
     */
    protected Boolean flagFour;
    protected Boolean flagThree;
    protected Boolean flagTwo;
    protected Boolean flagOne;
    protected Boolean flagFive;

    /**
     * The lists arrive under their layout roles and are stored in argument order: leftCardList
     * becomes listOne, rightCardList listTwo and fullWidthCardList listThree.
     */
    protected CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancelButton,
                              AppCompatButton saveButton, CardView cardView, ImageView imageOne, ImageView imageTwo,
                              ImageView imageThree, RecyclerView leftCardList, RecyclerView rightCardList,
                              RecyclerView fullWidthCardList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.listOne = leftCardList;
        this.listTwo = rightCardList;
        this.listThree = fullWidthCardList;
    }

    /**
     * Each flag setter is abstract, so the concrete binding decides how a new value reaches the
     * views.
     */
    public abstract void setFlagFour(Boolean flagFour);
    public abstract void setFlagThree(Boolean flagThree);
    public abstract void setFlagTwo(Boolean flagTwo);
    public abstract void setFlagOne(Boolean flagOne);
    public abstract void setFlagFive(Boolean flagFive);
}
