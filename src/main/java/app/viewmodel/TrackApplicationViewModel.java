/*
 * Runs application-tracking lookups. trackApplication packs the three identifiers into a map and
 * has ApplicationTracker post into the shared trackResult, which callers observe through
 * getTrackResult. A repository must first be installed through initRepository or
 * setTrackApplicationRepository; until then the getter throws
 * UninitializedPropertyAccessException.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.TrackApplicationDetail;
import app.repository.ApplicationTracker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class TrackApplicationViewModel extends ViewModel {
   /**
    * The field is public, but trackApplication reads it only through
    * getTrackApplicationRepository, which rejects null.
    */
   public ApplicationTracker trackApplicationRepository;
   private final MutableLiveData<TrackApplicationDetail> trackResult = new MutableLiveData<>();

   public final MutableLiveData<TrackApplicationDetail> getTrackResult() {
      return this.trackResult;
   }

   public final ApplicationTracker getTrackApplicationRepository() {
      ApplicationTracker repository = this.trackApplicationRepository;
      if (repository != null) {
         return repository;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("trackApplicationRepository");
         throw null;
      }
   }

   public final void initRepository(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      ApplicationTracker repository = (new ApplicationTracker(context)).copy();
      Intrinsics.checkNotNull(repository);
      this.setTrackApplicationRepository(repository);
   }

   public final void setTrackApplicationRepository(ApplicationTracker repository) {
      // Rejects null under the placeholder parameter name <set-?>, so this setter can replace the
      // repository but never clear it.
      Intrinsics.checkNotNullParameter(repository, "<set-?>");
      this.trackApplicationRepository = repository;
   }

   public final void trackApplication(boolean showProgress, String applicationNo, String consumerNo, String mobileNO) {
      Intrinsics.checkNotNullParameter(applicationNo, "applicationNo");
      Intrinsics.checkNotNullParameter(consumerNo, "consumerNo");
      Intrinsics.checkNotNullParameter(mobileNO, "mobileNO");
      LinkedHashMap<String, String> params = new LinkedHashMap<>();
      // Keys are inserted in order application_no, consumer_no, mobile_no. All three arguments
      // must be non-null, but empty strings pass through unchecked.
      params.put("application_no", applicationNo);
      params.put("consumer_no", consumerNo);
      params.put("mobile_no", mobileNO);
      this.getTrackApplicationRepository().trackApplication(showProgress, params, this.trackResult);
   }
}
