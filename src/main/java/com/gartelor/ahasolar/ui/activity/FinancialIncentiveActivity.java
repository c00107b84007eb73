/*
 * Shows a state picker above a web view and renders HTML for the chosen state. onCreate reads the
 * "projectState" extra, then initViews binds the layout, obtains the LocationViewModel and
 * observes two of its LiveData: the state list feeds onStatesLoaded and the HTML string feeds
 * onHtmlLoaded. Each non-empty state list is appended, the state matching the project state is
 * marked selected and loadCities is called with its name. Tapping the state field opens a
 * bottom-sheet list over the same states list, and picking an entry repeats that selection and the
 * loadCities call. Because the activity and the dialog adapter share one list object, a selection
 * flag set by either is seen by the other.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.DialogStateAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.greensolar.app.R;

import io.paperdb.Paper;

import app.viewmodel.LocationViewModel;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.TextListBinding;
import app.databinding.WebPageBinding;

import app.model2.LoginResponse;
import app.model2.FinancialIncentiveStateList;

import utils.ViewUtils;

import listener.ItemClickListener2;

public final class FinancialIncentiveActivity extends BaseActivity {
   /**
    * Holds every state received so far; onStatesLoaded appends to it rather than replacing it, and
    * the dialog adapter is built over this same list object.
    */
   private ArrayList<FinancialIncentiveStateList> states = new ArrayList<>();
   public Dialog dialogState;
   public LocationViewModel financialIncentiveRepository;
   public WebPageBinding mBinder;
   /**
    * Empty means no state was requested; onStatesLoaded then falls back to the state name from the
    * stored login data.
    */
   private String projectState = "";
   /**
    * Built in the field initializer, so the lambda captures this activity; initViews attaches it
    * to the state field.
    */
   private final View.OnClickListener clickListener = view -> handleClick(this, view);

   public final ArrayList<FinancialIncentiveStateList> getStates() {
      return this.states;
   }

   public final Dialog getDialogState() {
      return this.dialogState;
   }

   public final LocationViewModel getFinancialIncentiveRepository() {
      return this.financialIncentiveRepository;
   }

   public final WebPageBinding getMBinder() {
      return this.mBinder;
   }

   public final String getProjectState() {
      return this.projectState;
   }

   public final void setDialogState(Dialog dialog) {
      this.dialogState = dialog;
   }

   public final void setFinancialIncentiveRepository(LocationViewModel viewModel) {
      this.financialIncentiveRepository = viewModel;
   }

   public final void setMBinder(WebPageBinding binding) {
      this.mBinder = binding;
   }

   public final void setProjectState(String state) {
      this.projectState = state;
   }

   /**
    * Takes the state from the launching intent; if the intent exists but has no "projectState"
    * extra, requireNonNull throws and onCreate fails, so callers need to supply it.
    */
   private final void readProjectState() {
      if (this.getIntent() != null) {
         String stateExtra = this.getIntent().getStringExtra("projectState");
         Objects.requireNonNull(stateExtra);
         this.setProjectState(stateExtra);
      }
   }

   private static final void handleClick(FinancialIncentiveActivity activity, View view) {
      if (view.getId() == R.id.edtState) {
         activity.showStateDialog();
      }

   }

   /**
    * Runs on every emission of the view model's city list, and null or empty lists are ignored.
    * The loop compares case-insensitively, so a project state "goa" matches an entry "Goa"; every
    * other entry is unselected, and if several entries match, the last one sets both the binding
    * URL and the index used below.
    */
   private static final void onStatesLoaded(FinancialIncentiveActivity activity, ArrayList list) {
      if (list != null && list.size() > 0) {
         activity.getStates().addAll(list);
         CharSequence state = activity.getProjectState();
         if (state == null || state.length() == 0) {
            // no state passed in, fall back to the one stored with the login data
            LoginResponse loginResponse = Paper.book().read("login_data", new LoginResponse(false, null, false, false,
                    null, 0, null, null, null, null, null, null, null, null, 0,
                    0, 0, 0, 0, null, false, false, false, null, null, null, null, 0, null, null, null, null, null,
                    0, 0, null, null, null, null, null, 0, 0, null, null, null, 0, 0, 0, null, null, 0, 0, 0, null,
                    null, null, 0, null, 0, 0, 0, null, 0, 0, 0, 0, 0, null, null, null, null, null, null, null,
                    false, -1, -1, 2047, null));
            // Paper returns the default object only when nothing is stored under "login_data"; its
            // state name then decides whether the selection step below runs at all.
            activity.setProjectState(loginResponse.getStateName());
         }

         // Re-read because the fallback above may have changed it; if it is still empty, nothing
         // is selected and loadCities is not called.
         state = activity.getProjectState();
         if (state != null && state.length() != 0) {
            int selectedIndex = -1;
            for (int i = 0; i < activity.getStates().size(); i++) {
               if (activity.getProjectState().equalsIgnoreCase(activity.getStates().get(i).getState())) {
                  activity.getStates().get(i).setSelected(true);
                  activity.getMBinder().setUrl(activity.getStates().get(i).getState());
                  selectedIndex = i;
               } else {
                  activity.getStates().get(i).setSelected(false);
               }
            }

            // Only a matched state triggers loadCities; with no match every entry stays unselected
            // and the binding URL is left as it was.
            if (selectedIndex > -1) {
               activity.getFinancialIncentiveRepository().loadCities(activity.getStates().get(selectedIndex).getState());
            }
         }
      }

   }

   /**
    * The same HTML string becomes both the binding title and the web view content; null or empty
    * HTML leaves both unchanged.
    */
   private static final void onHtmlLoaded(FinancialIncentiveActivity activity, String html) {
      if (html != null && html.length() != 0) {
         activity.getMBinder().setTitle(html);
         activity.getMBinder().webView.loadData(html, "text/html", "UTF-8");
      }

   }

   /**
    * Builds a new bottom sheet on each tap and stores it in dialogState, which the item callback
    * later dismisses.
    */
   private final void showStateDialog() {
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_state, null, false);
      TextListBinding dialogBinding = (TextListBinding)binding;
      this.setDialogState(new BottomSheetDialog(this));
      // Window features have to be requested before setContentView, which is why this call comes
      // first.
      this.getDialogState().requestWindowFeature(1);
      this.getDialogState().setContentView(dialogBinding.getRoot());
      ViewUtils.configureDialog(this.getDialogState());
      dialogBinding.setTitle(this.getResources().getString(R.string.str_title_dialog_state));
      final DialogStateAdapter stateAdapter = new DialogStateAdapter(this.states);
      dialogBinding.setModel(stateAdapter);
      stateAdapter.bindClickListener(new ItemClickListener2() {
         @Override
         public void onLoadMore(int position) {
         }

         @Override
         public void onItemClick(int position, int action) {
            // Clears every flag first so that exactly one state is selected after the tap, then
            // updates the URL, refreshes the list, closes the sheet and asks the view model for
            // the cities of that state.
            int lastIndex = FinancialIncentiveActivity.this.getStates().size() - 1;
            for (int i = 0; i <= lastIndex; i++) {
               FinancialIncentiveActivity.this.getStates().get(i).setSelected(false);
            }

            FinancialIncentiveActivity.this.getStates().get(position).setSelected(true);
            FinancialIncentiveActivity.this.getMBinder().setUrl(FinancialIncentiveActivity.this.getStates().get(position).getState());
            stateAdapter.notifyDataSetChanged();
            FinancialIncentiveActivity.this.getDialogState().dismiss();
            FinancialIncentiveActivity.this.getFinancialIncentiveRepository().loadCities(FinancialIncentiveActivity.this.getStates().get(position).getState());
         }
      });
      this.getDialogState().show();
   }

   private final void initViews() {
      ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_financial_incentive);
      this.setMBinder((WebPageBinding)binding);
      Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
      String title = this.getResources().getString(R.string.str_title_financial_incentive);
      this.setupToolbar(toolbar, title, true);
      // ViewModelProvider scopes the view model to this activity, so the same instance is returned
      // across configuration changes.
      ViewModel viewModel = (new ViewModelProvider(this)).get(LocationViewModel.class);
      this.setFinancialIncentiveRepository((LocationViewModel)viewModel);
      this.getFinancialIncentiveRepository().initRepository(this);
      // The observers are registered before loadRandomLocations, so its result is delivered to
      // onStatesLoaded; LiveData also hands an observer any value it already holds once the
      // observer starts.
      this.getFinancialIncentiveRepository().getCityList().observe(this, list -> onStatesLoaded(this, list));
      this.getMBinder().setTitle("");
      this.getFinancialIncentiveRepository().getSelectedState().observe(this, html -> onHtmlLoaded(this, html));
      this.getFinancialIncentiveRepository().loadRandomLocations();
      ((WebView)this.findViewById(R.id.webView)).getSettings().setJavaScriptEnabled(true);
      ((WebView)this.findViewById(R.id.webView)).getSettings().setSupportZoom(false);
      ((WebView)this.findViewById(R.id.webView)).setScrollBarStyle(33554432);
      ((WebView)this.findViewById(R.id.webView)).setWebChromeClient(new WebChromeClient());
      this.getMBinder().edtState.setOnClickListener(this.clickListener);
   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // The project state is read before initViews so that the first state list can be matched
      // against it.
      this.readProjectState();
      this.initViews();
   }
}
