/*
 * Keeps the renewal screen's eleven views and two nullable flags for its data-binding subclass.
 * The constructor stores each view once. The abstract setters are the only way this class offers
 * to change the flags, and it has no getters for them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the subscription renewal screen: duration and user count (or a list of chosen users),
 * the promo code, the amounts and the pay button.
 */
public abstract class RenewSubscriptionBinding extends ViewDataBinding {

    public final Button btnApply;
    public final Button btnPayNow;
    public final EditText edtDuration;
    public final EditText edtPromoCode;
    public final EditText edtUsers;
    public final RecyclerView rvUsers;
    public final NestedScrollView scrollView;
    public final TabLayout tabLayout;
    public final TextView tvDiscount;
    public final TextView tvPayableAmount;
    public final TextView tvTotalAmount;

    /**
     * Both are boxed and start null, so until a setter runs, null is a third state beside true and
     * false.
     */
    protected Boolean mIsSelectedUsers;
    protected Boolean mIsLoading;

    /**
     * Three EditTexts and three TextViews arrive by position, so the call site must keep this
     * exact order or the fields point at the wrong views.
     */
    protected RenewSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnApply, Button btnPayNow, EditText edtDuration, EditText edtPromoCode,
            EditText edtUsers, RecyclerView rvUsers, NestedScrollView scrollView,
            TabLayout tabLayout, TextView tvDiscount, TextView tvPayableAmount,
            TextView tvTotalAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnPayNow = btnPayNow;
        this.edtDuration = edtDuration;
        this.edtPromoCode = edtPromoCode;
        this.edtUsers = edtUsers;
        this.rvUsers = rvUsers;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.tvDiscount = tvDiscount;
        this.tvPayableAmount = tvPayableAmount;
        this.tvTotalAmount = tvTotalAmount;
    }

    public abstract void setIsSelectedUsers(Boolean isSelectedUsers);

    public abstract void setIsLoading(Boolean isLoading);
}
