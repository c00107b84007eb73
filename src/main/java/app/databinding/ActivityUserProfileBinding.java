/*
 * Declares the profile screen's binding as an abstract base that holds its ten form views and
 * three variables, and leaves the setters to the layout-specific subclass that fills the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.model.UserProfileModel;
import app.model2.LoginResponse;

/**
 * Binding of the user profile screen: name, mobile, designation and state with the update button,
 * and the change-password section behind its check box.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {

    public final Button btnUpdate;
    public final Button btnUpdatePassword;
    public final CheckBox checkboxChangePassword;
    public final EditText edtConfirmNewPassword;
    public final EditText edtCurrentPassword;
    public final EditText edtDesignation;
    public final EditText edtFullName;
    public final EditText edtMobileNo;
    public final EditText edtNewPassword;
    public final EditText edtState;

    /**
     * Variables read by the subclass's setters and bindings; each starts as null.
     */
    protected LoginResponse mLoginData;
    protected UserProfileModel mUserProfile;
    /**
     * A boxed Boolean, so it can be null; ActivityUserProfileBinding2 unboxes null as false.
     */
    protected Boolean mIsChangePassword;

    /**
     * Receives the views already located by the subclass and stores them in the public fields. The
     * local field count goes straight to ViewDataBinding.
     */
    protected ActivityUserProfileBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnUpdate, Button btnUpdatePassword,
            CheckBox checkboxChangePassword, EditText edtConfirmNewPassword,
            EditText edtCurrentPassword, EditText edtDesignation, EditText edtFullName,
            EditText edtMobileNo, EditText edtNewPassword, EditText edtState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.btnUpdatePassword = btnUpdatePassword;
        this.checkboxChangePassword = checkboxChangePassword;
        this.edtConfirmNewPassword = edtConfirmNewPassword;
        this.edtCurrentPassword = edtCurrentPassword;
        this.edtDesignation = edtDesignation;
        this.edtFullName = edtFullName;
        this.edtMobileNo = edtMobileNo;
        this.edtNewPassword = edtNewPassword;
        this.edtState = edtState;
    }

    /**
     * In ActivityUserProfileBinding2, each of these setters stores its value, marks its own dirty
     * bit and schedules a rebind.
     */
    public abstract void setLoginData(LoginResponse loginData);

    public abstract void setUserProfile(UserProfileModel userProfile);

    public abstract void setIsChangePassword(Boolean isChangePassword);
}
