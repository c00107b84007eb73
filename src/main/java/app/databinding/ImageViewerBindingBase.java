/*
 * Holds the views of an image viewer dialog as final fields, so a subclass supplies them once and
 * callers read them directly. The class observes no data. Any binding logic comes from subclasses,
 * and the constructor only forwards the ViewDataBinding arguments and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Base of the image viewer dialog: the pager of images, its page indicator, a note and the close
 * button.
 */
public abstract class ImageViewerBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView imgCloseDialogShow;

    @NonNull
    public final LinearLayout llImageViewer;

    @NonNull
    public final AppCompatTextView textViewNote;

    @NonNull
    public final ViewPager viewPager;

    /**
     * pageIndicator is typed as a plain View, so code that needs a specific indicator class has to
     * cast it.
     */
    @NonNull
    public final View pageIndicator;

    protected ImageViewerBindingBase(Object bindingComponent,
                                     View root,
                                     int localFieldCount,
                                     ImageView imgCloseDialogShow,
                                     LinearLayout llImageViewer,
                                     AppCompatTextView textViewNote,
                                     ViewPager viewPager,
                                     View pageIndicator) {
        // super must run first: it attaches the binding to root and sets up localFieldCount
        // observer slots before the view fields are filled.
        super(bindingComponent, root, localFieldCount);
        this.imgCloseDialogShow = imgCloseDialogShow;
        this.llImageViewer = llImageViewer;
        this.textViewNote = textViewNote;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
    }
}
