package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a single text view and no variables.
 */
public abstract class TextOnlyBinding extends ViewDataBinding
{
    public final TextView textView;
    
    protected TextOnlyBinding(final Object o, final View view, final int n, final TextView textView) {
        super(o, view, n);
        this.textView = textView;
    }
}
