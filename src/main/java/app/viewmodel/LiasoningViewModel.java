/*
 * Wraps a LiasoningApi that initRepository builds from a context. fetchLiasoningProject sends a
 * project id, and postLiasoning forwards two caller maps. Each gets a fresh result holder and
 * returns what the api returns. Calling either request method before initRepository throws an
 * UninitializedPropertyAccessException.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.model2.FormResult;

import app.repository.LiasoningApi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the api returned by copy() and uses it for all later requests.
 */
public final class LiasoningViewModel extends ViewModel {

    /**
     * Null until initRepository runs. checkNotNull there keeps a null result of copy() from being
     * stored.
     */
    private LiasoningApi liasoningRepository;


    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        LiasoningApi liasoningApi = new LiasoningApi(context).copy();
        Intrinsics.checkNotNull(liasoningApi);
        this.liasoningRepository = liasoningApi;
    }

    public final MutableLiveData<FormResult> fetchLiasoningProject(String id) {
        Intrinsics.checkNotNullParameter(id, "id");

        MutableLiveData<FormResult> result = new MutableLiveData<>();
        LinkedHashMap<String, String> request = new LinkedHashMap<>();
        request.put("project_id", id);

        LiasoningApi liasoningApi = this.liasoningRepository;
        // Checked before any use, so a skipped initRepository fails here and reports the field's
        // name instead of reaching the api.
        if (liasoningApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("liasoningRepository");
            throw null;
        }

        return liasoningApi.getLiasoningDetails(request, result);
    }

    public final MutableLiveData<Boolean> postLiasoning(
            LinkedHashMap<String, String> apiRequest,
            LinkedHashMap<String, String> params
    ) {
        Intrinsics.checkNotNullParameter(apiRequest, "apiRequest");
        Intrinsics.checkNotNullParameter(params, "params");

        MutableLiveData<Boolean> result = new MutableLiveData<>();
        LiasoningApi liasoningApi = this.liasoningRepository;

        if (liasoningApi != null) {
            // Both maps go to getLiasoning unchanged, with a holder made for this call only.
            return liasoningApi.getLiasoning(apiRequest, params, result);
        }

        Intrinsics.throwUninitializedPropertyAccessException("liasoningRepository");
        throw null;
    }
}
