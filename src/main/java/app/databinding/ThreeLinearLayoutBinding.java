/*
 * Holds six LinearLayout rows for data binding, three generic and three named, with no bound
 * variables; the constructor stores each row argument in its own final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLinearLayoutBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    /** The same rows under the names the image picker sheet uses. */
    public final LinearLayout llImageCamera;
    public final LinearLayout llImageGallery;
    public final LinearLayout llImagePDF;

    /**
     * Arguments are matched by position, and every layout argument is a LinearLayout, so a swapped
     * pair compiles but stores the wrong row in a field.
     */
    protected ThreeLinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout firstLayout, LinearLayout secondLayout,
                                       LinearLayout thirdLayout, TextView toast,
                                       LinearLayout llImageCamera,
                                       LinearLayout llImageGallery,
                                       LinearLayout llImagePDF) {
        // Java runs the super call before the assignments, so ViewDataBinding is given the root
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.llImageCamera = llImageCamera;
        this.llImageGallery = llImageGallery;
        this.llImagePDF = llImagePDF;
    }
}
