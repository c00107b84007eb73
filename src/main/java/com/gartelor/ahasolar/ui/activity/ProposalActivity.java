/*
 * Shows a project's proposals and lets a user with permission submit a new one to a list of email
 * addresses. onCreate calls initViews, which binds the layout, reads the project id, sets up the
 * view model and attaches two adapters that share this activity's email and proposal lists, then
 * calls loadProposals. Each load empties both lists, refills the proposals and replaces the
 * permission and commercial type that the click handler and onMediaAction check. A successful
 * submit triggers another load, while delete and download requests come back from the proposal
 * adapter through onMediaAction.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.EmailAddressAdapter;
import app.adapter.ProposalAdapter;
import app.media.BaseActivity;
import app.attachments.ModulePermissions;
import app.databinding.CardListBinding2;
import app.model2.Proposal;
import app.viewmodel.ProposalViewModel;

import com.greensolar.app.R;

import listener.MediaPickerListener;

import utils.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ProposalActivity extends BaseActivity implements MediaPickerListener {
    /**
     * Stays empty when no project_id extra was passed, and then loadProposals fetches nothing.
     */
    private String projectId = "";
    private int commercialType;
    /**
     * The adapters keep references to these lists, so they are only cleared, filled and edited in
     * place and never reassigned.
     */
    private ArrayList<String> emailList = new ArrayList<>();
    private ArrayList<Proposal.Details.ProposalItem> proposalList = new ArrayList<>();
    private EmailAddressAdapter emailAdapter;
    private ProposalAdapter proposalAdapter;
    // No permissions until the proposal details have been loaded.
    private ModulePermissions permission = new ModulePermissions(false, false, false, 7, null);
    private ProposalViewModel viewModel;
    public CardListBinding2 mBinder;

    private void initViews() {
        setMBinder(DataBindingUtil.setContentView(this, R.layout.activity_proposal));
        String stringExtra = getIntent().getStringExtra("project_id");
        projectId = stringExtra == null ? "" : stringExtra;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar, "Proposal", true);

        viewModel = new ViewModelProvider(this).get(ProposalViewModel.class);
        // The repository must be set up before loadProposals asks the view model for data.
        viewModel.initProposalRepository(this);

        emailAdapter = new EmailAddressAdapter(this, emailList);
        getMBinder().firstList.setAdapter(emailAdapter);
        proposalAdapter = new ProposalAdapter(proposalList, this);
        getMBinder().secondList.setAdapter(proposalAdapter);
        // This has to come after both adapters exist, because loadProposals notifies the email
        // adapter straight away.
        loadProposals();

        getMBinder().thumbnailImage.setOnClickListener(clickListener);
        getMBinder().actionButton.setOnClickListener(clickListener);
    }

    private final View.OnClickListener clickListener = view -> {
        // One listener serves both clickable views and branches on the id of the view that was
        // clicked.
        int id = view.getId();
        if (id == R.id.btnSubmit) {
            // Submitting needs both the add and the edit permission, so a user who can only add
            // gets the no-permission message.
            if (permission.canAdd() && permission.canEdit()) {
                hideKeyboard();
                if (isEmailListValid()) {
                    LinkedHashMap<String, String> parameters = new LinkedHashMap<>();
                    parameters.put("submit", "1");
                    parameters.put("proj_id", projectId);
                    parameters.put("commercial1", "" + commercialType);
                    parameters.put("email_customer", getMBinder().firstCheckBox.isChecked() ? "1" : "0");
                    parameters.put("email_team", getMBinder().secondCheckBox.isChecked() ? "1" : "0");
                    // With no email rows, an empty string is sent instead of asking the adapter to
                    // join addresses.
                    String addressList = emailList.size() > 0
                            ? emailAdapter.getCommaSeparatedEmails()
                            : "";
                    parameters.put("email", addressList);
                    // On success the page reloads, which also clears the email rows the user
                    // typed.
                    viewModel.submitProposal(parameters).observe(this, isSuccessful -> {
                        if (isSuccessful) {
                            loadProposals();
                        }
                    });
                }
            } else {
                ViewUtils.showNoPermissionMessage(this);
            }
        } else if (id == R.id.imgAddEmail) {
            if (permission.canAdd()) {
                if (emailList.isEmpty() || emailList.get(emailList.size() - 1).length() > 0) {
                    emailList.add("");
                    emailAdapter.notifyDataSetChanged();
                } else {
                    ViewUtils.showToast(this, "Please add your email first.");
                }
            } else {
                ViewUtils.showNoPermissionMessage(this);
            }
        }
    };

    private void loadProposals() {
        // The email rows are cleared on every load, not just the first, so a reload also discards
        // typed addresses.
        emailList.clear();
        emailAdapter.notifyDataSetChanged();
        proposalList.clear();
        if (projectId.length() > 0) {
            viewModel.loadProposalDetails(projectId).observe(this, proposal -> {
                if (proposal != null) {
                    // Replacing the default permissions here is what unlocks the submit, add-email
                    // and delete actions.
                    permission = proposal.getPermission();
                    commercialType = proposal.getDetails().getCommercialType();
                    getMBinder().titleText.setText(
                            commercialType == 1 ? "Techno Commercial" : "Quotation");
                    // The status footer is set only when there are proposals; otherwise it keeps
                    // its previous text.
                    if (!proposal.getDetails().getProposalList().isEmpty()) {
                        getMBinder().footerText.setText(proposal.getDetails().getStatus());
                        proposalList.addAll(proposal.getDetails().getProposalList());
                    }
                    getMBinder().cardView.setVisibility(proposalList.size() > 0 ? View.VISIBLE : View.GONE);
                    proposalAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    private boolean isEmailListValid() {
        // Passes when there are no rows, or when the adapter's joined address string is not empty.
        return emailList.isEmpty() || emailAdapter.getCommaSeparatedEmails().length() > 0;
    }

    public final ArrayList<String> getEmailList() {
        return emailList;
    }

    public final CardListBinding2 getMBinder() {
        return mBinder;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final ArrayList<Proposal.Details.ProposalItem> getProposalList() {
        return proposalList;
    }

    public final void setMBinder(CardListBinding2 binder) {
        mBinder = binder;
    }

    @Override
    public void onMediaAction(int pos, int type, boolean isClose) {
        if (isClose) {
            if (permission.canEdit()) {
                showYesNoDialog(getString(R.string.alert_msg_proposal_delete), (dialog, which) ->
                        viewModel.isProposalVersionValid(String.valueOf(proposalList.get(pos).getId())).observe(this, isSuccessful -> {
                            if (isSuccessful) {
                                proposalList.remove(pos);
                                proposalAdapter.notifyItemRemoved(pos);
                            }
                        }));
            } else {
                ViewUtils.showNoPermissionMessage(this);
            }
        } else if (type == 1) {
            downloadFile(proposalList.get(pos).getFileUrl());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }
}
