/*
 * Abstract data-binding holder for a coordinator layout with two edit texts, an image, a list and
 * a button. It has no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchToolbarBinding extends ViewDataBinding
{
    public final AppCompatButton button;
    public final CoordinatorLayout coordinatorLayout;
    public final EditText firstEditText;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final EditText secondEditText;
    
    /**
     * linearLayout and emptyText are accepted but not stored, so only six of the eight widget
     * arguments can be reached through fields.
     */
    protected SearchToolbarBinding(final Object o, final View view, final int n, final CoordinatorLayout coordinatorLayout, final AppCompatButton button, final EditText firstEditText, final EditText secondEditText, final ImageView imageView, final LinearLayout linearLayout, final RecyclerView recyclerView, final TextView emptyText) {
        super(o, view, n);
        this.coordinatorLayout = coordinatorLayout;
        // The first and second edit texts share a type, so their argument order decides which
        // field each becomes.
        this.button = button;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
