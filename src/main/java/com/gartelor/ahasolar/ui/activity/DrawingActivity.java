/*
 * Shows a project's drawings and documents, lets the user add local files and upload them, and
 * lets them remove entries. loadDrawings fetches the history; the result sets the permission flags
 * and the upload limit and replaces the items list. Files picked through the add button are
 * appended as local items. Submit sends the pending items one at a time through uploadNext and
 * onUploadResult, sharing uploadPosition and uploadedItems, and reloads from the server once the
 * end of the list is reached. updateUi keeps the adapter, the empty state and the submit button's
 * visibility in step with items.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.DrawingAdapter;

import app.attachments.ModulePermissions;

import app.databinding.DrawingBinding;

import app.model.DrawingItem;
import app.model.DrawingState;

import app.viewmodel.ProjectViewModel2;

import listener.ItemActionListener;
import listener.MediaPickerListener;

import utils.ViewUtils;

import com.greensolar.app.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public final class DrawingActivity extends BaseActivity implements MediaPickerListener, ItemActionListener {
    public DrawingAdapter adapter;
    public DrawingBinding binder;
    /**
     * Every permission starts as false until the history loads, so the add button and deletes are
     * refused before the first result arrives.
     */
    private ModulePermissions flags = new ModulePermissions(false, false, false, 7, null);
    /**
     * This list object is shared with DrawingAdapter, so it is only ever changed in place.
     */
    private ArrayList<DrawingItem> items = new ArrayList<>();
    private final View.OnClickListener clickListener = view -> handleClick(this, view);
    private String projectId = "";
    /**
     * Equals the number of drawings in the last server result, so it is 0 until the first load.
     */
    private int maxDocuments;
    public ProjectViewModel2 projectsViewModel;
    /**
     * Index of the item currently being uploaded; uploadNext and onUploadResult move it forward,
     * and handleClick resets it to 0.
     */
    private int uploadPosition;
    // Items sent in this session; the reload after the chain replaces them with the server's.
    private final HashSet<DrawingItem> uploadedItems = new HashSet<>();

    /**
     * Handles the submit and add buttons; any other view id returns at once. Adding needs edit or
     * add permission and fewer items than maxDocuments. For example, when the server lists 5
     * drawings and 3 are kept, the user can add 2 more before the limit message appears.
     */
    private static final void handleClick(DrawingActivity drawingActivity, View v) {
        String message;
        Intrinsics.checkNotNullParameter(drawingActivity, "drawingActivity");
        int id = v.getId();
        if (id != R.id.btnSubmit) {
            if (id != R.id.fabAddDocument) {
                return;
            }
            if (drawingActivity.flags.getCanEdit() || drawingActivity.flags.getCanAdd()) {
                if (drawingActivity.getItems().size() >= drawingActivity.getMaxDocuments()) {
                    message = "You can upload " + drawingActivity.getMaxDocuments() + " maximum document";
                } else {
                    drawingActivity.showMediaSelectionDialog(1, "", true);
                    return;
                }
            } else {
                ViewUtils.showPermissionDenied(drawingActivity);
                return;
            }
        } else if (drawingActivity.hasPendingUploads()) {
            // Each submit walks the list from the start; uploaded entries are skipped.
            drawingActivity.uploadPosition = 0;
            drawingActivity.uploadNext();
            return;
        } else {
            message = "Please select Drawing or Document to upload.";
        }
        String text = message;
        ViewUtils.showToast(drawingActivity, text);
    }

    private final void loadDrawings() {
        // Marks the list as having items while the request runs; updateUi later sets the real
        // value once data arrives.
        getBinder().setHasItems(Boolean.TRUE);
        getProjectsViewModel().loadProjectHistory(this.projectId).observe(this, drawings -> onDrawingsLoaded(this, drawings));
    }

    /**
     * A null result is ignored and the current list is kept. Otherwise the server list replaces
     * the local one, the uploaded set is cleared, and only entries with both a non-empty id and a
     * non-empty path are shown.
     */
    private static final void onDrawingsLoaded(DrawingActivity drawingActivity, DrawingState drawings) {
        Intrinsics.checkNotNullParameter(drawingActivity, "drawingActivity");
        if (drawings != null) {
            drawingActivity.flags = drawings.getPermissions();
            // The limit is taken before filtering, so entries without an id or path still count
            // toward it.
            drawingActivity.setMaxDocuments(drawings.getDrawings().size());
            drawingActivity.getItems().clear();
            drawingActivity.uploadedItems.clear();
            for (DrawingItem drawingItem : drawings.getDrawings()) {
                if ((drawingItem.getId().length() > 0) && drawingItem.getPath().length() > 0) {
                    drawingActivity.getItems().add(drawingItem);
                }
            }
            drawingActivity.updateUi();
        }
    }

    private final void updateUi() {
        getAdapter().notifyDataSetChanged();
        getBinder().setHasItems(Boolean.valueOf(!this.items.isEmpty()));
        final Button button = getBinder().btnSubmit;
        ArrayList<DrawingItem> arrayList = this.items;
        // Submit is shown only while a local, not yet uploaded file is listed.
        boolean hasLocalFile = false;
        for (DrawingItem drawingItem : arrayList) {
            if (!uploadedItems.contains(drawingItem) && !StringsKt.startsWith(drawingItem.getPath(), "http", false)) {
                hasLocalFile = true;
                break;
            }
        }
        button.setVisibility(hasLocalFile ? View.VISIBLE : View.GONE);
    }

    /**
     * The row is removed only on a true result, using the position captured when the delete was
     * started.
     */
    private static final void onDeleteResult(DrawingActivity drawingActivity, int position, Boolean isSuccess) {
        Intrinsics.checkNotNullParameter(drawingActivity, "drawingActivity");
        Intrinsics.checkNotNullExpressionValue(isSuccess, "isSuccess");
        if (isSuccess.booleanValue()) {
            drawingActivity.getItems().remove(position);
            drawingActivity.updateUi();
        }
    }

    /**
     * Precondition: uploadPosition is within items. handleClick guarantees this, because it only
     * starts the chain when at least one item is pending. Items that are already uploaded, remote
     * (path starting with http) or empty are skipped by recursing to the next index. Once the end
     * is passed, the list is reloaded instead of uploading.
     */
    private final void uploadNext() {
        DrawingItem drawingItem = this.items.get(this.uploadPosition);
        Intrinsics.checkNotNullExpressionValue(drawingItem, "items[uploadPosition]");
        DrawingItem item = drawingItem;
        if (uploadedItems.contains(item) || StringsKt.startsWith(item.getPath(), "http", false) || item.getPath().length() <= 0) {
            int next = this.uploadPosition + 1;
            this.uploadPosition = next;
            if (next < this.items.size()) {
                uploadNext();
                return;
            } else {
                loadDrawings();
                return;
            }
        }
        // Only one upload runs at a time; the next one starts from onUploadResult after this
        // result arrives.
        getProjectsViewModel().uploadProjectFile(this.projectId, item.getPath()).observe(this, isSuccess -> onUploadResult(this, isSuccess));
    }

    /**
     * A true result moves on to the next item, or reloads at the end. A false result stops the
     * chain and leaves uploadPosition where it is, so no reload happens; the next submit starts
     * again from index 0. For example, with items remote, A and B: index 0 is skipped, A is
     * uploaded, B is uploaded, index 3 equals the size, and the list reloads.
     */
    private static final void onUploadResult(DrawingActivity drawingActivity, Boolean isSuccess) {
        Intrinsics.checkNotNullParameter(drawingActivity, "drawingActivity");
        Intrinsics.checkNotNullExpressionValue(isSuccess, "isSuccess");
        if (isSuccess.booleanValue()) {
            // The uploaded item is remembered so a later submit does not send it again.
            drawingActivity.uploadedItems.add(drawingActivity.getItems().get(drawingActivity.uploadPosition));
            int next = drawingActivity.uploadPosition + 1;
            drawingActivity.uploadPosition = next;
            if (next < drawingActivity.getItems().size()) {
                drawingActivity.uploadNext();
            } else {
                drawingActivity.loadDrawings();
            }
        }
    }

    // A drawing is pending when it holds a local path that has not been uploaded yet.
    private final boolean hasPendingUploads() {
        // Uses the same test as uploadNext, so the chain is started only when it will find at
        // least one item to send.
        Iterable<DrawingItem> drawingItems = this.items;
        Collection<DrawingItem> pending = new ArrayList<>();
        Iterator<DrawingItem> it = drawingItems.iterator();
        while (it.hasNext()) {
            DrawingItem item = it.next();
            if (!uploadedItems.contains(item) && !StringsKt.startsWith(item.getPath(), "http", false) && item.getPath().length() > 0) {
                pending.add(item);
            }
        }
        return !pending.isEmpty();
    }

    private final void initViews() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_drawing);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_drawing)");
        setBinder((DrawingBinding) binding);
        String it = getIntent().getStringExtra("project_id");
        this.projectId = it != null ? it : "";
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarId);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        setupToolbar(toolbar, "Upload Drawings/Documents", true);

        ViewModel viewModel = new ViewModelProvider(this).get(ProjectViewModel2.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(ProjectsViewModel::class.java)");
        setProjectsViewModel((ProjectViewModel2) viewModel);

        getProjectsViewModel().initRepository(this);
        // The adapter is attached before loadDrawings, so the first result always has an adapter
        // to refresh.
        setAdapter(new DrawingAdapter(this.items, this, 0));
        getBinder().recyclerView.setAdapter(getAdapter());
        getBinder().btnSubmit.setOnClickListener(this.clickListener);
        getBinder().fabAddDocument.setOnClickListener(this.clickListener);
        loadDrawings();
    }

    public final DrawingAdapter getAdapter() {
        DrawingAdapter drawingAdapter = this.adapter;
        if (drawingAdapter != null) {
            return drawingAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final int getMaxDocuments() {
        return this.maxDocuments;
    }

    public final ArrayList<DrawingItem> getItems() {
        return this.items;
    }

    public final DrawingBinding getBinder() {
        DrawingBinding drawingBinding = this.binder;
        if (drawingBinding != null) {
            return drawingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final ProjectViewModel2 getProjectsViewModel() {
        ProjectViewModel2 projectsViewModel = this.projectsViewModel;
        if (projectsViewModel != null) {
            return projectsViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("projectsViewModel");
        return null;
    }

    public final void setAdapter(DrawingAdapter drawingAdapter) {
        Intrinsics.checkNotNullParameter(drawingAdapter, "<set-?>");
        this.adapter = drawingAdapter;
    }

    public final void setMaxDocuments(int maxDocuments) {
        this.maxDocuments = maxDocuments;
    }

    public final void setBinder(DrawingBinding drawingBinding) {
        Intrinsics.checkNotNullParameter(drawingBinding, "<set-?>");
        this.binder = drawingBinding;
    }

    public final void setProjectsViewModel(ProjectViewModel2 projectsViewModel) {
        Intrinsics.checkNotNullParameter(projectsViewModel, "<set-?>");
        this.projectsViewModel = projectsViewModel;
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        ArrayList<DrawingItem> arrayList = this.items;
        String imagePath = imageList.get(0);
        Intrinsics.checkNotNullExpressionValue(imagePath, "imageList[0]");
        arrayList.add(new DrawingItem("", imagePath, ""));
        updateUi();
    }

    @Override
    public void onMediaAction(int position, int action, boolean isOldDoc) {
        int index;
        DrawingItem drawingItem = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(drawingItem, "items[position]");
        DrawingItem item = drawingItem;
        boolean isUploaded = false;
        if (action != 2) {
            if (action == 3) {
                if (StringsKt.endsWith(item.getPath(), ".pdf", false)) {
                    openPdfFile(item.getPath());
                    return;
                }
                ArrayList<String> drawingList = new ArrayList<>();
                drawingList.add(item.getPath());
                showImagePreviewDialog(0, drawingList);
                return;
            }
            return;
        }
        if (this.flags.getCanEdit()) {
            index = ViewUtils.parseInt(item.getId());
            // An item counts as stored on the server only when its path starts with http.
            if (StringsKt.startsWith(item.getPath(), "http", false) && item.getPath().length() > 0) {
                isUploaded = true;
            }
            // Local items, and items whose parsed id is below 0, are dropped from the list
            // directly without any server call.
            if (!isUploaded || index <= -1) {
                this.items.remove(position);
                updateUi();
                updateUi();
                return;
            }
            // Stored items are removed from the list only after the request reports success, in
            // onDeleteResult.
            getProjectsViewModel().uploadProjectPhoto(this.projectId, String.valueOf(index))
                    .observe(this, isSuccess -> onDeleteResult(this, position, isSuccess));
            return;
        }
        ViewUtils.showPermissionDenied(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker listener must be registered before the add button can open the picker.
        setImagePickerListener(this);
        initViews();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        Intrinsics.checkNotNullParameter(documentList, "documentList");
        ArrayList<DrawingItem> arrayList = this.items;
        String documentPath = documentList.get(0);
        Intrinsics.checkNotNullExpressionValue(documentPath, "documentList[0]");
        arrayList.add(new DrawingItem("", documentPath, ""));
        updateUi();
    }
}
