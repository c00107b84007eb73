package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One reply of the backend as ApiClient hands it to a ResponseCallback. Replies of postRequest and
 * the uploads are read by Gson from the server's JSON ("type", "msg", "result", "page_count",
 * "totalRecords"); ApiClient builds the others itself from a message, a code and a payload.
 * The payload is one value, read under the several names callers use for it.
 */
public final class ServiceResponse {

    @SerializedName("type")
    private String status;
    @SerializedName("msg")
    private String message;
    @SerializedName("result")
    private Object result;
    @SerializedName("page_count")
    private int pageCount;
    @SerializedName("totalRecords")
    private int totalRecords;
    private transient int code;

    public ServiceResponse(String message, int code, Object data) {
        this(message, code, data, null);
    }

    public ServiceResponse(String message, int code, Object data, String status) {
        this.message = message;
        this.code = code;
        this.result = data;
        this.status = status;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String status() {
        return getStatus();
    }

    public final String getMessage() {
        return this.message;
    }

    public final String message() {
        return getMessage();
    }

    /**
     * The HTTP-like code ApiClient gives the reply (200, or 400 without a connection, 204 and 500
     * on failures). A reply read from the server's JSON carries none, so it is 0.
     */
    public final int getCode() {
        return this.code;
    }

    public final Object getResult() {
        return this.result;
    }

    public final Object getData() {
        return getResult();
    }

    public final Object data() {
        return getResult();
    }

    public final Object getBody() {
        return getResult();
    }

    public final Object getResponseBody() {
        return getResult();
    }

    public final Object getRawResult() {
        return getResult();
    }

    public final Object getJsonBody() {
        return getResult();
    }

    /**
     * The number of pages of a listing. List screens keep it as their last page, also where they
     * read it as count.
     */
    public final int getPageCount() {
        return this.pageCount;
    }

    public final int getCount() {
        return getPageCount();
    }

    /**
     * The number of records of a listing, over all pages.
     */
    public final int getTotal() {
        return this.totalRecords;
    }

    public final int getTotalCount() {
        return getTotal();
    }

    public String toString() {
        return "ServiceResponse(status=" + this.status + ", message=" + this.message + ", code=" + this.code
                + ", pageCount=" + this.pageCount + ", totalRecords=" + this.totalRecords + ", result=" + this.result + ")";
    }
}
