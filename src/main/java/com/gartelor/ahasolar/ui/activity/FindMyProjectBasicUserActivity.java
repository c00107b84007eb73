/*
 * Lets a user pick an installer and then find their projects with that installer by consumer
 * number. Setup opens the installer picker at once, with request code 1001. The chosen installer
 * comes back in onActivityResult, which adds it to selectedInstallers and switches which views are
 * visible. The find button sends the first selected installer's id and the typed consumer number
 * to ProjectViewModel2. Depending on the response, the screen either loads the first matched
 * project directly or shows a selectable list with a connect button. Connect then loads the ticked
 * projects. projectList and adapterProject are shared between these callbacks.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InstallerUserAdapter;
import app.adapter.MyProjectAdapter;
import app.media.BaseActivity;
import app.databinding.FindMyProjectBasicUserBinding;
import app.attachments.ConnectedInstaller;
import listener.ItemClickListener2;
import app.model.ProjectItem;
import app.model2.ProjectListByConsumerNumberResponse;
import utils.ViewUtils;
import app.viewmodel.ProjectViewModel2;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.Objects;

public final class FindMyProjectBasicUserActivity extends BaseActivity implements ItemClickListener2 {
   public FindMyProjectBasicUserBinding mBinder;
   private InstallerUserAdapter adapter;
   /**
    * Backing list handed to every MyProjectAdapter built here. It is cleared and refilled in
    * place, so a new adapter is only needed when the adapter flags change.
    */
   private ArrayList<ProjectItem> projectList = new ArrayList<>();
   public ProjectViewModel2 projectViewModel;
   /**
    * Installers chosen so far, shared by reference with the installer adapter. Each request uses
    * only the entry at index 0.
    */
   private ArrayList<ConnectedInstaller> selectedInstallers = new ArrayList<>();
   /**
    * Assigned only in the listing branch of onConsumerDetailsLoaded, the same branch that shows
    * btnConnect. The connect click reads its selection.
    */
   private MyProjectAdapter adapterProject;
   /**
    * One listener for every button; onViewClicked dispatches on the view id.
    */
   private final View.OnClickListener onClickListener = view -> onViewClicked(this, view);

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initViews();
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 1001 is the request code used whenever FindInstallerBasicUserActivity is opened. A
      // cancelled or empty result adds nothing but still refreshes the views below.
      if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
         Parcelable parcelableExtra = data.getParcelableExtra("installer_item");
         // requireNonNull throws if the picker returned OK without an installer_item extra.
         ConnectedInstaller installer = (ConnectedInstaller) Objects.requireNonNull(parcelableExtra);
         // Appends without a duplicate check, so picking the same installer twice lists it twice.
         this.selectedInstallers.add(installer);
         // The adapter holds selectedInstallers itself, so a notify is enough to show the new
         // entry.
         this.adapter.notifyDataSetChanged();
         this.getMBinder().tvInstallerMessage.setVisibility(View.VISIBLE);
      }

      // The empty state and select button show only while no installer is chosen. The find
      // button and installer row show only once at least one is chosen.
      this.getMBinder().layoutNoData.noDataView.setVisibility(this.selectedInstallers.size() > 0 ? View.GONE : View.VISIBLE);
      this.getMBinder().btnSelectInstaller.setVisibility(this.selectedInstallers.size() > 0 ? View.GONE : View.VISIBLE);
      this.getMBinder().btnFindMyProject.setVisibility(this.selectedInstallers.size() > 0 ? View.VISIBLE : View.GONE);
      this.getMBinder().llSelectedInstaller.setVisibility(this.selectedInstallers.size() > 0 ? View.VISIBLE : View.GONE);
      this.getMBinder().tvInstallerMessage.setText(this.selectedInstallers.size() > 0 ? "You have selected below installer" : "You have not selected any installer or connected with installer. Please select installer by tapping on select installer button.");
   }

   @Override
   public void onItemClick(int position, int action) {
      // Action 1 opens the details screen for the project at that position in projectList, passing
      // its title and its id as a string.
      if (action == 1) {
         Intent intent = new Intent();
         intent.putExtra("header_title", this.projectList.get(position).getTitle());
         intent.putExtra("project_id", String.valueOf(this.projectList.get(position).getProjectId()));
         ViewUtils.startActivity(this, ProjectDetailsBasicUserActivity.class, false, intent, 0);
      }

   }

   /**
    * The project list is not paged here, so load-more calls are ignored.
    */
   @Override
   public void onLoadMore(int position) {
   }

   private final void initViews() {
      ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_find_my_project_basic_user);
      this.setMBinder((FindMyProjectBasicUserBinding) binding);
      Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
      this.setupToolbar(toolbar, "Find My Project", true);
      // ViewModelProvider returns the same ProjectViewModel2 across configuration changes of this
      // activity.
      ViewModel viewModel = new ViewModelProvider(this).get(ProjectViewModel2.class);
      this.setProjectViewModel((ProjectViewModel2) viewModel);
      // The repository must be set up before any load call in onViewClicked.
      this.getProjectViewModel().initRepository(this);
      this.adapter = new InstallerUserAdapter(this.selectedInstallers, this, true, false);
      RecyclerView rvInstallers = this.getMBinder().rvInstallers;
      rvInstallers.setAdapter(this.adapter);
      // Only the empty state is set here; the other buttons keep their layout visibility until a
      // picker result arrives.
      this.getMBinder().layoutNoData.noDataView.setVisibility(this.selectedInstallers.size() > 0 ? View.GONE : View.VISIBLE);
      this.getMBinder().btnSelectInstaller.setOnClickListener(this.onClickListener);
      this.getMBinder().btnFindMyProject.setOnClickListener(this.onClickListener);
      this.getMBinder().llProjects.setOnClickListener(this.onClickListener);
      this.getMBinder().btnConnect.setOnClickListener(this.onClickListener);
      // The installer picker is opened as soon as the screen starts
      Intent intent = new Intent();
      intent.putExtra("isActivityForResult", true);
      intent.putExtra("isFrom", "find_my_project");
      ViewUtils.startActivityForResult(this, FindInstallerBasicUserActivity.class, 1001, intent);
   }

   /**
    * Handles three ids: select installer reopens the picker, find looks up by consumer number, and
    * connect loads the ticked projects. Any other id, llProjects included, returns without doing
    * anything.
    */
   private static final void onViewClicked(FindMyProjectBasicUserActivity activity, View view) {
      int id = view.getId();
      LiveData data;
      Observer observer;
      if (id != R.id.btnConnect) {
         if (id != R.id.btnFindMyProject) {
            if (id != R.id.btnSelectInstaller) {
               return;
            }

            Intent intent = new Intent();
            intent.putExtra("isActivityForResult", true);
            intent.putExtra("isFrom", "find_my_project");
            ViewUtils.startActivityForResult(activity, FindInstallerBasicUserActivity.class, 1001, intent);
            return;
         }

         EditText edtConsumerNo = activity.getMBinder().edtConsumerNo;
         // An empty consumer number shows an inline error and sends no request.
         if (ViewUtils.getText(edtConsumerNo).length() <= 0) {
            ViewUtils.showEditTextError(activity.getMBinder().edtConsumerNo, "Please enter consumer No.");
            return;
         }

         ProjectViewModel2 viewModel = activity.getProjectViewModel();
         // get(0) relies on at least one selected installer, which holds once the find button is
         // visible.
         String installerId = activity.getSelectedInstallers().get(0).getInstallerId();
         data = viewModel.loadConsumerDetails(installerId, ViewUtils.getText(activity.getMBinder().edtConsumerNo));
         observer = (Observer<ProjectListByConsumerNumberResponse>) response -> onConsumerDetailsLoaded(activity, response);
      } else {
         // An empty CSV means no project is ticked in the selectable list.
         if (activity.adapterProject.getSelectedIdsCsv().length() <= 0) {
            ViewUtils.showToast(activity, "Please select your project.");
            return;
         }

         ProjectViewModel2 viewModel = activity.getProjectViewModel();
         String installerId = activity.getSelectedInstallers().get(0).getInstallerId();
         data = viewModel.loadInstallerProjects(installerId, activity.adapterProject.getSelectedIdsCsv());
         observer = (Observer<ArrayList>) list -> onSelectedProjectsLoaded(activity, list);
      }

      // Both branches meet here. The observer is bound to this activity's lifecycle, so its
      // callback stops once the activity is destroyed.
      data.observe(activity, observer);
   }

   private static final void onConsumerDetailsLoaded(FindMyProjectBasicUserActivity activity, ProjectListByConsumerNumberResponse response) {
      // A flag of 0 with results means one project is resolved directly: that project is refetched
      // by id. Any other flag with results shows the selectable list. An empty list leaves the
      // screen unchanged.
      if (response.getFlagShowProjectListing() == 0 && response.getList().size() > 0) {
         activity.getProjectViewModel().loadInstallerProjects(activity.getSelectedInstallers().get(0).getInstallerId(), String.valueOf(response.getList().get(0).getProjectId()))
               .observe(activity, list -> onMatchedProjectLoaded(activity, list));
      } else if (response.getList().size() > 0) {
         // 0 is View.VISIBLE and 8 is View.GONE. The connect button replaces the find button so
         // the user can tick projects.
         activity.getMBinder().llProjects.setVisibility(0);
         activity.getMBinder().setProject(response.getList().get(0));
         activity.getMBinder().btnFindMyProject.setVisibility(8);
         activity.getMBinder().btnConnect.setVisibility(0);
         activity.getProjectList().clear();
         activity.getProjectList().addAll(response.getList());
         activity.adapterProject = new MyProjectAdapter(activity.getProjectList(), activity, true, true, false);
         RecyclerView rvProjects = activity.getMBinder().rvProjects;
         rvProjects.setAdapter(activity.adapterProject);
      }

   }

   /**
    * Shows the fetched projects read-only and hides both action buttons, because there is nothing
    * left to select or connect.
    */
   private static final void onMatchedProjectLoaded(FindMyProjectBasicUserActivity activity, ArrayList list) {
      activity.getMBinder().llProjects.setVisibility(View.VISIBLE);
      activity.getMBinder().btnFindMyProject.setVisibility(View.GONE);
      activity.getMBinder().btnConnect.setVisibility(View.GONE);
      activity.getProjectList().clear();
      activity.getProjectList().addAll(list);
      activity.getMBinder().rvProjects.setAdapter(new MyProjectAdapter(activity.getProjectList(), activity, false, false, false));
   }

   /**
    * Final state after connecting: the same read-only layout as onMatchedProjectLoaded, filled
    * with the projects returned for the ticked ids.
    */
   private static final void onSelectedProjectsLoaded(FindMyProjectBasicUserActivity activity, ArrayList list) {
      activity.getMBinder().llProjects.setVisibility(View.VISIBLE);
      activity.getMBinder().btnFindMyProject.setVisibility(View.GONE);
      activity.getMBinder().btnConnect.setVisibility(View.GONE);
      activity.getProjectList().clear();
      activity.getProjectList().addAll(list);
      activity.getMBinder().rvProjects.setAdapter(new MyProjectAdapter(activity.getProjectList(), activity, false, false, false));
   }

   public final ArrayList<ConnectedInstaller> getSelectedInstallers() {
      return this.selectedInstallers;
   }

   public final FindMyProjectBasicUserBinding getMBinder() {
      return this.mBinder;
   }

   public final ArrayList<ProjectItem> getProjectList() {
      return this.projectList;
   }

   public final ProjectViewModel2 getProjectViewModel() {
      return this.projectViewModel;
   }

   public final void setMBinder(FindMyProjectBasicUserBinding binding) {
      this.mBinder = binding;
   }

   public final void setProjectViewModel(ProjectViewModel2 viewModel) {
      this.projectViewModel = viewModel;
   }
}
