/*
 * Handles work-order screens. fetchWorkOrder and submitWorkOrder forward caller maps to
 * WorkOrderRepository with a new holder. uploadDocuments turns a fixed-position document list into
 * two maps, one of file paths keyed by document type and one of plain fields, before calling
 * uploadProjectDocs. initRepository must run first, or every method throws
 * UninitializedPropertyAccessException for workOrderRepository.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.DocumentItem;
import app.model.WorkOrder;
import app.repository.WorkOrderRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class WorkOrderViewModel extends ViewModel {
   /**
    * Null until initRepository runs; each method reads it once into a local before the guard.
    */
   private WorkOrderRepository workOrderRepository;

   public final MutableLiveData<WorkOrder> fetchWorkOrder(LinkedHashMap<String, String> request) {
      Intrinsics.checkNotNullParameter(request, "request");
      MutableLiveData<WorkOrder> result = new MutableLiveData<>();
      WorkOrderRepository repository = this.workOrderRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("workOrderRepository");
         throw null;
      } else {
         return repository.getWorkOrder(request, result);
      }
   }

   public final void initRepository(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // checkNotNull throws if copy() returns null, so only a non-null repository is stored.
      WorkOrderRepository repository = (new WorkOrderRepository(context)).copy();
      Intrinsics.checkNotNull(repository);
      this.workOrderRepository = repository;
   }

   public final MutableLiveData<Boolean> submitWorkOrder(LinkedHashMap<String, String> request) {
      Intrinsics.checkNotNullParameter(request, "request");
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      WorkOrderRepository repository = this.workOrderRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("workOrderRepository");
         throw null;
      } else {
         return repository.setWorkOrder(request, result);
      }
   }

   // Only local files are attached; entries that are already http URLs are skipped.
   public final MutableLiveData<Boolean> uploadDocuments(String projectId, ArrayList<DocumentItem> documentList,
         String paymentReceipt) {
      // documentList is read by position 0 through 10, so it must hold at least eleven items or
      // get throws IndexOutOfBoundsException, and entries past index 10 are ignored. The positions
      // map to fixed keys: 0 profile_image, 1 aadhar_card, 2 aadhar_card_back, 3 attached_pan, 4
      // electricity_bill, 5 ownership_doc, 6 authorization_letter, 7 shadow_report, and 8 to 10
      // others1 to others3.
      Intrinsics.checkNotNullParameter(projectId, "projectId");
      Intrinsics.checkNotNullParameter(documentList, "documentList");
      Intrinsics.checkNotNullParameter(paymentReceipt, "paymentReceipt");
      MutableLiveData<Boolean> result = new MutableLiveData<>();
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      // params holds the non-file fields. project_id is always present, and doc_title1 to
      // doc_title3 appear only for "others" entries whose files are attached.
      params.put("project_id", projectId);
      // fileParams maps a document key to a local path. It can end up empty when every entry is
      // blank or remote, and the repository is still called in that case.
      LinkedHashMap<String, String> fileParams = new LinkedHashMap<>();
      boolean hasValue;
      if (paymentReceipt.length() > 0) {
         hasValue = true;
      } else {
         hasValue = false;
      }

      if (hasValue && !StringsKt.startsWith(paymentReceipt, "http", false)) {
         fileParams.put("payment_receipt", paymentReceipt);
      }

      // hasValue is reset before each entry so that a non-empty earlier path cannot let an empty
      // one through.
      hasValue = false;
      if (documentList.get(0).getPath().length() > 0) {
         hasValue = true;
      }

      if (hasValue && !StringsKt.startsWith(documentList.get(0).getPath(), "http", false)) {
         fileParams.put("profile_image", documentList.get(0).getPath());
      }

      hasValue = false;
      if (documentList.get(1).getPath().length() > 0) {
         hasValue = true;
      }

      if (hasValue && !StringsKt.startsWith(documentList.get(1).getPath(), "http", false)) {
         fileParams.put("aadhar_card", documentList.get(1).getPath());
      }

      hasValue = false;
      if (documentList.get(2).getPath().length() > 0) {
         hasValue = true;
      }

      if (hasValue && !StringsKt.startsWith(documentList.get(2).getPath(), "http", false)) {
         fileParams.put("aadhar_card_back", documentList.get(2).getPath());
      }

      hasValue = false;
      if (documentList.get(3).getPath().length() > 0) {
         hasValue = true;
      }

      if (hasValue && !StringsKt.startsWith(documentList.get(3).getPath(), "http", false)) {
         fileParams.put("attached_pan", documentList.get(3).getPath());
      }

      hasValue = false;
      if (documentList.get(4).getPath().length() > 0) {
         hasValue = true;
      }

      if (hasValue && !StringsKt.startsWith(documentList.get(4).getPath(), "http", false)) {
         fileParams.put("electricity_bill", documentList.get(4).getPath());
      }

      hasValue = false;
      if (documentList.get(5).getPath().length() > 0) {
         hasValue = true;
      }

      if (hasValue && !StringsKt.startsWith(documentList.get(5).getPath(), "http", false)) {
         fileParams.put("ownership_doc", documentList.get(5).getPath());
      }

      hasValue = false;
      if (documentList.get(6).getPath().length() > 0) {
         hasValue = true;
      }

      if (hasValue && !StringsKt.startsWith(documentList.get(6).getPath(), "http", false)) {
         fileParams.put("authorization_letter", documentList.get(6).getPath());
      }

      hasValue = false;
      if (documentList.get(7).getPath().length() > 0) {
         hasValue = true;
      }

      if (hasValue && !StringsKt.startsWith(documentList.get(7).getPath(), "http", false)) {
         fileParams.put("shadow_report", documentList.get(7).getPath());
      }

      hasValue = false;
      if (documentList.get(8).getPath().length() > 0) {
         hasValue = true;
      }

      if (hasValue && !StringsKt.startsWith(documentList.get(8).getPath(), "http", false)) {
         fileParams.put("others1", documentList.get(8).getPath());
         // The title is sent only together with its file, so a title on a blank or remote others
         // entry is not sent.
         params.put("doc_title1", documentList.get(8).getTitle());
      }

      hasValue = false;
      if (documentList.get(9).getPath().length() > 0) {
         hasValue = true;
      }

      if (hasValue && !StringsKt.startsWith(documentList.get(9).getPath(), "http", false)) {
         fileParams.put("others2", documentList.get(9).getPath());
         params.put("doc_title2", documentList.get(9).getTitle());
      }

      hasValue = false;
      if (documentList.get(10).getPath().length() > 0) {
         hasValue = true;
      }

      if (hasValue && !StringsKt.startsWith(documentList.get(10).getPath(), "http", false)) {
         fileParams.put("others3", documentList.get(10).getPath());
         params.put("doc_title3", documentList.get(10).getTitle());
      }

      WorkOrderRepository repository = this.workOrderRepository;
      if (repository == null) {
         Intrinsics.throwUninitializedPropertyAccessException("workOrderRepository");
         throw null;
      } else {
         // The repository's return value is discarded and the local holder is returned. Callers
         // therefore observe the same object the repository was given to post into.
         repository.uploadProjectDocs(fileParams, params, result);
         return result;
      }
   }
}
