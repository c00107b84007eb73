/*
 * Carries the status code and message of a server reply, filled by Gson under the keys status and
 * message and parcelable so it can be handed between Android components.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A plain result: a status (1 when the server asks for confirmation) and its message.
 */
public final class ApiResult implements Parcelable {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;

    public ApiResult() {
        this.message = "";
    }

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Reads status then message, the order writeToParcel writes them; a null message written out
     * comes back null, because this path skips the no-arg constructor's empty default.
     */
    protected ApiResult(Parcel in) {
        this.status = in.readInt();
        this.message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.status);
        out.writeString(this.message);
    }

    public static final Parcelable.Creator<ApiResult> CREATOR = new Parcelable.Creator<ApiResult>() {
        @Override
        public ApiResult createFromParcel(Parcel in) {
            return new ApiResult(in);
        }

        @Override
        public ApiResult[] newArray(int size) {
            return new ApiResult[size];
        }
    };
}
