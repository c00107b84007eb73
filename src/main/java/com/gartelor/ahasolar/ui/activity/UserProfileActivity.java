/*
 * Runs the user profile screen, where the user edits name, mobile, designation and state, and can
 * change the password. initViews binds the layout, gets a LoginViewModel, and observes two
 * LiveData sources: one fills the state list and the other fills the profile and preselects its
 * state id. It then attaches one shared click listener to the update button, the password button
 * and the state field. selectedState is the value shared between profile loading, the state dialog
 * and the update request. initViews must run first, because the binding and view model getters
 * throw until it has set them.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.dialog.SelectionDialog;

import app.viewmodel.LoginViewModel;

import java.util.ArrayList;

import app.databinding.ActivityUserProfileBinding;

import kotlin.jvm.internal.Intrinsics;

import app.model.UserProfileModel;

import app.attachments.FilterOption;

import utils.ViewUtils;

import app.listener.SelectionListener;

public final class UserProfileActivity extends BaseActivity {
    public LoginViewModel loginViewModel;
    public ActivityUserProfileBinding binding;

    /**
     * Stays -1 until a loaded profile has a non-empty state or the user picks one in the dialog.
     * Whatever it holds is sent as-is by the update request and used as the dialog's preselection.
     */
    private int selectedState = -1;
    /**
     * Starts empty and is replaced, not merged, each time the state LiveData emits. Opening the
     * state dialog before the first emission shows an empty list.
     */
    private ArrayList<FilterOption> stateList = new ArrayList<>();

    public UserProfileActivity() {
        final UserProfileActivity activity = this;
        // One listener is built here so all three clickable views share a single dispatch.
        // handleClick then branches on the clicked view's id.
        this.clickListener = v -> UserProfileActivity.handleClick(activity, v);
    }

    private final View.OnClickListener clickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
    }

    private final void initViews() {
        // The binding must be stored before anything else, because every later getBinder call
        // throws while it is unset.
        this.setBinder((ActivityUserProfileBinding) DataBindingUtil.setContentView(this, R.layout.activity_user_profile));
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        this.setupToolbar(toolbar, "User Profile", true);
        // ViewModelProvider ties the view model to this activity. initRepository is called next,
        // before either fetch below, so the repository exists when the fetches run.
        ViewModel viewModel = (new ViewModelProvider(this)).get(LoginViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(LoginViewModel::class.java)");
        this.setLoginViewModel((LoginViewModel) viewModel);
        this.getLoginViewModel().initRepository(this);
        final UserProfileActivity activity = this;
        // Observing with this activity as lifecycle owner means callbacks arrive only while the
        // activity is active and stop when it is destroyed.
        this.getLoginViewModel().fetchProjectSummaries().observe(this, list -> onStateListChanged(activity, list));

        // This stream delivers a UserProfileModel, which onUserProfileLoaded binds to the form and
        // uses to preselect the state.
        this.getLoginViewModel().fetchRandomLoginToken().observe(this, userProfile -> onUserProfileLoaded(activity, userProfile));

        // The change-password checkbox is visible only for email login, so other login types have
        // no visible control for opening the password section.
        if (this.isLoginWithEmail()) {
            CheckBox checkBox = this.getBinder().checkboxChangePassword;
            Intrinsics.checkNotNullExpressionValue(checkBox, "mBinder.checkboxChangePassword");
            ViewUtils.show((View) checkBox);
        } else {
            CheckBox checkBox = this.getBinder().checkboxChangePassword;
            Intrinsics.checkNotNullExpressionValue(checkBox, "mBinder.checkboxChangePassword");
            ViewUtils.hide((View) checkBox);
        }

        // The checkbox only sets the binding's isChangePassword variable, and the layout decides
        // what that shows.
        this.getBinder().checkboxChangePassword.setOnCheckedChangeListener((button, isChecked) -> onPasswordCheckChanged(activity, button, isChecked));
        if (this.getLoginData() != null) {
            ActivityUserProfileBinding binder = this.getBinder();
            binder.setLoginData(this.getLoginData());
        }

        this.getBinder().btnUpdatePassword.setOnClickListener(this.clickListener);
        this.getBinder().btnUpdate.setOnClickListener(this.clickListener);
        this.getBinder().edtState.setOnClickListener(this.clickListener);
    }

    /**
     * Runs the checks in order and stops at the first failure, so only one field shows an error at
     * a time. First each of the three fields must pass ViewUtils.validatePassword. Then the
     * current password must equal the stored login password. Finally, new and confirm must match.
     * For example, new "abc123" with confirm "abc124" marks both fields and returns false.
     */
    private final boolean validatePasswordInput() {
        EditText editText = this.getBinder().edtCurrentPassword;
        Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtCurrentPassword");
        if (!ViewUtils.validatePassword(editText, this)) {
            return false;
        } else {
            editText = this.getBinder().edtNewPassword;
            Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtNewPassword");
            if (!ViewUtils.validatePassword(editText, this)) {
                return false;
            } else {
                editText = this.getBinder().edtConfirmNewPassword;
                Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtConfirmNewPassword");
                if (!ViewUtils.validatePassword(editText, this)) {
                    return false;
                } else {
                    editText = this.getBinder().edtCurrentPassword;
                    Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtCurrentPassword");
                    String text = ViewUtils.getText(editText);
                    // The old password is compared against the locally stored login password, not
                    // checked by a request.
                    if (!Intrinsics.areEqual(text, this.getLoginPassword())) {
                        editText = this.getBinder().edtCurrentPassword;
                        Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtCurrentPassword");
                        ViewUtils.showError(editText, "Your old password is not correct.");
                        return false;
                    } else {
                        editText = this.getBinder().edtConfirmNewPassword;
                        Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtConfirmNewPassword");
                        text = ViewUtils.getText(editText);
                        editText = this.getBinder().edtNewPassword;
                        Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtNewPassword");
                        if (!Intrinsics.areEqual(text, ViewUtils.getText(editText))) {
                            editText = this.getBinder().edtConfirmNewPassword;
                            Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtConfirmNewPassword");
                            ViewUtils.showError(editText, "Password does not match !");
                            editText = this.getBinder().edtNewPassword;
                            Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtNewPassword");
                            ViewUtils.showError(editText, "Password does not match !");
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Only full name (must be non-empty) and mobile (via ViewUtils.validateMobile) are checked.
     * Designation and state are not validated, so a selectedState of -1 passes.
     */
    private final boolean validateProfileInput() {
        EditText editText = this.getBinder().edtFullName;
        Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtFullName");
        if (ViewUtils.getText(editText).length() == 0) {
            this.getBinder().edtFullName.setError("Please enter your full name");
            return false;
        } else {
            editText = this.getBinder().edtMobileNo;
            Intrinsics.checkNotNullExpressionValue(editText, "mBinder.edtMobileNo");
            if (!ViewUtils.validateMobile(editText, this)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. Each action runs only after its validator passes, and
     * ids not listed here are ignored.
     */
    private static final void handleClick(UserProfileActivity userProfileActivity, View v) {
        Intrinsics.checkNotNullParameter(userProfileActivity, "userProfileActivity");
        switch (v.getId()) {
            case R.id.btnUpdate:
                if (userProfileActivity.validateProfileInput()) {
                    // Sends the current field texts together with selectedState, which is the id
                    // from the profile or the dialog, and the customer id from login data.
                    userProfileActivity.getLoginViewModel().updateProfile(ViewUtils.getText(userProfileActivity.getBinder().edtFullName),
                            ViewUtils.getText(userProfileActivity.getBinder().edtMobileNo), ViewUtils.getText(userProfileActivity.getBinder().edtDesignation), userProfileActivity.getSelectedState(), userProfileActivity.getLoginData().getCusId());
                }
                break;
            case R.id.btnUpdatePassword:
                if (userProfileActivity.validatePasswordInput()) {
                    // The confirm field is used only during validation. Just the current and new
                    // passwords are sent.
                    userProfileActivity.getLoginViewModel().changePassword(ViewUtils.getText(userProfileActivity.getBinder().edtCurrentPassword),
                            ViewUtils.getText(userProfileActivity.getBinder().edtNewPassword));
                }
                break;
            case R.id.edtState:
                // The dialog gets the current stateList and selectedState, so it reflects whatever
                // list was last received.
                SelectionDialog dialog = new SelectionDialog();
                // mask 32 leaves the boolean argument at its default value
                SelectionDialog.configure(dialog, userProfileActivity, userProfileActivity.getStateList(), userProfileActivity.getString(R.string.hint_select_status), userProfileActivity.getSelectedState(), new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                    }

                    // Stores the option's id, not its list position, so selectedState always holds
                    // a state id. The visible field gets the option's label.
                    @Override
                    public void onItemSelected(int position, int id, String value) {
                        userProfileActivity.setSelectedState(id);
                        userProfileActivity.getBinder().edtState.setText((CharSequence) value);
                    }
                }, false, 32, null).show(userProfileActivity.getSupportFragmentManager(), "dialog");
                break;
        }

    }

    public final void setBinder(ActivityUserProfileBinding binder) {
        Intrinsics.checkNotNullParameter(binder, "<set-?>");
        this.binding = binder;
    }


    /**
     * Copies the checkbox state into the binding each time it toggles.
     */
    private static final void onPasswordCheckChanged(UserProfileActivity userProfileActivity, CompoundButton button, boolean isChecked) {
        Intrinsics.checkNotNullParameter(userProfileActivity, "userProfileActivity");
        userProfileActivity.getBinder().setIsChangePassword(isChecked);
    }

    /**
     * Swaps in the new list reference. A dialog that is already open keeps the list it was given.
     */
    private static final void onStateListChanged(UserProfileActivity userProfileActivity, ArrayList stateList) {
        Intrinsics.checkNotNullParameter(userProfileActivity, "userProfileActivity");
        Intrinsics.checkNotNullExpressionValue(stateList, "stateList");
        userProfileActivity.setStateList(stateList);
    }



    /**
     * Null emissions are ignored. A non-empty state string is parsed as the selected id; for
     * example, "12" sets selectedState to 12. A null or empty state leaves selectedState at its
     * previous value.
     */
    private static final void onUserProfileLoaded(UserProfileActivity userProfileActivity, UserProfileModel userProfileDetails) {
        Intrinsics.checkNotNullParameter(userProfileActivity, "userProfileActivity");
        if (userProfileDetails != null) {
            Log.e("userProfile", userProfileDetails.getName());
            ActivityUserProfileBinding binder = userProfileActivity.getBinder();
            binder.setUserProfile(userProfileDetails);
            CharSequence state = (CharSequence) userProfileDetails.getState();
            boolean isEmpty;
            if (state != null && state.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }

            if (!isEmpty) {
                Integer stateId = Integer.valueOf(userProfileDetails.getState());
                Intrinsics.checkNotNullExpressionValue(stateId, "valueOf(userProfileDetails.state)");
                userProfileActivity.setSelectedState(stateId.intValue());
            }
        }

    }

    /**
     * The throw helper does not return, so this getter either returns the view model or throws; it
     * never returns null.
     */
    public final LoginViewModel getLoginViewModel() {
        LoginViewModel viewModel = this.loginViewModel;
        if (viewModel != null) {
            return viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
            return null;
        }
    }

    public final void setLoginViewModel(LoginViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.loginViewModel = viewModel;
    }


    /**
     * Throws until initViews has stored the binding.
     */
    public final ActivityUserProfileBinding getBinder() {
        ActivityUserProfileBinding binder = this.binding;
        if (binder != null) {
            return binder;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinder");
            return null;
        }
    }


    public final int getSelectedState() {
        return this.selectedState;
    }

    public final ArrayList<FilterOption> getStateList() {
        return this.stateList;
    }

    public final void setSelectedState(int state) {
        this.selectedState = state;
    }

    public final void setStateList(ArrayList<FilterOption> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.stateList = list;
    }
}
