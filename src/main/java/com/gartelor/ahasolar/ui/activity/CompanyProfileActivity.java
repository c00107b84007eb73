/*
 * Shows and edits a company profile: on creation it loads the stored profile through
 * GenericViewModel, fills the bound form and the round profile picture, and on Next validates the
 * fields and posts them back. The picture lives in mediaList, which showProfileImage keeps at a
 * single entry. The activity registers itself with setImagePickerListener, so a picture picked
 * later replaces that entry through onImagesSelected. The popup menu either opens the media
 * selection dialog or previews the entry. Submission sends the text fields and an optional local
 * picture as two separate maps, and a true result opens one of two next screens depending on the
 * listing choice. initViews must run before getBinding or getViewModel, which throw while their
 * fields are null.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.greensolar.app.R;

import app.media.BaseActivity;
import listener.ItemActionListener;
import app.databinding.FormBinding;
import app.viewmodel.GenericViewModel;
import app.model.AreaOfOperation;
import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CompanyProfileActivity extends BaseActivity implements ItemActionListener {

  public FormBinding binding;
  public GenericViewModel viewModel;
  /**
   * Holds the profile picture as one string: a URL from the loaded profile, a path from the
   * picker, or an empty string before either, and submitProfile reads index 0.
   */
  private ArrayList<String> mediaList = new ArrayList<>();
  /**
   * Shared by the Next button and the picture frame; handleClick tells them apart by view id.
   */
  private final View.OnClickListener clickListener;

  public CompanyProfileActivity() {
    super();
    clickListener = (v) -> handleClick(CompanyProfileActivity.this, v);
  }

  /**
   * Checks fields in screen order and stops at the first failure, so only one error is raised at a
   * time; the name fields fail when empty, while phone and email rules are left to ViewUtils.
   */
  private final boolean validateForm() {
    CharSequence companyName = ViewUtils.getText(this.getBinding().edtCompanyName);
    if (companyName == null || companyName.length() == 0) {
      ViewUtils.showError(this.getBinding().edtCompanyName,
          this.getString(R.string.error_please_enter_company_name));
      return false;
    }

    CharSequence installerName = ViewUtils.getText(this.getBinding().edtInstallerName);
    if (installerName == null || installerName.length() == 0) {
      ViewUtils.showError(this.getBinding().edtInstallerName,
          this.getString(R.string.error_please_enter_installer_name));
      return false;
    }

    if (!ViewUtils.validatePhone(this.getBinding().edtMobileNo, this)) {
      return false;
    }

    return ViewUtils.validateEmail(this.getBinding().edtEmailId, this);
  }

  private static final void handleClick(
      CompanyProfileActivity activity, View it) {
    int id = it.getId();
    if (id == R.id.btnNext) {
      // Nothing is sent unless every check in validateForm passes.
      if (activity.validateForm()) {
        activity.submitProfile();
      }
    } else if (id == R.id.flCompanyProfile) {
      activity.showPopupMenu();
    }
  }

  private final void loadProfile() {
    LinkedHashMap params = new LinkedHashMap();
    params.put("random", ViewUtils.generateRandomString(5));
    Observer<AreaOfOperation> observer = new Observer<AreaOfOperation>() {
      @Override
      public final void onChanged(AreaOfOperation profile) {
        CompanyProfileActivity.onProfileLoaded(CompanyProfileActivity.this, profile);
      }
    };
    // The profile arrives asynchronously; onProfileLoaded ignores a null emission, so the form
    // stays empty.
    this.getViewModel().fetchRequest(params).observe(this, observer);
  }

  private static final void onProfileLoaded(
      CompanyProfileActivity activity, AreaOfOperation profile) {
    if (profile != null) {
      activity.getBinding().setItem(profile);
      activity.showProfileImage(profile.getProfilePic());
      // Value 1 checks Yes and 0 checks No; any other value unchecks both buttons.
      activity.getBinding().rbYes.setChecked(profile.getShowInListing() == 1);
      activity.getBinding().rbNo.setChecked(profile.getShowInListing() == 0);
    }
  }

  private final void showPopupMenu() {
    PopupMenu popup = new PopupMenu(this, this.getBinding().flCompanyProfile);
    popup.getMenuInflater().inflate(R.menu.user_profile_menu, popup.getMenu());
    popup.show();
    popup.setOnMenuItemClickListener(
        new PopupMenu.OnMenuItemClickListener() {
          @Override
          public final boolean onMenuItemClick(MenuItem item) {
            return CompanyProfileActivity.onPopupMenuItemClick(CompanyProfileActivity.this, item);
          }
        });
  }

  private static final boolean onPopupMenuItemClick(
      CompanyProfileActivity activity, MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == R.id.actionUploadProfile) {
      activity.showMediaSelectionDialog(1, "", false);
    } else if (itemId == R.id.actionViewProfile) {
      // Previews the single mediaList entry, which is still the empty string if no picture has
      // been loaded or picked.
      activity.showImagePreviewDialog(0, activity.getMediaList());
    }

    // Returns true for every item, so the click counts as handled even for ids not matched above.
    return true;
  }

  private final void submitProfile() {
    LinkedHashMap params = new LinkedHashMap();
    LinkedHashMap partParams = new LinkedHashMap();
    params.put("company_name", ViewUtils.getText(this.getBinding().edtCompanyName));
    params.put("installer_name", ViewUtils.getText(this.getBinding().edtInstallerName));
    params.put("mobile", ViewUtils.getText(this.getBinding().edtMobileNo));
    // Stored as the strings "1" and "0", the same values onProfileLoaded reads back.
    params.put("show_in_listing", this.getBinding().rbYes.isChecked() ? "1" : "0");
    params.put("email", ViewUtils.getText(this.getBinding().edtEmailId));
    // only a locally picked picture is uploaded, not the already stored remote one
    if (this.mediaList.get(0).length() > 0 && !this.mediaList.get(0).startsWith("http")) {
      // For example an empty entry sends no part, while a picked file path is sent under
      // profile_pic.
      partParams.put("profile_pic", this.mediaList.get(0));
    }

    Observer<Boolean> observer = new Observer<Boolean>() {
      @Override
      public final void onChanged(Boolean isSuccessful) {
        CompanyProfileActivity.onSubmitResult(CompanyProfileActivity.this, isSuccessful);
      }
    };
    // Text fields go in the second map and the picture in the first, which may be empty.
    this.getViewModel().submitStatus(partParams, params).observe(this, observer);
  }

  private static final void onSubmitResult(
      CompanyProfileActivity activity, Boolean isSuccessful) {
    if (isSuccessful) {
      Class target;
      // Listing Yes leads to CompanyDetailsActivity, otherwise to CompanyDefaultMilestoneActivity;
      // a false result stays on this screen.
      if (activity.getBinding().rbYes.isChecked()) {
        target = CompanyDetailsActivity.class;
      } else {
        target = CompanyDefaultMilestoneActivity.class;
      }
      ViewUtils.navigateTo(activity, target, false);
    }

  }

  private final void showProfileImage(String imageUrl) {
    // Clearing first keeps mediaList at one entry, so a new picture replaces the old one instead
    // of being added after it.
    this.mediaList.clear();
    this.mediaList.add(imageUrl);
    // The placeholder drawable stands in while the image loads, and circleCrop crops the picture
    // to a circle.
    Glide.with(this).load(imageUrl).circleCrop().placeholder(R.drawable.ic_default_user).into(this.getBinding().ivProfile);
  }

  private final void initViews() {
    ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_company_profile);
    // Must come before every getBinding call below, which would otherwise throw.
    this.setBinding((FormBinding) contentBinding);

    Toolbar toolbar = this.findViewById(R.id.toolbar);
    this.setupToolbar(toolbar, this.getString(R.string.company_profile), true);
    this.setViewModel(new ViewModelProvider(this).get(GenericViewModel.class));

    this.getViewModel().initRepository(this);
    // Seeds mediaList with an empty entry so submitProfile and the preview can read index 0 before
    // any picture exists.
    this.showProfileImage("");
    this.getBinding().flCompanyProfile.setOnClickListener(this.clickListener);
    this.getBinding().btnNext.setOnClickListener(this.clickListener);
    this.loadProfile();
  }

  /**
   * Throws through the Kotlin runtime, under the name mBinder, if read before initViews sets the
   * binding.
   */
  public final FormBinding getBinding() {
    FormBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinder");
    }

    return binding;
  }

  public final ArrayList<String> getMediaList() {
    return this.mediaList;
  }

  public final GenericViewModel getViewModel() {
    GenericViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    }

    return viewModel;
  }

  public final void setBinding(FormBinding binding) {
    this.binding = binding;
  }

  public final void setViewModel(GenericViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onImagesSelected(ArrayList<String> imageList) {
    // An empty selection keeps the current picture.
    if (imageList.size() > 0) {
      this.showProfileImage(imageList.get(0));
    }

  }

  @Override
  public void onDocumentsSelected(ArrayList<String> documentList) {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registers this activity so onImagesSelected receives picked images.
    this.setImagePickerListener(this);
    this.initViews();
  }
}
