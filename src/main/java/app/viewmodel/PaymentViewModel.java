/*
 * Builds string-keyed request maps for payment, coupon, subscription and payment-request
 * operations and hands each one to the PaymentApi held in paymentRepository. initRepository must
 * run first: every other method reads that field and, while it is still null, throws Kotlin's
 * UninitializedPropertyAccessException instead of sending anything. Most methods create a fresh
 * MutableLiveData, pass it with the map to one repository method, and return that method's result
 * to the caller. The two list loaders instead pass the long-lived paymentList and requestList
 * fields, which the matching getters expose so observers can follow successive pages.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model.CoWorkerModel;
import app.model.CouponResultModel;
import app.model.PaymentSummaryItem;

import app.attachments.FilterOption;

import app.model2.InstallerPaymentModel;
import app.model2.PaymentModeSource;
import app.model2.PaymentRemindersModel;
import app.model2.PaymentRequestListResponse;
import app.model2.PendingMilestoneModel;
import app.model2.PlanDetailResponse;
import app.model2.ReceivePaymentListResponse;
import app.model2.SubscriptionModel;
import app.repository.PaymentApi;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewModel extends ViewModel {
    /**
     * Set only by initRepository and null until then; every request method checks it before use.
     */
    private PaymentApi paymentRepository;
    /**
     * Shared target for loadRequestList. The same instance is handed to the repository on every
     * call and exposed by getRequestList, so observers registered once receive whatever the
     * repository posts for each page.
     */
    private final MutableLiveData<ReceivePaymentListResponse> requestList = new MutableLiveData<>();
    /**
     * Shared target for loadPaymentList, exposed by getPaymentList in the same way.
     */
    private final MutableLiveData<PaymentRequestListResponse> paymentList = new MutableLiveData<>();

    /**
     * Forwards both caller-built maps unchanged to fetchPaymentReminderDetail, together with a
     * fresh LiveData. No keys are added or checked here, so the caller owns the entire request
     * contents.
     */
    public final MutableLiveData<Boolean> submitPayment(LinkedHashMap<String, String> apiRequest, LinkedHashMap<String, String> params) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(params, "params");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        PaymentApi paymentApi = paymentRepository;
        // Copying the field into a local before the null check means the check and the call use
        // the same reference.
        if (paymentApi != null) {
            return paymentApi.fetchPaymentReminderDetail(apiRequest, params, liveData);
        } else {
            // This call always throws. The following throw null only gives Java a terminating
            // statement for the branch, and the same pattern repeats in every method below.
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Sends all four arguments under project_id, request_name, request_amount and milestone_id.
     * None of them is optional, so an empty string is still sent as an empty value.
     */
    public final MutableLiveData<Boolean> createPaymentRequest(final String id, final String requestName, String requestAmount, String milestoneId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(requestName, "requestName");
        Intrinsics.checkNotNullParameter(requestAmount, "requestAmount");
        Intrinsics.checkNotNullParameter(milestoneId, "milestoneId");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // LinkedHashMap keeps insertion order, so the parameters reach the repository in the order
        // they are put.
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("project_id", id);
        apiRequest.put("request_name", requestName);
        apiRequest.put("request_amount", requestAmount);
        apiRequest.put("milestone_id", milestoneId);

        PaymentApi paymentApi = paymentRepository;

        if (paymentApi != null) {
            return paymentApi.addPendingMilestone(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Asks fetchCouponAmount for a quote built from the duration, the user count and the discount
     * code. customerid is the only key that can be left out.
     */
    public final MutableLiveData<CouponResultModel> getPriceQuote(String duration, String numberOfUser, String coupanCode, String customerId) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(numberOfUser, "numberOfUser");
        Intrinsics.checkNotNullParameter(coupanCode, "coupanCode");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        MutableLiveData<CouponResultModel> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("duration", duration);
        apiRequest.put("num_of_user", numberOfUser);
        apiRequest.put("dis_code", coupanCode);
        // An empty customerId omits the key. With duration "12", users "3", code "X" and
        // customerId "", the map holds three entries; customerId "42" adds a fourth,
        // customerid=42.
        if (customerId.length() > 0) apiRequest.put("customerid", customerId);

        PaymentApi paymentApi = paymentRepository;

        if (paymentApi != null) {
            return paymentApi.fetchCouponAmount(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Sends the id as request_id to deletePendingMilestone.
     */
    public final MutableLiveData<Boolean> deletePaymentRequest(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("request_id", id);
        PaymentApi paymentApi = paymentRepository;

        if (paymentApi != null) {
            return paymentApi.deletePendingMilestone(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Builds the map for payProjectPayment. project_id, amount and enforce_paymethod are always
     * sent; remarks and subenforce_paymethod are sent only when non-empty.
     */
    public final MutableLiveData<InstallerPaymentModel> createPayment(String project_id, String amount, String remarks, String selectedPaymentMethod,
            String selectedSubPaymentMethod) {
        Intrinsics.checkNotNullParameter(project_id, "project_id");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(remarks, "remarks");
        Intrinsics.checkNotNullParameter(selectedPaymentMethod, "selectedPaymentMethod");
        Intrinsics.checkNotNullParameter(selectedSubPaymentMethod, "selectedSubPaymentMethod");
        MutableLiveData<InstallerPaymentModel> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("project_id", project_id);
        apiRequest.put("amount", amount);
        apiRequest.put("enforce_paymethod", selectedPaymentMethod);
        // With remarks "" and sub-method "card", the map ends with enforce_paymethod followed by
        // subenforce_paymethod=card and has no remarks key.
        if (remarks.length() > 0) apiRequest.put("remarks", remarks);
        if (selectedSubPaymentMethod.length() > 0) apiRequest.put("subenforce_paymethod", selectedSubPaymentMethod);

        PaymentApi paymentApi = paymentRepository;
        if (paymentApi != null) {
            return paymentApi.payProjectPayment(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Sends no caller data. The only parameter is random, a five-character value from
     * ViewUtils.randomString, which is passed to fetchProjectSettings.
     */
    public final MutableLiveData<PaymentModeSource> getPaymentNonce() {
        MutableLiveData<PaymentModeSource> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("random", ViewUtils.randomString(5));
        PaymentApi paymentApi = paymentRepository;
        if (paymentApi != null) {
            return paymentApi.fetchProjectSettings(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Sends the search text unchanged, whether empty or not, under the query key.
     */
    public final MutableLiveData<ArrayList<FilterOption>> searchCompanies(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        MutableLiveData<ArrayList<FilterOption>> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("query", query);

        PaymentApi paymentApi = paymentRepository;

        if (paymentApi != null) {
            return paymentApi.fetchCompanyList(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Sends the id as payment_id to generateInvoice. It returns a LiveData of the raw response
     * body, which is left unparsed here.
     */
    public final MutableLiveData<ResponseBody> getPaymentStatus(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData<ResponseBody> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("payment_id", id);

        PaymentApi paymentApi = paymentRepository;

        if (paymentApi != null) {
            return paymentApi.generateInvoice(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Like getPaymentNonce, the request carries only the random key, here sent to
     * fetchPaidCustomerList.
     */
    public final MutableLiveData<ArrayList<CoWorkerModel>> getPaymentMethods() {
        MutableLiveData<ArrayList<CoWorkerModel>> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("random", ViewUtils.randomString(5));
        PaymentApi paymentApi = paymentRepository;

        if (paymentApi != null) {
            return paymentApi.fetchPaidCustomerList(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * All four arguments are sent unconditionally. The coupon goes under coupan_code, whereas the
     * other coupon methods use dis_code.
     */
    public final MutableLiveData<InstallerPaymentModel> applyInstallerCoupon(String installerId, String couponCode, String duration, String numberOfUser) {
        Intrinsics.checkNotNullParameter(installerId, "installerId");
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(numberOfUser, "numberOfUser");
        MutableLiveData<InstallerPaymentModel> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("installer_id", installerId);
        apiRequest.put("coupan_code", couponCode);
        apiRequest.put("duration", duration);
        apiRequest.put("num_of_user", numberOfUser);
        PaymentApi paymentApi = paymentRepository;
        if (paymentApi != null) {
            return paymentApi.upgradeInstaller(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Chooses the keys by isCustomer. When true, it sends dis_code, duration and customerid and
     * ignores installerId and numberOfUser. When false, it sends dis_code, duration, installer_id
     * and num_of_user and ignores customerId.
     */
    public final MutableLiveData<InstallerPaymentModel> applyCoupon(boolean isCustomer, String installerId, String couponCode, String duration, String numberOfUser,
            String customerId) {
        // Every string argument is null-checked even when the branch below does not use it, so
        // callers must pass non-null values for the unused ones too.
        Intrinsics.checkNotNullParameter(installerId, "installerId");
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(numberOfUser, "numberOfUser");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        MutableLiveData<InstallerPaymentModel> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("dis_code", couponCode);
        apiRequest.put("duration", duration);
        if (isCustomer) {
            apiRequest.put("customerid", customerId);
        } else {
            apiRequest.put("installer_id", installerId);
            apiRequest.put("num_of_user", numberOfUser);
        }
        PaymentApi paymentApi = paymentRepository;
        if (paymentApi != null) {
            return paymentApi.payInstaller(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Passes showLoader straight through to fetchPaymentReminders; the map holds only project_id.
     */
    public final MutableLiveData<PaymentRemindersModel> getProjectPaymentStatus(final String id, boolean showLoader) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData<PaymentRemindersModel> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("project_id", id);

        PaymentApi paymentApi = paymentRepository;
        if (paymentApi != null) {
            return paymentApi.fetchPaymentReminders(apiRequest, liveData, showLoader);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Returns nothing. The result is delivered through paymentList, so callers observe
     * getPaymentList.
     */
    public final void loadPaymentList(String page, String selectedRecievePaymentStatus, boolean showLoading) {
        Intrinsics.checkNotNullParameter(page, "page");
        // The null-check message uses the label filterPaymentList rather than the parameter name.
        Intrinsics.checkNotNullParameter(selectedRecievePaymentStatus, "filterPaymentList");
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("page", page);
        // Page size is fixed at 10 rows. For page "2" and status "", the map is page=2, length=10;
        // status "1" adds paid_status=1.
        apiRequest.put("length", "10");
        if (selectedRecievePaymentStatus.length() > 0) apiRequest.put("paid_status", selectedRecievePaymentStatus);
        PaymentApi paymentApi = paymentRepository;

        if (paymentApi != null) {
            paymentApi.fetchPaymentRequests(apiRequest, this.paymentList, showLoading);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Returns the shared field itself, not a copy, so callers can both observe it and set values
     * on it.
     */
    public final MutableLiveData<PaymentRequestListResponse> getPaymentList() {
        return paymentList;
    }

    /**
     * Sends the id as payment_id to initiatePayment.
     */
    public final MutableLiveData<InstallerPaymentModel> getPaymentDetails(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData<InstallerPaymentModel> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("payment_id", id);

        PaymentApi paymentApi = paymentRepository;

        if (paymentApi != null) {
            return paymentApi.initiatePayment(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Sends the id as request_id to fetchMilestoneInformation and yields a list of
     * PaymentSummaryItem.
     */
    public final MutableLiveData<ArrayList<PaymentSummaryItem>> getRequestPayments(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData<ArrayList<PaymentSummaryItem>> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("request_id", id);

        PaymentApi paymentApi = paymentRepository;

        if (paymentApi != null) {
            return paymentApi.fetchMilestoneInformation(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Carries only the random key, passed to fetchPlanDetails.
     */
    public final MutableLiveData<PlanDetailResponse> getPaymentToken() {
        MutableLiveData<PlanDetailResponse> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("random", ViewUtils.randomString(5));
        PaymentApi paymentApi = paymentRepository;

        if (paymentApi != null) {
            return paymentApi.fetchPlanDetails(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Results go to the shared requestList. is_paid and project_id are always sent, even when
     * empty, while search_keyword is added only for a non-empty query.
     */
    public final void loadRequestList(String page, String searchQuery, String selectedStatus, String projectId, boolean showLoader) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        // The null-check message uses the label isPaid for selectedStatus.
        Intrinsics.checkNotNullParameter(selectedStatus, "isPaid");
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("page", page);
        // With query "", the map is page, length=10, is_paid, project_id. A query "roof" puts
        // search_keyword right after page, because insertion order is kept.
        if (searchQuery.length() > 0) apiRequest.put("search_keyword", searchQuery);
        apiRequest.put("length", "10");
        apiRequest.put("is_paid", selectedStatus);
        apiRequest.put("project_id", projectId);

        PaymentApi paymentApi = paymentRepository;

        if (paymentApi != null) {
            paymentApi.fetchPendingMilestoneList(apiRequest, requestList, showLoader);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Shared field exposed directly, paired with loadRequestList.
     */
    public final MutableLiveData<ReceivePaymentListResponse> getRequestList() {
        return requestList;
    }

    /**
     * Sends the id as project_id to fetchPendingMilestone.
     */
    public final MutableLiveData<PendingMilestoneModel> getProjectRequests(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData<PendingMilestoneModel> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("project_id", id);
        PaymentApi paymentApi = paymentRepository;

        if (paymentApi != null) {
            return paymentApi.fetchPendingMilestone(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Sends the id as request_id to requestPendingPayment.
     */
    public final MutableLiveData<InstallerPaymentModel> getRequestDetails(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MutableLiveData<InstallerPaymentModel> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("request_id", id);

        PaymentApi paymentApi = paymentRepository;

        if (paymentApi != null) {
            return paymentApi.requestPendingPayment(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Must run before any request method. It builds a PaymentApi from the context and stores the
     * result of its copy(); checkNotNull throws if that result is null. Calling it again replaces
     * the repository for all later calls.
     */
    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PaymentApi mrepo = new PaymentApi(context).copy();
        Intrinsics.checkNotNull(mrepo);
        paymentRepository = mrepo;
    }

    /**
     * Sends customerid, duration and dis_code to renewSubscription, all unconditionally.
     */
    public final MutableLiveData<SubscriptionModel> getCouponDetails(String customerId, String duration, String couponCode) {
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        MutableLiveData<SubscriptionModel> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("customerid", customerId);
        apiRequest.put("duration", duration);
        apiRequest.put("dis_code", couponCode);
        PaymentApi paymentApi = paymentRepository;
        if (paymentApi != null) {
            return paymentApi.renewSubscription(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Sends the three arguments plus a fixed submit=1 entry to updatePaymentReminders. The date
     * goes under the key submbited_date.
     */
    public final MutableLiveData<Boolean> submitMilestones(String id, String date, String amount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(amount, "amount");
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();
        apiRequest.put("project_id", id);
        apiRequest.put("submbited_date", date);
        apiRequest.put("total_milestone_amount", amount);
        // Constant entry that callers cannot change.
        apiRequest.put("submit", "1");
        PaymentApi paymentApi = paymentRepository;
        if (paymentApi != null) {
            return paymentApi.updatePaymentReminders(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Identifies the company by id or by name, never both, then adds duration, num_of_user and
     * dis_code.
     */
    public final MutableLiveData<SubscriptionModel> purchaseSubscription(String companyId, String companyName, String duration, String numberOfUser,
            String couponCode) {
        Intrinsics.checkNotNullParameter(companyId, "companyId");
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(numberOfUser, "numberOfUser");
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        MutableLiveData<SubscriptionModel> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        // companyId "17" sends company_id=17. An empty id or the value "-1" falls back to
        // company_name, so companyName matters only in that case.
        if (companyId.length() > 0 && !Intrinsics.areEqual(companyId, "-1"))
            apiRequest.put("company_id", companyId);
        else apiRequest.put("company_name", companyName);

        apiRequest.put("duration", duration);
        apiRequest.put("num_of_user", numberOfUser);
        apiRequest.put("dis_code", couponCode);

        PaymentApi paymentApi = paymentRepository;
        if (paymentApi != null) {
            return paymentApi.registerProfessionalVersion(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }

    /**
     * Uses the same repository method as purchaseSubscription, but with a map holding only the
     * code key.
     */
    public final MutableLiveData<SubscriptionModel> redeemLinkCode(String linkCode) {
        Intrinsics.checkNotNullParameter(linkCode, "linkCode");
        MutableLiveData<SubscriptionModel> liveData = new MutableLiveData<>();
        LinkedHashMap<String, String> apiRequest = new LinkedHashMap<>();

        apiRequest.put("code", linkCode);

        PaymentApi paymentApi = paymentRepository;
        if (paymentApi != null) {
            return paymentApi.registerProfessionalVersion(apiRequest, liveData);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentRepository");
            throw null;
        }
    }
}
