package app.network;

import app.model.ServiceResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * The backend's calls as ApiClient makes them: a path relative to the base URL, the signed headers
 * and the request fields, sent as a form or, with files, as multipart parts.
 */
public interface ApiService {

    /** Replies are read as ServiceResponse. */
    @FormUrlEncoded
    @POST
    Observable<ServiceResponse> postRequest(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    /** The reply's body is handed over unread (downloads and replies read as text). */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postBodyRequest(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postJsonRequest(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, String> fields);

    @Multipart
    @POST
    Observable<ServiceResponse> uploadSingleFile(@Url String url, @HeaderMap Map<String, String> headers, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> fields);

    @Multipart
    @POST
    Observable<ServiceResponse> uploadMultipleFiles(@Url String url, @HeaderMap Map<String, String> headers, @Part List<MultipartBody.Part> files, @PartMap Map<String, RequestBody> fields);
}
