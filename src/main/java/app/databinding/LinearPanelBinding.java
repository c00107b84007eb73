/*
 * Keeps a logo image and left and right panels of a layout; the constructor forwards the binding
 * component, root and field count to ViewDataBinding, stores those three views, and does not keep
 * the title TextView it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LinearPanelBinding extends ViewDataBinding {

    public final AppCompatImageView logoImage;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;


    protected LinearPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView logoImage,
                                 LinearLayout leftPanel, LinearLayout rightPanel, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
