/*
 * Sends installer requests to the server and returns LiveData that a per-request callback fills in
 * once the reply arrives. Every method builds a new ApiClient on the stored context, sets one
 * callback as its response listener, posts the request map to an endpoint and returns the caller's
 * LiveData immediately, so observers must wait for the callback's postValue. Callbacks that show
 * toasts get this instance and read the context back through getContext. When callers reuse one
 * LiveData across calls, each reply replaces the previous value.
 */
package app.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

import app.model2.InstallerListResult;
import app.network.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class InstallerApi {
    private final Context context;

    public InstallerApi(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        new MutableLiveData<>();
    }

    /**
     * Searches by installer reference and posts the matching list through FindInstallerCallback,
     * whose count is always 0; the first sendPost argument, named showLoader elsewhere in this
     * class, is fixed to true.
     */
    public final MutableLiveData<InstallerListResult> findInstaller(LinkedHashMap<String, String> request, MutableLiveData<InstallerListResult> installerResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(installerResponse, "installerResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new FindInstallerCallback(installerResponse, this));
        apiClient.sendPost(true, "find-installer-reference", request);
        return installerResponse;
    }

    /**
     * Sends the query map and reports success as a Boolean via SendInstallerQueryCallback, which
     * also toasts any server message.
     */
    public final MutableLiveData<Boolean> sendInstallerQuery(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new SendInstallerQueryCallback(apiResponse, this));
        apiClient.sendPost(true, "installers/sendquery", request);
        return apiResponse;
    }

    /**
     * listAll true selects installers/getinstallerlist and false keeps installers/searchinstaller;
     * for example listAll=false with showLoader=false posts to installers/searchinstaller with
     * false as the first sendPost argument.
     */
    public final MutableLiveData<InstallerListResult> getInstallerList(LinkedHashMap<String, String> request, MutableLiveData<InstallerListResult> installerResponse, boolean listAll, boolean showLoader) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(installerResponse, "installerResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new InstallerListCallback(installerResponse));
        String endpoint = "installers/searchinstaller";
        if (listAll) {
            endpoint = "installers/getinstallerlist";
        }
        apiClient.sendPost(showLoader, endpoint, request);
        return installerResponse;
    }

    /**
     * Same flow as getInstallerList with a fixed endpoint and ProjectFindInstallerListCallback,
     * which also posts the reply's total.
     */
    public final MutableLiveData<InstallerListResult> getProjectFindInstallerList(LinkedHashMap<String, String> request, MutableLiveData<InstallerListResult> installerResponse, boolean showLoader) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(installerResponse, "installerResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new ProjectFindInstallerListCallback(installerResponse));
        apiClient.sendPost(showLoader, "installers/getprojectfindinstallerlist", request);
        return installerResponse;
    }

    /**
     * Always passes true as the first sendPost argument, unlike the two list methods that take
     * showLoader.
     */
    public final MutableLiveData<InstallerListResult> getProjectInstallers(LinkedHashMap<String, String> request, MutableLiveData<InstallerListResult> installerResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(installerResponse, "installerResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new ProjectInstallersCallback(installerResponse));
        apiClient.sendPost(true, "installers/getprojectinstallers", request);
        return installerResponse;
    }

    /**
     * disconnect picks the endpoint: true sends to disconnect-installer, false to
     * connect-installer-reference; both replies go to ConnectInstallerCallback.
     */
    public final MutableLiveData<Boolean> toggleInstallerConnection(LinkedHashMap<String, String> request, MutableLiveData<Boolean> installerResponse, boolean disconnect) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(installerResponse, "installerResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new ConnectInstallerCallback(installerResponse, this));
        apiClient.sendPost(true, disconnect ? "disconnect-installer" : "connect-installer-reference", request);
        return installerResponse;
    }

    public final InstallerApi copy() {
        return new InstallerApi(context);
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Posts the server's message text rather than a flag, and only when the status is "ok".
     */
    public final MutableLiveData<String> saveInstallerRating(LinkedHashMap<String, String> request, MutableLiveData<String> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new SaveInstallerRatingCallback(apiResponse));
        apiClient.sendPost(true, "installer_ratings/save_installer_rating", request);
        return apiResponse;
    }
}
