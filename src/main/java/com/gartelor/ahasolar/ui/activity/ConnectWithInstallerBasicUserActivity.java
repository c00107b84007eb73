/*
 * Lets a basic user find an installer by refer code, connect to it and later disconnect, with the
 * connected status kept in the stored login data. initViews subscribes to the installer list from
 * InstallerViewModel. When the stored status is 1 it requests the list with an empty code so the
 * current installer shows; otherwise the user types a code and Find requests it. Each list result
 * lands in onInstallersLoaded, which remembers the first installer's id as installerCode, shows
 * the list and hides the search input. Connect and Disconnect both call verifyInstaller with that
 * code, differing only in the boolean flag, and a true answer updates the buttons, the message and
 * the saved status.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.greensolar.app.R;

import app.media.BaseActivity;
import listener.ItemClickListener2;
import app.viewmodel.InstallerViewModel;
import app.databinding.ThreeButtonFormBinding;
import app.adapter.ConnectedInstallerAdapter;
import app.util.ToastHelper;
import utils.ViewUtils;
import app.attachments.ConnectedInstaller;
import app.model2.InstallerListResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ConnectWithInstallerBasicUserActivity extends BaseActivity implements ItemClickListener2 {

  public ThreeButtonFormBinding binding;
  public InstallerViewModel installerViewModel;
  /**
   * Id of the first installer in the latest list result, kept as text; it stays empty until a
   * non-empty list arrives, and Connect refuses to run while it is empty.
   */
  private String installerCode;
  /**
   * The same list object is handed to ConnectedInstallerAdapter, so positions in onItemClick index
   * into it.
   */
  private ArrayList<ConnectedInstaller> installers;
  private final View.OnClickListener clickListener;

  public ConnectWithInstallerBasicUserActivity() {
    super();
    this.installerCode = "";
    this.installers = new ArrayList<>();
    clickListener = (v) -> handleClick(this, v);
  }

  private static final void handleClick(
      ConnectWithInstallerBasicUserActivity activity, View it) {
    int id = it.getId();
    if (id == R.id.btnDisconnected) {
      // Disconnect is ignored unless the stored status is exactly 1.
      if (activity.getLoginData().isConnected() != 1) {
        return;
      }

      Observer<Boolean> observer = new Observer<Boolean>() {
        @Override
        public final void onChanged(Boolean b) {
          ConnectWithInstallerBasicUserActivity.onDisconnectResult(activity, b);
        }
      };
      // Passing true is what separates this disconnect call from the connect call below, which
      // passes false.
      activity.getInstallerViewModel().verifyInstaller(activity.installerCode, true).observe(activity, observer);
    } else if (id == R.id.btnFindInstaller) {
      if (ViewUtils.getText(activity.getBinding().editTextInstallerReferCode).length() > 0) {
        InstallerViewModel viewModel = activity.getInstallerViewModel();
        viewModel.submitReferral(ViewUtils.getText(activity.getBinding().editTextInstallerReferCode), false);
        // Switches the message to the not-connected text right away, before any result arrives.
        activity.setConnectedState(false);
      } else {
        ToastHelper.showToast(activity, "Please enter Installer Refer code.");
      }
    } else if (id == R.id.btnConnect) {
      if (activity.installerCode.length() > 0) {
        Observer<Boolean> observer = new Observer<Boolean>() {
          @Override
          public final void onChanged(Boolean b) {
            ConnectWithInstallerBasicUserActivity.onConnectResult(activity, b);
          }
        };
        activity.getInstallerViewModel().verifyInstaller(activity.installerCode, false).observe(activity, observer);
      } else {
        ToastHelper.showToast(activity, "Please select Installer.");
      }
    }

  }

  /**
   * Only a true emission stores status 1. Saving it makes the next
   * opening of this screen start in the connected branch of initViews.
   */
  private static final void onConnectResult(
      ConnectWithInstallerBasicUserActivity activity, Boolean b) {
    // A false or null emission leaves the buttons and the stored status unchanged.
    if (!Boolean.TRUE.equals(b)) {
      return;
    }
    activity.setConnectedState(true);
    // Hides Connect and shows Disconnect so the connection can be undone from this screen.
    activity.getBinding().btnConnect.setVisibility(View.GONE);
    activity.getBinding().btnDisconnected.setVisibility(View.VISIBLE);
    activity.getLoginData().setConnected(1);
    activity.saveLoginData();
  }

  private static final void onDisconnectResult(
      ConnectWithInstallerBasicUserActivity activity, Boolean b) {
    if (!Boolean.TRUE.equals(b)) {
      return;
    }
    // Clears the refer code so the next search starts empty; the stored status drops to 0, which
    // makes later Disconnect clicks return early until a new connection.
    ViewUtils.setText(activity.getBinding().editTextInstallerReferCode, "");
    activity.getLoginData().setConnected(0);
    activity.saveLoginData();
    activity.setConnectedState(false);
  }

  private static final void onInstallersLoaded(
      ConnectWithInstallerBasicUserActivity activity, InstallerListResult result) {
    if (result != null) {
      // With an empty list installerCode keeps its earlier value, so Connect may still use a
      // previous id or report that none is selected.
      if (result.getInstallers().size() > 0) {
        activity.installerCode = String.valueOf(result.getInstallers().get(0).getId());
      }

      activity.getInstallers().clear();
      activity.getInstallers().addAll(result.getInstallers());
      // A new adapter is built for each result, over the same installers list filled just above.
      activity.getBinding().suggestions.setAdapter(new ConnectedInstallerAdapter(activity.getInstallers(), activity));
      // Status 0 shows Connect; any other stored value shows Disconnect instead, and the message
      // below follows the same test.
      activity.getBinding().btnConnect.setVisibility(activity.getLoginData().isConnected() == 0 ? View.VISIBLE : View.GONE);
      activity.getBinding().btnDisconnected.setVisibility(activity.getLoginData().isConnected() == 0 ? View.GONE : View.VISIBLE);
      activity.getBinding().message.setText(activity.getLoginData().isConnected() == 0
          ? "Press connect button to connect selected Installer."
          : "You are connected with this installer.");
      activity.getBinding().suggestions.setVisibility(View.VISIBLE);
      // Once a list is shown, the refer code input and the Find button are hidden, and nothing in
      // this activity shows them again.
      activity.getBinding().btnFindInstaller.setVisibility(View.GONE);
      activity.getBinding().inputLayout.setVisibility(View.GONE);
    }

  }

  private final void setConnectedState(boolean connected) {
    Boolean enabled;
    if (connected) {
      this.getBinding().message.setText("You are connected with this installer.");
      enabled = Boolean.TRUE;
    } else {
      this.getBinding().message.setText("You are not connected with any installer.\nPlease enter installer refer code and press find installer button to connect the installer.");
      enabled = Boolean.FALSE;
    }

    // Hands the flag to the data binding as its enabled variable; the layout decides which views
    // it affects.
    this.getBinding().setEnabled(enabled);
  }

  private final void initViews() {
    ViewDataBinding contentBinding = DataBindingUtil.setContentView(this,
        R.layout.activity_connect_with_installer_basic_user);
    this.setBinding((ThreeButtonFormBinding) contentBinding);

    Toolbar toolbar = this.findViewById(R.id.toolbar);
    this.setupToolbar(toolbar, "Connected Installer", true);
    this.setInstallerViewModel(new ViewModelProvider(this).get(InstallerViewModel.class));

    this.getInstallerViewModel().initRepository(this);
    Observer<InstallerListResult> observer = new Observer<InstallerListResult>() {
      @Override
      public final void onChanged(InstallerListResult result) {
        ConnectWithInstallerBasicUserActivity.onInstallersLoaded(ConnectWithInstallerBasicUserActivity.this, result);
      }
    };
    this.getInstallerViewModel().getInstallersLiveData().observe(this, observer);
    // For an already-connected user the list is requested with an empty code and the true flag,
    // Connect is hidden, and the connected message is shown.
    if (this.getLoginData().isConnected() == 1) {
      this.getInstallerViewModel().submitReferral("", true);
      this.getBinding().btnConnect.setVisibility(View.GONE);
      this.setConnectedState(this.getLoginData().isConnected() == 1);
    }

    // Applies pending binding changes, such as the enabled flag, at once instead of on the next
    // frame.
    this.getBinding().executePendingBindings();
    this.getBinding().btnConnect.setOnClickListener(this.clickListener);
    this.getBinding().btnDisconnected.setOnClickListener(this.clickListener);
    this.getBinding().btnFindInstaller.setOnClickListener(this.clickListener);
  }

  public final InstallerViewModel getInstallerViewModel() {
    InstallerViewModel viewModel = this.installerViewModel;
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("installerViewModel");
    }

    return viewModel;
  }

  public final ArrayList<ConnectedInstaller> getInstallers() {
    return this.installers;
  }

  public final ThreeButtonFormBinding getBinding() {
    ThreeButtonFormBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mBinder");
    }

    return binding;
  }

  public final void setInstallerViewModel(InstallerViewModel viewModel) {
    this.installerViewModel = viewModel;
  }

  public final void setBinding(ThreeButtonFormBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onLoadMore(int pos) {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.initViews();
  }

  @Override
  public void onItemClick(int pos, int action) {
    // pos indexes the installers list; action 2 dials, action 3 opens email, and any other action
    // does nothing.
    switch (action) {
      case 2: // Call
        dialPhoneNumber(installers.get(pos).getMobile());
        break;

      case 3: // Email
        CharSequence email = installers.get(pos).getEmail();
        // Email opens only for a non-empty address, while the call branch above passes the mobile
        // number unchecked.
        if (email != null && email.length() != 0) {
          sendEmail(installers.get(pos).getEmail());
        }
        break;

    }
  }
}
