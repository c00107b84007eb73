/*
 * Abstract binding base for a rating form that holds a submit button, a comment field and a
 * RatingBar. It has no model variables, so screen code reads and sets the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Auto-generated DataBinding base.
 */
public abstract class RatingFormBinding extends ViewDataBinding {

    /**
     * Stores the three views in order. Their types all differ, so a wrong argument order fails to
     * compile.
     */
    protected RatingFormBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatButton submitButton, AppCompatEditText commentField,
                                 RatingBar ratingBar) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.commentField = commentField;
        this.ratingBar = ratingBar;
    }

    public final AppCompatButton submitButton;
    public final AppCompatEditText commentField;
    public final RatingBar ratingBar;
}
