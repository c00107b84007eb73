/*
 * Wraps an InstallerApi with request builders for ratings, project-installer checks, connection
 * toggling, referral lookup and installer listings. initRepository stores a copy() of a new
 * InstallerApi through the setter. Every later call reads it back through getInstallerRepository,
 * so initRepository must run first. submitReferral and the three listing loaders all write into
 * one shared installersLiveData, so the most recent of those requests decides what
 * getInstallersLiveData observers see. verifyInstaller always targets the shared statusLiveData.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.paperdb.Paper;

import java.util.LinkedHashMap;

import app.model2.InstallerListResult;

import app.repository.InstallerApi;

import utils.ViewUtils;

public final class InstallerViewModel extends ViewModel {
    /**
     * The field is public as well as exposed by a getter and setter, so code outside this class
     * can read or replace it either directly or through the accessors.
     */
    public InstallerApi installerRepository;
    private final MutableLiveData<InstallerListResult> installersLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> statusLiveData = new MutableLiveData<>();

    public InstallerApi getInstallerRepository() {
        return installerRepository;
    }

    public void setInstallerRepository(InstallerApi installerRepository) {
        this.installerRepository = installerRepository;
    }

    public void initRepository(Context context){
        setInstallerRepository(new InstallerApi(context).copy());
    }

    public MutableLiveData<String> submitRating(String rate, String comment) {
        // A fresh holder per call keeps the result of each rating submission separate.
        MutableLiveData<String> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("rate", rate);
        request.put("comment", comment);
        return getInstallerRepository().saveInstallerRating(request, liveData);
    }

    public MutableLiveData<Boolean> checkProjectInstaller(String projectId, String installerId){
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("proj_id", projectId);
        request.put("installer_id", installerId);
        return getInstallerRepository().sendInstallerQuery(request, liveData);
    }

    public MutableLiveData<Boolean> verifyInstaller(String installerId, boolean isApiCall) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        // An API call sends only a random token instead of the installer id
        if(isApiCall){
            request.put("random", ViewUtils.get_token(5));
        }else{
            request.put("installer_id", installerId);
        }
        // isApiCall is also passed on, so the repository knows which of the two request shapes it
        // received.
        return getInstallerRepository().toggleInstallerConnection(request, statusLiveData, isApiCall);
    }

    public void submitReferral(String referCode, boolean isConnected) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        // When connected, only is_connected with value 1 is sent and referCode is ignored;
        // otherwise only ref_code is sent.
        if(isConnected)
            request.put("is_connected", "1");
        else
            request.put("ref_code", referCode);

        getInstallerRepository().findInstaller(request, installersLiveData);
    }

    public MutableLiveData<InstallerListResult> getInstallersLiveData() {
        return installersLiveData;
    }

    public void loadInstallers(String page, String searchQuery, boolean retryQuery, boolean showLoader) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("page", page);

        // Coordinates are read from the default Paper book; when nothing is stored under lat or
        // lon, the string 0.0 is sent in its place.
        String lat = Paper.book().read("lat", "0.0");
        request.put("lat", lat);
        String lon = Paper.book().read("lon", "0.0");
        request.put("lon", lon);
        // installer_name is added only for a non-empty query; a null query throws
        // NullPointerException.
        if(!searchQuery.isEmpty()){
            request.put("installer_name", searchQuery);
        }
        getInstallerRepository().getInstallerList(request, installersLiveData, retryQuery, showLoader);
    }

    public void loadProjectInstallers(String projectId) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("proj_id", projectId);
        // This call is unpaged: only proj_id is sent, and the result goes into the same holder the
        // paged listings use.
        getInstallerRepository().getProjectInstallers(request, installersLiveData);
    }

    public void loadProjectInstallersPage(String projectId, String page, String searchQuery, boolean retryQuery) {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("proj_id", projectId);
        request.put("page", page);
        if(!searchQuery.isEmpty()){
            request.put("installer_name", searchQuery);
        }
        getInstallerRepository().getProjectFindInstallerList(request, installersLiveData, retryQuery);
    }
}
