package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.AssigneeItem;

import app.model2.LeadDropDownResponse;
import app.model2.SolarEnquiryFilterListResponse;
import app.model2.SolarEnquiryListResponse;

import app.repository.InquiryRepository;

import utils.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request builder over InquiryRepository for the enquiry screens. The list, the filter options,
 * the create-form options and the create status each go to one shared holder read through its
 * getter; delete, assign and the co-worker list get a new holder per call.
 */
public final class SolarEnquiryViewModel extends ViewModel {

    private final MutableLiveData<SolarEnquiryListResponse> enquiryListResponse = new MutableLiveData<>();
    private final MutableLiveData<SolarEnquiryFilterListResponse> filterListResponse = new MutableLiveData<>();
    private final MutableLiveData<LeadDropDownResponse> enquiryResponse = new MutableLiveData<>();
    private final MutableLiveData<String> statusResponse = new MutableLiveData<>();
    private InquiryRepository inquiryRepository;

    /**
     * Must run before any request method; until then they throw instead of sending.
     */
    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        InquiryRepository repository = new InquiryRepository(context).newInstance();
        Intrinsics.checkNotNull(repository);
        this.inquiryRepository = repository;
    }

    /**
     * The enquiry list screen: sets the repository up and asks for the filter options, which
     * arrive in getFilterListResponse.
     */
    public final void init(Context context) {
        initRepository(context);
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("random", ViewUtils.randomString(5));
        getInquiryRepository().listSolarQuotes(request, this.filterListResponse, true);
    }

    /**
     * The create screen: sets the repository up and asks for the form's option lists (source,
     * category, project type, priority), which arrive in getEnquiryResponse.
     */
    public final void attachListener(Context context) {
        initRepository(context);
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("random", ViewUtils.randomString(5));
        getInquiryRepository().getLeadFilterOptions(request, this.enquiryResponse);
    }

    /**
     * An empty search text leaves search_keyword out; every filter is sent, empty when unset.
     */
    public final void getEnquiryList(String page, String searchText, String coWorkerId, String categoryId, String priorityId,
            String statusId, String assignTo, String minCapacity, String maxCapacity, boolean showProgress) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("page", page);
        if (searchText.length() > 0) {
            request.put("search_keyword", searchText);
        }
        request.put("co_worker_id", coWorkerId);
        request.put("category_id", categoryId);
        request.put("priority", priorityId);
        request.put("status", statusId);
        request.put("assign_to", assignTo);
        request.put("min_capacity", minCapacity);
        request.put("max_capacity", maxCapacity);
        getInquiryRepository().loadQuoteDropDown(request, this.enquiryListResponse, showProgress);
    }

    public final MutableLiveData<SolarEnquiryListResponse> getEnquiryListResponse() {
        return this.enquiryListResponse;
    }

    public final MutableLiveData<SolarEnquiryFilterListResponse> getFilterListResponse() {
        return this.filterListResponse;
    }

    public final MutableLiveData<LeadDropDownResponse> getEnquiryResponse() {
        return this.enquiryResponse;
    }

    /**
     * Receives "ok" when an enquiry is saved; a failed save leaves it unchanged.
     */
    public final MutableLiveData<String> getStatusResponse() {
        return this.statusResponse;
    }

    /**
     * The caller's map is sent as given.
     */
    public final void submitEnquiry(LinkedHashMap<String, String> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        getInquiryRepository().addSolarQuote(params, this.statusResponse);
    }

    /**
     * Same request as submitEnquiry, with the visiting-card image at imagePath attached.
     */
    public final void submitEnquiryWithImage(LinkedHashMap<String, String> params, String imagePath) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        getInquiryRepository().addSolarQuoteWithFile(params, imagePath, this.statusResponse);
    }

    public final MutableLiveData<Boolean> deleteEnquiry(String enquiryId) {
        Intrinsics.checkNotNullParameter(enquiryId, "enquiryId");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("inquiry_id", enquiryId);
        return getInquiryRepository().deleteInquiry(request, result);
    }

    /**
     * The co-workers the enquiry can be assigned to.
     */
    public final MutableLiveData<ArrayList<AssigneeItem>> loadEnquiries(String enquiryId) {
        Intrinsics.checkNotNullParameter(enquiryId, "enquiryId");
        MutableLiveData<ArrayList<AssigneeItem>> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("inquiry_id", enquiryId);
        return getInquiryRepository().getCoworkers(request, result);
    }

    /**
     * coworkerIds is the selection joined by "#", sent as it comes.
     */
    public final MutableLiveData<Boolean> assignEnquiry(String enquiryId, String coworkerIds) {
        Intrinsics.checkNotNullParameter(enquiryId, "enquiryId");
        Intrinsics.checkNotNullParameter(coworkerIds, "coworkerIds");
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("inquiry_id", enquiryId);
        request.put("coworker_ids", coworkerIds);
        return getInquiryRepository().assignInquiry(request, result);
    }

    private InquiryRepository getInquiryRepository() {
        InquiryRepository repository = this.inquiryRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("inquiryRepository");
        throw null;
    }
}
