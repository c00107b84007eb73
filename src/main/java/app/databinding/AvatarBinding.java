/*
 * Abstract binding base that pairs one avatar ImageView with a CheckList.CheckListItem variable,
 * which subclasses receive through the abstract setUser.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model2.CheckList;

/** Auto-generated DataBinding base. */
public abstract class AvatarBinding extends ViewDataBinding {
    protected AvatarBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView avatar) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
    }

    public final ImageView avatar;

    /**
     * Nothing in this class assigns user, so it stays null unless a subclass does.
     */
    protected CheckList.CheckListItem user;

    public abstract void setUser(CheckList.CheckListItem user);
}
