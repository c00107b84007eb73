/*
 * Builds request maps for route listing, details, creation, update, cancellation, deletion and
 * file upload, and passes each one to the RouteRepository in the repository field. initRepository
 * has to be called first; until then every request method throws Kotlin's
 * UninitializedPropertyAccessException. Single-result methods return whatever the repository call
 * returns when given a fresh MutableLiveData. loadRoutes instead feeds the long-lived routeList,
 * which getRouteList exposes for observation.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.RouteProjectItem;

import app.model2.MyRouteDropDownResponse;
import app.model2.MyRouteListResponse;
import app.model2.RouteData;
import app.repository.RouteRepository;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RouteViewModel extends ViewModel {
    /**
     * Shared target for loadRoutes; the same instance goes to the repository on every call.
     */
    private final MutableLiveData<MyRouteListResponse> routeList = new MutableLiveData<>();
    private RouteRepository repository;

    /**
     * Forwards the caller's map and file path unchanged to saveRouteDetail.
     */
    public final MutableLiveData<Boolean> uploadFile(LinkedHashMap<String,String> apiRequest, String filePath){
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RouteRepository routeRepository = repository;
        if (routeRepository != null) {
            return routeRepository.saveRouteDetail(apiRequest, filePath, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }

    /**
     * Sends the id as route_id to the repository's deleteRoute.
     */
    public final MutableLiveData<Boolean> deleteRoute(String id){
        Intrinsics.checkNotNullParameter(id, "id");
        LinkedHashMap<String,String> apiRequest = new LinkedHashMap<>();
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        apiRequest.put("route_id", id);
        RouteRepository routeRepository = repository;
        if (routeRepository != null) {
            return routeRepository.deleteRoute(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }

    /**
     * Fetches route details for a given route ID.
     *
     * @param id The route ID.
     * @return LiveData containing the route data.
     */
    public final MutableLiveData<RouteData> getRouteDetails(final String id) {
        // The request map carries only route_id and is sent to getRouteDetail.
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData<RouteData> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("route_id", id);

        RouteRepository routeRepository = repository;
        if (routeRepository != null) {
            return routeRepository.getRouteDetail(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }
    /**
     * Sends only the random key from ViewUtils.randomString(5) and always passes true as the third
     * argument of getRouteParameters.
     */
    public final MutableLiveData<MyRouteDropDownResponse> getRandomRoute(){
        MutableLiveData<MyRouteDropDownResponse> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("random", ViewUtils.randomString(5));
        RouteRepository routeRepository = repository;
        if (routeRepository != null) {
            return routeRepository.getRouteParameters(apiRequest, liveData, true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }

    /**
     * Unlike the other methods, no argument is null-checked here. LinkedHashMap accepts null
     * values, so a null filter is forwarded as a null entry. All eight keys are always present,
     * even when empty, with length fixed at 10.
     */
    public final void loadRoutes(String page,String searchQuery,String selectedCoWorkerId,String selectedRouteDate,String selectedRouteStatusId,String selectedFromDate,String selectedToDate, boolean showLoader) {

        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("page", page);
        apiRequest.put("route_name", searchQuery);
        apiRequest.put("created_by", selectedCoWorkerId);
        apiRequest.put("route_date", selectedRouteDate);
        apiRequest.put("status", selectedRouteStatusId);
        apiRequest.put("from_date", selectedFromDate);
        apiRequest.put("to_date", selectedToDate);
        apiRequest.put("length", "10");

        RouteRepository routeRepository = repository;
        if (routeRepository != null) {
            // Returns nothing; results arrive through routeList, so callers observe getRouteList.
            routeRepository.getRouteListing(apiRequest, routeList, showLoader);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }

    public final MutableLiveData<MyRouteListResponse> getRouteList() {
        return routeList;
    }

    /**
     * Sends both arguments, as search_text and search_type, to getProjectLeadList.
     */
    public final MutableLiveData<ArrayList<RouteProjectItem>> searchRoutes(String searchQuery, String searchType){
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(searchType, "searchType");
        MutableLiveData<ArrayList<RouteProjectItem>> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("search_text",searchQuery);
        apiRequest.put("search_type",searchType);
        RouteRepository routeRepository = repository;
        if (routeRepository != null) {
            return routeRepository.getProjectLeadList(apiRequest,liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }

    /**
     * Must run before any request method. It stores the result of copy() on a new RouteRepository,
     * checkNotNull rejects a null result, and a repeated call replaces the earlier repository.
     */
    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RouteRepository mrepo = new RouteRepository(context).copy();
        Intrinsics.checkNotNull(mrepo);
        this.repository = mrepo;
    }

    /**
     * createRoute, updateRoute and cancelRoute each forward a caller-built map unchanged and
     * differ only in the repository method called; this one calls saveRoute.
     */
    public final MutableLiveData<Boolean> createRoute(LinkedHashMap<String,String> apiRequest){
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RouteRepository routeRepository = repository;
        if (routeRepository != null) {
            return routeRepository.saveRoute(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }

    /**
     * Forwards to completeRoute.
     */
    public final MutableLiveData<Boolean> updateRoute(LinkedHashMap<String,String> apiRequest){
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RouteRepository routeRepository = repository;
        if (routeRepository != null) {
            return routeRepository.completeRoute(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }

    /**
     * Forwards to startRoute.
     */
    public final MutableLiveData<Boolean> cancelRoute(LinkedHashMap<String,String> apiRequest){
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        RouteRepository routeRepository = repository;
        if (routeRepository != null) {
            return routeRepository.startRoute(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }
    }
}
