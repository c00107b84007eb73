/*
 * Builds key-value request maps for follow-up actions (close or reschedule, save, dropdown data,
 * history, listing and detail) and hands each one to a FollowUpRepository method. initRepository
 * must run first, because every other method dereferences followUpRepository, which stays null
 * until then. Most methods create a fresh MutableLiveData per call and return whatever the
 * repository returns, so each caller observes its own result. Only loadFollowUps writes into the
 * shared followUpLiveData that getFollowUpLiveData exposes.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.FollowUpItem;

import app.model2.FollowUpFilterResponse;
import app.model2.FollowUpListResponse;
import app.model2.FollowUpSettingResponse;

import app.repository.FollowUpRepository;

import utils.ViewUtils;

public final class FollowUpViewModel extends ViewModel {

    private FollowUpRepository followUpRepository;
    /**
     * Single holder for listing results that lives as long as the view model, so later pages and
     * refreshes target the same object an observer is already watching.
     */
    private final MutableLiveData<FollowUpListResponse> followUpLiveData = new MutableLiveData<>();

    public void initRepository(Context context){
        // newInstance() is called on the freshly constructed repository, and its result, not the
        // constructed object, is what gets stored.
        followUpRepository = new FollowUpRepository(context).newInstance();
    }

    public MutableLiveData<Boolean> closeOrRescheduleFollowUp(String followUpId, String closeOrReschedule, String remarks, String scheduleDate, String timeSlot){
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // LinkedHashMap keeps insertion order, so the keys reach the repository in the order they
        // are put here.
        LinkedHashMap<String, String> requestBody = new LinkedHashMap<>();
        requestBody.put("followup_id", followUpId);
        requestBody.put("close_or_reschedule", closeOrReschedule);
        requestBody.put("remarks", remarks);
        requestBody.put("schedule_date", scheduleDate);
        requestBody.put("timeslot", timeSlot);
        // All five keys are always put, even when a value is empty, so the repository receives the
        // full set on every call.
        return followUpRepository.closeAndReschedule(requestBody, liveData);
    }

    public MutableLiveData<Boolean> saveFollowUp(String followUpId, String followUpConnectId, String categoryId, String scheduleDate, String scheduleTimeSlot, String followupFor, String contactName, String contactNumber, String remarks, String isNotify){
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        // An empty followUpId leaves out followup_id, which is the only difference between the
        // request for a new follow-up and an edit of an existing one; a null followUpId throws
        // NullPointerException here.
        if(!followUpId.isEmpty()){
            request.put("followup_id", followUpId);
        }
        request.put("followup_connect_id", followUpConnectId);
        request.put("category", categoryId);
        request.put("schedule_date", scheduleDate);
        request.put("schedule_time_slot", scheduleTimeSlot);
        request.put("followup_for", followupFor);
        request.put("contact_name", contactName);
        request.put("contact_number", contactNumber);
        request.put("remarks", remarks);
        request.put("is_notify", isNotify);
        return followUpRepository.addFollowUp(request, liveData);
    }

    /**
     * Requests the follow-up dropdown data with a single key, random, set to the value of
     * ViewUtils.get_token(5).
     */
    public MutableLiveData<FollowUpFilterResponse> fetchRandomToken() {
        MutableLiveData<FollowUpFilterResponse> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> requestBody = new LinkedHashMap<>();
        requestBody.put("random", ViewUtils.get_token(5));
        return followUpRepository.fetchFollowUpDropdown(requestBody, liveData);
    }

    public MutableLiveData<ArrayList<FollowUpItem>> getFollowUpItems(String followUpId, String followupConnectId, String followupFor){
        MutableLiveData<ArrayList<FollowUpItem>> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("followup_id", followUpId);
        request.put("followup_connect_id", followupConnectId);
        request.put("followup_for", followupFor);
        // History is always requested as page 1 with length 10, so this method cannot fetch later
        // pages.
        request.put("page", "1");
        request.put("length", "10");
        return followUpRepository.fetchFollowUpHistory(request, liveData);
    }

    public void loadFollowUps(
        String page,
        String searchQuery,
        String followupFor,
        String followupCategory,
        String branchId,
        String coworkerId,
        String status,
        String followupRange,
        String selectedFromDate,
        String selectedToDate,
        boolean isRefresh
    ) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("page", page);
        request.put("length", "10");
        // search_parameter is sent only for a non-empty query, while every other filter key is
        // always sent; a null searchQuery throws NullPointerException.
        if (!searchQuery.isEmpty()) request.put("search_parameter", searchQuery);
        request.put("followup_for", followupFor);
        request.put("category", followupCategory);
        request.put("branch_id", branchId);
        request.put("coworker_id", coworkerId);
        request.put("status", status);
        request.put("followup_time", followupRange);
        request.put("from_date", selectedFromDate);
        request.put("to_date", selectedToDate);
        // isRefresh is passed through unchanged; how it affects the update of followUpLiveData is
        // decided by the repository.
        followUpRepository.fetchFollowUpListing(request, followUpLiveData, isRefresh);
    }

    public MutableLiveData<FollowUpListResponse> getFollowUpLiveData() {
        return followUpLiveData;
    }

    public MutableLiveData<FollowUpSettingResponse> getFollowUpDetail(String followUpConnectId, String followUpFor, String followUpFrom, String followUpId){
        MutableLiveData<FollowUpSettingResponse> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("followup_connect_id", followUpConnectId);
        request.put("followup_for", followUpFor);
        request.put("follwup_from", followUpFrom);
        request.put("followup_id", followUpId);
        // All four identifiers are sent as given, including empty ones.
        return followUpRepository.fetchFollowUpSettings(request, liveData);
    }
}
