/*
 * Shows a project's comment thread as a chat list and lets the user send text messages with an
 * optional attached file. onCreate registers this activity as the media picker listener, and
 * initViews binds the layout and observes the view model's complaint groups. Each delivery of
 * those groups rebuilds one flat list of header rows and message rows that ChatMessageAdapter
 * draws. Picker results collect in mediaList, which MediaAdapter shows as pending attachments.
 * Sending submits the text plus the first pending file, and after a successful submit a reload
 * refreshes the thread through the same observer.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ChatMessageAdapter;
import app.adapter.MediaAdapter;

import app.decoration.StickyHeaderDecoration;

import app.databinding.ActivityCommentBinding;

import app.model.ChatGroup;
import app.model.ChatMessageModel;

import app.viewmodel.ComplainViewModel;

import listener.ItemActionListener;
import listener.ItemClickListener2;
import listener.MediaPickerListener;

import utils.ViewUtils;

import com.greensolar.app.R;

import java.util.ArrayList;

public final class CommentActivity extends BaseActivity implements MediaPickerListener, ItemClickListener2, ItemActionListener {

    /**
     * Supplies the grouped messages through getComplains and performs both loading and submitting;
     * it is obtained and given its repository in initViews before any click can reach it.
     */
    private ComplainViewModel recentComplainViewModel;
    public ActivityCommentBinding mBinder;
    public ChatMessageAdapter chatAdapter;
    public MediaAdapter mediaAdapter;
    /**
     * Cleared and refilled in place rather than reassigned on every reload, and the adapter is
     * notified after each rebuild.
     */
    private final ArrayList<ChatMessageModel> chatMessages = new ArrayList<>();
    /**
     * Pending attachment paths from the picker; only element 0 is sent, and the whole list is
     * cleared when a message with a file goes out.
     */
    private ArrayList<String> mediaList = new ArrayList<>();
    /**
     * Stays empty when the launching intent has no project_id extra.
     */
    private String projectId = "";

    private final View.OnClickListener clickListener = view -> {
        int id = view.getId();
        if (id == R.id.addAttachment) {
            // Only one attachment can be added per message
            if (mediaList.size() == 0)
                showMediaSelectionDialog(1, "", true);
        } else if (id == R.id.sendMessage) {
            // Empty text blocks sending entirely, so a pending attachment without text is never
            // submitted.
            if (ViewUtils.getText(getBinder().editTextMessageInput).length() > 0) {
                String message = ViewUtils.getText(getBinder().editTextMessageInput);
                // The input is cleared before the request completes, so a failed submit leaves no
                // text to retry with.
                getBinder().editTextMessageInput.setText("");
                // With a pending list of "a.jpg" and "b.pdf", media becomes "a.jpg" and both
                // entries are cleared just below.
                String media = mediaList.size() > 0 ? mediaList.get(0) : "";
                if (media.length() > 0) {
                    mediaList.clear();
                    mediaAdapter.notifyDataSetChanged();
                    getBinder().setMediaListEmpty(mediaList == null || mediaList.isEmpty());
                }
                // The refreshed thread reaches the screen through the getComplains observer set up
                // in initViews, not through this callback; a failed submit only skips the reload.
                recentComplainViewModel.submitProjectComplaint(getProjectId(), message, media).observe(this, isSuccessFull -> {
                    if (isSuccessFull) {
                        recentComplainViewModel.loadComplains(getProjectId(), false);
                    }
                });
            }
        }
    };

    @Override
    public void onItemClick(int position, int column) {
        // An empty URL marks a text-only row and the tap is ignored. The suffix test is
        // case-sensitive, so only a lowercase ".pdf" opens the PDF viewer; anything else is
        // previewed as a one-image list at index 0.
        if (chatMessages.get(position).getFileUrl().length() > 0) {
            if (chatMessages.get(position).getFileUrl().endsWith(".pdf")) {
                openPdfFile(chatMessages.get(position).getFileUrl());
            } else {
                ArrayList<String> images = new ArrayList<>();
                images.add(chatMessages.get(position).getFileUrl());
                showImagePreviewDialog(0, images);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before initViews so that picker results arrive in onImagesSelected and
        // onDocumentsSelected.
        setImagePickerListener(this);
        initViews();
    }

    private void initViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_comment);

        String projectIdExtra = getIntent().getStringExtra("project_id");
        projectId = projectIdExtra == null ? "" : projectIdExtra;

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The isFromQuickMenu extra only changes the toolbar title, "Message" against "Comments".
        setupToolbar(toolbar, getIntent().getBooleanExtra("isFromQuickMenu", false) ? "Message" : "Comments", true);


        recentComplainViewModel = new ViewModelProvider(this).get(ComplainViewModel.class);
        recentComplainViewModel.initRepository(this);
        // This observer is attached before chatAdapter exists, which works because LiveData
        // delivers values only once the activity is started, after onCreate has finished.
        recentComplainViewModel.getComplains().observe(this, chatResponse -> {
            chatMessages.clear();
            // Each group adds one header row before its messages; two groups of 2 and 3 messages
            // give 7 rows.
            for (ChatGroup chatGroup : chatResponse) {
                // Group header row
                chatMessages.add(new ChatMessageModel(true, false, chatGroup.getHeader()));
                for (ChatMessageModel model : chatGroup.getMessages()) {
                    // A message counts as the user's own, drawn on the right and labelled "You",
                    // when its sender matches the logged-in customer id.
                    model.setLeftMessage(model.getFormUser() != getLoginData().getCusId());
                    if (!model.isLeftMessage()) {
                        model.setCommentBy("You");
                    }
                    chatMessages.add(model);
                }
            }
            chatAdapter.notifyDataSetChanged();
            // Jumps to the newest row after each rebuild.
            mBinder.recyclerViewMessages.scrollToPosition(chatMessages.size() - 1);
        });
        chatAdapter = new ChatMessageAdapter(chatMessages, this);
        mBinder.recyclerViewMessages.setAdapter(chatAdapter);
        mBinder.recyclerViewMessages.addItemDecoration(new StickyHeaderDecoration(mBinder.recyclerViewMessages, chatAdapter));
        mediaAdapter = new MediaAdapter(mediaList, this, 0);
        mBinder.recyclerViewMedia.setAdapter(mediaAdapter);
        mBinder.setMediaListEmpty(mediaList == null || mediaList.isEmpty());

        // First load, with true; the reload after a send passes false.
        recentComplainViewModel.loadComplains(projectId, true);
        mBinder.addAttachment.setOnClickListener(clickListener);
        mBinder.sendMessage.setOnClickListener(clickListener);
    }

    public final ChatMessageAdapter getChatAdapter() {
        return chatAdapter;
    }

    public final ActivityCommentBinding getBinder() {
        return mBinder;
    }

    public final MediaAdapter getMediaAdapter() {
        return mediaAdapter;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final void setChatAdapter(ChatMessageAdapter chatAdapter) {
        this.chatAdapter = chatAdapter;
    }

    public final void setBinder(ActivityCommentBinding mBinder) {
        this.mBinder = mBinder;
    }

    public final void setMediaAdapter(MediaAdapter mediaAdapter) {
        this.mediaAdapter = mediaAdapter;
    }

    /**
     * Empty: the list has no paging.
     */
    @Override
    public void onLoadMore(int pos) {

    }

    @Override
    public void onImagesSelected(ArrayList<String> files) {
        // Appends every picked path; the attach button only opens the picker while the list is
        // empty.
        mediaList.addAll(files);
        mediaAdapter.notifyDataSetChanged();
        mBinder.setMediaListEmpty(mediaList == null || mediaList.isEmpty());
    }

    @Override
    public void onMediaAction(int position, int category, boolean isDeleteAction) {
        // Guards against a callback arriving after the list has been emptied.
        if (mediaList.size() > 0) {
            if (isDeleteAction) {
                mediaList.remove(position);
                mediaAdapter.notifyDataSetChanged();
                mBinder.setMediaListEmpty(mediaList == null || mediaList.isEmpty());
            } else {
                if (mediaList.get(position).endsWith(".pdf")) {
                    openPdfFile(mediaList.get(position));
                } else {
                    // The preview opens at the tapped item within the full pending list.
                    showImagePreviewDialog(position, mediaList);
                }
            }
        }
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> files) {
        // Document picks go into the same list as images and are handled the same way.
        mediaList.addAll(files);
        mediaAdapter.notifyDataSetChanged();
        mBinder.setMediaListEmpty(mediaList == null || mediaList.isEmpty());
    }
}
