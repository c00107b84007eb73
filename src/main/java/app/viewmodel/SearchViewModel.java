/*
 * Exposes two project queries backed by a ProjectApi copy that initRepository creates;
 * initRepository must be called before either query. Each query gets its own new LiveData holder.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.ProjectSearchItem;

import app.model2.GenerationMonitoringResponse;

import app.repository.ProjectApi;

public final class SearchViewModel extends ViewModel {
    private ProjectApi searchRepository;

    public void initRepository(Context context){
        searchRepository = new ProjectApi(context).copy();
    }

    public MutableLiveData<ArrayList<ProjectSearchItem>> searchProjects(String search) {
        MutableLiveData<ArrayList<ProjectSearchItem>> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        // The search text is sent as given under keyword, whether it is empty or not.
        apiRequest.put("keyword", search);
        return searchRepository.getLatestCustomerProjects(apiRequest, liveData);
    }

    /**
     * The caller builds the whole request map; nothing is added or checked here.
     */
    public MutableLiveData<GenerationMonitoringResponse> postRequest(LinkedHashMap<String, String> apiRequest) {
        MutableLiveData<GenerationMonitoringResponse> liveData = new MutableLiveData<>();
        return searchRepository.getGenerationMonitoring(apiRequest, liveData);
    }
}
