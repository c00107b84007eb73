package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import rd.g_2;
import rd.k_2;
import ya.c_2;

/**
 * Parcelled as type, then msg, then the nested result written by ConsumerResult itself. The reader
 * consumes them in the same order.
 */
@SuppressLint("ParcelCreator")
public final class ConsumerDetailResponse implements Parcelable {

    @c_2("type")
    private final String type;
    @c_2("msg")
    private final String msg;
    @c_2("result")
    private final ConsumerResult result;

    public ConsumerDetailResponse(String type, String msg, ConsumerResult consumerResult) {
        k_2.e(type, "type");
        k_2.e(msg, "msg");
        k_2.e(consumerResult, "result");
        this.type = type;
        this.msg = msg;
        this.result = consumerResult;
    }

    // Bits in mask select which values are replaced by defaults.
    public ConsumerDetailResponse(String type, String msg, ConsumerResult consumerResult, int mask, g_2 defaultConstructorMarker) {
        // type and msg default to empty strings. 16777215 is 2^24 − 1, one bit for each of the 24
        // arguments before it, so every ConsumerResult argument takes its default.
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : msg, (mask & 4) != 0 ? new ConsumerResult(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 16777215, null) : consumerResult);
    }

    public final ConsumerResult getResult() {
        return this.result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Combines the type, msg and result hashes with the factor 31. The hash of result comes
        // from ConsumerResult.
        return (((this.type.hashCode() * 31) + this.msg.hashCode()) * 31) + this.result.hashCode();
    }

    @Override
    public String toString() {
        return "ConsumerDetailResponse(type=" + this.type + ", msg=" + this.msg + ", result=" + this.result + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        k_2.e(out, "out");
        out.writeString(this.type);
        out.writeString(this.msg);
        this.result.writeToParcel(out, flags);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumerDetailResponse)) {
            return false;
        }
        ConsumerDetailResponse consumerDetailResponse = (ConsumerDetailResponse) obj;
        return k_2.a(this.type, consumerDetailResponse.type) && k_2.a(this.msg, consumerDetailResponse.msg) && k_2.a(this.result, consumerDetailResponse.result);
    }

    public static final class ConsumerDetailCreator implements Parcelable.Creator<ConsumerDetailResponse> {
        @Override
        public final ConsumerDetailResponse createFromParcel(Parcel parcel) {
            k_2.e(parcel, "parcel");
            // Arguments are evaluated left to right, so the two strings are read before the nested
            // result, matching writeToParcel.
            return new ConsumerDetailResponse(parcel.readString(), parcel.readString(), ConsumerResult.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final ConsumerDetailResponse[] newArray(int size) {
            return new ConsumerDetailResponse[size];
        }
    }

    public static final Parcelable.Creator<ConsumerDetailResponse> CREATOR = new ConsumerDetailCreator();
}
