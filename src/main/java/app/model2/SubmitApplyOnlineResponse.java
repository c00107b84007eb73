/*
 * Holds the reply to submitting an online application: a type string, a message, and a list of
 * error strings from error_data. Gson fills it by those keys, and callers read it back through the
 * three getters. The Parcel form is type, msg, then the string list, and CREATOR reads the same
 * sequence.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressLint(value = {"ParcelCreator"})
public final class SubmitApplyOnlineResponse implements Parcelable {

    @SerializedName("error_data")
    private final ArrayList<String> errorData;

    @SerializedName("msg")
    private final String msg;

    @SerializedName("type")
    private final String type;
    public static final Parcelable.Creator<app.model2.SubmitApplyOnlineResponse> CREATOR = new Parcelable.Creator<SubmitApplyOnlineResponse>() {
        @Override
        public app.model2.SubmitApplyOnlineResponse createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The type is read into a local first. The msg and the list are then read as
            // constructor arguments, which Java evaluates left to right, keeping the type, msg,
            // list order of writeToParcel.
            String type = parcel.readString();
            return new app.model2.SubmitApplyOnlineResponse(type, parcel.readString(), parcel.createStringArrayList());
        }

        @Override
        public app.model2.SubmitApplyOnlineResponse[] newArray(int size) {
            return new app.model2.SubmitApplyOnlineResponse[size];
        }
    };

    // Mask 7 sets bits 1, 2 and 4, giving an empty type, an empty msg and a new empty error list.
    public SubmitApplyOnlineResponse() {
        this(null, null, null, 7, null);
    }

    // All three must be non-null, so callers can iterate getErrorData without a null check.
    public SubmitApplyOnlineResponse(String type, String msg, ArrayList<String> errorData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorData, "errorData");
        this.type = type;
        this.msg = msg;
        this.errorData = errorData;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SubmitApplyOnlineResponse(String type, String msg, ArrayList arrayList, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : type,
                (mask & 2) != 0 ? "" : msg,
                (mask & 4) != 0 ? new ArrayList() : arrayList);
    }

    // Returns the stored list itself, so adding to it changes this object's equals and hashCode.
    public final ArrayList<String> getErrorData() {
        return this.errorData;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String getType() {
        return this.type;
    }

    public int describeContents() {
        return 0;
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.model2.SubmitApplyOnlineResponse)) {
            return false;
        }
        app.model2.SubmitApplyOnlineResponse that = (app.model2.SubmitApplyOnlineResponse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.msg, that.msg)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorData, that.errorData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.type.hashCode();
        result = (31 * result + this.msg.hashCode());
        result = (31 * result + this.errorData.hashCode());
        return result;
    }

    public String toString() {
        return "SubmitApplyOnlineResponse(type=" + type + ", msg=" + msg + ", errorData=" + errorData + ")";
    }

    // writeStringList writes the size before the strings, and createStringArrayList uses that size
    // to rebuild the list.
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.type);
        out.writeString(this.msg);
        out.writeStringList(this.errorData);
    }

}
