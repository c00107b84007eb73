/*
 * Gives the route-stop map binding a second public name for one of its views. The constructor
 * hands all six views to ActivityMyRouteDetailsMapBinding unchanged and keeps the fifth as
 * textViewProjectOrLeadName.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

/**
 * The route stop map screen under the names of its binding DistanceInfoBinding; the project or
 * lead name is the screen's textViewRouteName.
 */
public abstract class DistanceInfoBindingBase extends ActivityMyRouteDetailsMapBinding {

    /**
     * This is the same object the superclass received in that position, so changes made through
     * either field affect one TextView.
     */
    @NonNull
    public final TextView textViewProjectOrLeadName;

    protected DistanceInfoBindingBase(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      AppCompatButton btnComplete,
                                      AppCompatButton btnReached,
                                      ImageView imageViewMapNavigation,
                                      TextView textViewAddress,
                                      TextView textViewProjectOrLeadName,
                                      TextView textViewTotalDistance) {
        super(bindingComponent, root, localFieldCount, btnComplete, btnReached, imageViewMapNavigation, textViewAddress,
                textViewProjectOrLeadName, textViewTotalDistance);
        // Assigned after super returns, as Java requires; the field is final, so it cannot change
        // later.
        this.textViewProjectOrLeadName = textViewProjectOrLeadName;
    }
}
