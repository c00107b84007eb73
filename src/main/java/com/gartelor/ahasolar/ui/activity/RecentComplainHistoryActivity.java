/*
 * Shows one complaint ticket as a date-grouped chat thread and lets the user reply with at most
 * one attachment, approve the ticket or close it. The ticket LiveData in the shared view model
 * drives everything: initViews registers an observer that rebuilds chatItems from each response,
 * and every successful reply calls loadTicket again so that observer refires. Picked files go into
 * mediaList, which backs the attachment strip, and the binding's selected flag is kept true
 * exactly while that list is empty. Approve and close buttons appear only for admins, and both ask
 * for confirmation and then check edit permission on the ticket.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ChatMessageAdapter;
import app.adapter.MediaAdapter;

import app.dialog2.CloseTicketSheet;

import listener.ItemActionListener;
import listener.ItemClickListener2;
import listener.MediaPickerListener;
import app.listener.SelectionListener;

import app.viewmodel.ComplainViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

import app.databinding.ActivityRecentComplainHistoryBinding;

import com.greensolar.app.R;

import app.model.ChatMessageModel;

import app.attachments.ModulePermissions;

import utils.ViewUtils;

public final class RecentComplainHistoryActivity extends BaseActivity implements MediaPickerListener, ItemClickListener2, ItemActionListener {

    public ActivityRecentComplainHistoryBinding mBinder;
    private ComplainViewModel recentComplainViewModel;
    private boolean canCloseTicket;

    /**
     * Replaced in initViews by the ticket permissions from the login data; only canEdit() is
     * consulted.
     */
    private ModulePermissions ticketActions = new ModulePermissions();

    private final ArrayList<ChatMessageModel> chatItems = new ArrayList<>();

    public MediaAdapter mediaAdapter;
    public ChatMessageAdapter chatAdapter;
    private ArrayList<String> mediaList = new ArrayList<>();

    private String ticketId = "";
    private String projectId = "";
    private String directClose = "";
    private String ticketStatus = "";

    @Override
    public void onImagesSelected(final ArrayList<String> imageList) {

        this.mediaList.addAll(imageList);
        mediaAdapter.notifyDataSetChanged();

        // The binding's selected flag means "no attachment"; it is recomputed after every change
        // to mediaList.
        mBinder.setSelected(this.mediaList == null || this.mediaList.isEmpty());
    }

    @Override
    public void onDocumentsSelected(final ArrayList<String> documentList) {

        this.mediaList.addAll(documentList);
        mediaAdapter.notifyDataSetChanged();

        mBinder.setSelected(this.mediaList == null || this.mediaList.isEmpty());
    }

    @Override
    public void onMediaAction(final int pos, final int source, final boolean isRemove) {

        // Guards against a callback arriving after the list was emptied; pos is otherwise trusted
        // to be in range.
        if (mediaList.size() > 0) {

            if (isRemove) {

                this.mediaList.remove(pos);
                mediaAdapter.notifyDataSetChanged();

                mBinder.setSelected(this.mediaList == null || this.mediaList.isEmpty());
            } else {

                // The match is case-sensitive, so "FILE.PDF" goes to the image preview, which
                // receives the whole list so it can start at pos.
                if (kotlin.text.StringsKt.endsWith(mediaList.get(pos), ".pdf", false)) openPdfFile(mediaList.get(pos));
                else showImagePreviewDialog(pos, mediaList);
            }
        }
    }

    private final View.OnClickListener clickListener = view -> {

        switch (view.getId()) {

            case R.id.addAttachment:

                // The picker opens only while nothing is attached, because a reply sends just the
                // first entry of mediaList.
                if (mediaList.size() == 0) showMediaSelectionDialog(1, "", true);
                break;

            case R.id.llApproveTicket:

                if (this.ticketActions.canEdit()) {

                    final String msg = getString(R.string.alert_msg_complaint_close_ticket);

                    showYesNoDialog(msg, (dialogInterface, which) -> {

                        // Approval is sent as a reply with empty text and file fields; the screen
                        // closes only when the view model reports true.
                        recentComplainViewModel.replyToTicketWithFile(getTicketId(), "", "", "")
                                .observe(this, apiResponse -> {

                                    if (apiResponse) finish();
                                });
                    });
                } else ViewUtils.showPermissionDenied(this);
                break;

            case R.id.llCloseTicket:

                if (this.ticketActions.canEdit()) {

                    final String msg = getString(R.string.alert_msg_complaint_close_ticket);

                    showYesNoDialog(msg, (dialogInterface, which) -> {

                        new CloseTicketSheet().newInstance(RecentComplainHistoryActivity.this, getTicketId(),
                                getProjectId(), getDirectClose(), new SelectionListener() {
                                            @Override
                                            public void onResult(Bundle bundle) {
                                            }
                                            @Override
                                            public void onItemSelected(int requestCode, int resultCode, String
                                              value){
                                                // The sheet reports resultCode 1 when the ticket was
                                                // closed, so the screen exits; any other code leaves
                                                // it open.
                                                if (resultCode == 1) finish();
                                            }
                                        })
                                .show(getSupportFragmentManager(), "bottomSheet");
                                    });
                } else ViewUtils.showPermissionDenied(this);
                break;

            case R.id.sendMessage:

                // Status "0" blocks replies; a missing extra arrives as "null", which does not
                // block.
                if ("0".equals(getTicketStatus())) {

                    ViewUtils.showToast(this, "Ticket is closed.");
                    return;
                }

                if (ViewUtils.getText(mBinder.editTextMessageInput).length() > 0) {

                    final String msg = ViewUtils.getText(mBinder.editTextMessageInput);

                    // The input is cleared before the request, so a failed send loses the typed
                    // text.
                    mBinder.editTextMessageInput.setText("");

                    // A picked attachment goes with the reply, and is dropped from the list once sent.
                    recentComplainViewModel.replyToTicket(getTicketId(), msg, mediaList.isEmpty() ? "" : mediaList.get(0))
                            .observe(this, isSuccessFull -> {

                                if (isSuccessFull) {
                                    mediaList.clear();
                                    mediaAdapter.notifyDataSetChanged();
                                    mBinder.setSelected(true);
                                    // Reloading the ticket refires the observer in initViews,
                                    // which redraws the whole thread with the new comment.
                                    recentComplainViewModel.loadTicket(getTicketId(), false);
                                }
                            });
                }
                break;
        }
    };

    @Override
    public void onLoadMore(int page) {
    }

    @Override
    public void onItemClick(int pos, int source) {

        // Rows without a file URL, such as date headers, do nothing when tapped.
        if (chatItems.get(pos).getFileUrl().length() > 0) {

            if (kotlin.text.StringsKt.endsWith(chatItems.get(pos).getFileUrl(), ".pdf", false)) openPdfFile(chatItems.get(pos).getFileUrl());
            else {
                ArrayList<String> images = new ArrayList<>();
                images.add(chatItems.get(pos).getFileUrl());
                // A comment holds one file, so the preview gets a one-item list starting at 0.
                showImagePreviewDialog(0, images);
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setImagePickerListener(this);

        initViews();
    }

    private void initViews() {

        mBinder = (ActivityRecentComplainHistoryBinding) DataBindingUtil.setContentView(this, R.layout.activity_recent_complain_history);

        setupToolbar(findViewById(R.id.toolbar), "Comments",true);

        // Missing ticket and project ids become empty strings; directClose and ticketStatus
        // instead go through String.valueOf, so a missing value becomes "null".
        ticketId = getIntent().getStringExtra("ticket_id") == null ? "" : getIntent().getStringExtra("ticket_id");
        projectId = getIntent().getStringExtra("projectId") == null ? "" : getIntent().getStringExtra("projectId");
        getIntent().getStringExtra("projectName");
        directClose = String.valueOf(getIntent().getStringExtra("directClose"));
        ticketStatus = String.valueOf(getIntent().getStringExtra("ticketStatus"));
        canCloseTicket = getIntent().getBooleanExtra("canCloseTicket", false);

        ticketActions = getLoginData().getPermissions().getComplaintModule().getTicketPermissions();

        recentComplainViewModel = new ViewModelProvider(this).get(ComplainViewModel.class);
        recentComplainViewModel.initRepository(this);

        if (getLoginData().isAdmin() == 1) {

            // Close is offered only to admins on tickets with status "1"; approve needs the
            // canCloseTicket extra as well as admin rights.
            if ("1".equals(ticketStatus)) ViewUtils.show(mBinder.toolbar.llCloseTicket);
            if (canCloseTicket) ViewUtils.show(mBinder.toolbar.llApproveTicket);
        }

        recentComplainViewModel.getTicket().observe(this, ticketResponse -> {

            chatItems.clear();
            final Iterable<ChatMessageModel> activities = ticketResponse.getComments();
            // Collects each distinct created value once, in first-seen order, so every date gets a
            // single header.
            final HashSet<String> seen = new HashSet<>();
            final ArrayList<ChatMessageModel> uniqueList = new ArrayList<>();
            for (final ChatMessageModel e : activities) if (seen.add(e.getCreated())) uniqueList.add(e);

            // one header row per date, followed by that date's comments
            for (final ChatMessageModel i : uniqueList) {

                // The leading true marks this as a header row carrying only the date; its other
                // fields are left empty.
                chatItems.add(new ChatMessageModel(true, false, i.getCreated(), null, null, null, 0, 0, null, null, 1016, null));
                final ArrayList<ChatMessageModel> sameDate = new ArrayList<>();
                // Rescans all comments for each date, so a thread with created values A, A, B
                // becomes header A, both A comments, header B, the B comment, even when the A
                // comments are not adjacent.
                for (final ChatMessageModel model : ticketResponse.getComments()) if (Objects.equals(model.getCreated(), i.getCreated())) sameDate.add(model);
                chatItems.addAll(sameDate);
            }

            int index = 0;
            for (final ChatMessageModel item : chatItems) {

                // Comments from anyone other than the logged-in customer go on the left; header
                // rows pass through this too. The author name is blanked on the user's own
                // messages.
                item.setLeftMessage(item.getFormUser() != getLoginData().getCusId());
                if (!item.isLeftMessage()) item.setCommentBy("");
                chatItems.set(index, item);
                index++;
            }

            chatAdapter.notifyDataSetChanged();

            // Jumps to the newest row after each reload; an empty thread skips the scroll, since
            // size minus one would be -1.
            if (!chatItems.isEmpty()) mBinder.secondaryList.smoothScrollToPosition(chatItems.size() - 1);
        });

        chatAdapter = new ChatMessageAdapter(chatItems, this);
        mBinder.secondaryList.setAdapter(chatAdapter);

        mediaAdapter = new MediaAdapter(mediaList, this, 0);
        mBinder.primaryList.setAdapter(mediaAdapter);
        mBinder.setSelected(this.mediaList == null || this.mediaList.isEmpty());

        // Starts the first fetch; its result reaches the observer registered above once the
        // activity is started.
        recentComplainViewModel.loadTicket(ticketId, true);

        mBinder.headerImage.setOnClickListener(clickListener);
        mBinder.fabAction.setOnClickListener(clickListener);
        mBinder.toolbar.llCloseTicket.setOnClickListener(clickListener);
        mBinder.toolbar.llApproveTicket.setOnClickListener(clickListener);
    }

    public ChatMessageAdapter getChatAdapter() {
        return chatAdapter;
    }

    public String getDirectClose() {
        return directClose;
    }

    public ActivityRecentComplainHistoryBinding getMBinder() {
        return mBinder;
    }

    public MediaAdapter getMediaAdapter() {
        return mediaAdapter;
    }

    public ModulePermissions getTicketActions() {
        return ticketActions;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public void setChatAdapter(ChatMessageAdapter chatAdapter) {
        this.chatAdapter = chatAdapter;
    }

    public void setMBinder(ActivityRecentComplainHistoryBinding mBinder) {
        this.mBinder = mBinder;
    }

    public void setMediaAdapter(MediaAdapter mediaAdapter) {
        this.mediaAdapter = mediaAdapter;
    }
}
