/*
 * Exposes commercial-section requests to the UI as LiveData. Each public method checks its
 * non-null arguments, then either builds a LinkedHashMap<String, String> of request fields or
 * takes the caller's map as given. It hands that map and a MutableLiveData holder to one
 * CommercialRepository method and returns whatever that method returns. The repository lives in a
 * single field that only initRepository sets, so initRepository(Context) must run before any other
 * method; otherwise each method throws UninitializedPropertyAccessException naming
 * commercialRepository. Every request method except fetchItem creates a fresh holder per call,
 * while fetchItem reuses the itemResult field.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.attachments.FilterOption;
import app.model2.ApiResult;
import app.model2.AssumptionModel;
import app.model2.CommercialCategoryItemDetail;
import app.model2.CommercialData;
import app.model2.CommercialProductCategoryList;
import app.model2.FinancialSummary;
import app.model2.TechnoCommercialResponse;
import app.repository.CommercialRepository;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CommercialViewModel extends ViewModel {
   /**
    * Stays null until initRepository stores a repository, and each request method reads it once
    * into a local. That null state is what trips the guard at the top of every method.
    */
   private CommercialRepository commercialRepository;
   /**
    * One holder is shared by all fetchItem calls. An observer attached to the instance returned by
    * the first call also receives later item-code lookups, and the holder keeps the last value
    * posted into it for the life of this ViewModel.
    */
   private final MutableLiveData<CommercialCategoryItemDetail> itemResult = new MutableLiveData<>();

   /**
    * Passes the caller's map to saveBreakupCategory unchanged and adds no fields, so the request
    * keys are entirely up to the caller.
    */
   public final MutableLiveData<Boolean> fetchByRequest(LinkedHashMap<String, String> apiRequest) {
      Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         // Never reached, because the call above always throws. A missing initRepository call
         // therefore fails here with the property name instead of a NullPointerException deeper in
         // the repository. Every method below uses the same guard.
         throw null;
      } else {
         return repository.saveBreakupCategory(apiRequest, result);
      }
   }

   public final MutableLiveData<Boolean> fetchByProjectAndBreakup(String projectId, String breakupId) {
      Intrinsics.checkNotNullParameter(projectId, "projectId");
      Intrinsics.checkNotNullParameter(breakupId, "breakupId");
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      // Builds a two-entry map in insertion order, proj_id then breakup_id; for example ("12",
      // "3") gives {proj_id=12, breakup_id=3}, which is sent to deleteBreakup.
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      params.put("proj_id", projectId);
      params.put("breakup_id", breakupId);
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.deleteBreakup(params, result);
      }
   }

   public final MutableLiveData<CommercialCategoryItemDetail> fetchItem(String itemCode) {
      // Unlike the other fetch methods, this one passes the shared itemResult to getItemCodeDetail
      // rather than a new holder, so every call returns the same object.
      Intrinsics.checkNotNullParameter(itemCode, "itemCode");
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      params.put("item_code", itemCode);
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.getItemCodeDetail(params, this.itemResult);
      }
   }

   public final MutableLiveData<ArrayList<CommercialProductCategoryList>> fetchItemList() {
      MutableLiveData<ArrayList<CommercialProductCategoryList>> result = new MutableLiveData<>();
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      // The request's only entry is the value of ViewUtils.getRandomString(5) under the key
      // random; no caller input is sent.
      params.put("random", ViewUtils.getRandomString(5));
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.getCommercialCategory(params, result);
      }
   }

   public final MutableLiveData<ArrayList<FilterOption>> fetchEpcTypes(String consumerType) {
      Intrinsics.checkNotNullParameter(consumerType, "consumerType");
      MutableLiveData<ArrayList<FilterOption>> result = new MutableLiveData<>();
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      params.put("random", ViewUtils.getRandomString(5));
      // consumerType goes in after the random entry, giving a map such as {random=<value>,
      // epc_type=<consumerType>} for selectDefaultTemplate.
      params.put("epc_type", consumerType);
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.selectDefaultTemplate(params, result);
      }
   }

   public final MutableLiveData<CommercialData> fetchProjectInfo(String projectId) {
      Intrinsics.checkNotNullParameter(projectId, "projectId");
      MutableLiveData<CommercialData> result = new MutableLiveData<>();
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      // This request keys the id as project_id. The status, summary, details and code lookups
      // below send the same kind of id as proj_id.
      params.put("project_id", projectId);
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.getCommercialData(params, result);
      }
   }

   public final MutableLiveData<AssumptionModel> fetchProjectStatus(String projectId) {
      Intrinsics.checkNotNullParameter(projectId, "projectId");
      MutableLiveData<AssumptionModel> result = new MutableLiveData<>();
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      // fetchProjectStatus and fetchProjectDetails build identical {proj_id=projectId} maps. They
      // differ only in the repository call: getCommercialDefault here, restoreDefaultValue there.
      params.put("proj_id", projectId);
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.getCommercialDefault(params, result);
      }
   }

   public final MutableLiveData<FinancialSummary> fetchProjectSummary(String projectId) {
      Intrinsics.checkNotNullParameter(projectId, "projectId");
      MutableLiveData<FinancialSummary> result = new MutableLiveData<>();
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      params.put("proj_id", projectId);
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.getFinancialSummary(params, result);
      }
   }

   /**
    * Forwards the caller's map unchanged to showCapacityConfirmation. The holder type is ApiResult
    * rather than Boolean, as it is in deleteByRequest.
    */
   public final MutableLiveData<ApiResult> fetchDetailsByRequest(LinkedHashMap<String, String> apiRequest) {
      Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
      MutableLiveData<ApiResult> result = new MutableLiveData<>();
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.showCapacityConfirmation(apiRequest, result);
      }
   }

   public final MutableLiveData<AssumptionModel> fetchProjectDetails(String projectId) {
      Intrinsics.checkNotNullParameter(projectId, "projectId");
      MutableLiveData<AssumptionModel> result = new MutableLiveData<>();
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      params.put("proj_id", projectId);
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.restoreDefaultValue(params, result);
      }
   }

   public final MutableLiveData<TechnoCommercialResponse> fetchProjectCode(String projectId) {
      Intrinsics.checkNotNullParameter(projectId, "projectId");
      MutableLiveData<TechnoCommercialResponse> result = new MutableLiveData<>();
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      params.put("proj_id", projectId);
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.getTechnoCommercialData(params, result);
      }
   }

   /**
    * Must run before any other method. It builds a CommercialRepository from the context, stores
    * the result of copy(), and checkNotNull throws if copy() returns null, so this method never
    * assigns null. Calling it again replaces the repository, but itemResult stays the same holder.
    */
   public final void initRepository(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      CommercialRepository repository = (new CommercialRepository(context)).copy();
      Intrinsics.checkNotNull(repository);
      this.commercialRepository = repository;
   }

   /**
    * Passes apiRequest to saveCommercialData as given; the caller supplies every key.
    */
   public final MutableLiveData<Boolean> submitByRequest(LinkedHashMap<String, String> apiRequest) {
      Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.saveCommercialData(apiRequest, result);
      }
   }

   /**
    * The caller's map goes to checkCommercialDefault unchanged, with a fresh Boolean holder.
    */
   public final MutableLiveData<Boolean> updateByRequest(LinkedHashMap<String, String> apiRequest) {
      Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.checkCommercialDefault(apiRequest, result);
      }
   }

   public final MutableLiveData<Boolean> updateTemplate(String projectId, String templateName) {
      Intrinsics.checkNotNullParameter(projectId, "projectId");
      Intrinsics.checkNotNullParameter(templateName, "templateName");
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      // Insertion order is project_id then template_name; for example ("5", "Default") gives
      // {project_id=5, template_name=Default} for saveDefaultTemplate.
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      params.put("project_id", projectId);
      params.put("template_name", templateName);
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.saveDefaultTemplate(params, result);
      }
   }

   public final MutableLiveData<Boolean> updateCapacity(String projectId, String capacity) {
      Intrinsics.checkNotNullParameter(projectId, "projectId");
      Intrinsics.checkNotNullParameter(capacity, "capacity");
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      params.put("project_id", projectId);
      // capacity is sent as text under lumpsum_capacity. Nothing here parses it or checks its
      // range, so any non-null string, including an empty one, is forwarded.
      params.put("lumpsum_capacity", capacity);
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.updateCapacity(params, result);
      }
   }

   public final MutableLiveData<Boolean> updateCommercial(String projectId, String commercialId, String epcType) {
      Intrinsics.checkNotNullParameter(projectId, "projectId");
      Intrinsics.checkNotNullParameter(commercialId, "commercialId");
      Intrinsics.checkNotNullParameter(epcType, "epcType");
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      // These keys are commercialid and epctype, with no underscores, unlike epc_type in
      // fetchEpcTypes and updateTemplateEpc; for example ("7", "2", "Res") gives {proj_id=7,
      // commercialid=2, epctype=Res}.
      params.put("proj_id", projectId);
      params.put("commercialid", commercialId);
      params.put("epctype", epcType);
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.changeEpcValue(params, result);
      }
   }

   public final MutableLiveData<Boolean> updateTemplateEpc(String projectId, String templateId, String epcType) {
      Intrinsics.checkNotNullParameter(projectId, "projectId");
      Intrinsics.checkNotNullParameter(templateId, "templateId");
      Intrinsics.checkNotNullParameter(epcType, "epcType");
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      // Three entries in order, project_id, template_id and epc_type, are sent to
      // selectAndSaveTemplate.
      params.put("project_id", projectId);
      params.put("template_id", templateId);
      params.put("epc_type", epcType);
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.selectAndSaveTemplate(params, result);
      }
   }

   /**
    * Forwards the caller's map unchanged to confirmCapacityUpdate and returns an ApiResult holder
    * rather than a Boolean one.
    */
   public final MutableLiveData<ApiResult> deleteByRequest(LinkedHashMap<String, String> apiRequest) {
      Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
      MutableLiveData<ApiResult> result = new MutableLiveData<>();
      CommercialRepository repository = this.commercialRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commercialRepository");
         throw null;
      } else {
         return repository.confirmCapacityUpdate(apiRequest, result);
      }
   }
}
