/*
 * Lets the user attach files to a fixed set of ten application documents for a project and submit
 * them. On creation the screen builds the ten entries, asks ProjectViewModel2 for stored paths,
 * and writes them into those entries by position. Row actions from the adapter set
 * selectedDocument and open the picker, clear a path or preview a file. The picker callbacks then
 * write the chosen path into the matching entry. Submit sends the whole list only when at least
 * one entry holds a local path, and the screen closes once the view model reports success.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.DocumentUploadAdapter;

import app.databinding.DocumentUploadBinding;

import app.model.DocumentItem;

import app.model2.DocumentUploadResponse;

import app.viewmodel.ProjectViewModel2;

import listener.ItemActionListener;
import listener.MediaPickerListener;

import utils.ViewUtils;

import com.greensolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Acts as the picker listener and the row-action listener, so one selectedDocument field links a
 * row action to the later picker result.
 */
public final class DocumentUploadActivity extends BaseActivity implements MediaPickerListener, ItemActionListener {
    /**
     * The adapter, binder and view model are assigned in initViews; their getters throw if read
     * before that.
     */
    public DocumentUploadAdapter adapter;
    public DocumentUploadBinding binder;
    /**
     * Stays empty when the intent carries no project_id extra, and the empty string is then passed
     * to the view model as is.
     */
    private String projectId = "";
    public ProjectViewModel2 projectsViewModel;
    /**
     * Placeholder with id 0, which matches none of the entries with ids 1 to 10, until
     * onMediaAction replaces it with a real entry.
     */
    private DocumentItem selectedDocument = new DocumentItem(0, null, null, null, false, false, null, 127, null);
    private ArrayList<DocumentItem> documents = new ArrayList<>();
    /**
     * One listener is shared by the buttons; handleClick tells them apart by view id.
     */
    private final View.OnClickListener clickListener = view -> handleClick(this, view);

    /**
     * Only btnSubmit is acted on. When something is pending, the full list goes to
     * updateProjectDocuments, so stored entries with a path starting with http are sent along with
     * new local ones.
     */
    private static final void handleClick(DocumentUploadActivity documentUploadActivity, View v) {
        Intrinsics.checkNotNullParameter(documentUploadActivity, "documentUploadActivity");
        if (v.getId() == R.id.btnSubmit) {
            if (documentUploadActivity.hasPendingUploads()) {
                // The observer is bound to the activity lifecycle, so the result is dropped if the
                // screen is already gone.
                documentUploadActivity.getProjectsViewModel().updateProjectDocuments(documentUploadActivity.getProjectId(), documentUploadActivity.getDocuments())
                        .observe(documentUploadActivity, isSuccessfull -> onUploadResult(documentUploadActivity, isSuccessfull));
            } else {
                ViewUtils.showToast(documentUploadActivity, "Please select document to upload.");
            }
        }
    }

    /**
     * A true result closes the screen. A false result leaves it open with the list unchanged, so
     * the user can submit again.
     */
    private static final void onUploadResult(DocumentUploadActivity documentUploadActivity, Boolean isSuccessfull) {
        Intrinsics.checkNotNullParameter(documentUploadActivity, "documentUploadActivity");
        Intrinsics.checkNotNullExpressionValue(isSuccessfull, "isSuccessfull");
        if (isSuccessfull.booleanValue()) {
            documentUploadActivity.finish();
        }
    }

    /**
     * Maps the response onto the entries by fixed position, so initDocumentList must have filled
     * all ten entries first. Positions 0 to 6 take the named fields. Positions 7 to 9 take up to
     * three other documents, each with its path and file id. With two other documents, entries 7
     * and 8 are filled, entry 9 keeps its empty path, and a fourth or later one is ignored.
     */
    private static final void onProjectLoaded(DocumentUploadActivity documentUploadActivity, DocumentUploadResponse documentResponse) {
        Intrinsics.checkNotNullParameter(documentUploadActivity, "documentUploadActivity");
        documentUploadActivity.getDocuments().get(0).setPath(documentResponse.getProfile());
        documentUploadActivity.getDocuments().get(1).setPath(documentResponse.getAadhar());
        documentUploadActivity.getDocuments().get(2).setPath(documentResponse.getAadharBack());
        documentUploadActivity.getDocuments().get(3).setPath(documentResponse.getPan());
        documentUploadActivity.getDocuments().get(4).setPath(documentResponse.getEbill());
        documentUploadActivity.getDocuments().get(5).setPath(documentResponse.getOwnership());
        documentUploadActivity.getDocuments().get(6).setPath(documentResponse.getAuthletter());
        if (documentResponse.getOtherDocs().size() > 0) {
            documentUploadActivity.getDocuments().get(7).setPath(documentResponse.getOtherDocs().get(0).getPath());
            documentUploadActivity.getDocuments().get(7).setFileId(documentResponse.getOtherDocs().get(0).getId());
        }
        if (documentResponse.getOtherDocs().size() > 1) {
            documentUploadActivity.getDocuments().get(8).setPath(documentResponse.getOtherDocs().get(1).getPath());
            documentUploadActivity.getDocuments().get(8).setFileId(documentResponse.getOtherDocs().get(1).getId());
        }
        if (documentResponse.getOtherDocs().size() > 2) {
            documentUploadActivity.getDocuments().get(9).setPath(documentResponse.getOtherDocs().get(2).getPath());
            documentUploadActivity.getDocuments().get(9).setFileId(documentResponse.getOtherDocs().get(2).getId());
        }
        // A full refresh is used because up to ten rows can change at once. LiveData delivers only
        // after the activity starts, which is after initViews has set the adapter.
        documentUploadActivity.getAdapter().notifyDataSetChanged();
    }

    /**
     * Positions and ids must stay in the order onProjectLoaded expects: entries 0 to 6 are the
     * named documents and entries 7 to 9 are the three other-document slots. Each entry starts
     * with an empty path, so nothing is pending until a file is picked.
     */
    private final void initDocumentList() {
        this.documents.add(new DocumentItem(1, "Passport Size Photo", "", "", false, false, null, 112, null));
        this.documents.add(new DocumentItem(2, "Aadhaar Card Front", "", "", false, false, null, 112, null));
        this.documents.add(new DocumentItem(3, "Aadhaar Card Back", "", "", false, false, null, 112, null));
        this.documents.add(new DocumentItem(4, "PAN Card", "", "", false, false, null, 112, null));
        this.documents.add(new DocumentItem(5, "Electricity Bill", "", "", false, false, null, 112, null));
        this.documents.add(new DocumentItem(6, "House Ownership Document", "", "", false, false, null, 112, null));
        this.documents.add(new DocumentItem(7, "Authorization Letter (in case of company)", "", "", false, false, null, 112, null));
        this.documents.add(new DocumentItem(8, "Other Document 1", "", "", true, false, null, 96, null));
        this.documents.add(new DocumentItem(9, "Other Document 2", "", "", true, false, null, 96, null));
        this.documents.add(new DocumentItem(10, "Other Document 3", "", "", true, false, null, 96, null));
    }

    // A document is pending when it holds a local path that has not been uploaded yet.
    private final boolean hasPendingUploads() {
        Iterable<DocumentItem> documentItems = this.documents;
        Collection<DocumentItem> pending = new ArrayList<>();
        Iterator<DocumentItem> it = documentItems.iterator();
        while (it.hasNext()) {
            DocumentItem item = it.next();
            // A path starting with http is already stored and an empty path holds no file. For
            // example, a path under local storage counts as pending, while an empty path or one
            // starting with http does not.
            if (!StringsKt.startsWith(item.getPath(), "http", false) && item.getPath().length() > 0) {
                pending.add(item);
            }
        }
        return !pending.isEmpty();
    }

    private final void initViews() {
        // The layout must be bound before any getBinder call, because the later steps reach the
        // recycler view and the button through it.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_document_upload);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_document_upload)");
        setBinder((DocumentUploadBinding) binding);
        String it = getIntent().getStringExtra("project_id");
        if (it != null) {
            setProjectId(it);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarId);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Application Documents", true);
        ViewModel viewModel = new ViewModelProvider(this).get(ProjectViewModel2.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(ProjectsViewModel::class.java)");
        setProjectsViewModel((ProjectViewModel2) viewModel);
        // The repository is initialised before loadProjectDetails, the first view-model request.
        getProjectsViewModel().initRepository(this);
        // The list is filled before the load is observed, so onProjectLoaded always finds ten
        // entries to index.
        initDocumentList();
        getProjectsViewModel().loadProjectDetails(this.projectId).observe(this, response -> onProjectLoaded(this, response));
        // The adapter receives this same list object, so in-place edits followed by notify calls
        // are enough to refresh the rows.
        setAdapter(new DocumentUploadAdapter(this.documents, this, 0));
        getBinder().recyclerView.setAdapter(getAdapter());
        getBinder().btnSubmit.setOnClickListener(this.clickListener);
    }

    public final DocumentUploadAdapter getAdapter() {
        DocumentUploadAdapter documentUploadAdapter = this.adapter;
        if (documentUploadAdapter != null) {
            return documentUploadAdapter;
        }
        // throwUninitializedPropertyAccessException always throws, so the return after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final ArrayList<DocumentItem> getDocuments() {
        return this.documents;
    }

    public final DocumentUploadBinding getBinder() {
        DocumentUploadBinding documentUploadBinding = this.binder;
        if (documentUploadBinding != null) {
            return documentUploadBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final ProjectViewModel2 getProjectsViewModel() {
        ProjectViewModel2 projectsViewModel = this.projectsViewModel;
        if (projectsViewModel != null) {
            return projectsViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("projectsViewModel");
        return null;
    }

    public final void setAdapter(DocumentUploadAdapter documentUploadAdapter) {
        Intrinsics.checkNotNullParameter(documentUploadAdapter, "<set-?>");
        this.adapter = documentUploadAdapter;
    }

    public final void setBinder(DocumentUploadBinding documentUploadBinding) {
        Intrinsics.checkNotNullParameter(documentUploadBinding, "<set-?>");
        this.binder = documentUploadBinding;
    }

    public final void setProjectId(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "<set-?>");
        this.projectId = projectId;
    }

    public final void setProjectsViewModel(ProjectViewModel2 projectsViewModel) {
        Intrinsics.checkNotNullParameter(projectsViewModel, "<set-?>");
        this.projectsViewModel = projectsViewModel;
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        // Only the first path in the list is used, and an empty list throws when index 0 is read.
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        int index = 0;
        int size = this.documents.size();
        // The last entry with the selected document's id becomes the selection.
        for (int i = 0; i < size; i++) {
            // Entries are matched by id, not by object identity, to find the row index the adapter
            // must refresh. If no id matches, index stays 0.
            if (this.documents.get(i).getId() == this.selectedDocument.getId()) {
                DocumentItem documentItem = this.documents.get(i);
                Intrinsics.checkNotNullExpressionValue(documentItem, "documentlist[i]");
                this.selectedDocument = documentItem;
                index = i;
            }
        }
        DocumentItem selected = this.selectedDocument;
        if (selected != null) {
            String imagePath = imageList.get(0);
            Intrinsics.checkNotNullExpressionValue(imagePath, "imageList[0]");
            selected.setPath(imagePath);
            // Writing the entry back at its index and refreshing just that row keeps the list and
            // the adapter in step.
            this.documents.set(index, this.selectedDocument);
            getAdapter().notifyItemChanged(index);
        }
    }

    @Override
    public void onMediaAction(int position, int action, boolean isOldDoc) {
        DocumentItem documentItem = this.documents.get(position);
        Intrinsics.checkNotNullExpressionValue(documentItem, "documentlist[position]");
        DocumentItem it = documentItem;
        this.selectedDocument = it;
        if (action == 1) {
            showMediaSelectionDialog(1, "", true);
        } else if (action == 2) {
            if (it != null) {
                // An emptied path makes the entry count as not pending in hasPendingUploads.
                it.setPath("");
                this.documents.set(position, this.selectedDocument);
                getAdapter().notifyItemChanged(position);
            }
        } else if (action == 3) {
            DocumentItem selected = this.selectedDocument;
            if (selected != null) {
                // A path ending in .pdf opens the PDF viewer. Any other path is shown as a single
                // image in the preview dialog at index 0.
                if (StringsKt.endsWith(selected.getPath(), ".pdf", false)) {
                    openPdfFile(selected.getPath());
                } else {
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(selected.getPath());
                    showImagePreviewDialog(0, imageList);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is registered before initViews so that the picker results reach
        // onImagesSelected and onDocumentsSelected here.
        setImagePickerListener(this);
        initViews();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        Intrinsics.checkNotNullParameter(documentList, "documentList");
        int index = 0;
        int size = this.documents.size();
        // The last entry with the selected document's id becomes the selection.
        for (int i = 0; i < size; i++) {
            if (this.documents.get(i).getId() == this.selectedDocument.getId()) {
                DocumentItem documentItem = this.documents.get(i);
                Intrinsics.checkNotNullExpressionValue(documentItem, "documentlist[i]");
                this.selectedDocument = documentItem;
                index = i;
            }
        }
        DocumentItem selected = this.selectedDocument;
        if (selected != null) {
            String documentPath = documentList.get(0);
            Intrinsics.checkNotNullExpressionValue(documentPath, "documentList[0]");
            selected.setPath(documentPath);
            this.documents.set(index, this.selectedDocument);
            getAdapter().notifyItemChanged(index);
        }
    }
}
