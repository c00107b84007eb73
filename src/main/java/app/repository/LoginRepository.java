package app.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.attachments.FilterOption;
import app.model.ServiceResponse;
import app.model.UserProfileModel;
import app.model2.LoginResponse;
import app.model2.TokenResponse;
import app.network.ApiClient;
import app.network.ResponseCallback;
import app.util.ToastHelper;

import io.paperdb.Paper;

import kotlin.jvm.internal.Intrinsics;

/**
 * The account requests of LoginViewModel: the logins (password, mobile OTP, account switch and
 * the stored-credential login of the splash screen, all one request told apart by its flags),
 * sign-up, the e-mail code, the password and profile, the state list and the startup check. Each
 * call uses a fresh ApiClient and returns the caller's LiveData, whose value arrives with the
 * reply.
 */
public final class LoginRepository {
    private final Context context;

    public LoginRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * A new repository holding the same Context and no other state.
     */
    public final LoginRepository getInstance() {
        return new LoginRepository(this.context);
    }

    /**
     * The reply is the account itself, read whole into LoginResponse. storeSession is false only
     * when the request just asks for a login code by SMS: then an "ok" reply marks the code as
     * sent, and a refused one means the number has no account yet, so one can be created. For the
     * other logins an "ok" reply that names a single account is kept as the session (Paper
     * "login_data" and its "token", which ApiClient sends with every later request) before it is
     * posted; a reply asking to pick one of several accounts is posted without being kept. A
     * refused login posts a response marked as failed. showProgress shows the loading dialog.
     */
    public final MutableLiveData<LoginResponse> login(LinkedHashMap<String, String> request, final boolean storeSession,
            final MutableLiveData<LoginResponse> apiResponse, boolean showProgress) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
                if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
                    if (!storeSession) {
                        apiResponse.setValue(flagged(true, false, false));
                        return;
                    }
                    LoginResponse loginResponse = new GsonBuilder().create().fromJson(
                            String.valueOf(serviceResponse.getData()), LoginResponse.class);
                    if (!loginResponse.isUserSelection()) {
                        Paper.book().write("login_data", loginResponse);
                        Paper.book().write("token", loginResponse.getToken());
                    }
                    apiResponse.setValue(loginResponse);
                } else {
                    showMessage(serviceResponse);
                    apiResponse.setValue(flagged(false, true, !storeSession));
                }
            }
        });
        apiClient.sendTypedRequest(showProgress, "Users/login", request);
        return apiResponse;
    }

    /**
     * The startup check: the reply carries a token, the flag "1" when this app version may go on,
     * and a message.
     */
    public final MutableLiveData<TokenResponse> loginAutoOtp(LinkedHashMap<String, String> request,
            final MutableLiveData<TokenResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
                if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
                    apiResponse.setValue(new GsonBuilder().create().fromJson(
                            String.valueOf(serviceResponse.getData()), TokenResponse.class));
                } else {
                    showMessage(serviceResponse);
                }
            }
        });
        apiClient.sendTypedRequest(false, "Users/autoLogin", request);
        return apiResponse;
    }

    public final MutableLiveData<Boolean> registerUser(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        return sendForStatus("Users/register", request, apiResponse);
    }

    public final MutableLiveData<Boolean> sendEmailOtp(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        return sendForStatus("Users/sendEmailOtp", request, apiResponse);
    }

    public final MutableLiveData<Boolean> verifyEmailOtp(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        return sendForStatus("Users/verifyEmailOtp", request, apiResponse);
    }

    public final MutableLiveData<Boolean> changePassword(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        return sendForStatus("Users/changePassword", request, apiResponse);
    }

    public final MutableLiveData<Boolean> updateProfile(LinkedHashMap<String, String> request, MutableLiveData<Boolean> apiResponse) {
        return sendForStatus("Users/updateProfile", request, apiResponse);
    }

    /**
     * The signed-in user's profile, read from the reply's result. A failure posts nothing.
     */
    public final MutableLiveData<UserProfileModel> fetchRandomLoginToken(LinkedHashMap<String, String> request,
            final MutableLiveData<UserProfileModel> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
                if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
                    GsonBuilder builder = new GsonBuilder();
                    apiResponse.setValue(builder.create().fromJson(builder.create().toJson(serviceResponse.getResult()),
                            UserProfileModel.class));
                } else {
                    showMessage(serviceResponse);
                }
            }
        });
        apiClient.sendPost(true, "Users/getUserProfile", request);
        return apiResponse;
    }

    /**
     * The states to choose from, the same list the installer profile reads. A failure posts an
     * empty list.
     */
    public final MutableLiveData<ArrayList<FilterOption>> fetchProjectSummaries(LinkedHashMap<String, String> request,
            final MutableLiveData<ArrayList<FilterOption>> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
                if (Intrinsics.areEqual(serviceResponse.getStatus(), "ok")) {
                    Type type = new TypeToken<ArrayList<FilterOption>>() {
                    }.getType();
                    GsonBuilder builder = new GsonBuilder();
                    ArrayList<FilterOption> states = builder.create().fromJson(
                            builder.create().toJson(serviceResponse.getResult(), type), type);
                    apiResponse.setValue(states);
                } else {
                    apiResponse.setValue(new ArrayList<>());
                    showMessage(serviceResponse);
                }
            }
        });
        apiClient.sendPost(true, "Customers/state_list", request);
        return apiResponse;
    }

    /**
     * Posts true for an "ok" reply and false otherwise; the server's message is shown either way.
     */
    private MutableLiveData<Boolean> sendForStatus(String path, LinkedHashMap<String, String> request,
            final MutableLiveData<Boolean> apiResponse) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        ApiClient apiClient = new ApiClient(this.context);
        apiClient.setResponseListener(new ResponseCallback() {
            @Override
            public void onResponse(ServiceResponse serviceResponse) {
                Intrinsics.checkNotNullParameter(serviceResponse, "serviceResponse");
                apiResponse.setValue(Intrinsics.areEqual(serviceResponse.getStatus(), "ok"));
                showMessage(serviceResponse);
            }
        });
        apiClient.sendPost(true, path, request);
        return apiResponse;
    }

    private void showMessage(ServiceResponse serviceResponse) {
        String message = serviceResponse.getMessage();
        if (message != null && message.length() > 0) {
            ToastHelper.showToast(this.context, message);
        }
    }

    /**
     * An empty response carrying only the three outcome flags that no reply field holds: the
     * login code was sent, the login failed, an account can be created for the number. The masks
     * give every other argument its default, as in LoginResponse().
     */
    private static LoginResponse flagged(boolean codeSent, boolean failed, boolean canCreateAccount) {
        return new LoginResponse(codeSent, null, failed, canCreateAccount, null, 0, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, null, false, false, false, null, null, null, null, 0, null, null, null, null, null, 0, 0, null, null, null, null, null, 0, 0, null, null, null, 0, 0, 0, null, null, 0, 0, 0, null, null, null, 0, null, 0, 0, 0, null, 0, 0, 0, 0, 0, null, null, null, null, null, null, null, false, -1 & ~(1 | 4 | 8), -1, 2047, null);
    }
}
