/*
 * Forwards project execution and checklist requests to a ChecklistRepository set by
 * initRepository, which must be called first because the field is lateinit. Nearly every method
 * builds a parameter map from its ids, creates a new MutableLiveData and returns the one the
 * repository gives back, so each request has its own result. saveExecution is the exception: it
 * writes into the shared checklistResult, which a screen observes through getChecklistResult.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.attachments.FilterOption;
import app.model.AssignedChecklist;
import app.model.BarcodeList;
import app.model.CheckInspectionModel;
import app.model.SerialNumberItem;
import app.model2.DocumentationModules;
import app.model2.ExecutionInstallationListAndSettingResponse;
import app.repository.ChecklistRepository;

class ProjectExecutionViewModel : ViewModel() {
    private lateinit var executionRepository: ChecklistRepository
    /**
     * Shared target for saveExecution; saveExecution itself returns nothing, so its results arrive
     * only through this holder.
     */
    private val checklistResult = MutableLiveData<BarcodeList>()

    fun submitExecution(request: LinkedHashMap<String, String>): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        return executionRepository.assignChecklist(request, result)
    }

    /**
     * Sends projectchecklistId before project_id; uploadExecutionFile builds the same two keys and
     * also supplies a file path.
     */
    fun updateChecklistStatus(projectId: String, projectCheckListId: String): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val params = LinkedHashMap<String, String>()
        params["projectchecklistId"] = projectCheckListId
        params["project_id"] = projectId
        return executionRepository.deleteExecutionImage(params, result)
    }

    fun updateProjectChecklist(projectId: String, checklistId: String): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val params = LinkedHashMap<String, String>()
        params["project_id"] = projectId
        params["checklist_id"] = checklistId
        return executionRepository.deleteChecklist(params, result)
    }

    fun fetchProjectExecutions(projectId: String, isExternal: Boolean): MutableLiveData<ArrayList<AssignedChecklist>> {
        val result = MutableLiveData<ArrayList<AssignedChecklist>>()
        val params = LinkedHashMap<String, String>()
        params["project_id"] = projectId

        // is_external is sent as "1" only when true; when false the key is left out rather than
        // sent as "0".
        if (isExternal) {
            params["is_external"] = "1"
        }

        return executionRepository.listAssignedChecklists(params, result)
    }

    fun fetchProjectTasks(projectId: String): MutableLiveData<ArrayList<AssignedChecklist>> {
        val result = MutableLiveData<ArrayList<AssignedChecklist>>()
        val params = LinkedHashMap<String, String>()
        params["project_id"] = projectId
        return executionRepository.getAssignedChecklist(params, result)
    }

    fun fetchProjectInfo(projectId: String): MutableLiveData<DocumentationModules> {
        val result = MutableLiveData<DocumentationModules>()
        val params = LinkedHashMap<String, String>()
        params["project_id"] = projectId
        return executionRepository.getInstallation(params, result)
    }

    /**
     * Both ids are sent, project_id first, then template_id.
     */
    fun fetchTemplate(projectId: String, templateId: String): MutableLiveData<ExecutionInstallationListAndSettingResponse> {
        val result = MutableLiveData<ExecutionInstallationListAndSettingResponse>()
        val params = LinkedHashMap<String, String>()
        params["project_id"] = projectId
        params["template_id"] = templateId
        return executionRepository.getExecutionSettings(params, result)
    }

    fun fetchProjectMembers(projectId: String): MutableLiveData<ArrayList<FilterOption>> {
        val result = MutableLiveData<ArrayList<FilterOption>>()
        val params = LinkedHashMap<String, String>()
        params["project_id"] = projectId
        return executionRepository.getSpinnerOptionList(params, result)
    }

    /**
     * The caller builds the whole request map; this method adds no keys.
     */
    fun fetchExecutionDetails(request: LinkedHashMap<String, String>): MutableLiveData<CheckInspectionModel> {
        val result = MutableLiveData<CheckInspectionModel>()
        return executionRepository.checkInspected(request, result)
    }

    fun saveExecution(request: LinkedHashMap<String, String>) {
        executionRepository.getBarcodeList(request, checklistResult)
    }

    fun getChecklistResult(): MutableLiveData<BarcodeList> = checklistResult

    fun fetchMilestones(projectId: String, mileStoneId: String): MutableLiveData<ArrayList<SerialNumberItem>> {
        val result = MutableLiveData<ArrayList<SerialNumberItem>>()
        val params = LinkedHashMap<String, String>()
        params["project_id"] = projectId

        // "-1" means no milestone: fetchMilestones("12", "-1") sends only project_id=12, while
        // ("12", "3") also sends milestone_id=3.
        if (mileStoneId != "-1") {
            params["milestone_id"] = mileStoneId
        }

        return executionRepository.getSerialNumberList(params, result)
    }

    fun initRepository(context: Context) {
        // Assigns the newInstance() result directly; until this runs, any call that reaches the
        // field throws UninitializedPropertyAccessException.
        executionRepository = ChecklistRepository(context).newInstance()
    }

    /**
     * request and parms travel to addBarcodeData as two distinct maps; neither is merged into the
     * other.
     */
    fun updateExecution(request: LinkedHashMap<String, String>, parms: LinkedHashMap<String, String>): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        return executionRepository.addBarcodeData(request, parms, result)
    }

    fun deleteExecution(request: LinkedHashMap<String, String>): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        return executionRepository.assignDatesAndStatus(request, result)
    }

    fun approveExecution(request: LinkedHashMap<String, String>): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        return executionRepository.getInstallationInfo(request, result)
    }

    fun uploadExecutionFile(projectId: String, projectCheckListId: String, filePath: String): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val params = LinkedHashMap<String, String>()
        params["projectchecklistId"] = projectCheckListId
        params["project_id"] = projectId
        // filePath is passed as a separate argument, not as an entry in the params map.
        return executionRepository.uploadChecklistImages(params, filePath, result)
    }
}
