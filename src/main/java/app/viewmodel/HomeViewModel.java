/*
 * Builds requests for the home screen's menus, project list, notifications, unread count and
 * latest activity, and delegates each one to a HomeMenuRepository that initRepository creates;
 * initRepository must be called before anything else. Four fields hold long-lived LiveData.
 * featuredLiveData and recentLiveData are handed to the repository by loadFeatured and
 * getLocalItems. projectsLiveData and notificationsLiveData are fed by searchProjects and
 * loadNotifications and read through their getters. Most other loaders create a fresh holder per
 * call, so their results go only to the caller that made the request.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.model.UserLastActivityModel;

import app.attachments.MenuItem2;

import app.model2.ProjectListResponse;
import app.model2.NotificationListResponse;

import app.repository.HomeMenuRepository;

import utils.ViewUtils;

public final class HomeViewModel extends ViewModel {
    private HomeMenuRepository homeRepository;

    private final MutableLiveData<List<MenuItem2>> featuredLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<MenuItem2>> recentLiveData = new MutableLiveData<>();
    private final MutableLiveData<ProjectListResponse> projectsLiveData = new MutableLiveData<>();
    private final MutableLiveData<NotificationListResponse> notificationsLiveData = new MutableLiveData<>();

    public void initRepository(Context context) {
        // copy() is called on the newly built repository, and its result is what gets stored.
        homeRepository = new HomeMenuRepository(context).copy();
    }

    public void refreshHome() {
        getLocalItems();
        // The side menu is reloaded first, then the home menu with isCached true; both return
        // values are ignored, so this call has an effect only through the shared field holders.
        loadFeatured(true);
    }

    public MutableLiveData<List<MenuItem2>> loadItems(boolean isCached){
        MutableLiveData<List<MenuItem2>> liveData = new MutableLiveData<>();
        return homeRepository.loadExtendedHomeMenu(liveData, isCached);
    }

    public MutableLiveData<List<MenuItem2>> loadRecent(boolean isCached){
        // This local holder shadows the recentLiveData field, so each call gets a new holder and
        // the field is left untouched here.
        MutableLiveData<List<MenuItem2>> recentLiveData = new MutableLiveData<>();
        return homeRepository.loadProposalMenu(recentLiveData, isCached);
    }

    public MutableLiveData<List<MenuItem2>> loadFeatured(boolean isCached){
        // Unlike loadItems and loadRecent, this passes the shared featuredLiveData, so repeated
        // calls and refreshHome all target one holder.
        return homeRepository.loadHomeMenu(featuredLiveData, isCached);
    }

    public MutableLiveData<List<MenuItem2>> loadOngoing(){
        // The local projectsLiveData shadows the field of the same name and holds a menu list, not
        // a ProjectListResponse.
        MutableLiveData<List<MenuItem2>> projectsLiveData = new MutableLiveData<>();
        return homeRepository.loadProSideMenu(projectsLiveData);
    }

    public MutableLiveData<List<MenuItem2>> loadUpcoming(){
        MutableLiveData<List<MenuItem2>> upcomingLiveData = new MutableLiveData<>();
        return homeRepository.loadPaymentLogMenu(upcomingLiveData);
    }

    public MutableLiveData<List<MenuItem2>> loadArchived(){
        MutableLiveData<List<MenuItem2>> savedLiveData = new MutableLiveData<>();
        return homeRepository.loadQuoteMenu(savedLiveData);
    }

    public MutableLiveData<List<MenuItem2>> getLocalItems(){
        // Passes the shared recentLiveData, the same field that refreshHome reloads.
        return homeRepository.loadSideMenu(recentLiveData);
    }

    public MutableLiveData<List<MenuItem2>> getSavedItems(){
        // No holder is passed; the LiveData the repository supplies is returned unchanged.
        return homeRepository.loadApplyOnlineMenu();
    }

    public MutableLiveData<List<MenuItem2>> loadHistory(){
        MutableLiveData<List<MenuItem2>> liveData = new MutableLiveData<>();
        return homeRepository.loadFullProposalMenu(liveData);
    }

    public MutableLiveData<List<MenuItem2>> loadPending(){
        MutableLiveData<List<MenuItem2>> liveData = new MutableLiveData<>();
        return homeRepository.loadUploadMenu(liveData);
    }

    public void searchProjects(int currentPage, String searchQuery, boolean retryQuery, boolean isFilterApplied) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("page", String.valueOf(currentPage));
        // proj_name is added only for a non-empty query, so an empty string requests an unfiltered
        // page; a null query throws NullPointerException.
        if(!searchQuery.isEmpty())
            request.put("proj_name", searchQuery);
        // retryQuery and isFilterApplied are handed through for the repository to interpret.
        homeRepository.fetchProjectList(request, projectsLiveData, retryQuery, isFilterApplied);
    }

    public MutableLiveData<ProjectListResponse> getProjectsLiveData() {
        return projectsLiveData;
    }

    public void loadNotifications(int currentPage, String notificationType, String notificationRange, String selectedFromDate, String selectedToDate, boolean retryQuery) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("page", String.valueOf(currentPage));
        // Each filter is added only when it is non-empty; for example, page 2 with a non-empty
        // type and three empty strings yields a map holding just page "2" and notification_type.
        if(!notificationType.isEmpty())
            request.put("notification_type", notificationType);
        if(!notificationRange.isEmpty())
            request.put("date_range_id", notificationRange);
        if(!selectedFromDate.isEmpty())
            request.put("start_date", selectedFromDate);
        if(!selectedToDate.isEmpty())
            request.put("end_date", selectedToDate);
        homeRepository.fetchNotificationLogs(request, notificationsLiveData, retryQuery);
    }

    public MutableLiveData<NotificationListResponse> getNotificationsLiveData() {
        return notificationsLiveData;
    }

    public MutableLiveData<String> fetchRandomToken() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> requestBody = new LinkedHashMap<>();
        // The request carries only the random key, yet the result is the unread count as a String.
        requestBody.put("random", ViewUtils.get_token(5));
        return homeRepository.fetchUnreadCount(requestBody, liveData);
    }

    public MutableLiveData<ArrayList<UserLastActivityModel>> loadProjectDetails(String projectId, boolean showLoader) {
        MutableLiveData<ArrayList<UserLastActivityModel>> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("random", ViewUtils.get_token(5));
        // An empty projectId leaves out project_id, so random becomes the only key sent.
        if (!projectId.isEmpty()) {
            request.put("project_id", projectId);
        }
        return homeRepository.fetchLatestActivity(request, liveData, showLoader);
    }

    public void markNotificationRead(String notificationId){
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("id", notificationId);
        // Nothing is passed in to hold a result and nothing is returned, so the caller gets no
        // outcome from this request.
        homeRepository.markNotificationsRead(request);
    }
}
