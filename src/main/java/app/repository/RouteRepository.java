/*
 * Wraps the route endpoints of the server: reading route parameters, listings, details and project
 * leads, and saving, starting, updating, deleting and completing routes. Each request method
 * builds its own ApiClient, registers a listener, sends the request and returns the caller's
 * LiveData, which the listener fills when the reply comes in. Read calls parse the untyped result
 * with Gson, using a typed JSON round-trip for lists. Write calls publish whether the status was
 * ok and show any non-empty server message as a toast. Updating and completing a route switch to a
 * file upload when a remark photo path is present.
 */
package app.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import app.attachments.RouteItem;
import app.model.RouteProjectItem;
import app.model.ServiceResponse;
import app.model2.MyRouteDropDownResponse;
import app.model2.MyRouteListResponse;
import app.model2.RouteData;
import app.network.ApiClient;
import app.network.ResponseCallback;

import org.jetbrains.anko.ToastsKt;

public final class RouteRepository {
    private final Context context;

    public RouteRepository(Context context) {
        this.context = context;
    }

    /**
     * Gives the anonymous listeners the Context they need for toasts.
     */
    public final Context getContext() {
        return context;
    }

    /**
     * Builds a second repository over the same Context, which is the only field.
     */
    public final RouteRepository copy() {
        return new RouteRepository(context);
    }

    /**
     * showProgress is passed straight to sendPost as its first flag, so the caller chooses it for
     * each request.
     */
    public final MutableLiveData<MyRouteDropDownResponse> getRouteParameters(LinkedHashMap<String, String> hashMap, final MutableLiveData<MyRouteDropDownResponse> recentListResponse, boolean showProgress) {
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                if ("ok".equals(serviceResponse.getStatus())) {
                    com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                    recentListResponse.setValue(
                            gson.fromJson(
                                    new com.google.gson.GsonBuilder().create().toJson(serviceResponse.getResult()),
                                    MyRouteDropDownResponse.class
                            )
                    );
                } else {
                    // Non-ok replies still publish an object, built with nulls and the literal 15
                    // as its fifth argument. This way every reply updates observers.
                    recentListResponse.setValue(new MyRouteDropDownResponse(null, null, null, null, 15, null));
                }
            }
        });
        apiClient.sendPost(showProgress, "route/getrouteparameters", hashMap);
        return recentListResponse;
    }

    public final MutableLiveData<MyRouteListResponse> getRouteListing(LinkedHashMap<String, String> hashMap, MutableLiveData<MyRouteListResponse> recentListResponse, boolean showProgress) {
        // The parameter is aliased to a final local so the anonymous listener can capture it.
        final MutableLiveData<MyRouteListResponse> apiResponse = recentListResponse;

        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                ArrayList<RouteItem> arrayList;
                if ("ok".equals(serviceResponse.getStatus())) {
                    com.google.gson.Gson build =
                            new com.google.gson.GsonBuilder().setLenient().create();
                    Type modelType =
                            new com.google.gson.reflect.TypeToken<ArrayList<RouteItem>>() {
                            }.getType();
                    // Round-trip through JSON to turn the untyped result into the model list
                    Object fromJson =
                            build.fromJson(
                                    build.toJson(serviceResponse.getResult(), modelType),
                                    modelType
                            );
                    // getCount comes from the response envelope, separately from the parsed list,
                    // so it need not equal the list's size.
                    apiResponse.setValue(new MyRouteListResponse(serviceResponse.getCount(), (ArrayList<RouteItem>) fromJson));
                    return;
                }
                // On failure, observers are reset to a count of 0 and an empty list instead of
                // keeping the previous listing.
                arrayList = new ArrayList<>();
                apiResponse.setValue(new MyRouteListResponse(0, arrayList));
            }
        });
        apiClient.sendPost(showProgress, "route/routelisting", hashMap);
        return apiResponse;
    }

    public final MutableLiveData<RouteData> getRouteDetail(LinkedHashMap<String, String> hashMap, final MutableLiveData<RouteData> recentListResponse) {
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                if ("ok".equals(serviceResponse.getStatus())) {
                    com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                    recentListResponse.setValue(
                            gson.fromJson(
                                    new com.google.gson.GsonBuilder().create().toJson(serviceResponse.getResult()),
                                    RouteData.class
                            )
                    );
                } else {
                    // On failure only the server message is shown. The LiveData is not updated, so
                    // observers keep any earlier RouteData.
                    String message = serviceResponse.getMessage();
                    if (message != null && message.length() != 0) {
                        ToastsKt.toast(
                                getContext(),
                                serviceResponse.getMessage()
                        );
                    }
                }
            }
        });
        apiClient.sendPost(true, "route/routedetail", hashMap);
        return recentListResponse;
    }

    public final MutableLiveData<Boolean> saveRoute(LinkedHashMap<String, String> hashMap, final MutableLiveData<Boolean> apiResponse) {
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                // The value is true only for the status "ok". Any other status, including null,
                // gives false, because equals is called on the literal.
                apiResponse.setValue("ok".equals(serviceResponse.getStatus()));
                // The message is shown on success and on failure alike.
                String message = serviceResponse.getMessage();
                if (message != null && message.length() != 0) {
                    ToastsKt.toast(
                            getContext(),
                            serviceResponse.getMessage()
                    );
                }
            }
        });
        apiClient.sendPost(true, "route/saveRoute", hashMap);
        return apiResponse;
    }

    public final MutableLiveData<Boolean> startRoute(LinkedHashMap<String, String> hashMap, final MutableLiveData<Boolean> apiResponse) {
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                // Same contract as saveRoute: the Boolean reports an ok status, and any non-empty
                // message is shown as a toast.
                apiResponse.setValue("ok".equals(serviceResponse.getStatus()));
                String message = serviceResponse.getMessage();
                if (message != null && message.length() != 0) {
                    ToastsKt.toast(
                            getContext(),
                            serviceResponse.getMessage()
                    );
                }
            }
        });
        apiClient.sendPost(true, "route/startroute", hashMap);
        return apiResponse;
    }

    /**
     * remarkPhoto must be non-null. An empty remarkPhoto sends a plain post; otherwise remarkPhoto is uploaded as a file
     * under the field "remark_photo".
     */
    public final MutableLiveData<Boolean> saveRouteDetail(LinkedHashMap<String, String> hashMap, String remarkPhoto, final MutableLiveData<Boolean> apiResponse) {
        // Both branches assign the same LiveData. The local just gives the two paths one return
        // value.
        final MutableLiveData<Boolean> apiResponse2;
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                // Publishes true only for the status "ok", then shows the server message when it
                // is non-empty.
                apiResponse.setValue("ok".equals(serviceResponse.getStatus()));
                if (serviceResponse.getMessage().length() > 0) {
                    ToastsKt.toast(
                            getContext(),
                            serviceResponse.getMessage()
                    );
                }
            }
        });
        // An empty path posts hashMap as plain fields. Any other path is handed to uploadFile,
        // together with the same hashMap.
        if (remarkPhoto.isEmpty()) {
            apiResponse2 = apiResponse;
            apiClient.sendPost(true, "route/updateroutedetail", hashMap);
        } else {
            apiResponse2 = apiResponse;
            // Unlike completeRoute, this leaves hashMap as it is, so any remark_photo entry the
            // caller put there goes out as well.
            apiClient.uploadFile(true, "route/updateroutedetail", remarkPhoto, "remark_photo", hashMap);
        }
        return apiResponse2;
    }

    public final MutableLiveData<Boolean> deleteRoute(LinkedHashMap<String, String> hashMap, final MutableLiveData<Boolean> apiResponse) {
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                // Same contract as saveRoute: the Boolean reports an ok status, and any non-empty
                // message is shown as a toast.
                apiResponse.setValue("ok".equals(serviceResponse.getStatus()));
                String message = serviceResponse.getMessage();
                if (message != null && message.length() != 0) {
                    ToastsKt.toast(getContext(), serviceResponse.getMessage());
                }
            }
        });
        apiClient.sendPost(true, "route/deleteroute", hashMap);
        return apiResponse;
    }

    public final MutableLiveData<ArrayList<RouteProjectItem>> getProjectLeadList(LinkedHashMap<String, String> hashMap, final MutableLiveData<ArrayList<RouteProjectItem>> apiResponse) {
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                ArrayList<RouteProjectItem> arrayList;
                // Every reply sets a list: the parsed leads on ok, otherwise an empty list, so
                // observers never keep a list from an earlier call after a failed one.
                if ("ok".equals(serviceResponse.getStatus())) {
                    com.google.gson.Gson build =
                            new com.google.gson.GsonBuilder().setLenient().create();
                    Type modelType =
                            new com.google.gson.reflect.TypeToken<ArrayList<RouteProjectItem>>() {
                            }.getType();
                    // Round-trip through JSON to turn the untyped result into the model list
                    Object fromJson =
                            build.fromJson(
                                    build.toJson(serviceResponse.getResult(), modelType),
                                    modelType
                            );
                    arrayList = (ArrayList<RouteProjectItem>) fromJson;
                } else {
                    arrayList = new ArrayList<>();
                }
                apiResponse.setValue(arrayList);
            }
        });
        // Passes false as sendPost's first flag. The other requests in this class pass true or the
        // caller's showProgress.
        apiClient.sendPost(false, "Route/getProjectLeadList", hashMap);
        return apiResponse;
    }

    public final MutableLiveData<Boolean> completeRoute(LinkedHashMap<String, String> hashMap, final MutableLiveData<Boolean> apiResponse) {
        ApiClient apiClient = new ApiClient(context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                apiResponse.setValue("ok".equals(serviceResponse.getStatus()));
                String message = serviceResponse.getMessage();
                if (message != null && message.length() != 0) {
                    ToastsKt.toast(
                            getContext(),
                            serviceResponse.getMessage()
                    );
                }
            }
        });
        // requireNonNull throws NullPointerException when the key is missing or maps to null, so
        // callers must include remark_photo, even as an empty string. In that case the listener is
        // already set but no request is sent.
        String remarkPhoto = Objects.requireNonNull(hashMap.get("remark_photo"));
        // A photo path is sent as a file upload instead of a form field
        if (!remarkPhoto.isEmpty()) {
            // The path is removed from the caller's map so that it is not also sent as a text
            // field, and the map stays changed after the call. For example, {a=1, remark_photo=p}
            // is sent as {a=1}, with file p uploaded under remark_photo.
            hashMap.remove("remark_photo");
            apiClient.uploadFile(true, "route/completeroute", remarkPhoto, "remark_photo", hashMap);
        } else {
            // An empty value stays in the map, so the post carries remark_photo as an empty field.
            apiClient.sendPost(true, "route/completeroute", hashMap);
        }
        return apiResponse;
    }
}
