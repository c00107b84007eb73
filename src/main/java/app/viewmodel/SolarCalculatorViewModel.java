package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.model2.BillCategoryResponse;
import app.model2.ProjectDetailResponse;
import app.model2.SubmitResult;

import app.repository.ProjectEstimationService;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request builder over ProjectEstimationService for the solar calculator. Each result goes to one
 * shared holder: the bill categories (sources), the project being edited and the submit result.
 */
public final class SolarCalculatorViewModel extends ViewModel {

    private final MutableLiveData<BillCategoryResponse> sources = new MutableLiveData<>();
    private final MutableLiveData<ProjectDetailResponse> projectDetail = new MutableLiveData<>();
    private final MutableLiveData<SubmitResult> submitResult = new MutableLiveData<>();
    private ProjectEstimationService estimationService;

    /**
     * Must run before any request method; until then they throw instead of sending.
     */
    public final void attach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ProjectEstimationService service = new ProjectEstimationService(context).copy();
        Intrinsics.checkNotNull(service);
        this.estimationService = service;
    }

    /**
     * The bill categories (customer types and their sources); the request carries a random value
     * only.
     */
    public final void loadDefaults() {
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("random", ViewUtils.randomString(5));
        getEstimationService().fetchBillCategories(request, this.sources);
    }

    /**
     * The saved estimate of a project, for editing.
     */
    public final void loadProject(String projectId) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("proj_id", projectId);
        getEstimationService().fetchProjectEstimationEdit(request, this.projectDetail);
    }

    /**
     * The caller's map is sent as given.
     */
    public final void submit(LinkedHashMap<String, String> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        getEstimationService().fetchProjectEstimation(params, this.submitResult);
    }

    public final MutableLiveData<BillCategoryResponse> getSources() {
        return this.sources;
    }

    public final MutableLiveData<ProjectDetailResponse> getProjectDetail() {
        return this.projectDetail;
    }

    public final MutableLiveData<SubmitResult> getSubmitResult() {
        return this.submitResult;
    }

    private ProjectEstimationService getEstimationService() {
        ProjectEstimationService service = this.estimationService;
        if (service != null) {
            return service;
        }
        Intrinsics.throwUninitializedPropertyAccessException("estimationService");
        throw null;
    }
}
