/*
 * Shows one project's site survey as three lists (buildings, photos and videos), lets the user
 * pick or delete media, and queues newly picked media for upload. onCreate reads the intent extras
 * and then builds the views. Data then comes either from ProjectRepository (offline edit) or from
 * SiteSurveyViewModel LiveData, whose observers fill the shared lists and call refreshUi.
 * Throughout, a path starting with "http" counts as media already on the server, and any other
 * path counts as a local pick. A delete request stores lastPath and lastType, and onDeleteResult
 * reads them back when the view model reports the outcome.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.MediaAdapter;
import app.adapter.SiteSurveyAdapter;
import app.adapter.VideoListAdapter;

import app.databinding.CardGridBinding;

import app.decoration.AppUtils;

import app.model2.Building;
import app.model2.BuildingListResponse;
import app.model2.SiteSurveyDocuments;
import app.model2.SiteSurveyDocumentsResponse;

import app.attachments.ModulePermissions;

import app.storage.ProjectRepository;

import app.viewmodel.SiteSurveyViewModel;

import listener.ItemActionListener;
import listener.MediaPickerListener;
import app.listener.VideoPickerListener;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import com.greensolar.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Serves as the item listener for all three adapters (onMediaAction) and as the picker callback
 * for images and videos.
 */
public final class SiteSurveyDetailActivity extends BaseActivity implements
    ItemActionListener,
    VideoPickerListener,
    MediaPickerListener {
    /**
     * The photo and video adapters are rebuilt on every refreshUi. The building adapter is created
     * once in initViews and only notified afterwards.
     */
    public SiteSurveyAdapter adapterBuilding;

    public MediaAdapter adapterPhotos;

    public VideoListAdapter adapterVideos;

    /**
     * The same list object backs SiteSurveyAdapter, so it is changed in place (clear/addAll) and
     * never reassigned.
     */
    private ArrayList<Building> buildings;

    /**
     * Server documents from the last non-empty survey load. A remote photo or video path is
     * matched against these to find the id to delete.
     */
    private ArrayList<SiteSurveyDocuments> surveyItems;

    /**
     * Holds remote URLs and local file paths together, and is the list MediaAdapter displays.
     */
    private ArrayList<String> photoPaths;

    private ArrayList<String> videoPaths;

    /**
     * Either "image" or "video" once a delete is requested. onDeleteResult uses it to choose which
     * list loses lastPath.
     */
    private String lastType;

    public CardGridBinding mBinder;

    private String projectId;

    private String projectName;

    private boolean isFromQuickLink;

    private int quickLinkType;

    private boolean isFromOfflineEdit;

    /**
     * refreshUi compares the photo count with this. Picking photos is not capped by it.
     */
    private int maxPhotos = 5;

    /**
     * onViewClick checks this before opening the video picker.
     */
    private int maxVideos = 3;

    /**
     * Path of the item whose delete was last requested. It is kept until the view model answers.
     */
    private String lastPath;

    /**
     * Stays a default instance until readIntentExtras replaces it with the "permission" extra.
     */
    private ModulePermissions permission;

    public SiteSurveyViewModel siteSurveyViewModel;

    /**
     * One listener for every clickable control. onViewClick tells them apart by view id.
     */
    private final View.OnClickListener clickListener = view -> onViewClick(this, view);

    /**
     * Starts every list and string non-null, so getters and callbacks can run before the intent is
     * read.
     */
    public SiteSurveyDetailActivity() {
        lastPath = "";
        lastType = "";
        surveyItems = new ArrayList<>();
        photoPaths = new ArrayList<>();
        videoPaths = new ArrayList<>();
        buildings = new ArrayList<>();
        permission = new ModulePermissions(false, false, false, 7, null);
        projectId = "";
        projectName = "";
    }

    /**
     * Appends without clearing and without checking for duplicates or maxPhotos, so two picks of
     * the same file appear twice.
     */
    private final void copyList(ArrayList<String> source, ArrayList<String> target) {
        target.addAll(source);
    }

    /**
     * Uses the iterator's remove so entries can be dropped during the scan without a
     * ConcurrentModificationException. The "http" match is case-sensitive.
     */
    private final void removeRemotePaths(ArrayList<String> list) {
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            if (StringsKt.startsWith(it.next(), "http", false)) {
                it.remove();
            }
        }
    }

    /**
     * Static so the clickListener lambda can pass the activity in explicitly. Ids that are not
     * handled return without doing anything.
     */
    private static final void onViewClick(SiteSurveyDetailActivity siteSurveyDetailActivity,
                                          View view) {
        Intrinsics.checkNotNullParameter(siteSurveyDetailActivity, "siteSurveyDetailActivity");
        int id = view.getId();
        if (id != R.id.btnSubmitDocument) {
            if (id != R.id.btnSummary) {
                if (id != R.id.imgAddBuilding) {
                    if (id != R.id.imgAddPhotos) {
                        if (id != R.id.imgAddVideos) {
                            return;
                        }
                        // The count limit is checked before permissions. For example, with 3
                        // videos and maxVideos 3, 3 < 3 is false, so the toast shows even for a
                        // user who cannot add.
                        if (siteSurveyDetailActivity.getVideoPaths().size() < siteSurveyDetailActivity.getMaxVideos()) {
                            if (!siteSurveyDetailActivity.getPermission().canAdd() &&
                                !siteSurveyDetailActivity.getPermission().canEdit()) {
                                ViewUtils.showPermissionDenied(siteSurveyDetailActivity);
                            } else {
                                siteSurveyDetailActivity.showVideoSelectionDialog();
                            }
                        } else {
                            ViewUtils.showToast(siteSurveyDetailActivity,
                                "You can upload maximum 3 video.");
                        }
                    } else if (!siteSurveyDetailActivity.getPermission().canAdd() &&
                               !siteSurveyDetailActivity.getPermission().canEdit()) {
                        ViewUtils.showPermissionDenied(siteSurveyDetailActivity);
                    } else {
                        siteSurveyDetailActivity.showMediaSelectionDialog(1, "", false);
                    }
                } else if (siteSurveyDetailActivity.getPermission().canAdd()) {
                    Intent intent = new Intent();
                    intent.putExtra("isFrom", "edit");
                    intent.putExtra("projectId", siteSurveyDetailActivity.projectId);
                    // The new building's number is one more than the current count, so 2 loaded
                    // buildings give 3.
                    intent.putExtra("building_id", siteSurveyDetailActivity.getBuildings().size() +
                                                   1);
                    intent.putExtra("project_name", siteSurveyDetailActivity.projectName);
                    intent.putExtra("isFromQuickLink", siteSurveyDetailActivity.isFromQuickLink);
                    intent.putExtra("QUICK_LINK_TYPE", siteSurveyDetailActivity.quickLinkType);
                    ViewUtils.openActivity(siteSurveyDetailActivity,
                        SiteSurveyStep1Activity.class, false, intent, 0);
                } else {
                    ViewUtils.showPermissionDenied(siteSurveyDetailActivity);
                }
            } else {
                // The summary opens without any permission check.
                Intent intent = new Intent();
                intent.putExtra("project_id", siteSurveyDetailActivity.projectId);
                intent.putExtra("IS_CLEAN_SITE_SURVEY_STEP_1TO4", false);
                ViewUtils.openActivity(siteSurveyDetailActivity, CustomizeSurveySummaryActivity.class,
                    false, intent, 0);
            }
        } else if (siteSurveyDetailActivity.getPermission().canAdd() ||
                   siteSurveyDetailActivity.getPermission().canEdit()) {
            if (siteSurveyDetailActivity.getPhotoPaths().size() == 0 &&
                siteSurveyDetailActivity.getVideoPaths().size() == 0) {
                String string = siteSurveyDetailActivity.getString(R.string.error_select_media);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_select_media)");
                ViewUtils.showToast(siteSurveyDetailActivity, string);
            } else {
                // Only local paths are queued: type 1 for photos and 2 for videos. For example,
                // photos ["http…/a.jpg", "/sdcard/b.jpg"] queue just b.jpg. The screen then
                // closes, with no upload happening here.
                ProjectRepository projectRepository = new ProjectRepository(siteSurveyDetailActivity);
                if (siteSurveyDetailActivity.getPhotoPaths().size() > 0) {
                    Iterator<String> photoIterator = siteSurveyDetailActivity.getPhotoPaths().iterator();
                    while (photoIterator.hasNext()) {
                        String strPhoto = photoIterator.next();
                        Intrinsics.checkNotNullExpressionValue(strPhoto, "strPhoto");
                        if (!StringsKt.startsWith(strPhoto, "http", false)) {
                            projectRepository.addMedia(siteSurveyDetailActivity.getProjectId(),
                                strPhoto, 1);
                        }
                    }
                }
                if (siteSurveyDetailActivity.getVideoPaths().size() > 0) {
                    Iterator<String> videoIterator = siteSurveyDetailActivity.getVideoPaths().iterator();
                    while (videoIterator.hasNext()) {
                        String strVideo = videoIterator.next();
                        Intrinsics.checkNotNullExpressionValue(strVideo, "strVideo");
                        if (!StringsKt.startsWith(strVideo, "http", false)) {
                            projectRepository.addMedia(siteSurveyDetailActivity.getProjectId(),
                                strVideo, 2);
                        }
                    }
                }
                siteSurveyDetailActivity.finish();
            }
        } else {
            ViewUtils.showPermissionDenied(siteSurveyDetailActivity);
        }
    }

    /**
     * Missing string extras become "". The "permission" extra is required: if it is absent,
     * checkNotNull throws a NullPointerException during onCreate.
     */
    private final void readIntentExtras() {
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("project_id");
            projectId = (stringExtra != null ? stringExtra : "");
            String nameExtra = getIntent().getStringExtra("projectName");
            projectName = (nameExtra != null ? nameExtra : "");
            isFromQuickLink = getIntent().getBooleanExtra("isFromQuickLink", false);
            isFromOfflineEdit = getIntent().getBooleanExtra("isFromOfflineEdit", false);
            quickLinkType = getIntent().getIntExtra("QUICK_LINK_TYPE", 0);
            Parcelable parcelableExtra = getIntent().getParcelableExtra("permission");
            Intrinsics.checkNotNull(parcelableExtra);
            Intrinsics.checkNotNullExpressionValue(parcelableExtra,
                "intent.getParcelableExtra(\"permission\")!!");
            permission = (ModulePermissions)parcelableExtra;
        }
    }

    /**
     * Needs readIntentExtras first, because it reads isFromOfflineEdit and projectId. Adapters are
     * given the same list objects the callbacks change later.
     */
    private final void initViews() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this,
            R.layout.activity_site_survey_details);
        Intrinsics.checkNotNullExpressionValue(contentView,
            "setContentView(this, R.layout.activity_site_survey_details)");
        setBinder((CardGridBinding)contentView);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        String string = getResources().getString(R.string.str_title_site_survey);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.str_title_site_survey)");
        setupToolbar(toolbar, string, true);
        ViewModel viewModel = new ViewModelProvider(this).get(SiteSurveyViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel,
            "ViewModelProvider(this).get(SiteSurveyViewModel::class.java)");
        setSiteSurveyViewModel((SiteSurveyViewModel)viewModel);
        getSiteSurveyViewModel().setLifecycleOwner(this);
        setAdapterPhotos(new MediaAdapter(photoPaths, this, 1001));
        getBinder().listTwo.setAdapter(getAdapterPhotos());
        setAdapterVideos(new VideoListAdapter(videoPaths, this, 1002));
        getBinder().listThree.setAdapter(getAdapterVideos());
        setAdapterBuilding(new SiteSurveyAdapter(buildings, this));
        getBinder().listOne.setAdapter(getAdapterBuilding());
        // Offline edit hides three views, loads buildings from local storage at once, and does not
        // ask the view model to load the survey.
        if (isFromOfflineEdit) {
            CardView cardView = getBinder().cardView;
            Intrinsics.checkNotNullExpressionValue(cardView, "mBinder.cardViewSiteSurveyDocument");
            ViewUtils.hide(cardView);
            AppCompatButton appCompatButton = getBinder().saveButton;
            Intrinsics.checkNotNullExpressionValue(appCompatButton, "mBinder.btnSummary");
            ViewUtils.hide(appCompatButton);
            ImageView imageView = getBinder().imageOne;
            Intrinsics.checkNotNullExpressionValue(imageView, "mBinder.imgAddBuilding");
            ViewUtils.hide(imageView);
            ProjectRepository projectRepository = new ProjectRepository(this);
            buildings.addAll(projectRepository.getBuildings(projectId));
            refreshUi();
        } else {
            getSiteSurveyViewModel().loadSurvey(projectId);
        }
        refreshUi();
        // These observers are registered after loadSurvey is called. LiveData still delivers its
        // latest value once the activity becomes active, so a fast load is not missed.
        getSiteSurveyViewModel().getSurveyLiveData().observe(this, (observer) ->
            onSurveyLoaded(this, observer));
        getSiteSurveyViewModel().getBuildingsLiveData().observe(this, (observer) ->
            onBuildingsLoaded(this
            , observer));
        getSiteSurveyViewModel().getDeleteLiveData().observe(this, (observer) ->
            onDeleteResult(this, observer));
        getBinder().imageTwo.setOnClickListener(clickListener);
        getBinder().imageThree.setOnClickListener(clickListener);
        getBinder().imageOne.setOnClickListener(clickListener);
        getBinder().cancelButton.setOnClickListener(clickListener);
        getBinder().saveButton.setOnClickListener(clickListener);
    }

    /**
     * Returns the duration string (milliseconds), or null when there is none. If setDataSource
     * throws, the exception reaches the caller, but release still runs.
     */
    private final String extractVideoDuration(File file) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(this, Uri.fromFile(file));
            // Key 9 is MediaMetadataRetriever's duration key; a missing value is null.
            return mediaMetadataRetriever.extractMetadata(9);
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty or null response leaves every list as it was, but the UI is still refreshed.
     */
    private static final void onSurveyLoaded(SiteSurveyDetailActivity siteSurveyDetailActivity,
                                             SiteSurveyDocumentsResponse siteSurveyDocumentsResponse) {
        Intrinsics.checkNotNullParameter(siteSurveyDetailActivity, "siteSurveyDetailActivity");
        if (siteSurveyDocumentsResponse != null && siteSurveyDocumentsResponse.getDocuments().size() > 0) {
            siteSurveyDetailActivity.getSurveyItems().clear();
            siteSurveyDetailActivity.getSurveyItems().addAll(siteSurveyDocumentsResponse.getDocuments());
            // Remote entries are removed before the documents are added back, so reloading does
            // not duplicate them and local picks are kept. For example, photos ["/a.jpg", old URL]
            // plus one image document X become ["/a.jpg", X].
            siteSurveyDetailActivity.removeRemotePaths(siteSurveyDetailActivity.getPhotoPaths());
            siteSurveyDetailActivity.removeRemotePaths(siteSurveyDetailActivity.getVideoPaths());
            Iterator<SiteSurveyDocuments> it = siteSurveyDocumentsResponse.getDocuments().iterator();
            while (it.hasNext()) {
                SiteSurveyDocuments surveyDocuments = it.next();
                // Only the type "image" goes to photos, using getUrl. Any other type is treated as
                // a video, using getVideoUrl.
                if (Intrinsics.areEqual(surveyDocuments.getType(), "image")) {
                    siteSurveyDetailActivity.getPhotoPaths().add(surveyDocuments.getUrl());
                } else {
                    siteSurveyDetailActivity.getVideoPaths().add(surveyDocuments.getVideoUrl());
                }
            }
        }
        siteSurveyDetailActivity.refreshUi();
    }

    private static final void onBuildingsLoaded(SiteSurveyDetailActivity siteSurveyDetailActivity,
                                                BuildingListResponse buildingListResponse) {
        Intrinsics.checkNotNullParameter(siteSurveyDetailActivity, "siteSurveyDetailActivity");
        // Unlike the survey handler, this clears first, so a null or empty response empties the
        // building list.
        siteSurveyDetailActivity.getBuildings().clear();
        if (buildingListResponse != null && buildingListResponse.getBuildingList().size() > 0) {
            siteSurveyDetailActivity.getBuildings().clear();
            siteSurveyDetailActivity.getBuildings().addAll(buildingListResponse.getBuildingList());
        }
        siteSurveyDetailActivity.refreshUi();
    }

    /**
     * Acts only on the exact result "ok". Every result, including null, ends with
     * resetDeleteState.
     */
    private static final void onDeleteResult(SiteSurveyDetailActivity siteSurveyDetailActivity,
                                             String result) {
        Intrinsics.checkNotNullParameter(siteSurveyDetailActivity, "siteSurveyDetailActivity");
        boolean isNotEmpty = true;
        if (result == null || result.length() == 0) {
            isNotEmpty = false;
        }
        if (isNotEmpty && Intrinsics.areEqual(result, "ok")) {
            String lastType = siteSurveyDetailActivity.getLastType();
            if (Intrinsics.areEqual(lastType, "image")) {
                // If lastPath is no longer in the list (index -1), nothing is removed.
                int photoIndex = siteSurveyDetailActivity.indexOfPath(siteSurveyDetailActivity.getLastPath(),
                    siteSurveyDetailActivity.getPhotoPaths());
                if (photoIndex != -1) {
                    siteSurveyDetailActivity.getPhotoPaths().remove(photoIndex);
                }
                siteSurveyDetailActivity.refreshUi();
            } else if (Intrinsics.areEqual(lastType, "video")) {
                int videoIndex = siteSurveyDetailActivity.indexOfPath(siteSurveyDetailActivity.getLastPath(),
                    siteSurveyDetailActivity.getVideoPaths());
                if (videoIndex != -1) {
                    siteSurveyDetailActivity.getVideoPaths().remove(videoIndex);
                }
                siteSurveyDetailActivity.refreshUi();
            }
        }
        siteSurveyDetailActivity.getSiteSurveyViewModel().resetDeleteState();
    }

    /**
     * On delete, a local path is removed at once. A remote one needs edit permission and a
     * matching survey document, and is only removed later in onDeleteResult after the server
     * confirms.
     */
    private final void handlePhotoClick(boolean isDelete, int position, ArrayList<String> myArray) {
        if (isDelete) {
            Object item = myArray.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "myArray[position]");
            String path = (String)item;
            lastPath = path;
            lastType = "image";
            boolean isRemote = StringsKt.startsWith(path, "http", false);
            int indexOfUrl;
            if (!isRemote) {
                myArray.remove(position);
            } else if (permission.canEdit()) {
                // If no document's url matches, no request is sent and the remote photo stays
                // listed.
                if ((indexOfUrl = indexOfUrl(lastPath, false)) != -1) {
                    getSiteSurveyViewModel().deleteDocument(surveyItems.get(indexOfUrl).getId());
                }
            } else {
                ViewUtils.showPermissionDenied(this);
            }
            refreshUi();
        } else {
            String selectedPath = myArray.get(position);
            Intrinsics.checkNotNullExpressionValue(selectedPath, "myArray[position]");
            // The ".pdf" check is case-sensitive, so "X.PDF" opens the image preview instead.
            if (StringsKt.endsWith(selectedPath, ".pdf", false)) {
                openPdfFile(myArray.get(position));
            } else {
                showImagePreviewDialog(position, myArray);
            }
        }
    }

    /**
     * Linear scan that returns the first equal entry, or -1 for an empty list or no match. For
     * example, "b" in ["a", "b"] gives 1.
     */
    private final int indexOfPath(String path, ArrayList<String> list) {
        int size = list.size() - 1;
        if (0 <= size) {
            int i = 0;
            while (true) {
                int next = i + 1;
                if (Intrinsics.areEqual(list.get(i), path)) {
                    return i;
                }
                if (i == size) {
                    break;
                }
                i = next;
            }
        }
        return -1;
    }

    /**
     * Same scan as indexOfPath, but it compares against each survey document's url (its videoUrl
     * for a video), and its result indexes surveyItems.
     */
    private final int indexOfUrl(String url, boolean video) {
        int size = surveyItems.size() - 1;
        if (0 <= size) {
            int i = 0;
            while (true) {
                int next = i + 1;
                SiteSurveyDocuments document = surveyItems.get(i);
                if (Intrinsics.areEqual(video ? document.getVideoUrl() : document.getUrl(), url)) {
                    return i;
                }
                if (i == size) {
                    break;
                }
                i = next;
            }
        }
        return -1;
    }

    /**
     * Media adapters are rebuilt over the current lists on each call. The binding flags record
     * whether each list is non-empty and whether photos and videos are still below their caps; for
     * example, 5 photos with maxPhotos 5 set flagOne false. Callers must not reach this before
     * initViews has set the binder and the building adapter, because the getters throw until then.
     */
    private final void refreshUi() {
        setAdapterPhotos(new MediaAdapter(photoPaths, this, 1001));
        getBinder().listTwo.setAdapter(getAdapterPhotos());
        setAdapterVideos(new VideoListAdapter(videoPaths, this, 1002));
        getBinder().listThree.setAdapter(getAdapterVideos());
        getAdapterPhotos().notifyDataSetChanged();
        getBinder().setFlagFour(photoPaths.size() > 0);
        getBinder().setFlagOne(photoPaths.size() < maxPhotos);
        getAdapterVideos().notifyDataSetChanged();
        getBinder().setFlagFive(videoPaths.size() > 0);
        getBinder().setFlagTwo(videoPaths.size() < maxVideos);
        getAdapterBuilding().notifyDataSetChanged();
        getBinder().setFlagThree(buildings.size() > 0);
        // The submit button is shown only while some picked media is still local
        boolean hasLocalPhoto = false;
        if (!(photoPaths instanceof Collection) ||
            !photoPaths.isEmpty()) {
            Iterator<String> it = photoPaths.iterator();
            while (it.hasNext()) {
                if (!StringsKt.startsWith(it.next(), "http", false)) {
                    hasLocalPhoto = true;
                    break;
                }
            }
        }
        boolean hasLocalVideo = false;
        if (!(videoPaths instanceof Collection) ||
            !videoPaths.isEmpty()) {
            Iterator<String> videoIterator = videoPaths.iterator();
            while (videoIterator.hasNext()) {
                if (!StringsKt.startsWith(videoIterator.next(), "http", false)) {
                    hasLocalVideo = true;
                    break;
                }
            }
        }
        // Remote-only or empty media lists hide the button.
        getBinder().cancelButton.setVisibility(hasLocalPhoto || hasLocalVideo ? View.VISIBLE : View.GONE);
    }

    /**
     * Same delete rules as handlePhotoClick, but for the video list and with lastType "video". A
     * tap without delete opens the video dialog.
     */
    private final void handleVideoClick(boolean isDelete, int position, ArrayList<String> myArray) {
        if (isDelete) {
            Object item = myArray.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "myArray[position]");
            String path = (String)item;
            lastPath = path;
            lastType = "video";
            if (!StringsKt.startsWith(path, "http", false)) {
                myArray.remove(position);
            } else if (permission.canEdit()) {
                // The server document is looked up by getVideoUrl, the field video paths come from,
                // and nothing is sent when no entry matches.
                int indexOfUrl = indexOfUrl(lastPath, true);
                if (indexOfUrl != -1) {
                    getSiteSurveyViewModel().deleteDocument(surveyItems.get(indexOfUrl).getId());
                }
            } else {
                ViewUtils.showPermissionDenied(this);
            }
            refreshUi();
        } else {
            showVideoDialog(myArray.get(position));
        }
    }

    /**
     * Accessors in Kotlin lateinit style. Reading an adapter, the binder or the view model before
     * it is set throws UninitializedPropertyAccessException, and the trailing return null is never
     * reached.
     */
    public final SiteSurveyAdapter getAdapterBuilding() {
        SiteSurveyAdapter siteSurveyAdapter = adapterBuilding;
        if (siteSurveyAdapter != null) {
            return siteSurveyAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterBuilding");
        return null;
    }

    public final MediaAdapter getAdapterPhotos() {
        MediaAdapter mediaAdapter = adapterPhotos;
        if (mediaAdapter != null) {
            return mediaAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterPhotos");
        return null;
    }

    public final VideoListAdapter getAdapterVideos() {
        VideoListAdapter videoListAdapter = adapterVideos;
        if (videoListAdapter != null) {
            return videoListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapterVideos");
        return null;
    }

    public final ArrayList<Building> getBuildings() {
        return buildings;
    }

    public final ArrayList<SiteSurveyDocuments> getSurveyItems() {
        return surveyItems;
    }

    public final ArrayList<String> getPhotoPaths() {
        return photoPaths;
    }

    public final ArrayList<String> getVideoPaths() {
        return videoPaths;
    }

    public final String getLastType() {
        return lastType;
    }

    public final CardGridBinding getBinder() {
        CardGridBinding cardGridBinding = mBinder;
        if (cardGridBinding != null) {
            return cardGridBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinder");
        return null;
    }

    public final ModulePermissions getPermission() {
        return permission;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final String getProjectName() {
        return projectName;
    }

    public final int getQuickLinkType() {
        return quickLinkType;
    }

    public final String getLastPath() {
        return lastPath;
    }

    public final SiteSurveyViewModel getSiteSurveyViewModel() {
        SiteSurveyViewModel siteSurveyViewModel = this.siteSurveyViewModel;
        if (siteSurveyViewModel != null) {
            return siteSurveyViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("siteSurveyViewModel");
        return null;
    }

    public final int getMaxVideos() {
        return maxVideos;
    }

    public final boolean isFromQuickLink() {
        return isFromQuickLink;
    }

    /**
     * Picked images are local paths, so after this call refreshUi shows the submit button.
     */
    @Override
    public void onImagesSelected(ArrayList<String> imageList) {
        Intrinsics.checkNotNullParameter(imageList, "imageList");
        copyList(imageList, photoPaths);
        refreshUi();
    }

    public final void setAdapterBuilding(SiteSurveyAdapter siteSurveyAdapter) {
        Intrinsics.checkNotNullParameter(siteSurveyAdapter, "<set-?>");
        adapterBuilding = siteSurveyAdapter;
    }

    public final void setAdapterPhotos(MediaAdapter mediaAdapter) {
        Intrinsics.checkNotNullParameter(mediaAdapter, "<set-?>");
        adapterPhotos = mediaAdapter;
    }

    /**
     * Action codes: 1 opens the building for editing, 2 dials the building's mobile, and 1001 and
     * 1002 are the codes given to the photo and video adapters in initViews. isDelete matters only
     * for the media codes, and unknown codes are ignored.
     */
    @Override
    public void onMediaAction(int position, int action, boolean isDelete) {
        if (action != 1) {
            if (action != 2) {
                if (action != 1001) {
                    if (action != 1002) {
                        return;
                    }
                    handleVideoClick(isDelete, position, videoPaths);
                } else {
                    handlePhotoClick(isDelete, position, photoPaths);
                }
                refreshUi();
            } else {
                dialPhoneNumber(buildings.get(position).getMobile());
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("isFrom", "edit");
            intent.putExtra("projectId", projectId);
            // Sends the building's own id. The add path in onViewClick sends a count-based number
            // under the same key instead.
            intent.putExtra("building_id", buildings.get(position).getBuildingId());
            intent.putExtra("project_name", projectName);
            intent.putExtra("isFromOfflineEdit", isFromOfflineEdit);
            intent.putExtra("isFromQuickLink", isFromQuickLink);
            intent.putExtra("QUICK_LINK_TYPE", quickLinkType);
            ViewUtils.openActivity(this, SiteSurveyStep1Activity.class, false, intent, 0);
        }
    }

    public final void setAdapterVideos(VideoListAdapter videoListAdapter) {
        Intrinsics.checkNotNullParameter(videoListAdapter, "<set-?>");
        adapterVideos = videoListAdapter;
    }

    /**
     * The pickers are registered before the views exist. readIntentExtras must run before
     * initViews.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppUtils.INSTANCE.registerActivity("SiteSurveyDetailActivity", this);
        setImagePickerListener(this);
        setVideoPickerListener(this);
        readIntentExtras();
        initViews();
    }

    /**
     * Asks for fresh survey data on each resume whenever a network is available, including in
     * offline edit mode.
     */
    @Override
    protected void onResume() {
        if (AppUtils.INSTANCE.isNetworkAvailable(this)) {
            getSiteSurveyViewModel().refreshSurvey(projectId);
        }
        super.onResume();
    }

    public final void setBinder(CardGridBinding cardGridBinding) {
        Intrinsics.checkNotNullParameter(cardGridBinding, "<set-?>");
        mBinder = cardGridBinding;
    }

    public final void setSiteSurveyViewModel(SiteSurveyViewModel siteSurveyViewModel) {
        Intrinsics.checkNotNullParameter(siteSurveyViewModel, "<set-?>");
        this.siteSurveyViewModel = siteSurveyViewModel;
    }

    @Override
    public void onDocumentsSelected(ArrayList<String> documentList) {
        Intrinsics.checkNotNullParameter(documentList, "documentList");
    }

    /**
     * Uses only the first picked path. The list must hold at least one entry, because get(0) runs
     * outside the try block.
     */
    @Override
    public void onVideosPicked(ArrayList<String> videoList) {
        Intrinsics.checkNotNullParameter(videoList, "videoList");
        File file = new File(videoList.get(0));
        try {

            final String videoDuration = extractVideoDuration(file);
            boolean hasDuration = true;


            if (videoDuration == null || videoDuration.length() == 0) {
                hasDuration = false;
            }


            // Accepts a clip only when its duration is known and at most 32000 ms. For example,
            // "31500" is added, while "45000" or a missing duration shows the length error. A
            // non-numeric duration is caught below and only logged.
            if (hasDuration && Long.parseLong(videoDuration) <= 32000L) {
                FileProvider.getUriForFile(this,
                    (Intrinsics.stringPlus(getApplicationContext().getPackageName(), ".provider")),
                    file.getAbsoluteFile());
                // Stored as an absolute file path, so it counts as local and is queued on submit.
                videoPaths.add(file.getAbsoluteFile().toString());
                refreshUi();
                return;
            }


            String string = getString(R.string.error_select_video_length);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error_select_video_length)");
            ViewUtils.showToast(this, string);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
