/*
 * Handles the reply to InstallerApi.getProjectInstallers. On status "ok" it converts the result
 * into a ConnectedInstaller list using a lenient Gson and posts it with the reply's total inside
 * an InstallerListResult; for any other status it posts nothing and shows no toast.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.attachments.ConnectedInstaller;
import app.model.ServiceResponse;
import app.model2.InstallerListResult;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectInstallersCallback implements ResponseCallback {

    final  MutableLiveData<InstallerListResult> apiResponse;

    ProjectInstallersCallback(MutableLiveData<InstallerListResult> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            Gson gson = new GsonBuilder().setLenient().create();
            // The TypeToken subclass keeps ArrayList<ConnectedInstaller> intact at run time, so
            // Gson builds ConnectedInstaller elements rather than untyped values.
            Type type = new ProjectInstallersType().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ArrayList<InstallerModel?>?>() {}.type");
            // Writing the result as JSON and reading it back with the list type yields
            // ConnectedInstaller objects. A null result is posted as an empty list.
            Object result = gson.fromJson(gson.toJson(serviceResponse.getResult(), type), type);
            if (result == null) {
                result = new ArrayList<ConnectedInstaller>();
            }
            Intrinsics.checkNotNullExpressionValue(result, "gsonBuilder.fromJson(\n                        gsonBuilder.toJson(serviceResponse.result, modelType),\n                        modelType\n                    )");
            // The count is copied from the reply's total field, independent of how many items the
            // list holds.
            this.apiResponse.postValue(new InstallerListResult(serviceResponse.getTotal(), (ArrayList) result));
        }
    }
}
