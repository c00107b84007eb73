/*
 * Requests procurement data for a project through a ProcurementRepository built by initRepository.
 * fetchProjectItems makes a new holder for each call. fetchProjectPage always passes the shared
 * projectPageLive, which getProjectPage exposes so one observer can follow every page. Both
 * request methods throw an UninitializedPropertyAccessException if initRepository has not run.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.ChallanItem;

import app.model2.MaterialDispatchResponse;

import app.repository.ProcurementRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectViewModel extends ViewModel {

    /**
     * Reused for every page request. fetchProjectPage returns whatever the repository hands back,
     * while getProjectPage always returns this field.
     */
    private final MutableLiveData<MaterialDispatchResponse> projectPageLive = new MutableLiveData<>();
    private ProcurementRepository projectRepository;


    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null result of copy() makes checkNotNull throw, so this method never stores null in
        // the field.
        ProcurementRepository projectRepository = new ProcurementRepository(context).copy();
        Intrinsics.checkNotNull(projectRepository);
        this.projectRepository = projectRepository;
    }

    public final MutableLiveData<ArrayList<ChallanItem>> fetchProjectItems(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        MutableLiveData<ArrayList<ChallanItem>> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("projectid", projectId);

        ProcurementRepository repository = this.projectRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
            throw null;
        }

        return repository.getChallanDetails(request, result);
    }

    public final MutableLiveData<MaterialDispatchResponse> fetchProjectPage(String page, String projectId) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(projectId, "projectId");

        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        // The page arrives as text and is sent unchanged, with no parsing or range check.
        request.put("page", page);
        request.put("projectid", projectId);

        ProcurementRepository repository = this.projectRepository;
        if (repository != null) {
            return repository.getProcurementList(request, this.projectPageLive);
        }

        Intrinsics.throwUninitializedPropertyAccessException("repository");
        throw null;
    }

    public final MutableLiveData<MaterialDispatchResponse> getProjectPage() {
        return this.projectPageLive;
    }
}
