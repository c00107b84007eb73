package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.ProjectSearchItem;

import app.model2.GenerationMonitoringResponse;

import app.repository.ProjectApi;

public final class SearchViewModel extends ViewModel {
    private ProjectApi searchRepository;

    /**
     * Must run before either request method, or searchRepository is null.
     */
    public void initRepository(Context context){
        searchRepository = new ProjectApi(context).copy();
    }

    public t_2<ArrayList<ProjectSearchItem>> searchProjects(String search) {
        t_2<ArrayList<ProjectSearchItem>> liveData = new t_2<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("keyword", search);
        return searchRepository.getGenerationMonitoring(apiRequest, liveData);
    }

    /**
     * The caller's map is sent unchanged; this method adds no keys of its own.
     */
    public t_2<GenerationMonitoringResponse> postRequest(LinkedHashMap<String, String> apiRequest) {
        t_2<GenerationMonitoringResponse> liveData = new t_2<>();
        return searchRepository.getLatestCustomerProjects(apiRequest, liveData);
    }
}
