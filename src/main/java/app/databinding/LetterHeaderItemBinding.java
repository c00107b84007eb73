/*
 * Declares the letter variable of a letter header row. A subclass binds it through setLetter, and
 * getLetter reads it back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the row_header_first_latter_item binding: the views and variables its users reach.
 */
public abstract class LetterHeaderItemBinding extends ViewDataBinding {

    protected String letter;

    protected LetterHeaderItemBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLetter(String letter);

    /**
     * Returns whatever setLetter stored in the subclass, or null before setLetter runs.
     */
    public String getLetter() {
        return letter;
    }
}
