/*
 * Abstract data-binding holder that exposes two text views and has no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding
{
    public final TextView textView;
    public final TextView textViewTotalDistance;
    
    /**
     * textViewTotalDistance comes before textView in the parameters, the reverse of the field
     * order.
     */
    protected TextOnlyBinding(final Object o, final View view, final int n, TextView textViewTotalDistance, final TextView textView) {
        super(o, view, n);
        this.textViewTotalDistance = textViewTotalDistance;
        this.textView = textView;
    }
}
