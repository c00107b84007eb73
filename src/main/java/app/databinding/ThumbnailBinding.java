/*
 * Abstract binding base that holds one thumbnail ImageView and a Project.ProjectAssignMember photo
 * variable, which subclasses receive through setPhoto.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.Project;

/** auto-generated binding base */
public abstract class ThumbnailBinding extends ViewDataBinding {
    protected ThumbnailBinding(Object c, View root, int i, ImageView thumbnail) {
        super(c, root, i);
        this.thumbnail = thumbnail;
    }
    public final ImageView thumbnail;
    /**
     * Null until a subclass assigns it.
     */
    protected Project.ProjectAssignMember photo;
    public abstract void setPhoto(Project.ProjectAssignMember photo);
}
