/*
 * Binds the OTP account-activation screen: the constructor maps 17 view slots from the inflated
 * layout into public fields and queues a first bind. setIsOtpVerified stores the flag, marks it
 * dirty and requests a rebind. executeBindings then passes the flag to ViewUtils.setVisible for
 * the two sections, negated for mboundView1. mDirtyFlags, read and written only under
 * synchronized(this), carries pending changes between those calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of activity_active_account_using_otp: the six OTP boxes over the hidden OTP input, and
 * the new-password section that replaces the OTP section once isOtpVerified is true.
 */
public class ActivityActiveAccountUsingOtpBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry sends a layout id to its slot in the array that mapBindings fills. Slots 0 to
        // 2 are absent because the root and the two sections are found by their binding tags,
        // which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtEmail, 3);
        sViewsWithIds.put(R.id.txtChange, 4);
        sViewsWithIds.put(R.id.otpBox1, 5);
        sViewsWithIds.put(R.id.otpBox2, 6);
        sViewsWithIds.put(R.id.otpBox3, 7);
        sViewsWithIds.put(R.id.otpBox4, 8);
        sViewsWithIds.put(R.id.otpBox5, 9);
        sViewsWithIds.put(R.id.otpBox6, 10);
        sViewsWithIds.put(R.id.edtOtp, 11);
        sViewsWithIds.put(R.id.txtResendOtp, 12);
        sViewsWithIds.put(R.id.btnVerifyOtp, 13);
        sViewsWithIds.put(R.id.edtNewPassword, 14);
        sViewsWithIds.put(R.id.edtConfirmNewPassword, 15);
        sViewsWithIds.put(R.id.btnUpdatePassword, 16);
    }

    public final Button btnUpdatePassword;
    public final Button btnVerifyOtp;
    public final EditText edtConfirmNewPassword;
    public final EditText edtNewPassword;
    public final EditText edtOtp;
    public final TextView otpBox1;
    public final TextView otpBox2;
    public final TextView otpBox3;
    public final TextView otpBox4;
    public final TextView otpBox5;
    public final TextView otpBox6;
    public final TextView txtChange;
    public final TextView txtEmail;
    public final TextView txtResendOtp;

    /**
     * Null until setIsOtpVerified runs. safeUnbox reads null as false, so the first bind passes
     * true for mboundView1 and false for mboundView2.
     */
    private Boolean mIsOtpVerified;

    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    // 0x1: isOtpVerified, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityActiveAccountUsingOtpBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count: three tagged views at 0 to 2, plus the id-mapped views at 3 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityActiveAccountUsingOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding watches no observable fields.
        super(bindingComponent, root, 0);
        this.btnUpdatePassword = (Button) bindings[16];
        this.btnVerifyOtp = (Button) bindings[13];
        this.edtConfirmNewPassword = (EditText) bindings[15];
        this.edtNewPassword = (EditText) bindings[14];
        this.edtOtp = (EditText) bindings[11];
        this.otpBox1 = (TextView) bindings[5];
        this.otpBox2 = (TextView) bindings[6];
        this.otpBox3 = (TextView) bindings[7];
        this.otpBox4 = (TextView) bindings[8];
        this.otpBox5 = (TextView) bindings[9];
        this.otpBox6 = (TextView) bindings[10];
        this.txtChange = (TextView) bindings[4];
        this.txtEmail = (TextView) bindings[3];
        this.txtResendOtp = (TextView) bindings[12];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 0x2 alone is enough when executeBindings
            // tests 0x3.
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

    public void setIsOtpVerified(Boolean isOtpVerified) {
        this.mIsOtpVerified = isOtpVerified;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isOtpVerified = this.mIsOtpVerified;
        // 0x3 covers both the variable bit and the invalidate-all bit. After
        // setIsOtpVerified(true), dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so setVisible
        // receives false for mboundView1 and true for mboundView2.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setVisible(this.mboundView1, !safeUnbox(isOtpVerified));
            ViewUtils.setVisible(this.mboundView2, safeUnbox(isOtpVerified));
        }
    }
}
