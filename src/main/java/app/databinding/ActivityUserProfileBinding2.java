/*
 * Implements the profile binding for its layout. The thirteen view slots are mapped once, each of
 * the three variables sets its own dirty bit, and executeBindings pushes only the changed
 * variables into the views. userProfile copies name, mobile, designation, state and email into
 * their text views, while isChangePassword sets the visibility of the password section container.
 * View work happens only when the scheduled rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.UserProfileModel;
import app.model2.LoginResponse;
import com.greensolar.app.R;
import utils.ViewUtils;

/**
 * Binding of activity_user_profile; userProfile fills the profile fields, isChangePassword shows the
 * password section. The login data is kept for the screen.
 */
public class ActivityUserProfileBinding2 extends ActivityUserProfileBinding {

    /**
     * There are no included layouts. Slots 3 to 12 are found by view id, while slots 0 to 2 (root,
     * email text and password section) come from layout tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtFullName, 3);
        sViewsWithIds.put(R.id.edtMobileNo, 4);
        sViewsWithIds.put(R.id.edtDesignation, 5);
        sViewsWithIds.put(R.id.edtState, 6);
        sViewsWithIds.put(R.id.btnUpdate, 7);
        sViewsWithIds.put(R.id.checkboxChangePassword, 8);
        sViewsWithIds.put(R.id.edtCurrentPassword, 9);
        sViewsWithIds.put(R.id.edtNewPassword, 10);
        sViewsWithIds.put(R.id.edtConfirmNewPassword, 11);
        sViewsWithIds.put(R.id.btnUpdatePassword, 12);
    }

    private final ScrollView mboundView0;
    private final TextView mboundView1;
    private final LinearLayout mboundView2;
    // 0x1: loginData, 0x2: userProfile, 0x4: isChangePassword, 0x8: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityUserProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The base arguments follow the base constructor's parameter order, not slot order, so each
     * cast picks the slot of the view that parameter names. For example, edtCurrentPassword takes
     * slot 9 and edtConfirmNewPassword slot 11.
     */
    private ActivityUserProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (Button) bindings[12]
                , (CheckBox) bindings[8]
                , (EditText) bindings[11]
                , (EditText) bindings[9]
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[10]
                , (EditText) bindings[6]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last, so every field is already assigned. It marks everything dirty, so the first
        // pass fills the views even with no variables set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 stands for every variable at once, and both masks in executeBindings include it.
            mDirtyFlags = 0x8L;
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
    public void setLoginData(LoginResponse loginData) {
        this.mLoginData = loginData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }

    @Override
    public void setUserProfile(UserProfileModel userProfile) {
        // Sets bit 0x2, which only mask 0xa picks up. The text fields are refreshed, and the
        // section's visibility is left alone because 0x2 & 0xc is zero.
        this.mUserProfile = userProfile;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public void setIsChangePassword(Boolean isChangePassword) {
        // Sets bit 0x4, which only the visibility mask 0xc picks up. A null value is allowed.
        this.mIsChangePassword = isChangePassword;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared together under the lock. A setter that runs during this
        // pass therefore sets a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileModel userProfile = this.mUserProfile;
        Boolean isChangePassword = this.mIsChangePassword;
        // Mask 0xa means userProfile (0x2) or a full invalidation (0x8). A null profile leaves all
        // five strings null, so every field is cleared instead of keeping its old text.
        if ((dirtyFlags & 0xaL) != 0) {
            String userProfileName = null;
            String userProfileMobile = null;
            String userProfileDesignation = null;
            String userProfileStateName = null;
            String userProfileEmail = null;
            if (userProfile != null) {
                userProfileName = userProfile.getName();
                userProfileMobile = userProfile.getMobile();
                userProfileDesignation = userProfile.getDesignation();
                userProfileStateName = userProfile.getStateName();
                userProfileEmail = userProfile.getEmail();
            }
            // The email goes to the text view in slot 1, not to one of the edit fields.
            TextViewBindingAdapter.setText(this.mboundView1, userProfileEmail);
            TextViewBindingAdapter.setText(this.edtFullName, userProfileName);
            TextViewBindingAdapter.setText(this.edtMobileNo, userProfileMobile);
            TextViewBindingAdapter.setText(this.edtDesignation, userProfileDesignation);
            TextViewBindingAdapter.setText(this.edtState, userProfileStateName);
        }
        // Mask 0xc means isChangePassword (0x4) or a full invalidation. safeUnbox turns a null
        // value into false before it reaches ViewUtils.setVisible.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewUtils.setVisible(this.mboundView2, safeUnbox(isChangePassword));
        }
    }
}
