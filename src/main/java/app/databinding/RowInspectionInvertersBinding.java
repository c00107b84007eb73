/*
 * Binds one inverter row by holding its views, looked up once by mapBindings, and copying an
 * InverterData into them when a rebind runs. setItem stores the item and raises dirty bit 0x1, and
 * invalidateAll replaces the flags with 0x2; both request a rebind. executeBindings later takes
 * and clears the flags under the lock and, when either bit is set and the item is not null, writes
 * all nine texts. hasPendingBindings reports whether any bit is still waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

import app.attachments.InverterData;

/**
 * An inverter row of an inspection: the serial number, the type, make and phase choices (each
 * other-type and other-make field shown by the adapter), the capacity, number of modules and model
 * number, and the remove button. The inverter (item) fills them.
 */
public class RowInspectionInvertersBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the bindings array; slots 0 and 1, the root and the
     * serial number text, have no entry here, yet the constructor still reads them from the array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInverterType, 2);
        sViewsWithIds.put(R.id.layoutTypeOther, 3);
        sViewsWithIds.put(R.id.etTypeOther, 4);
        sViewsWithIds.put(R.id.tvInverterMake, 5);
        sViewsWithIds.put(R.id.layoutMakeOther, 6);
        sViewsWithIds.put(R.id.etMakeOther, 7);
        sViewsWithIds.put(R.id.tvInverterPhase, 8);
        sViewsWithIds.put(R.id.etCapacity, 9);
        sViewsWithIds.put(R.id.etModules, 10);
        sViewsWithIds.put(R.id.etModelNo, 11);
        sViewsWithIds.put(R.id.btnRemove, 12);
    }

    public final AppCompatButton btnRemove;
    public final EditText etCapacity;
    public final EditText etMakeOther;
    public final EditText etModelNo;
    public final EditText etModules;
    public final EditText etTypeOther;
    public final LinearLayout layoutMakeOther;
    public final LinearLayout layoutTypeOther;
    public final TextView tvInverterMake;
    public final TextView tvInverterPhase;
    public final TextView tvInverterType;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private InverterData mItem;
    /**
     * Dirty bits: 0x1 when an item is set, 0x2 after invalidateAll; the initial -1 has every bit
     * set and is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RowInspectionInvertersBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, slots 0 to 12, each of which the constructor reads
        // once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RowInspectionInvertersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; this binding observes none.
        super(bindingComponent, root, 0);
        this.btnRemove = (AppCompatButton) bindings[12];
        this.etCapacity = (EditText) bindings[9];
        this.etMakeOther = (EditText) bindings[7];
        this.etModelNo = (EditText) bindings[11];
        this.etModules = (EditText) bindings[10];
        this.etTypeOther = (EditText) bindings[4];
        this.layoutMakeOther = (LinearLayout) bindings[6];
        this.layoutTypeOther = (LinearLayout) bindings[3];
        this.tvInverterMake = (TextView) bindings[5];
        this.tvInverterPhase = (TextView) bindings[8];
        this.tvInverterType = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the binding marker the layout gave this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so data binding can find it from that view later.
        setRootTag(root);
        // Schedules the first bind; until an item is set it finds a null item and writes nothing.
        invalidateAll();
    }

    public void setItem(InverterData item) {
        // The item is stored before the flag is raised, so the bind that takes the flag reads this
        // item.
        this.mItem = item;
        // Locked because executeBindings reads and clears the flags under the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the item changed before the rebind is requested.
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    public InverterData getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a setItem arriving after this point raises
        // the flag again and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InverterData item = this.mItem;
        // 0x3 covers a new item (0x1) and invalidateAll (0x2): the constructor leaves 0x2, setItem
        // makes it 0x3, this test passes once and the flags are then 0.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item nothing is written, so every view keeps its previous text.
            if (item != null) {
                // String.valueOf turns the serial number into text whatever its type.
                TextViewBindingAdapter.setText(this.mboundView1, String.valueOf(item.getSerialNo()));
                TextViewBindingAdapter.setText(this.tvInverterType, item.getTypeName());
                // This binding writes the other-type and other-make texts but never changes their
                // layouts' visibility.
                TextViewBindingAdapter.setText(this.etTypeOther, item.getTypeOther());
                TextViewBindingAdapter.setText(this.tvInverterMake, item.getMakeName());
                TextViewBindingAdapter.setText(this.etMakeOther, item.getMakeOther());
                TextViewBindingAdapter.setText(this.tvInverterPhase, item.getPhaseName());
                TextViewBindingAdapter.setText(this.etCapacity, item.getCapacity());
                TextViewBindingAdapter.setText(this.etModules, item.getModules());
                TextViewBindingAdapter.setText(this.etModelNo, item.getModelNo());
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit waits, e.g. 0x1 after setItem until the next
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a waiting 0x1 is dropped, but 0x2 alone still passes the 0x3
            // test, so the full bind still runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
