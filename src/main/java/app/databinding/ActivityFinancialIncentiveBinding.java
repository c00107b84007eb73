/*
 * Binds activity_financial_incentive through the inherited url and title fields. The url value is
 * written into the state field, while setting title only records a dirty bit that no binding here
 * acts on. Each setter stores its value, marks its bit under the lock and requests a rebind.
 * executeBindings then clears the flags and refreshes the state text when url changed or
 * everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.greensolar.app.R;

/**
 * Binding of activity_financial_incentive; url holds the chosen state, shown in the state field.
 * The title (the incentive page's HTML) is loaded into the web view by the screen.
 */
public class ActivityFinancialIncentiveBinding extends WebPageBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.edtState, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    private final LinearLayout mboundView0;
    // 0x1: title, 0x2: url, 0x4: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityFinancialIncentiveBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, and the ID'd container, state field and web view at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFinancialIncentiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (LinearLayout) bindings[1]
                , (WebView) bindings[3]
                , (EditText) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, and it falls inside the 0x6 mask that executeBindings
            // tests.
            mDirtyFlags = 0x4L;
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
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = this.url;
        // 0x6 takes url (0x2) and a full refresh (0x4) but not title (0x1). After setTitle alone
        // the flags are 0x1, 0x1 & 0x6 = 0, and the state field is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null url sets null text on the state field.
            TextViewBindingAdapter.setText(this.edtState, url);
        }
    }
}
