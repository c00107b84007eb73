package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t_2;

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

    /**
     * Shared holders: featuredLiveData is filled by loadFeatured, recentLiveData by getLocalItems,
     * projectsLiveData by searchProjects and notificationsLiveData by loadNotifications.
     */
    private final t_2<List<MenuItem2>> featuredLiveData = new t_2<>();
    private final t_2<List<MenuItem2>> recentLiveData = new t_2<>();
    private final t_2<ProjectListResponse> projectsLiveData = new t_2<>();
    private final t_2<NotificationListResponse> notificationsLiveData = new t_2<>();

    public void initRepository(Context context) {
        homeRepository = new HomeMenuRepository(context).copy();
    }

    /**
     * Loads the side menu, then the home menu. Both results land in the shared fields, so the
     * returned holders are dropped.
     */
    public void refreshHome() {
        getLocalItems();
        loadFeatured(true);
    }

    public t_2<List<MenuItem2>> loadItems(boolean isCached){
        t_2<List<MenuItem2>> liveData = new t_2<>();
        return homeRepository.loadExtendedHomeMenu(liveData, isCached);
    }

    public t_2<List<MenuItem2>> loadRecent(boolean isCached){
        // This local shadows the recentLiveData field, so loadRecent results never reach the
        // shared holder.
        t_2<List<MenuItem2>> recentLiveData = new t_2<>();
        return homeRepository.loadProposalMenu(recentLiveData, isCached);
    }

    public t_2<List<MenuItem2>> loadFeatured(boolean isCached){
        return homeRepository.loadHomeMenu(featuredLiveData, isCached);
    }

    public t_2<List<MenuItem2>> loadOngoing(){
        // Also a fresh local, not the projectsLiveData field used by searchProjects.
        t_2<List<MenuItem2>> projectsLiveData = new t_2<>();
        return homeRepository.loadProSideMenu(projectsLiveData);
    }

    public t_2<List<MenuItem2>> loadUpcoming(){
        t_2<List<MenuItem2>> upcomingLiveData = new t_2<>();
        return homeRepository.loadPaymentLogMenu(upcomingLiveData);
    }

    public t_2<List<MenuItem2>> loadArchived(){
        t_2<List<MenuItem2>> savedLiveData = new t_2<>();
        return homeRepository.loadQuoteMenu(savedLiveData);
    }

    public t_2<List<MenuItem2>> getLocalItems(){
        return homeRepository.loadSideMenu(recentLiveData);
    }

    public t_2<List<MenuItem2>> getSavedItems(){
        // Unlike the other loaders, the repository supplies the holder itself here.
        return homeRepository.loadApplyOnlineMenu();
    }

    public t_2<List<MenuItem2>> loadHistory(){
        t_2<List<MenuItem2>> liveData = new t_2<>();
        return homeRepository.loadFullProposalMenu(liveData);
    }

    public t_2<List<MenuItem2>> loadPending(){
        t_2<List<MenuItem2>> liveData = new t_2<>();
        return homeRepository.loadUploadMenu(liveData);
    }

    public void searchProjects(int currentPage, String searchQuery, boolean retryQuery, boolean isFilterApplied) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        // The page is sent as a decimal string; for example, 3 becomes "3".
        request.put("page", String.valueOf(currentPage));
        if(!searchQuery.isEmpty())
            request.put("proj_name", searchQuery);
        homeRepository.fetchProjectList(request, projectsLiveData, retryQuery, isFilterApplied);
    }

    public t_2<ProjectListResponse> getProjectsLiveData() {
        return projectsLiveData;
    }

    public void loadNotifications(int currentPage, String notificationType, String notificationRange, String selectedFromDate, String selectedToDate, boolean retryQuery) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("page", String.valueOf(currentPage));
        // Each filter is sent only when non-empty, so "" means no filter; a null argument throws.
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

    public t_2<NotificationListResponse> getNotificationsLiveData() {
        return notificationsLiveData;
    }

    public t_2<String> fetchRandomToken() {
        t_2<String> liveData = new t_2<>();
        LinkedHashMap<String, String> requestBody = new LinkedHashMap<>();
        requestBody.put("random", ViewUtils.get_token(5));
        return homeRepository.fetchUnreadCount(requestBody, liveData);
    }

    public t_2<ArrayList<UserLastActivityModel>> loadProjectDetails(String projectId, boolean showLoader) {
        t_2<ArrayList<UserLastActivityModel>> liveData = new t_2<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("random", ViewUtils.get_token(5));
        // An empty projectId drops project_id, leaving only the random field in the request.
        if (!projectId.isEmpty()) {
            request.put("project_id", projectId);
        }
        return homeRepository.fetchLatestActivity(request, liveData, showLoader);
    }

    public void markNotificationRead(String notificationId){
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("id", notificationId);
        // Nothing is returned, so callers cannot observe the outcome.
        homeRepository.markNotificationsRead(request);
    }
}
