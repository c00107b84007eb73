/*
 * Holds an avatar ImageView, a container LinearLayout and a name text view for a menu row, and
 * declares a MenuItem2 view model variable. mViewModel is protected so the concrete subclass
 * implementing setViewModel can keep the value it binds from; the constructor only stores the
 * supplied views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.attachments.MenuItem2;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final ImageView imgAvatar;

    public final LinearLayout layoutContainer;

    public final androidx.appcompat.widget.AppCompatTextView tvName;

    protected MenuItem2 mViewModel;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAvatar, LinearLayout layoutContainer, androidx.appcompat.widget.AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAvatar = imgAvatar;
        this.layoutContainer = layoutContainer;
        this.tvName = tvName;
    }

    public abstract void setViewModel(MenuItem2 viewModel);
}
