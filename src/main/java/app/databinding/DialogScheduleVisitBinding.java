/*
 * Binds the schedule-visit dialog layout to its views and copies the suggestion's schedule date
 * and time into the superclass's firstInput and secondInput fields. The constructor maps the nine
 * layout slots into the superclass's view fields. It then calls invalidateAll to queue a first
 * pass. setSuggestion marks bit 0x1 and requests a rebind, and executeBindings later snapshots and
 * clears the flags before copying the values. mDirtyFlags is shared by every method and guarded by
 * synchronizing on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.model.ScheduledVisitModel;

/**
 * The schedule visit dialog: the title and close control, the visit type, date and time, and the
 * save, acknowledge and complete buttons. The visit being edited (suggestion) fills the date and
 * time; the dialog fills the visit type with the name of the visit's purpose.
 */
public class DialogScheduleVisitBinding extends SearchBarBinding2 {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout view id to its slot in the bindings array; slot 0 is the root, which
        // needs no id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.edtVisitType, 3);
        sViewsWithIds.put(R.id.edtSelectDate, 4);
        sViewsWithIds.put(R.id.edtSelectTime, 5);
        sViewsWithIds.put(R.id.btnSave, 6);
        sViewsWithIds.put(R.id.btnAcknowledge, 7);
        sViewsWithIds.put(R.id.btnComplete, 8);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogScheduleVisitBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at index 0 plus the eight id views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogScheduleVisitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast view goes to the superclass in the order of its constructor parameters; slots
        // 1 to 8 each appear twice, so two superclass fields refer to each of those views.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[7]
                , (AppCompatButton) bindings[8]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[1]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[7]
                , (AppCompatButton) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root view for mapBindings.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can return it for that view later.
        setRootTag(root);
        // Sets the flags to 0x2, so the first executeBindings pass runs even before any suggestion
        // is set.
        invalidateAll();
    }

    @Override
    public void setSuggestion(ScheduledVisitModel suggestion) {
        this.suggestion = suggestion;
        // The lock keeps this flag update from racing the snapshot-and-clear in executeBindings.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a setter called during this pass
            // marks a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduledVisitModel suggestion = this.suggestion;
        // Worked case: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero; after
        // only setSuggestion they are 0x1, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null suggestion nothing is written, so both fields keep whatever text they
            // already show.
            if (suggestion != null) {
                TextViewBindingAdapter.setText(this.firstInput, suggestion.getScheduleDate());
                TextViewBindingAdapter.setText(this.secondInput, suggestion.getScheduleTime());
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, including the initial -1 before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so leftover bits are replaced by 0x2, which
            // executeBindings still treats as needing the date and time.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
