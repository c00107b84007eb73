/*
 * Binds the basic user's home layout into HomeFragmentBinding; its only variable is greetingText.
 * The constructor maps seven slots and passes the five views with ids, plus the name text from
 * slot 1, to the base class. setGreetingText stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings writes the value into textViewUserName when that bit or the invalidate-all bit
 * 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.greensolar.app.R;

/**
 * Binds fragment_main_basic_user: greetingText fills textViewUserName.
 */
public class FragmentMainBasicUserBinding extends HomeFragmentBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1, the greeting text view, has no id entry and is found through its binding tag;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.layoutLastActivity, 2);
        sViewsWithIds.put(R.id.recyclerViewLastActivity, 3);
        sViewsWithIds.put(R.id.viewPagerBanner, 4);
        sViewsWithIds.put(R.id.recyclerViewHomeMenu, 5);
        sViewsWithIds.put(R.id.recyclerViewTopMenu, 6);
    }

    // 0x1L: greetingText changed, 0x2L: everything invalidated
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public FragmentMainBasicUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMainBasicUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
                , (ViewPager) bindings[4]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used, so they do not stay on the root and the name
        // view.
        this.textViewUserName.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2. The first pass therefore writes
        // greetingText even if it was never set, which gives the view a null text.
        invalidateAll();
    }

    @Override
    public void setGreetingText(String greetingText) {
        // Stores the value in the inherited field that executeBindings reads.
        this.greetingText = greetingText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setGreetingText call during the pass leaves its
        // bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String greetingText = this.greetingText;

        // Mask 0x3 means either a new greeting or a full invalidate rewrites the text. For
        // example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewUserName, greetingText);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
