/*
 * Routes commissioning requests from the UI to CommissioningRepository. Each method checks its
 * arguments, passes the request maps and a fresh MutableLiveData to one repository call, and
 * returns what that call returns. initRepository must run first, because every other method throws
 * UninitializedPropertyAccessException while commissioningRepository is unset.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.CommissioningDetails;
import app.model.CommissioningResponse;
import okhttp3.ResponseBody;
import app.repository.CommissioningRepository;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class CommissioningViewModel extends ViewModel {
   /**
    * Null until initRepository stores a repository; each request method reads it once into a local
    * before the guard.
    */
   private CommissioningRepository commissioningRepository;

   /**
    * Passes the caller's map to submitCommissioningRequest unchanged, with a new
    * CommissioningResponse holder.
    */
   public final MutableLiveData<CommissioningResponse> fetchCommissioning(LinkedHashMap<String, String> request) {
      Intrinsics.checkNotNullParameter(request, "request");
      MutableLiveData<CommissioningResponse> result = new MutableLiveData<>();
      CommissioningRepository repository = this.commissioningRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commissioningRepository");
         throw null;
      } else {
         return repository.submitCommissioningRequest(request, result);
      }
   }

   public final MutableLiveData<ResponseBody> fetchCommissioningInfo(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      // The holder carries an OkHttp ResponseBody, so its observer receives the body that
      // downloadWarrantyCard posts, not a model type.
      MutableLiveData<ResponseBody> result = new MutableLiveData<>();
      // This is the only method that builds its own map, a single project_id entry. The others
      // forward caller maps untouched.
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      params.put("project_id", id);
      CommissioningRepository repository = this.commissioningRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commissioningRepository");
         throw null;
      } else {
         return repository.downloadWarrantyCard(params, result);
      }
   }

   public final void initRepository(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // copy is called with the same context again. checkNotNull throws if it yields null, so the
      // field is only ever set to a non-null repository.
      CommissioningRepository repository = (new CommissioningRepository(context)).copy(context);
      Intrinsics.checkNotNull(repository);
      this.commissioningRepository = repository;
   }

   /**
    * request and parms reach postCommissioningRequest as two separate maps; neither is read,
    * merged or copied here.
    */
   public final MutableLiveData<Boolean> submitCommissioning(LinkedHashMap<String, String> request,
         LinkedHashMap<String, String> parms) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(parms, "parms");
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      CommissioningRepository repository = this.commissioningRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commissioningRepository");
         throw null;
      } else {
         return repository.postCommissioningRequest(request, parms, result);
      }
   }

   /**
    * Same two-map shape as submitCommissioning, but routed to uploadCommissioningImage.
    */
   public final MutableLiveData<Boolean> updateCommissioning(LinkedHashMap<String, String> request,
         LinkedHashMap<String, String> parms) {
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(parms, "parms");
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      CommissioningRepository repository = this.commissioningRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commissioningRepository");
         throw null;
      } else {
         return repository.uploadCommissioningImage(request, parms, result);
      }
   }

   /**
    * Forwards the caller's map to getCommissioningDetails with a new CommissioningDetails holder.
    */
   public final MutableLiveData<CommissioningDetails> fetchCommissioningDetails(LinkedHashMap<String, String> request) {
      Intrinsics.checkNotNullParameter(request, "request");
      MutableLiveData<CommissioningDetails> result = new MutableLiveData<>();
      CommissioningRepository repository = this.commissioningRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("commissioningRepository");
         throw null;
      } else {
         return repository.getCommissioningDetails(request, result);
      }
   }
}
