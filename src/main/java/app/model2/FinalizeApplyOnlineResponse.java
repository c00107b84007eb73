/*
 * Holds the result of finalizing an online application: a token, a numeric and an encoded
 * application id, a message and a type string, each read by Gson from the key named on its field.
 * The object is immutable, and every string is non-null once built; hashCode and writeToParcel
 * rely on this. writeToParcel and CREATOR share one fixed order, token, application id, encoded
 * id, msg, type, and must be changed together. Getters exist for the two ids and the type.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint(value = {"ParcelCreator"})
public final class FinalizeApplyOnlineResponse implements Parcelable {

    @SerializedName("encoded_application_id")
    private final String encodedApplicationId;

    // Kept as a long, so it is written with writeLong and read with readLong. Reading it with
    // readInt would shift every later field.
    @SerializedName("application_id")
    private final long applicationId;

    @SerializedName("msg")
    private final String msg;

    @SerializedName("token")
    private final String token;

    @SerializedName("type")
    private final String type;
    // Reads token, id, encoded id, msg and type in the order writeToParcel wrote them. A null
    // string read back would fail the constructor's null checks.
    public static final Parcelable.Creator<app.model2.FinalizeApplyOnlineResponse> CREATOR = new Parcelable.Creator<FinalizeApplyOnlineResponse>() {
        @Override
        public app.model2.FinalizeApplyOnlineResponse createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            String token = parcel.readString();
            long applicationId = parcel.readLong();
            String encodedApplicationId = parcel.readString();
            String msg = parcel.readString();
            String type = parcel.readString();
            return new app.model2.FinalizeApplyOnlineResponse(token, applicationId, encodedApplicationId, msg, type);
        }

        @Override
        public app.model2.FinalizeApplyOnlineResponse[] newArray(int size) {
            return new app.model2.FinalizeApplyOnlineResponse[size];
        }
    };

    // Mask 31 is 1 + 2 + 4 + 8 + 16 and sets all five bits, so every string becomes empty and the
    // id becomes 0.
    public FinalizeApplyOnlineResponse() {
        this(null, 0L, null, null, null, 31, null);
    }

    // Each string must be non-null. The long needs no check because a primitive can't be null.
    public FinalizeApplyOnlineResponse(String token, long applicationId, String encodedApplicationId, String msg, String type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encodedApplicationId, "encodedApplicationId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this.token = token;
        this.applicationId = applicationId;
        this.encodedApplicationId = encodedApplicationId;
        this.msg = msg;
        this.type = type;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public FinalizeApplyOnlineResponse(String token, long applicationId, String encodedApplicationId, String msg, String type, int mask, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : token,
                (mask & 2) != 0 ? 0L : applicationId,
                (mask & 4) != 0 ? "" : encodedApplicationId,
                (mask & 8) != 0 ? "" : msg,
                (mask & 16) != 0 ? "" : type);
    }

    public final long getApplicationId() {
        return this.applicationId;
    }

    public final String getEncodedApplicationId() {
        return this.encodedApplicationId;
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
        if (!(other instanceof app.model2.FinalizeApplyOnlineResponse)) {
            return false;
        }
        app.model2.FinalizeApplyOnlineResponse that = (app.model2.FinalizeApplyOnlineResponse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.token, that.token)) {
            return false;
        }
        if (this.applicationId != that.applicationId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.encodedApplicationId, that.encodedApplicationId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.msg, that.msg)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        return true;
    }

    // Long.hashCode folds the high and low 32 bits together. An id of 42 therefore contributes 42,
    // just as an int field would.
    public int hashCode() {
        int result = this.token.hashCode();
        result = (31 * result + Long.hashCode(this.applicationId));
        result = (31 * result + this.encodedApplicationId.hashCode());
        result = (31 * result + this.msg.hashCode());
        result = (31 * result + this.type.hashCode());
        return result;
    }

    public String toString() {
        return "FinalizeApplyOnlineResponse(token=" + token + ", applicationId=" + applicationId + ", encodedApplicationId=" + encodedApplicationId + ", msg=" + msg + ", type=" + type + ")";
    }

    // Writes in the order CREATOR reads. writeString stores each string with its length, so no
    // separate size is needed.
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.token);
        out.writeLong(this.applicationId);
        out.writeString(this.encodedApplicationId);
        out.writeString(this.msg);
        out.writeString(this.type);
    }

}
