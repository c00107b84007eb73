/*
 * Exposes the inspection repository calls to the UI as MutableLiveData. initRepository must run
 * first, because each request method throws while the repository field is null. Most request
 * methods put their arguments into a LinkedHashMap and return the live data the repository gives
 * back for a fresh one. check, checkWithParams and updateWithParams pass the caller's maps on
 * unchanged. searchInspections instead writes into the shared listLiveData that getListLiveData
 * exposes.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.model.DownloadResponse;
import app.model.InspectionDetails;
import app.model2.InspectionProjectDetails;
import app.model2.SolarRooftopInspectionResponse;

import app.repository.InspectionApi;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SolarRooftopViewModel extends ViewModel {
   /**
    * Null until initRepository runs.
    */
   private InspectionApi repository;
   /**
    * The one live data that outlives a single call. Only searchInspections writes into it.
    */
   private final MutableLiveData<SolarRooftopInspectionResponse>      listLiveData;

   public SolarRooftopViewModel() {
      super();
      this.listLiveData     = new MutableLiveData<>();
   }

   public final MutableLiveData<InspectionDetails> loadInspection(String id, boolean showProgress) {
      Intrinsics.checkNotNullParameter(id, "id");
      MutableLiveData<InspectionDetails> liveData = new MutableLiveData<>();
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      String key;
      // An empty id is replaced by a random value sent under "random".
      if(id.length() == 0) {
         id = ViewUtils.randomString(5);
         key = "random";
      } else {
         key = "inspection_id";
      }

      // The map always holds exactly one entry. For example, an id of "" sends random with five
      // random characters, and an id of "42" sends inspection_id "42".
      map.put(key, id);
      InspectionApi repo = this.repository;
      if(repo != null) {
         // showProgress is passed through unchanged. The result arrives in a live data made for
         // this call only.
         return repo.fetchInspectionStatus(map, liveData, showProgress);
      } else {
         // This always throws, with a message naming solarRooftopInspectionRepository. The next
         // line only satisfies the compiler.
         Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<DownloadResponse> loadRandomRecord() {
      MutableLiveData<DownloadResponse> liveData = new MutableLiveData<>();
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      // The only field sent is a random five-character string.
      map.put("random", ViewUtils.randomString(5));
      InspectionApi repo = this.repository;
      if(repo != null) {
         return repo.downloadInspectionExcel(map, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<InspectionDetails> loadInspectionDetail(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      MutableLiveData<InspectionDetails> liveData = new MutableLiveData<>();
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      // Unlike loadInspection, an empty id is not replaced here and is sent as is under
      // inspection_id.
      map.put("inspection_id", id);
      InspectionApi repo = this.repository;
      if(repo != null) {
         return repo.viewInspection(map, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<InspectionProjectDetails> loadRegistrationList() {
      MutableLiveData<InspectionProjectDetails> liveData = new MutableLiveData<>();
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      // Both values are fixed and the method takes no arguments, so every call sends the same
      // request.
      map.put("fetch", "0");
      map.put("registarion_number", "12");
      InspectionApi repo = this.repository;
      if(repo != null) {
         return repo.fetchRegistrationDetails(map, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
         throw (RuntimeException)null;
      }
   }

   public final void searchInspections(String page, String searchQuery, String createdBy, String empaneledVendor, String status, boolean showProgress) {
      Intrinsics.checkNotNullParameter(page, "page");
      Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
      Intrinsics.checkNotNullParameter(createdBy, "createdBy");
      Intrinsics.checkNotNullParameter(empaneledVendor, "empaneledVendor");
      Intrinsics.checkNotNullParameter(status, "status");
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      map.put("page", page);
      // The searchQuery argument is sent under geda_application_no. The five fields go in argument
      // order.
      map.put("geda_application_no", searchQuery);
      map.put("created_by", createdBy);
      map.put("empaneled_vendor", empaneledVendor);
      map.put("status", status);
      InspectionApi repo = this.repository;
      if(repo != null) {
         // The results go to listLiveData and nothing is returned, so callers observe
         // getListLiveData.
         repo.listInspections(map, this.listLiveData, showProgress);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<SolarRooftopInspectionResponse> getListLiveData() {
      return this.listLiveData;
   }

   public final void initRepository(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The field is set only to the non-null result of copy(), and checkNotNull throws otherwise.
      // A second call replaces the first repository.
      InspectionApi newRepository = new InspectionApi(context).copy();
      Intrinsics.checkNotNull(newRepository);
      this.repository = newRepository;
   }

   public final MutableLiveData<Boolean> checkWithParams(LinkedHashMap<String, String> apiRequest, LinkedHashMap<String, String> params) {
      Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
      Intrinsics.checkNotNullParameter(params, "params");
      MutableLiveData<Boolean> liveData = new MutableLiveData<>();
      InspectionApi repo = this.repository;
      if(repo != null) {
         // Both caller maps go to uploadInspectionSignature unchanged, as separate arguments.
         return repo.uploadInspectionSignature(apiRequest, params, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<Boolean> check(LinkedHashMap<String, String> apiRequest) {
      Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
      MutableLiveData<Boolean> liveData = new MutableLiveData<>();
      InspectionApi repo = this.repository;
      if(repo != null) {
         // The caller's map goes to fetchRegistrationStatus unchanged.
         return repo.fetchRegistrationStatus(apiRequest, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<Boolean> updateWithParams(LinkedHashMap<String, String> apiRequest, LinkedHashMap<String, String> params) {
      Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
      Intrinsics.checkNotNullParameter(params, "params");
      MutableLiveData<Boolean> liveData = new MutableLiveData<>();
      InspectionApi repo = this.repository;
      if(repo != null) {
         // Like check, but the extra params map is passed to fetchRegistrationStatusWithParams as
         // well.
         return repo.fetchRegistrationStatusWithParams(apiRequest, params, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<Boolean> updateStatus(String id, String status, String remarks) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(remarks, "remarks");
      MutableLiveData<Boolean> liveData = new MutableLiveData<>();
      // Three fields in this order: inspection_id, status and remarks. An empty remarks string is
      // still sent.
      LinkedHashMap<String, String> map = new LinkedHashMap<>();
      map.put("inspection_id", id);
      map.put("status", status);
      map.put("remarks", remarks);
      InspectionApi repo = this.repository;
      if(repo != null) {
         return repo.approveInspection(map, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("solarRooftopInspectionRepository");
         throw (RuntimeException)null;
      }
   }
}
