/*
 * Lists installers in a paged, searchable list and lets the user pick one, either to return it to
 * the caller or to send a project query. initViews reads three intent extras (the for-result flag,
 * the project id and the source), and these choose the title, which buttons and search bar appear,
 * and which view model loader fetchInstallers calls. Results arrive through the installers
 * LiveData in onInstallersLoaded, which rebuilds the list for page 1 and appends later pages. The
 * page, maxPage, searchText and canLoadMore fields are shared by search, clear, scroll and result
 * handling: a new or cleared search sets page back to 1 before fetching, and onLoadMore advances
 * page only while no fetch is pending.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InstallerUserAdapter;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import app.viewmodel.InstallerViewModel;

import java.util.ArrayList;

import app.databinding.FindInstallerBinding;

import app.attachments.ConnectedInstaller;

import app.model2.InstallerListResult;

import utils.ViewUtils;

public final class FindInstallerBasicUserActivity extends BaseActivity implements ItemClickListener2 {
   private InstallerUserAdapter adapter;
   /**
    * Set from the "isActivityForResult" extra; it decides the title, the visible buttons, the
    * adapter's mode and the selection flag that searched loads pass.
    */
   private boolean isActivityForResult;
   /**
    * The page to request next; every new or cleared search resets it to 1, so the following result
    * replaces the list.
    */
   private int page = 1;
   /**
    * Total page count, taken only from page-1 results; onLoadMore stops advancing once page
    * reaches it.
    */
   private int maxPage = 1;
   private String searchText = "";
   private String projectId = "";
   /**
    * Value of the "isFrom" extra, or empty when absent; initViews and fetchInstallers compare it
    * against fixed strings.
    */
   private String source = "";
   public InstallerViewModel installerViewModel;
   public FindInstallerBinding mBinder;
   /**
    * True while a fetch is pending: onLoadMore sets it and onInstallersLoaded clears it. Because
    * it starts true, onLoadMore ignores scrolling until the first result arrives.
    */
   private boolean canLoadMore = true;
   /**
    * The adapter is given this same list, so rows added or cleared here appear after
    * notifyDataSetChanged.
    */
   private ArrayList<ConnectedInstaller> installers = new ArrayList<>();
   private final View.OnClickListener clickListener = view -> handleClick(this, view);

   public final InstallerViewModel getInstallerViewModel() {
      return this.installerViewModel;
   }

   public final ArrayList<ConnectedInstaller> getInstallers() {
      return this.installers;
   }

   public final FindInstallerBinding getMBinder() {
      return this.mBinder;
   }

   public final String getProjectId() {
      return this.projectId;
   }

   public final boolean getCanLoadMore() {
      return this.canLoadMore;
   }

   public final void setInstallerViewModel(InstallerViewModel viewModel) {
      this.installerViewModel = viewModel;
   }

   public final void setCanLoadMore(boolean canLoadMore) {
      this.canLoadMore = canLoadMore;
   }

   public final void setMBinder(FindInstallerBinding binding) {
      this.mBinder = binding;
   }

   /**
    * Handles the cancel icon and the two action buttons; clicks from any other view are ignored.
    * Both buttons need the adapter's selected user to be marked selected, and otherwise they fall
    * through to the toast at the end.
    */
   private static final void handleClick(FindInstallerBasicUserActivity activity, View view) {
      int id = view.getId();
      if (id != R.id.btnSelectInstaller) {
         if (id != R.id.btnSendQueryGetQuotes) {
            if (id != R.id.imageViewCancel) {
               return;
            }

            // Emptying the field updates the clear-icon flag through the text watcher; the search
            // is then reset and page 1 fetched with the loader.
            activity.getMBinder().layoutSearchBar.edtSearch.setText("");
            activity.hideKeyboard();
            activity.searchText = "";
            activity.page = 1;
            activity.fetchInstallers(true);
            return;
         }

         if (activity.adapter.getSelectedUser().isSelected()) {
            // Sends the project id together with the ids the adapter joins; onSubmitResult opens
            // the thanks screen only on a true result.
            activity.getInstallerViewModel().checkProjectInstaller(activity.getProjectId(), activity.adapter.joinSelectedIds()).observe(activity, isSuccessful -> onSubmitResult(activity, isSuccessful));
            return;
         }
      } else {
         if (activity.adapter.getSelectedUser().isSelected()) {
            Intent intent = new Intent();
            intent.putExtra("installer_item", activity.adapter.getSelectedUser());
            // The caller reads the installer from "installer_item".
            activity.setResult(RESULT_OK, intent);
            activity.finish();
            return;
         }
      }

      // Reached when either button is tapped without a selected installer.
      ViewUtils.showToast(activity, "Please select your installer.");
   }

   private static final void onSubmitResult(FindInstallerBasicUserActivity activity, Boolean isSuccessful) {
      if (isSuccessful) {
         ViewUtils.launchActivity(activity, ThanksYouActivity.class, false);
      }

   }

   /**
    * Chooses the loader from the search text and the source. With search text, loadInstallers is
    * used and the selection flag follows the for-result flag: for example, page 2 with search
    * "solar" outside for-result mode calls loadInstallers("2", "solar", false, showLoader).
    * Without search text, the three known sources use their own loaders, and any other source
    * reaches loadInstallers with an empty query and the flag left at true.
    */
   private final void fetchInstallers(boolean showLoader) {
      InstallerViewModel viewModel;
      String pageNumber;
      String query;
      boolean forSelection = true;
      if (this.searchText.length() > 0) {
         viewModel = this.getInstallerViewModel();
         pageNumber = String.valueOf(this.page);
         query = this.searchText;
         if (query != null && query.length() != 0) {
            forSelection = this.isActivityForResult;
         }
      } else {
         switch (this.source) {
            case "projectDetails_find_Installer":
               // These source-specific loaders run only when the search text is empty;
               // loadProjectInstallers is passed no page number.
               this.getInstallerViewModel().loadProjectInstallersPage(this.projectId, String.valueOf(this.page), this.searchText, showLoader);
               return;
            case "projectDetails_connect_with_installer":
               this.getInstallerViewModel().loadProjectInstallers(this.projectId);
               return;
            case "find_my_project":
               // This source passes false as the selection flag, unlike the default path below,
               // which passes true.
               this.getInstallerViewModel().loadInstallers(String.valueOf(this.page), this.searchText, false, showLoader);
               return;
         }

         viewModel = this.getInstallerViewModel();
         pageNumber = String.valueOf(this.page);
         query = this.searchText;
         if (query != null && query.length() != 0) {
            forSelection = this.isActivityForResult;
         }
      }

      viewModel.loadInstallers(pageNumber, query, forSelection, showLoader);
   }

   /**
    * Clears the pending flag and hides the loading indicator first. A page-1 result empties the
    * list and sets maxPage, so a new search replaces the old rows; later pages are appended. For
    * example, a page-1 result with 3 total pages sets maxPage to 3, and onLoadMore can then
    * request pages 2 and 3.
    */
   private static final void onInstallersLoaded(FindInstallerBasicUserActivity activity, InstallerListResult result) {
      activity.setCanLoadMore(false);
      activity.getMBinder().setLoading(activity.getCanLoadMore());
      if (activity.page == 1) {
         activity.maxPage = result.getTotalPages();
         activity.getInstallers().clear();
      }

      activity.getInstallers().addAll(result.getData());
      activity.adapter.notifyDataSetChanged();
      // The empty view shows only when no installers are loaded.
      activity.getMBinder().layoutEmpty.emptyView.setVisibility(activity.getInstallers().size() > 0 ? View.GONE : View.VISIBLE);
   }

   /**
    * Only the search action starts a search; it reads the field, resets to page 1 and fetches with
    * the loader. Returning false leaves the event unconsumed, so the editor's default handling
    * still runs.
    */
   private static final boolean onSearchEditorAction(FindInstallerBasicUserActivity activity, TextView view, int actionId, KeyEvent event) {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
         AppCompatEditText searchField = activity.getMBinder().layoutSearchBar.edtSearch;
         activity.searchText = ViewUtils.getText(searchField);
         activity.page = 1;
         activity.fetchInstallers(true);
      }

      return false;
   }

   private final void initViews() {
      Intent intent = this.getIntent();
      // The extras are read before the layout is set because they decide the title and which
      // controls are shown.
      this.isActivityForResult = intent.getBooleanExtra("isActivityForResult", false);
      String projectIdExtra = this.getIntent().getStringExtra("project_id");
      this.projectId = projectIdExtra == null ? "" : projectIdExtra;
      String sourceExtra = this.getIntent().getStringExtra("isFrom");
      this.source = sourceExtra != null ? sourceExtra : "";
      ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_find_installer_basic_user);
      this.setMBinder((FindInstallerBinding)binding);
      Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
      String title;
      if (this.isActivityForResult) {
         title = "Select Installer";
      } else if (this.source.equals("projectDetails_connect_with_installer")) {
         title = "Connected Installer";
      } else {
         title = "Find More Installer";
      }

      this.setupToolbar(toolbar, title, true);
      // The two action buttons never show together: in for-result mode the find-installer source
      // gets the query button and every other source gets the select button, and outside that mode
      // neither is shown.
      this.getMBinder().btnSelectInstaller.setVisibility(this.isActivityForResult && !this.source.equals("projectDetails_find_Installer") ? View.VISIBLE : View.GONE);
      this.getMBinder().btnSendQueryGetQuotes.setVisibility(this.isActivityForResult && this.source.equals("projectDetails_find_Installer") ? View.VISIBLE : View.GONE);
      // The search bar is hidden only for the connect-with-installer source.
      this.getMBinder().layoutSearchBar.getRoot().setVisibility(!this.source.equals("projectDetails_connect_with_installer") ? View.VISIBLE : View.GONE);
      ViewModel viewModel = (new ViewModelProvider(this)).get(InstallerViewModel.class);
      this.setInstallerViewModel((InstallerViewModel)viewModel);
      this.getInstallerViewModel().initRepository(this);
      // The adapter receives the shared installers list, this activity as its item and load-more
      // listener, the for-result flag, and a second flag that is true only in for-result mode from
      // the find-installer source.
      this.adapter = new InstallerUserAdapter(this.installers, this, this.isActivityForResult, this.isActivityForResult && this.source.equals("projectDetails_find_Installer"));
      RecyclerView recyclerView = this.getMBinder().recyclerView;
      recyclerView.setAdapter(this.adapter);
      // Registered before the fetch at the end of initViews, so that result reaches
      // onInstallersLoaded.
      this.getInstallerViewModel().getInstallersLiveData().observe(this, result -> onInstallersLoaded(this, result));
      this.getMBinder().layoutSearchBar.edtSearch.setOnEditorActionListener((view, actionId, event) -> onSearchEditorAction(this, view, actionId, event));
      this.getMBinder().layoutSearchBar.edtSearch.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Every text change refreshes the clear-icon flag from the field's current text.
            AppCompatEditText searchField = FindInstallerBasicUserActivity.this.getMBinder().layoutSearchBar.edtSearch;
            FindInstallerBasicUserActivity.this.getMBinder().setShowClear(ViewUtils.getText(searchField).length() > 0);
            // reload the full list once an active search has been cleared
            if (text != null && FindInstallerBasicUserActivity.this.searchText.length() > 0 && text.length() == 0) {
               FindInstallerBasicUserActivity.this.hideKeyboard();
               FindInstallerBasicUserActivity.this.searchText = "";
               FindInstallerBasicUserActivity.this.page = 1;
               FindInstallerBasicUserActivity.this.fetchInstallers(true);
            }

         }
      });
      this.getMBinder().layoutSearchBar.imageViewCancel.setOnClickListener(this.clickListener);
      this.getMBinder().btnSelectInstaller.setOnClickListener(this.clickListener);
      this.getMBinder().btnSendQueryGetQuotes.setOnClickListener(this.clickListener);
      // First load: page is 1 and the search text is empty, so the source decides which loader
      // runs.
      this.fetchInstallers(true);
   }

   @Override
   public void onLoadMore(int position) {
      // Fetches the next page only when no fetch is pending and pages remain. With page 1 and
      // maxPage 3, it sets the flag, moves to page 2 and fetches without the loader, and calls
      // made before that result arrives find the flag set and do nothing. The binding's loading
      // state then mirrors the flag.
      if (!this.canLoadMore && this.page < this.maxPage) {
         this.canLoadMore = true;
         ++this.page;
         this.fetchInstallers(false);
      }

      this.getMBinder().setLoading(this.canLoadMore);
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.initViews();
   }

   @Override
   public void onItemClick(int position, int action) {
      // Action 2 dials the installer's phone number and action 3 sends an email when the address
      // is non-empty; all other actions are ignored.
      if (action != 2) {
         if (action == 3) {
            CharSequence email = this.installers.get(position).getEmail();
            if (email != null && email.length() != 0) {
               this.sendEmail(this.installers.get(position).getEmail());
            }
         }
      } else {
         this.dialPhoneNumber(this.installers.get(position).getPhoneNumber());
      }

   }
}
