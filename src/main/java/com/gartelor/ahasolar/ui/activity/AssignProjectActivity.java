package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ProjectAssignAdapter;

import listener.ItemClickListener2;

import app.viewmodel.ProjectViewModel2;

import java.util.ArrayList;

import app.databinding.ButtonListBinding;

import app.model.Project;

import utils.ViewUtils;

import com.greensolar.app.R;

/**
 * Activity used for assigning the selected items to a project
 */
public final class AssignProjectActivity extends BaseActivity implements ItemClickListener2 {
    /**
     * Binding object used to access layout views
     */
    public ButtonListBinding mBinder;
    /**
     * Adapter object used to deal with the list items
     */
    public ProjectAssignAdapter adapter;
    /**
     * Objects which need to be used as data source for the recyclerview
     */
    private ArrayList<Project> items = new ArrayList<>();
    /**
     * ViewModel class responsible for handling data for the project list
     */
    public ProjectViewModel2 projectsViewModel;

    /**
     * Holds the "project_id" extra, or -1 when the intent lacks it. It is sent as a decimal string
     * both when loading and when assigning, so -1 goes out as "-1".
     */
    private int projectId;

    /**
     * Click listener used to listen click action on child components of the layout
     */
    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // The adapter is null only before initViews has run. In that case the tap does
                // nothing, not even the toast.
                if(getAdapter()!=null) {
                    if (getAdapter().getSelectedJson().length() > 0) {
                        // The result is observed with this activity as lifecycle owner, so the
                        // callback stops once the screen is destroyed. Only a true response closes
                        // the screen; a false one keeps the selection so the user can submit
                        // again.
                        getViewModel().assignCustomers(String.valueOf(getProjectId()), getAdapter().getSelectedJson())
                                .observe(this,  apiResponse -> {
                                    if (apiResponse) {
                                        finish();
                                    }
                                });
                    } else {
                        ViewUtils.showToast(this, "Please select atleast one item");
                    }
                }
                break;
        }
    };

    @Override
    public void onItemClick(int positionStart, int itemCount) {

    }

    @Override
    public void onLoadMore(int index) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any view or ViewModel work, because initViews is called from here
        // and needs projectId already set for loadProjectFiles.
        readIntentExtras();
    }
    /**
    * Method used to fetch extra values passed by the previous activity
    * */
    private void readIntentExtras() {
        if(getIntent()!=null){
            projectId = getIntent().getIntExtra("project_id", -1);
        }
        initViews();
    }

    /**
     * Method used to handle the listing update got trigged once viewmodel got the files successfully from the repository
     * */
    private void onProjectsLoaded(ArrayList<Project> fileResponses) {
        if (fileResponses != null) {
            // New rows are appended without clearing, so each emission from the ViewModel adds to
            // the rows already shown.
            getItems().addAll(fileResponses);
            getAdapter().notifyDataSetChanged();
        }
        // The empty-state header shows only when the list holds no rows. This includes a null
        // response that arrives before anything was loaded.
        getBinding().header.container.setVisibility((getItems().size()>0)?View.GONE:View.VISIBLE);
    }
    /**
     *Method used to perform initialization related task like mapping layout and ui components
     * */
    private void initViews() {
        ButtonListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_assign_project);
        setBinding(binding);
        setupToolbar(findViewById(R.id.toolbar),getString(R.string.header_assign_project), true);
        // The adapter wraps this same items list instance, so changing the list and calling
        // notifyDataSetChanged is enough to refresh the view.
        setAdapter(new ProjectAssignAdapter(items,this));
        getBinding().list.setAdapter(getAdapter());

        // The ViewModel must exist and have its repository initialised before loadProjectFiles is
        // called on the next lines.
        setViewModel(new ViewModelProvider(this).get(ProjectViewModel2.class));
        getViewModel().initRepository(this);
        getViewModel().loadProjectFiles(String.valueOf(projectId)).observe(this, this::onProjectsLoaded);
        getBinding().actionButton.setOnClickListener(clickListener);
    }
    /**
     * Getter method used to retrieve values related to adapter instance
     * @return ProjectAssignAdapter instance
     * */
    public ProjectAssignAdapter getAdapter() {
        return adapter;
    }
    /**
     * Setter method used to set ProjectAssignAdapter instance
     * @param adapter The ProjectAssignAdapter
     * */
    public void setAdapter(ProjectAssignAdapter adapter) {
        this.adapter = adapter;
    }
    /**
     * Getter method used to retrieve items for the adapter
     * @return ArrayList of type Project
     * */
    public ArrayList<Project> getItems() {
        return items;
    }
    /**
     * Getter method used to get the values associated with binder
     * @return ButtonListBinding object
     * */
    public ButtonListBinding getBinding() {
        return mBinder;
    }

    /**
     * Setter method used to set the binder object
     * @param binding Instance of ButtonListBinding
     * */
    public void setBinding(ButtonListBinding binding) {
        this.mBinder = binding;
    }
    /**
     * Getter method used to get ViewModel instance
     * @return ProjectsViewModel instance
     * */
    public ProjectViewModel2 getViewModel() {
        return projectsViewModel;
    }

    /**
     * Setter method used t set the ViewModel object
     * @param viewModel The ProjectsViewModel instance
     * */
    public void setViewModel(ProjectViewModel2 viewModel) {
        this.projectsViewModel = viewModel;
    }

    public int getProjectId() {
        return projectId;
    }

}
