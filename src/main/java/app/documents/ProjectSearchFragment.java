/*
 * Lets the user pick a project from an autocomplete search and lists that project's received
 * documents, with controls to request a zip and download it. onCreateView inflates the binding,
 * resolves the project id and the host's zip and download controls, then setupViews creates the
 * view model and adapter, wires the listeners and starts either a document load or an empty
 * search. Search results fill the dropdown, and a chosen name sets projectId and triggers
 * loadDocuments. Each document response refills the shared documents list, toggles the empty,
 * message, zip and download views, and stores the zip URL that the download click later uses. The
 * binder, view model and adapter getters throw until setupViews has set them, so setupViews must
 * run first.
 */
package app.documents;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.DocumentReceivedAdapter;

import app.databinding.FragmentDocumentReceivedBinding;

import app.listener.DocumentClickListener;

import app.model.DocumentItem2;
import app.model.ProjectSearchItem;

import app.model2.DocumentReceivedResponse;

import utils.ViewUtils;

import app.viewmodel.ProjectViewModel2;

import com.greensolar.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ProjectSearchFragment extends UploadFragment
        implements DocumentClickListener {

    /**
     * The last list delivered by a search: its names fill the dropdown, and onProjectSelected maps
     * a chosen name back to a project id through it.
     */
    private ArrayList<ProjectSearchItem> searchResults;
    /**
     * Owned by the host: passed to the constructor or found in the activity by id. Their
     * visibility follows each document response, and both share clickListener.
     */
    private LinearLayout makeZipLayout, downloadLayout;
    /**
     * Holds the zip URL from the latest document response. It stays empty until a response arrives
     * and is what the download click passes to downloadFile.
     */
    private String downloadPath = "";
    /**
     * The same list instance is handed to the adapter in setupViews, so it is only ever cleared
     * and refilled in place; assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<DocumentItem2> documents;
    public DocumentReceivedAdapter adapter;
    public FragmentDocumentReceivedBinding binder;
    private String projectId;
    public ProjectViewModel2 projectsViewModel;
    /**
     * Each LiveData is kept so the next request can remove the previous observers before observing
     * the new one.
     */
    private LiveData<? extends DocumentReceivedResponse> documentsLiveData;
    private LiveData<? extends ArrayList<ProjectSearchItem>> searchLiveData;

    /**
     * The constructor the system uses when it re-creates this fragment; onCreateView then takes
     * the project id from the arguments and the zip and download controls from the host's toolbar.
     */
    public ProjectSearchFragment() {
        this.searchResults = new ArrayList<>();
        this.documents = new ArrayList<>();
    }

    /**
     * The id is also stored in the arguments so a re-created instance can read it back in
     * onCreateView. The two layouts live only in fields, so after re-creation makeZipLayout is
     * null and they are looked up again.
     */
    public ProjectSearchFragment(String projectId, LinearLayout llMakeZip, LinearLayout llDownload) {
        super();
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(llMakeZip, "llMakeZip");
        Intrinsics.checkNotNullParameter(llDownload, "llDownload");
        this.projectId = projectId;
        Bundle arguments = new Bundle();
        arguments.putString("projectId", projectId);
        setArguments(arguments);
        this.makeZipLayout = llMakeZip;
        this.downloadLayout = llDownload;
        this.searchResults = new ArrayList<>();
        this.documents = new ArrayList<>();
    }

    public final String getDownloadPath() {
        return this.downloadPath;
    }

    public final void setDownloadPath(String downloadPath) {
        Intrinsics.checkNotNullParameter(downloadPath, "<set-?>");
        this.downloadPath = downloadPath;
    }

    /**
     * Throws an uninitialized-property exception instead of returning null until setupViews has
     * called setAdapter.
     */
    public final DocumentReceivedAdapter getAdapter() {
        DocumentReceivedAdapter documentAdapter = this.adapter;
        if (documentAdapter != null) {
            return documentAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final ProjectViewModel2 getProjectsViewModel() {
        ProjectViewModel2 viewModel = this.projectsViewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("projectsViewModel");
        throw null;
    }

    /**
     * Throws until onCreateView has set the binding; the exception names the property "mBinder",
     * not "binder".
     */
    public final FragmentDocumentReceivedBinding getBinder() {
        FragmentDocumentReceivedBinding binding = this.binder;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        throw null;
    }

    public final ArrayList<DocumentItem2> getDocuments() {
        return this.documents;
    }

    public final void setAdapter(DocumentReceivedAdapter documentAdapter) {
        Intrinsics.checkNotNullParameter(documentAdapter, "<set-?>");
        this.adapter = documentAdapter;
    }

    public final void setProjectsViewModel(ProjectViewModel2 viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.projectsViewModel = viewModel;
    }

    public final void setBinder(FragmentDocumentReceivedBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binder = binding;
    }

    public final void setSearchResults(ArrayList<ProjectSearchItem> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.searchResults = arrayList;
    }

    public final ArrayList<ProjectSearchItem> getSearchResults() {
        return this.searchResults;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with the activity's inflater and attachToRoot false; the returned root is
        // attached by the fragment machinery.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_document_received, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            LayoutInflater.from(activity),\n            R.layout.fragment_document_received,\n            container,\n            false\n        )");
        setBinder((FragmentDocumentReceivedBinding) inflate);
        // A null makeZipLayout marks the no-argument constructor path: the project id comes from
        // the arguments and the controls from the host activity by the same ids handleClick
        // compares against.
        if (makeZipLayout == null) {
            projectId = requireArguments().getString("projectId");
            makeZipLayout = requireActivity().findViewById(R.id.llMakeZip);
            downloadLayout = requireActivity().findViewById(R.id.llDownload);
        }
        // Must run after setBinder, since every getBinder call in setupViews throws otherwise.
        setupViews();
        return getBinder().getRoot();
    }

    private final void setupViews() {
        // Scoped to this fragment, and given the activity through initRepository before any search
        // or load is made on it.
        ViewModel viewModel = new ViewModelProvider(this).get(ProjectViewModel2.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(ProjectsViewModel::class.java)");
        setProjectsViewModel((ProjectViewModel2) viewModel);
        ProjectViewModel2 projectsViewModel = getProjectsViewModel();
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        projectsViewModel.initRepository(activity);
        // The adapter receives the documents list itself and this fragment as its
        // DocumentClickListener.
        setAdapter(new DocumentReceivedAdapter(this.documents, this, 0));
        getBinder().recyclerView.setAdapter(this.getAdapter());

        getBinder().edtProjectName.setOnItemClickListener((parent, view, position, id) -> onProjectSelected(ProjectSearchFragment.this, parent, view, position, id));

        getBinder().edtProjectName.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Search only once more than two characters are typed
                if (!(sequence == null || sequence.length() == 0) && sequence.length() > 2) {
                    // The length test uses the untrimmed text but the query is trimmed: typing "
                    // ab" (length 4) searches for "ab". Shorter input only clears the loading
                    // flag, and executePendingBindings applies that flag at once.
                    ProjectSearchFragment.search(ProjectSearchFragment.this, StringsKt.trim(sequence.toString()).toString());
                } else {
                    getBinder().setLoading(false);
                }
                getBinder().executePendingBindings();
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        // Handles the keyboard's search action, which can search with what is typed even when no
        // dropdown item was picked.
        getBinder().edtProjectName.setOnEditorActionListener((textView, actionId, keyEvent) -> onSearchEditorAction(ProjectSearchFragment.this, textView, actionId, keyEvent));
        // A non-empty id, given or restored from the arguments, shows the search card and loads
        // documents directly. An empty id hides the card and runs an empty search, whose first
        // result onSearchResults then selects.
        boolean hasProjectId = projectId.length() > 0;
        CardView cardView = getBinder().cardViewSearchProject;
        Intrinsics.checkNotNullExpressionValue(cardView, "mBinder.cardViewSearchProject");
        if (hasProjectId) {
            ViewUtils.show(cardView);
            loadDocuments();
        } else {
            ViewUtils.hide(cardView);
            searchProjects("");
        }

        // Three characters matches the more-than-two-characters rule in the TextWatcher, so
        // dropdown filtering and new searches start together.
        getBinder().edtProjectName.setThreshold(3);
        // Both controls share one listener that dispatches on the clicked view's id in
        // handleClick.
        makeZipLayout.setOnClickListener(clickListener);
        downloadLayout.setOnClickListener(clickListener);
    }

    /**
     * Loads documents for the current projectId. Observing with the view lifecycle owner stops
     * delivery once the view is destroyed.
     */
    private final void loadDocuments() {
        FragmentActivity activity1 = getActivity();
        Intrinsics.checkNotNull(activity1);
        // Each call replaces the previous observer, tied to the fragment's view lifecycle.
        if (this.documentsLiveData != null) {
            this.documentsLiveData.removeObservers(getViewLifecycleOwner());
        }
        this.documentsLiveData = getProjectsViewModel().loadProjectSettings(this.projectId);
        this.documentsLiveData.observe(getViewLifecycleOwner(), response -> showDocumentsResult(ProjectSearchFragment.this, response));
    }

    /**
     * Sets the loading flag, which is cleared only when onSearchResults gets a non-null list.
     */
    private final void searchProjects(String query) {
        getBinder().setLoading(true);
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        if (this.searchLiveData != null) {
            this.searchLiveData.removeObservers(getViewLifecycleOwner());
        }
        this.searchLiveData = getProjectsViewModel().searchProjects(query);
        this.searchLiveData.observe(getViewLifecycleOwner(), searchResults -> onSearchResults(ProjectSearchFragment.this, searchResults));
    }

    /**
     * Rebuilds the document list and host controls from one response. A status of 1 shows the
     * message card, a link flag of 1 shows the zip control, and any non-empty zip URL shows the
     * download control; for example an empty zipUrl hides download and resets downloadPath to "".
     */
    private static void showDocumentsResult(ProjectSearchFragment projectSearchFragment, DocumentReceivedResponse documentReceivedResponse) {
        Intrinsics.checkNotNullParameter(projectSearchFragment, "projectSearchFragment");
        projectSearchFragment.getDocuments().clear();
        projectSearchFragment.getDocuments().addAll(documentReceivedResponse.getDocuments());
        View view = projectSearchFragment.getBinder().layoutNoResultFound.layout;
        Intrinsics.checkNotNullExpressionValue(view, "mBinder.layoutNoResultFound.layout");
        Collection<DocumentItem2> collection = projectSearchFragment.getDocuments();
        // The empty-result layout shows only when no documents arrived.
        view.setVisibility((collection == null || collection.isEmpty()) ? View.VISIBLE : View.GONE);
        projectSearchFragment.getAdapter().notifyDataSetChanged();
        projectSearchFragment.getBinder().cardMessage.setVisibility(documentReceivedResponse.getAppliedZipStatus() == 1 ? View.VISIBLE : View.GONE);
        LinearLayout linearLayout = projectSearchFragment.makeZipLayout;
        linearLayout.setVisibility(documentReceivedResponse.getShowGetLatestLink() == 1 ? View.VISIBLE : View.GONE);
        LinearLayout downloadLayout = projectSearchFragment.downloadLayout;
        downloadLayout.setVisibility(documentReceivedResponse.getZipUrl().length() > 0 ? View.VISIBLE : View.GONE);
        projectSearchFragment.getBinder().txtAppliedZipMsg.setText(documentReceivedResponse.getAppliedZipMsg());
        projectSearchFragment.setDownloadPath(documentReceivedResponse.getZipUrl());
    }

    /**
     * Static entry used by the TextWatcher to start a search on the given fragment.
     */
    public static void search(ProjectSearchFragment projectSearchFragment, String query) {
        projectSearchFragment.searchProjects(query);
    }

    /**
     * The first result whose name equals the chosen text wins, so among duplicate names the
     * earliest result is chosen. With no match nothing is loaded.
     */
    private static void onProjectSelected(ProjectSearchFragment projectSearchFragment, AdapterView<?> adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(projectSearchFragment, "projectSearchFragment");
        // The position refers to the filtered dropdown, so the chosen name is matched back to
        // searchResults.
        String selectedName = String.valueOf(adapterView.getItemAtPosition(position));
        for (ProjectSearchItem item : projectSearchFragment.getSearchResults()) {
            if (String.valueOf(item.getName()).equals(selectedName)) {
                projectSearchFragment.projectId = String.valueOf(item.getId());
                projectSearchFragment.loadDocuments();
                return;
            }
        }
    }

    /**
     * Empty text and text of one or two characters only clear the loading flag, while longer text
     * is searched as typed, untrimmed unlike the TextWatcher path. The keyboard is hidden for
     * every search action, and false is returned for every action.
     */
    private static boolean onSearchEditorAction(final ProjectSearchFragment projectSearchFragment, TextView textView, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(projectSearchFragment, "projectSearchFragment");
        // Other editor actions are ignored.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AutoCompleteTextView autoCompleteTextView = projectSearchFragment.getBinder().edtProjectName;
            Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "mBinder.edtProjectName");
            CharSequence text = ViewUtils.getText(autoCompleteTextView);
            if (text == null || text.length() == 0) {
                projectSearchFragment.getBinder().setLoading(false);
            } else {
                AutoCompleteTextView autoCompleteTextView2 = projectSearchFragment.getBinder().edtProjectName;
                Intrinsics.checkNotNullExpressionValue(autoCompleteTextView2, "mBinder.edtProjectName");

                if (ViewUtils.getText(autoCompleteTextView2).length() > 2) {
                    AutoCompleteTextView autoCompleteTextView3 = projectSearchFragment.getBinder().edtProjectName;
                    Intrinsics.checkNotNullExpressionValue(autoCompleteTextView3, "mBinder.edtProjectName");
                    projectSearchFragment.searchProjects(ViewUtils.getText(autoCompleteTextView3));
                } else {
                    projectSearchFragment.getBinder().setLoading(false);
                }
            }
            projectSearchFragment.hideKeyboard();
        }
        return false;
    }

    /**
     * A null list is ignored and leaves the loading flag on. A non-empty list is stored and fills
     * the dropdown, and an empty list shows the empty layout and the message card and clears the
     * documents.
     */
    private static void onSearchResults(ProjectSearchFragment projectSearchFragment, ArrayList<ProjectSearchItem> arrayList) {
        Intrinsics.checkNotNullParameter(projectSearchFragment, "projectSearchFragment");
        if (arrayList != null) {
            projectSearchFragment.getBinder().setLoading(false);
            projectSearchFragment.setSearchResults(arrayList);
            if (!arrayList.isEmpty()) {

                // Without a chosen project, select the first result
                if (!(projectSearchFragment.projectId.length() != 0) && projectSearchFragment.getSearchResults().size() > 0) {
                    // setText below also fires the TextWatcher, so a name longer than two
                    // characters starts another search, and since projectId is now set that search
                    // does not select again.
                    projectSearchFragment.projectId = String.valueOf(projectSearchFragment.getSearchResults().get(0).getId());
                    projectSearchFragment.getBinder().edtProjectName.setText(projectSearchFragment.getSearchResults().get(0).getName());
                    projectSearchFragment.loadDocuments();
                }
                // The dropdown lists the names of searchResults, which onProjectSelected matches
                // back to a project.
                ArrayList projectNames = new ArrayList();
                Iterator<ProjectSearchItem> it = projectSearchFragment.getSearchResults().iterator();
                while (it.hasNext()) {
                    ProjectSearchItem next = it.next();
                    projectNames.add(next.getName());
                }
                FragmentActivity activity = projectSearchFragment.getActivity();
                Intrinsics.checkNotNull(activity);
                ArrayAdapter arrayAdapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, projectNames);
                projectSearchFragment.getBinder().edtProjectName.setAdapter(arrayAdapter);
                return;
            }
            View view = projectSearchFragment.getBinder().layoutNoResultFound.layout;
            Intrinsics.checkNotNullExpressionValue(view, "mBinder.layoutNoResultFound.layout");
            view.setVisibility(View.VISIBLE);
            CardView cardView = projectSearchFragment.getBinder().cardMessage;
            Intrinsics.checkNotNullExpressionValue(cardView, "mBinder.cardMessage");
            ViewUtils.show(cardView);
            projectSearchFragment.getDocuments().clear();
            projectSearchFragment.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Download passes the stored zip URL. Make-zip asks the view model to check the project status
     * and reloads documents when it reports success.
     */
    private static void handleClick(ProjectSearchFragment projectSearchFragment, View view) {
        Intrinsics.checkNotNullParameter(projectSearchFragment, "projectSearchFragment");
        int id = view.getId();
        if (id == R.id.llDownload) {
            projectSearchFragment.downloadFile(projectSearchFragment.getDownloadPath());
        } else if (id == R.id.llMakeZip) {
            FragmentActivity activity = projectSearchFragment.getActivity();
            Intrinsics.checkNotNull(activity);
            projectSearchFragment.getProjectsViewModel().checkProjectStatus(projectSearchFragment.projectId).observe(projectSearchFragment.getViewLifecycleOwner(), isSuccessful -> onZipCreated(projectSearchFragment, isSuccessful));
        }
    }

    private final View.OnClickListener clickListener = view -> handleClick(ProjectSearchFragment.this, view);


    /**
     * Unboxes the result, so only true leads anywhere. On true the settings are loaded again for
     * the same projectId and applied by appendDocumentsResult; this LiveData is observed directly,
     * not kept in documentsLiveData.
     */
    private static void onZipCreated(ProjectSearchFragment projectSearchFragment, Boolean bool) {
        Intrinsics.checkNotNullParameter(projectSearchFragment, "projectSearchFragment");
        Intrinsics.checkNotNullExpressionValue(bool, "isSuccessful");
        if (bool) {
            FragmentActivity activity = projectSearchFragment.getActivity();
            Intrinsics.checkNotNull(activity);
            projectSearchFragment.getProjectsViewModel().loadProjectSettings(projectSearchFragment.projectId).observe(projectSearchFragment.getViewLifecycleOwner(), response -> appendDocumentsResult(projectSearchFragment, response));
        }
    }

    /**
     * Applies a response after a zip request, with the same list, empty-view, message, control and
     * downloadPath updates as showDocumentsResult.
     */
    private static void appendDocumentsResult(ProjectSearchFragment projectSearchFragment, DocumentReceivedResponse documentReceivedResponse) {
        Intrinsics.checkNotNullParameter(projectSearchFragment, "projectSearchFragment");
        // As in showDocumentsResult, the list is cleared and refilled in place.
        projectSearchFragment.getDocuments().clear();
        projectSearchFragment.getDocuments().addAll(documentReceivedResponse.getDocuments());
        View view = projectSearchFragment.getBinder().layoutNoResultFound.layout;
        Intrinsics.checkNotNullExpressionValue(view, "mBinder.layoutNoResultFound.layout");
        Collection<DocumentItem2> collection = projectSearchFragment.getDocuments();
        view.setVisibility((collection == null || collection.isEmpty()) ? View.VISIBLE : View.GONE);
        projectSearchFragment.getAdapter().notifyDataSetChanged();
        projectSearchFragment.getBinder().cardMessage.setVisibility(documentReceivedResponse.getAppliedZipStatus() == 1 ? View.VISIBLE : View.GONE);
        LinearLayout linearLayout = projectSearchFragment.makeZipLayout;
        linearLayout.setVisibility(documentReceivedResponse.getShowGetLatestLink() == 1 ? View.VISIBLE : View.GONE);
        LinearLayout downloadLayout = projectSearchFragment.downloadLayout;
        downloadLayout.setVisibility(documentReceivedResponse.getZipUrl().length() > 0 ? View.VISIBLE : View.GONE);
        projectSearchFragment.getBinder().txtAppliedZipMsg.setText(documentReceivedResponse.getAppliedZipMsg());
        projectSearchFragment.setDownloadPath(documentReceivedResponse.getZipUrl());
    }

    /**
     * Only the path decides the action: an empty path does nothing. The suffix test is
     * case-sensitive, so "scan.pdf" is opened as a PDF while "SCAN.PDF" goes to the image dialog.
     */
    @Override
    public void onDocumentClick(int position, final String path, boolean isChecked) {
        Intrinsics.checkNotNullParameter(path, "data");
        if (path.length() == 0) {
            return;
        }
        // Paths ending in .pdf are opened. Any other path is shown by showImageDialog as a
        // one-element list.
        if (StringsKt.endsWith(path, ".pdf", false)) {
            openPdf(path);
        } else {
            final ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(path);
            showImageDialog(0, arrayList);
        }
    }
}
