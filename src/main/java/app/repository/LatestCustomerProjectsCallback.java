/*
 * Handles the reply to ProjectApi.getLatestCustomerProjects and turns it into a list of
 * ProjectSearchItem. The result is written out as JSON with the SearchProjectListType type and
 * read back with a lenient Gson into typed items; unlike the installer callbacks it posts the bare
 * list with no total count and never shows a message.
 */
package app.repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.model.ProjectSearchItem;
import app.model.ServiceResponse;
import app.network.ResponseCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Posts the project list on "ok". Any other status posts an empty list, so the screen stops
 * waiting.
 */
public final class LatestCustomerProjectsCallback implements ResponseCallback {

    final MutableLiveData<ArrayList<ProjectSearchItem>> apiResponse;

    LatestCustomerProjectsCallback(MutableLiveData<ArrayList<ProjectSearchItem>> apiResponse) {
        this.apiResponse = apiResponse;
    }

    @Override
    public void onResponse(ServiceResponse serviceResponse) {
        Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
        if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
            Gson gson = new GsonBuilder().setLenient().create();
            Type type = new SearchProjectListType().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<ArrayList<SearchProjectModel?>?>() {}.type");
            // Serialising the result and parsing it back with the list type converts it into
            // ProjectSearchItem objects.
            Object result = gson.fromJson(gson.toJson(serviceResponse.getResult(), type), type);
            // A null result reads back as null and is posted as an empty list.
            if (result == null) {
                result = new ArrayList<ProjectSearchItem>();
            }
            Intrinsics.checkNotNullExpressionValue(result, "gsonBuilder.fromJson(\n                        gsonBuilder.toJson(serviceResponse.result, modelType),\n                        modelType\n                    )");
            this.apiResponse.postValue((ArrayList) result);
        } else {
            // A fresh empty list is posted on every non-ok reply, so observers cannot tell a
            // failure from an empty search.
            this.apiResponse.postValue(new ArrayList<>());
        }
    }

}
