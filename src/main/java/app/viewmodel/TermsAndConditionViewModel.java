/*
 * Exposes the terms repository calls to the UI as MutableLiveData. initRepository must be called
 * first; until then each request method throws an uninitialized-property exception naming
 * termsAndConditionDetailRepository. Each request method passes the caller's maps straight to one
 * repository call, together with a fresh live data. It then returns whatever live data that call
 * gives back, so each request gets its own observable result. No live data is kept in the view
 * model itself.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.model.TermsData;
import app.model.TermsList;

import app.repository.TermsRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the terms-and-conditions repository calls in live data.
 */
public final class TermsAndConditionViewModel extends ViewModel {

   /**
    * No constructor sets this field, so it stays null until initRepository runs.
    */
   private TermsRepository repository;

   public final MutableLiveData<TermsData> fetchTermsDetail(LinkedHashMap<String, String> request) {
      Intrinsics.checkNotNullParameter(request, "request");
      MutableLiveData<TermsData> liveData = new MutableLiveData<>();
      TermsRepository repo = this.repository;
      if(repo != null) {
         // The request map is passed on unchanged. No fields are added here.
         return repo.fetchTermsData(request, liveData);
      } else {
         // This always throws. The next line only tells the compiler that the branch never
         // returns.
         Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionDetailRepository");
         throw (RuntimeException)null;
      }
   }

   public final MutableLiveData<TermsList> fetchTermsList(LinkedHashMap<String, String> request) {
      Intrinsics.checkNotNullParameter(request, "request");
      MutableLiveData<TermsList> liveData = new MutableLiveData<>();
      TermsRepository repo = this.repository;
      if(repo != null) {
         // The same pattern as fetchTermsDetail, but the request goes to listTerms.
         return repo.listTerms(request, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionDetailRepository");
         throw (RuntimeException)null;
      }
   }

   public final void initRepository(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // A repository is built from the context, and only the non-null result of copy() is stored.
      // checkNotNull throws if copy returns null.
      TermsRepository newRepository = new TermsRepository(context).copy();
      Intrinsics.checkNotNull(newRepository);
      this.repository = newRepository;
   }

   public final MutableLiveData<Boolean> acceptTerms(LinkedHashMap<String, String> request) {
      Intrinsics.checkNotNullParameter(request, "request");
      MutableLiveData<Boolean> liveData = new MutableLiveData<>();
      TermsRepository repo = this.repository;
      if(repo != null) {
         // The caller's request goes to saveTermsDetails. The Boolean result comes back in this
         // call's own live data.
         return repo.saveTermsDetails(request, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionDetailRepository");
         throw (RuntimeException)null;
      }
   }

   /**
    * Both maps reach uploadTerms as given, without the Intrinsics.checkNotNullParameter calls the
    * other methods make first.
    */
   public final MutableLiveData<Boolean> submitTerms(LinkedHashMap<String, String> request, LinkedHashMap<String, String> parms) {
       // A new live data is made for each call, so concurrent submissions never share a result.
       MutableLiveData<Boolean> liveData = new MutableLiveData<>();
      TermsRepository repo = this.repository;
      if(repo != null) {
         // request and parms are passed as separate arguments in that order.
         return repo.uploadTerms(request, parms, liveData);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionDetailRepository");
         throw (RuntimeException)null;
      }
   }
}
