/*
 * Binds a survey building row whose caption shows the building's name; the image and badge views
 * go to the superclass but are not set here. setModel stores the building, marks bit 0x1 and
 * schedules a rebind. executeBindings swaps the flags for zero under the lock and rewrites the
 * caption when the model bit or the invalidate bit is set. Apart from the root layout, the views
 * are located through the id map built in the static block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.Building;
import com.greensolar.app.R;

/**
 * Binding of row_site_survey_building: a building of the survey, captioned with its name (the
 * adapter shows its location instead when it has one).
 */
public class RowSiteSurveyBuildingBinding extends ImageCaptionBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array: image to 1, caption to 2 and badge
        // to 3, with slot 0 holding the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.caption, 2);
        sViewsWithIds.put(R.id.badge, 3);
    }

    private final LinearLayout mboundView0;
    // 0x1: model, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public RowSiteSurveyBuildingBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowSiteSurveyBuildingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in image, badge, caption order, which is why slots 3 and
        // 2 appear swapped here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 test, so this forces a caption refresh on the next pass
            // even without a model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(Building model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(257);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Building model = this.model;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model sets null caption text.
            TextViewBindingAdapter.setText(this.caption, model != null ? model.getBuildingName() : null);
        }
    }
}
