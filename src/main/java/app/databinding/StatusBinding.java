/*
 * Abstract data binding base for a status row with an icon, a layout and a text view, carrying a
 * MenuItem2 and a Boolean flag as bindable variables. The item and highlighted accessors at the
 * bottom are aliases: they route to setStatusState and setFlagEnabled and read back the matching
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.attachments.MenuItem2;

public abstract class StatusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final AppCompatTextView statusText;

    @Bindable
    protected MenuItem2 statusState;

    @Bindable
    protected Boolean flagEnabled;

    protected StatusBinding(Object bindingComponent,
                            View root,
                            int localFieldCount,
                            ImageView iconImage,
                            LinearLayout statusLayout,
                            AppCompatTextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }

    public abstract void setStatusState(@Nullable MenuItem2 statusState);

    public abstract void setFlagEnabled(@Nullable Boolean flagEnabled);

    /**
     * Delegates to the abstract setter, so whatever the subclass's setStatusState does also
     * happens through this name.
     */
    public void setItem(@Nullable MenuItem2 item) {
        setStatusState(item);
    }

    /**
     * Reads the field directly, so it returns whatever the subclass's setter stored there.
     */
    public MenuItem2 getItem() {
        return statusState;
    }

    /**
     * Routes to setFlagEnabled; getHighlighted reads flagEnabled back, so the two names share one
     * value.
     */
    public void setHighlighted(@Nullable Boolean highlighted) {
        setFlagEnabled(highlighted);
    }

    public Boolean getHighlighted() {
        return flagEnabled;
    }
}
