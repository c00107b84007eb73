/*
 * Binds the visit-schedule screen on top of CalendarBinding, which holds the title and highlighted
 * fields. setTitle and setHighlighted store a value, mark bit 0x1 or 0x2 and request a rebind.
 * executeBindings then writes the title into an unnamed text view, shows an unnamed message from
 * highlighted and runs the included toolbar's pass. Bit 0x4 is the full refresh from
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * The visit schedule: the toolbar, the calendar, the chosen day (title), the day's visits, a
 * no-visits message shown while the day has none (highlighted) and the add button. The search bar
 * and click handler members are not used here.
 */
public class ActivityScheduleVisitBinding extends CalendarBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots, 0 to 6: the toolbar is included into the root at slot 1; slots 3 and 4, the
        // two text views, have no id entry.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_simple_back"}, new int[]{1},
                new int[]{R.layout.toolbar_simple_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarView, 2);
        sViewsWithIds.put(R.id.rvScheduledVisits, 5);
        sViewsWithIds.put(R.id.floatingAddVisit, 6);
    }

    private final LinearLayout mboundView0;
    private final ToolbarSimpleBackBinding mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private long mDirtyFlags = -1L;

    public ActivityScheduleVisitBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the slot array read by the private constructor; size 7 must exceed the
        // highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityScheduleVisitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the calendar, add button and visit list
        // each go in twice, and two slots get null.
        super(bindingComponent, root, 0
                , (CalendarView) bindings[2]
                , (FloatingActionButton) bindings[6]
                , null
                , (RecyclerView) bindings[5]
                , null
                , (CalendarView) bindings[2]
                , (FloatingActionButton) bindings[6]
                , (RecyclerView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToolbarSimpleBackBinding) bindings[1];
        // The toolbar becomes a child binding so this binding drives its passes and invalidation.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        // Their lookup tags are cleared once both text views are held in fields.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Full refresh first, so the title and the message are set on the first pass.
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        // Any value, null included, is handed to the text view unchanged by the next pass.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(Boolean highlighted) {
        // A null highlighted counts as false in the pass.
        this.highlighted = highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so bits set during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Boolean highlighted = this.highlighted;
        // 0x5 is title's bit or full refresh. Example: setHighlighted(true) alone leaves flags
        // 0x2, so 0x2 & 0x5 is 0 and the title is not rewritten, while 0x2 & 0x6 is 2 and the
        // message visibility is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.mboundView4, safeUnbox(highlighted));
        }
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set or the toolbar has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone covers both text views, so earlier single bits are dropped.
            mDirtyFlags = 0x4L;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }
}
