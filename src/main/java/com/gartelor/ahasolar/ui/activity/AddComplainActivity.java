/*
 * Builds a complaint from a subject picked in a dialog, a typed message and a single attachment,
 * then sends it through ComplainViewModel. onCreate registers the activity as the media picker's
 * listener and reads the project extras before initViews binds the layout, so the name row can be
 * set at once. Subjects arrive asynchronously into the subjects list the dialog reads. Picker
 * results and adapter taps all edit mediaList, which the adapter is given directly.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;

import app.dialog.SelectionDialog;

import listener.ItemActionListener;
import listener.MediaPickerListener;

import app.listener.SelectionListener;

import app.viewmodel.ComplainViewModel;

import java.util.ArrayList;

import app.databinding.ActivityAddComplainBinding;

import app.attachments.FilterOption;

import com.greensolar.app.R;

import utils.ViewUtils;

/**
 * Raises a help desk ticket (Tickets/generateTicket) for the project RecentComplainActivity passes
 * (project_id and projectName, both possibly empty): a subject from Tickets/getSubjectList, the
 * message and at most one file from the camera or the gallery.
 */
public final class AddComplainActivity extends BaseActivity implements MediaPickerListener, ItemActionListener {
    public ActivityAddComplainBinding binding;
    private ComplainViewModel viewModel;
    private MediaAdapter mediaAdapter;

    /**
     * Both fall back to the empty string when the extra is missing, so later code never sees null.
     */
    private String projectId = "";
    private String projectName = "";
    /**
     * Filled by the subject request. The dialog is opened on this same list, so a tap before the
     * reply shows no choices.
     */
    private final ArrayList<FilterOption> subjects = new ArrayList<>();
    /**
     * -1 until a subject is chosen; submitting is blocked while it is -1.
     */
    private int selectedSubjectId = -1;
    /**
     * Holds at most one path, because each pick replaces the previous contents.
     */
    private final ArrayList<String> mediaList = new ArrayList<>();

    private final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        if (id == R.id.edtSubject) {
            // The current selection is passed in as well. The listener stores the chosen id, which
            // validateInput tests, and shows the name in the field.
            new SelectionDialog().setup(this, subjects, "Select Subject", selectedSubjectId, new SelectionListener() {
                @Override
                public void onItemSelected(int position, int selectedId, String selectedName) {
                    selectedSubjectId = selectedId;
                    binding.edtSubject.setText(selectedName);
                }

                @Override
                public void onResult(Bundle bundle) {
                }
            }, false).show(getSupportFragmentManager(), "dialog");
        } else if (id == R.id.imgAddDocument) {
            // One file goes with a ticket; a new pick replaces the earlier one.
            showMediaSelectionDialog(1, "", true);
        } else if (id == R.id.btnSubmit) {
            if (validateInput()) {
                // The first media path is the attachment, or an empty string when none was picked.
                // The screen closes only when the observed result is true, so a failure leaves the
                // input in place to try again.
                viewModel.createComplain(projectId, selectedSubjectId, ViewUtils.getText(binding.edtMessage),
                        mediaList.isEmpty() ? "" : mediaList.get(0)).observe(this, isSuccessful -> {
                    if (isSuccessful) {
                        finish();
                    }
                });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the views exist so picker results reach onImagesSelected and
        // onDocumentsSelected.
        setImagePickerListener(this);
        String id = getIntent().getStringExtra("project_id");
        projectId = id == null ? "" : id;
        String name = getIntent().getStringExtra("projectName");
        projectName = name == null ? "" : name;
        initViews();
    }

    private void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_complain);
        setupToolbar(findViewById(R.id.toolbar), "Raise Complaint", true);
        binding.textViewProjectName.setText(projectName);
        // With no project name the row is hidden rather than shown blank.
        binding.textViewProjectName.setVisibility(projectName.length() > 0 ? View.VISIBLE : View.GONE);

        viewModel = new ViewModelProvider(this).get(ComplainViewModel.class);
        viewModel.initRepository(this);
        // Each emission replaces the whole subject list; the argument true is passed straight to
        // the view model.
        viewModel.loadCoworkers(true).observe(this, list -> {
            subjects.clear();
            subjects.addAll(list);
        });

        // The adapter is given mediaList itself, so every change to the list below is followed by
        // notifyDataSetChanged.
        mediaAdapter = new MediaAdapter(mediaList, this, 1);
        binding.rvMedia.setAdapter(mediaAdapter);

        binding.edtSubject.setOnClickListener(clickListener);
        binding.imgAddDocument.setOnClickListener(clickListener);
        binding.btnSubmit.setOnClickListener(clickListener);
    }

    /**
     * The subject is checked first, so only the first failing check is reported.
     */
    private boolean validateInput() {
        if (selectedSubjectId == -1) {
            ViewUtils.showToast(this, "Please select subject.");
            return false;
        }
        if (ViewUtils.getText(binding.edtMessage).length() == 0) {
            ViewUtils.showError(binding.edtMessage, "Please enter your complaint.");
            return false;
        }
        return true;
    }

    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        // Clearing before adding keeps the single-file rule: a new pick replaces the old one
        // instead of joining it.
        mediaList.clear();
        mediaList.addAll(imageList);
        mediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        mediaList.clear();
        mediaList.addAll(documentList);
        mediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMediaAction(int position, int action, boolean isRemove) {
        // Ignores a tap whose position no longer exists in the list, such as one arriving after a
        // removal.
        if (position >= mediaList.size()) {
            return;
        }
        if (isRemove) {
            mediaList.remove(position);
            mediaAdapter.notifyDataSetChanged();
        } else if (mediaList.get(position).endsWith(".pdf")) {
            openPdfFile(mediaList.get(position));
        } else {
            showImagePreviewDialog(position, mediaList);
        }
    }

    public final ActivityAddComplainBinding getBinding() {
        return binding;
    }
}
