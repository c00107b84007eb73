/*
 * Connects installer screens to InstallerRepository. Methods that return a MutableLiveData create
 * a new holder on every call. submitRequest and updateRequest return nothing and write into the
 * shared requestResult and statusResult fields instead, so their results can only be observed
 * through getRequestResult and getStatusResult. Because those holders are reused, later calls post
 * into the same objects. initRepository must be called first, or every request method throws
 * UninitializedPropertyAccessException for repository.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.attachments.FilterOption;
import app.model.AreaOfOperation;
import app.model.ConnectedCustomer;
import app.model.DefaultMileStoneModel;
import app.repository.InstallerRepository;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class GenericViewModel extends ViewModel {
   /**
    * Only initRepository sets this field. Each method copies it into a same-named local, and the
    * null check runs against that copy.
    */
   private InstallerRepository repository;
   /**
    * Shared target for submitRequest's fetchCustomers call; it keeps its last posted value between
    * calls.
    */
   private final MutableLiveData<ConnectedCustomer> requestResult = new MutableLiveData<>();
   /**
    * Shared target for updateRequest's fetchDefaultMilestone call, exposed through
    * getStatusResult.
    */
   private final MutableLiveData<DefaultMileStoneModel> statusResult = new MutableLiveData<>();

   public final MutableLiveData<AreaOfOperation> fetchRequest(LinkedHashMap<String, String> request) {
      Intrinsics.checkNotNullParameter(request, "request");
      MutableLiveData<AreaOfOperation> result = new MutableLiveData<>();
      InstallerRepository repository = this.repository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repository");
         throw null;
      } else {
         return repository.fetchInstallerProfile(request, result);
      }
   }

   /**
    * showProgress is handed straight to fetchCustomers, and no progress state is kept here. Since
    * nothing is returned, callers must observe getRequestResult, which may already hold a value
    * from an earlier call.
    */
   public final void submitRequest(LinkedHashMap<String, String> request, boolean showProgress) {
      Intrinsics.checkNotNullParameter(request, "request");
      InstallerRepository repository = this.repository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repository");
         throw null;
      } else {
         repository.fetchCustomers(request, this.requestResult, showProgress);
      }
   }

   public final MutableLiveData<ConnectedCustomer> getRequestResult() {
      return this.requestResult;
   }

   /**
    * Like submitRequest, this returns nothing; the outcome arrives in statusResult.
    */
   public final void updateRequest(LinkedHashMap<String, String> request) {
      Intrinsics.checkNotNullParameter(request, "request");
      InstallerRepository repository = this.repository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repository");
         throw null;
      } else {
         repository.fetchDefaultMilestone(request, this.statusResult);
      }
   }

   public final MutableLiveData<DefaultMileStoneModel> getStatusResult() {
      return this.statusResult;
   }

   public final MutableLiveData<ArrayList<FilterOption>> fetchEpcTypes() {
      MutableLiveData<ArrayList<FilterOption>> result = new MutableLiveData<>();
      // The only field sent is the value of ViewUtils.getRandomString(5) under random, and no
      // caller input is added. fetchStateList fills the holder with FilterOption lists.
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      params.put("random", ViewUtils.getRandomString(5));
      InstallerRepository repository = this.repository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repository");
         throw null;
      } else {
         return repository.fetchStateList(params, result);
      }
   }

   public final void initRepository(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // copy receives the context again, and checkNotNull rejects a null copy, so the field is
      // never set to null here.
      InstallerRepository repository = (new InstallerRepository(context)).copy(context);
      Intrinsics.checkNotNull(repository);
      this.repository = repository;
   }

   public final MutableLiveData<Boolean> fetchStatus(LinkedHashMap<String, String> request) {
      Intrinsics.checkNotNullParameter(request, "request");
      // Uses a fresh Boolean holder for postDefaultMilestone, separate from the statusResult that
      // updateRequest fills.
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      InstallerRepository repository = this.repository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repository");
         throw null;
      } else {
         return repository.postDefaultMilestone(request, result);
      }
   }

   public final MutableLiveData<Boolean> submitStatus(LinkedHashMap<String, String> request,
         LinkedHashMap<String, String> parms) {
      // request and parms go to updateCompanyProfile as two distinct maps, unchanged.
      Intrinsics.checkNotNullParameter(request, "request");
      Intrinsics.checkNotNullParameter(parms, "parms");
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      InstallerRepository repository = this.repository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repository");
         throw null;
      } else {
         return repository.updateCompanyProfile(request, parms, result);
      }
   }

   public final MutableLiveData<Boolean> fetchDetails(LinkedHashMap<String, String> request) {
      Intrinsics.checkNotNullParameter(request, "request");
      // Forwards request to saveWorkArea with a new Boolean holder.
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      InstallerRepository repository = this.repository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repository");
         throw null;
      } else {
         return repository.saveWorkArea(request, result);
      }
   }

   public final MutableLiveData<Boolean> fetchSummary(LinkedHashMap<String, String> request) {
      Intrinsics.checkNotNullParameter(request, "request");
      // Forwards request to updateCompanyDetails with a new Boolean holder.
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      InstallerRepository repository = this.repository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("repository");
         throw null;
      } else {
         return repository.updateCompanyDetails(request, result);
      }
   }
}
