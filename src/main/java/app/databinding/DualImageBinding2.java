/*
 * Abstract binding base that holds three ImageViews and a RouteItem status variable, which
 * subclasses receive through setStatus.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.attachments.RouteItem;

/** Auto-generated DataBinding base. */
public abstract class DualImageBinding2 extends ViewDataBinding {
    /**
     * The views arrive in the order menu, left, right, which differs from the order the fields are
     * declared in. All three are ImageViews, so a caller that follows field order still compiles
     * but binds the wrong view to each field.
     */
    protected DualImageBinding2(Object bindingComponent, View root, int localFieldCount,
            ImageView ivMenu,
            ImageView leftImage, ImageView rightImage) {
        super(bindingComponent, root, localFieldCount);
        this.ivMenu = ivMenu;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ImageView ivMenu;

    protected RouteItem status;

    public abstract void setStatus(RouteItem status);
}
