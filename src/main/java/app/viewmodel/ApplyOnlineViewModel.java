/*
 * Exposes the apply-online repository calls to the UI as MutableLiveData. initRepository must run
 * before any request method, because each one reads the repository field and throws while it is
 * null. Most fetch methods put their arguments into a LinkedHashMap, hand the repository a fresh
 * live data and return what the repository gives back. loadApplyDetail, submitApplication and
 * submitWithParams instead feed the long-lived detail, list and status live data, which the
 * matching getters expose for observation.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.model2.ApplyOnlineListResponse;
import app.model2.ConsumerDetailResponse;
import app.model2.FinalizeApplyOnlineResponse;
import app.model2.InstallerListResponse;
import app.model2.InstallerPaymentModel;
import app.model2.MyApplicationDetailsResponse;
import app.model2.MyApplicationFilterResponse;
import app.model2.PaymentFeeResponse;
import app.model2.ProjectDetailsResponse;
import app.model2.SubmitApplyOnlineResponse;

import app.repository.ApplyOnlineRepository;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the apply-online repository calls in live data.
 */
public final class ApplyOnlineViewModel extends ViewModel {

   /**
    * Null until initRepository runs. Every request method checks it before use.
    */
   private ApplyOnlineRepository repository;

   private final MutableLiveData<ApplyOnlineListResponse> listLiveData;
   private final MutableLiveData<FinalizeApplyOnlineResponse> detailLiveData;
   private final MutableLiveData<Boolean> statusLiveData;

   public ApplyOnlineViewModel() {
      super();
      this.listLiveData     = new MutableLiveData<>();
      new MutableLiveData<>();
      this.detailLiveData   = new MutableLiveData<>();
      new MutableLiveData<>();
      this.statusLiveData   = new MutableLiveData<>();
   }

   public final void loadApplyDetail(LinkedHashMap<String, String> request) {
      Intrinsics.checkNotNullParameter(request, "request");
      // The raw type lets the repository's returned value be posted into detailLiveData without a
      // cast.
      MutableLiveData liveData = this.detailLiveData;
      ApplyOnlineRepository repo = this.repository;
      if(repo != null) {
         // The repository receives detailLiveData itself, and the value its returned live data
         // holds when the call comes back is posted to detailLiveData again. postValue delivers
         // that value later on the main thread.
         liveData.postValue(repo.saveApplyOnline(request, liveData).getValue());
      } else {
         // throwUninitializedPropertyAccessException always throws, with a message naming
         // applyOnlineRepository. The following throw only tells the compiler that this branch
         // never returns.
         Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<FinalizeApplyOnlineResponse> getDetailLiveData() {
      return this.detailLiveData;
   }

   public final MutableLiveData<ConsumerDetailResponse> fetchConsumerDetails(String discomId, String consumerNo, String tNo) {
      Intrinsics.checkNotNullParameter(discomId, "discomId");
      Intrinsics.checkNotNullParameter(consumerNo, "consumerNo");
      Intrinsics.checkNotNullParameter(tNo, "tNo");
      // LinkedHashMap keeps the insertion order discom, consumer_no, tno for any code that
      // iterates the map.
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      MutableLiveData<ConsumerDetailResponse> liveData = new MutableLiveData<>();
      map.put("discom", discomId);
      map.put("consumer_no", consumerNo);
      map.put("tno", tNo);
      ApplyOnlineRepository repo = this.repository;
      if(repo != null) {
         // Each call gets a separate live data, so observers of one consumer lookup never see
         // another lookup's result.
         return repo.fetchConsumerData(map, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<InstallerListResponse> fetchApplicationList() {
      MutableLiveData<InstallerListResponse> liveData = new MutableLiveData<>();
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      // The request is fixed: an empty keyword and page, and a limit of 100. The method takes no
      // arguments.
      map.put("search_keyword", "");
      map.put("limit", "100");
      map.put("page", "");
      ApplyOnlineRepository repo = this.repository;
      if(repo != null) {
         return repo.fetchInstallerList(map, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<MyApplicationDetailsResponse> fetchApplicationForm(String applicationId) {
      Intrinsics.checkNotNullParameter(applicationId, "applicationId");
      MutableLiveData<MyApplicationDetailsResponse> liveData = new MutableLiveData<>();
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      // The caller's id is sent under application_form_id with no check beyond non-null.
      map.put("application_form_id", applicationId);
      ApplyOnlineRepository repo = this.repository;
      if(repo != null) {
         return repo.fetchApplicationDetails(map, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<MyApplicationFilterResponse> fetchRandomData() {
      MutableLiveData<MyApplicationFilterResponse> liveData = new MutableLiveData<>();
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      // The only field sent is a random five-character string, so no two calls are likely to send
      // the same map.
      map.put("random", ViewUtils.randomString(5));
      ApplyOnlineRepository repo = this.repository;
      if(repo != null) {
         return repo.fetchApplicationListDropdown(map, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
         throw (RuntimeException)null;
      }
   }

   public final void submitApplication(LinkedHashMap<String, String> request, boolean showProgress) {
      Intrinsics.checkNotNullParameter(request, "request");
      ApplyOnlineRepository repo = this.repository;
      if(repo != null) {
         // Results go into the shared listLiveData instead of a fresh one, so observers of
         // getListLiveData see the outcome of every call. showProgress is passed through to the
         // repository unchanged.
         repo.fetchApplyOnlineList(request, this.listLiveData, showProgress);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<ApplyOnlineListResponse> getListLiveData() {
      return this.listLiveData;
   }

   public final MutableLiveData<InstallerPaymentModel> fetchAppDetails(String appEncodedId) {
      Intrinsics.checkNotNullParameter(appEncodedId, "appEncodedId");
      MutableLiveData<InstallerPaymentModel> liveData = new MutableLiveData<>();
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      // The same application_form_id key as fetchApplicationForm, but here the map goes to
      // submitPayuTransfer.
      map.put("application_form_id", appEncodedId);
      ApplyOnlineRepository repo = this.repository;
      if(repo != null) {
         return repo.submitPayuTransfer(map, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<PaymentFeeResponse> fetchCapacityDetails(String capacity) {
      Intrinsics.checkNotNullParameter(capacity, "capacity");
      MutableLiveData<PaymentFeeResponse> liveData = new MutableLiveData<>();
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      // The capacity string is passed on as given, with no parsing or range check.
      map.put("capacity", capacity);
      ApplyOnlineRepository repo = this.repository;
      if(repo != null) {
         return repo.fetchPaymentFeeByCapacity(map, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<ProjectDetailsResponse> fetchProjectDetails(String projId) {
      Intrinsics.checkNotNullParameter(projId, "projId");
      MutableLiveData<ProjectDetailsResponse> liveData = new MutableLiveData<>();
      LinkedHashMap<String, String> projectDetail = new LinkedHashMap<>();
      // A one-entry map with proj_id set to the caller's id.
      projectDetail.put("proj_id", projId);
      ApplyOnlineRepository repo = this.repository;
      if(repo != null) {
         return repo.fetchProjectDetail(projectDetail, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
         throw (RuntimeException)null;
      }
   }

   public final void initRepository(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // A repository is built from the context, and the result of its copy() is what gets stored.
      // checkNotNull throws if copy returns null, so the field only ever receives a non-null
      // value. Calling this again replaces the earlier repository.
      ApplyOnlineRepository newRepository = new ApplyOnlineRepository(context).copy();
      Intrinsics.checkNotNull(newRepository);
      this.repository = newRepository;
   }

   public final MutableLiveData<SubmitApplyOnlineResponse> fetchStatus(LinkedHashMap<String, String> request) {
      Intrinsics.checkNotNullParameter(request, "request");
      MutableLiveData<SubmitApplyOnlineResponse> liveData = new MutableLiveData<>();
      ApplyOnlineRepository repo = this.repository;
      if(repo != null) {
         // Unlike the other fetch methods, the caller's map goes to addApplication unchanged.
         return repo.addApplication(request, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
         throw (RuntimeException)null;
      }
   }

   public final void submitWithParams(LinkedHashMap<String, String> request, LinkedHashMap<String, String> params) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(params, "params");
      MutableLiveData liveData = this.statusLiveData;
      ApplyOnlineRepository repo = this.repository;
      if(repo != null) {
         // This works the same way as loadApplyDetail: statusLiveData goes to the upload, and the
         // returned live data's current value is posted back into it. Observers use
         // getStatusLiveData.
         liveData.postValue(repo.uploadApplicationDocument(request, params, liveData).getValue());
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("applyOnlineRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<Boolean> getStatusLiveData() {
      return this.statusLiveData;
   }
}
