/*
 * Handles the reply to InstallerApi.findInstaller. On status "ok" it builds a ConnectedInstaller
 * list with a lenient Gson and posts it wrapped in an InstallerListResult; on any other status it
 * posts nothing and shows the server message as a toast if there is one.
 */
package app.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.attachments.ConnectedInstaller;
import app.model.ServiceResponse;
import app.model2.InstallerListResult;
import app.network.ResponseCallback;
import utils.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FindInstallerCallback implements ResponseCallback {

    final InstallerApi installerApi;

    final MutableLiveData<InstallerListResult> apiResponse;

    FindInstallerCallback(MutableLiveData<InstallerListResult> apiResponse, InstallerApi installerApi) {
        this.apiResponse = apiResponse;
        this.installerApi = installerApi;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            // Lenient mode lets Gson accept JSON that strict parsing would reject.
            Gson gson = new GsonBuilder().setLenient().create();
            Type type = new InstallerListType().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ArrayList<InstallerModel?>?>() {}.type");
            // The JSON round trip with the list type turns untyped result data into
            // ConnectedInstaller objects. A null result is posted as an empty list.
            Object result = gson.fromJson(gson.toJson(serviceResponse.getResult(), type), type);
            if (result == null) {
                result = new ArrayList<ConnectedInstaller>();
            }
            Intrinsics.checkNotNullExpressionValue(result, "gsonBuilder.fromJson(\n                        gsonBuilder.toJson(serviceResponse.result, modelType),\n                        modelType\n                    )");
            // The count field is always 0 for this call; only the list carries the results.
            this.apiResponse.postValue(new InstallerListResult(0, (ArrayList) result));
            // Returning here keeps the toast branch for non-ok replies only, so a successful
            // search shows no message.
            return;
        }
        CharSequence message = serviceResponse.getMessage();
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ViewUtils.showToast(this.installerApi.getContext(), serviceResponse.getMessage());
    }
}
