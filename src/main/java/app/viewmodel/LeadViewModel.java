/*
 * Builds the request maps for lead and project operations and passes them to one LeadRepository.
 * initRepository creates that repository and must be called before any request method. Three live
 * data fields last as long as the view model and are reused: paged lead lists, installer project
 * leads and module data. Each is passed to the repository by its own fetch method and read through
 * a getter. Every other request method makes a fresh MutableLiveData per call, hands it to the
 * repository and returns whatever the repository returns.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import okhttp3.ResponseBody;

import utils.ViewUtils;

import java.util.LinkedHashMap;

import app.model.FormViewModel;

import app.model2.AllLeadsData;
import app.model2.InstallerProjectLead;
import app.model2.LeadDropDownResponse;
import app.model2.LeadToProposalResponse;
import app.model2.ModuleOrInverterModel;
import app.model2.SolarEnquiryFilterListResponse;

import app.repository.LeadRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LeadViewModel extends ViewModel {

    /**
     * Passed to the repository by every fetchFilteredLeads call and read through getLeadList.
     */
    private final MutableLiveData<AllLeadsData> leadListLive = new MutableLiveData<>();
    /**
     * Passed to the repository by fetchLeadsPage and read through getLeadDetails.
     */
    private final MutableLiveData<InstallerProjectLead> leadDetailsLive = new MutableLiveData<>();
    /**
     * Passed to the repository by fetchLeadModule and read through getLeadModule.
     */
    private final MutableLiveData<ModuleOrInverterModel> leadModuleLive = new MutableLiveData<>();

    /**
     * Null until initRepository runs. Each request method checks it before use and throws if it is
     * still unset.
     */
    private LeadRepository leadRepository;


    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The repository built from the context is replaced by what its newInstance() returns. If
        // that is null, checkNotNull on the next line throws a NullPointerException, so this
        // method never stores null in the field.
        LeadRepository leadRepository = new LeadRepository(context).newInstance();
        Intrinsics.checkNotNull(leadRepository);
        this.leadRepository = leadRepository;
    }

    /**
     * Forwards both caller maps unchanged, together with a holder made for this call alone, so
     * separate posts never share a result.
     */
    public final MutableLiveData<Boolean> postLeadRequest(LinkedHashMap<String, String> request, LinkedHashMap<String, String> parms) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(parms, "parms");

        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LeadRepository leadRepository = this.leadRepository;
        if (leadRepository != null) {
            return leadRepository.addLead(request, parms, result);
        }
        // The call throws, so the throw null after it is not reached. Every request method here
        // ends this way when initRepository was skipped.
        Intrinsics.throwUninitializedPropertyAccessException("leadRepository");
        throw null;
    }

    public final MutableLiveData<InstallerProjectLead> getLeadDetails() {
        return this.leadDetailsLive;
    }

    /**
     * Sends the page as text, so page 2 becomes "2", along with the customer type. useLiveData is
     * forwarded as given, and leadDetailsLive is reused for every page.
     */
    public final void fetchLeadsPage(int page, String customerType, boolean useLiveData) {
        Intrinsics.checkNotNullParameter(customerType, "customerType");

        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("page", String.valueOf(page));
        request.put("customer_type", customerType);

        LeadRepository leadRepository = this.leadRepository;
        if (leadRepository != null) {
            leadRepository.getInstallerProjectLead(request, this.leadDetailsLive, useLiveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("leadRepository");
            throw null;
        }
    }

    /**
     * status is "4002" when isActive is true and "4003" otherwise; no other status value can be
     * sent from here.
     */
    public final MutableLiveData<Boolean> updateProjectStatus(String id, boolean isActive) {
        Intrinsics.checkNotNullParameter(id, "id");

        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("proj_id", id);
        request.put("status", isActive ? "4002" : "4003");

        LeadRepository leadRepository = this.leadRepository;
        if (leadRepository != null) {
            return leadRepository.changeInstallerProjectStatus(request, result);
        }
        Intrinsics.throwUninitializedPropertyAccessException("leadRepository");
        throw null;
    }

    /**
     * The key is leadid here, while other methods use lead_id, leads_id or lead_doc_id. Copying a
     * key from a neighbouring method changes the request.
     */
    public final MutableLiveData<FormViewModel> fetchLeadDetail(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        MutableLiveData<FormViewModel> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("leadid", id);

        LeadRepository leadRepository = this.leadRepository;
        if (leadRepository != null) {
            return leadRepository.getLeadDetail(request, result);
        }
        Intrinsics.throwUninitializedPropertyAccessException("leadRepository");
        throw null;
    }

    /**
     * The request's only entry is a value from ViewUtils.randomString(5) under random.
     * fetchRandomLeadsData builds its request the same way.
     */
    public final MutableLiveData<LeadDropDownResponse> fetchRandomToken() {
        MutableLiveData<LeadDropDownResponse> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("random", ViewUtils.randomString(5));

        LeadRepository leadRepository = this.leadRepository;
        if (leadRepository != null) {
            return leadRepository.getLeadDropdown(request, result);
        }
        Intrinsics.throwUninitializedPropertyAccessException("leadRepository");
        throw null;
    }

    public final MutableLiveData<SolarEnquiryFilterListResponse> fetchRandomLeadsData() {
        MutableLiveData<SolarEnquiryFilterListResponse> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("random", ViewUtils.randomString(5));

        LeadRepository leadRepository = this.leadRepository;
        if (leadRepository != null) {
            // The third argument is fixed to true here, unlike the fetch methods that take
            // useLiveData from their caller.
            return leadRepository.getSolarQuoteDropdown(request, result, true);
        }
        Intrinsics.throwUninitializedPropertyAccessException("leadRepository");
        throw null;
    }

    /**
     * Sends the id as leads_id to deleteLeads. The returned holder carries that call's Boolean
     * result.
     */
    public final MutableLiveData<Boolean> fetchLeadsById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("leads_id", id);

        LeadRepository leadRepository = this.leadRepository;
        if (leadRepository != null) {
            return leadRepository.deleteLeads(request, result);
        }
        Intrinsics.throwUninitializedPropertyAccessException("leadRepository");
        throw null;
    }

    public final MutableLiveData<AllLeadsData> getLeadList() {
        return this.leadListLive;
    }

    /**
     * Builds one filter request for a page of leads and sends it with the shared leadListLive, so
     * each new filter or page goes to the same observers.
     */
    public final void fetchFilteredLeads(
            int page,
            String searchQuery,
            String createdBy,
            String commonMeter,
            String network,
            String statusLead,
            String branchId,
            String categoryId,
            String sgLead,
            String minCapacity,
            String maxCapacity,
            boolean useLiveData) {

        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(createdBy, "createdBy");
        Intrinsics.checkNotNullParameter(commonMeter, "commonMeter");
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(statusLead, "statusLead");
        Intrinsics.checkNotNullParameter(branchId, "branchId");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(sgLead, "sgLead");
        Intrinsics.checkNotNullParameter(minCapacity, "minCapacity");
        Intrinsics.checkNotNullParameter(maxCapacity, "maxCapacity");

        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order. Page is therefore the first entry, and the search
        // keyword, when present, comes second.
        request.put("page", String.valueOf(page));

        // the keyword is only sent when a search was entered
        if (searchQuery.length() > 0) {
            request.put("search_keyword", searchQuery);
        }

        // Unlike the keyword, these filters are always put. An empty filter string therefore
        // reaches the repository as an empty value, not as a missing key.
        request.put("createdBy", createdBy);
        request.put("comman_meter", commonMeter);
        request.put("network", network);
        request.put("status_lead", statusLead);
        request.put("branch_id", branchId);
        request.put("category_id", categoryId);
        request.put("sg_lead", sgLead);
        request.put("min_capacity_kw", minCapacity);
        // The capacity bounds are passed as the caller's strings, without parsing and without
        // comparing min to max.
        request.put("max_capacity_kw", maxCapacity);

        LeadRepository leadRepository = this.leadRepository;
        if (leadRepository != null) {
            leadRepository.getAllLeads(request, this.leadListLive, useLiveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("leadRepository");
            throw null;
        }
    }

    /**
     * Sends the lead id to getLeadProposalData with a new LeadToProposalResponse holder for this
     * call.
     */
    public final MutableLiveData<LeadToProposalResponse> fetchLeadDocuments(String leadId) {
        Intrinsics.checkNotNullParameter(leadId, "leadId");

        MutableLiveData<LeadToProposalResponse> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("lead_id", leadId);

        LeadRepository leadRepository = this.leadRepository;
        if (leadRepository != null) {
            return leadRepository.getLeadProposalData(request, result);
        }
        Intrinsics.throwUninitializedPropertyAccessException("leadRepository");
        throw null;
    }

    public final MutableLiveData<ModuleOrInverterModel> getLeadModule() {
        return this.leadModuleLive;
    }

    /**
     * useLiveData picks the get_module_inv flag: true sends "0" and false sends "1". The flag
     * itself is not forwarded to getLeadModuleMake, and the result always goes into the shared
     * leadModuleLive.
     */
    public final void fetchLeadModule(String leadId, boolean useLiveData) {
        Intrinsics.checkNotNullParameter(leadId, "leadId");

        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("lead_id", leadId);
        request.put("get_module_inv", useLiveData ? "0" : "1");

        LeadRepository leadRepository = this.leadRepository;
        if (leadRepository != null) {
            leadRepository.getLeadModuleMake(request, this.leadModuleLive);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("leadRepository");
            throw null;
        }
    }

    /**
     * Calls downloadLeadProposal. The holder carries an OkHttp ResponseBody, which the observer
     * reads directly and, as OkHttp requires, closes after reading.
     */
    public final MutableLiveData<ResponseBody> fetchLeadStatus(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        MutableLiveData<ResponseBody> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("lead_id", id);

        LeadRepository leadRepository = this.leadRepository;
        if (leadRepository != null) {
            return leadRepository.downloadLeadProposal(request, result);
        }
        Intrinsics.throwUninitializedPropertyAccessException("leadRepository");
        throw null;
    }

    /**
     * Sends the id as lead_doc_id to removeLeadsImages, with a Boolean holder for this call.
     */
    public final MutableLiveData<Boolean> fetchLeadDocumentById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("lead_doc_id", id);

        LeadRepository leadRepository = this.leadRepository;
        if (leadRepository != null) {
            return leadRepository.removeLeadsImages(request, result);
        }
        Intrinsics.throwUninitializedPropertyAccessException("leadRepository");
        throw null;
    }

    /**
     * Sends the id as proj_id to deleteProjects; updateProjectStatus uses the same key.
     */
    public final MutableLiveData<Boolean> fetchProjectLeads(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("proj_id", id);

        LeadRepository leadRepository = this.leadRepository;
        if (leadRepository != null) {
            return leadRepository.deleteProjects(request, result);
        }
        Intrinsics.throwUninitializedPropertyAccessException("leadRepository");
        throw null;
    }

    /**
     * Forwards the caller's map unchanged to saveLeadProposal, so the caller supplies every key.
     */
    public final MutableLiveData<Boolean> fetchLeadsByRequest(LinkedHashMap<String, String> request) {
        Intrinsics.checkNotNullParameter(request, "request");

        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LeadRepository leadRepository = this.leadRepository;
        if (leadRepository != null) {
            return leadRepository.saveLeadProposal(request, result);
        }
        Intrinsics.throwUninitializedPropertyAccessException("leadRepository");
        throw null;
    }
}
