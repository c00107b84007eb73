/*
 * Holds a Gson-mapped reply made of a type string, a message string and a ConsumerResult, and lets
 * it travel between Android components as a Parcelable. The main constructor rejects null for all
 * three fields, and the mask constructor fills chosen fields with defaults before calling it.
 * writeToParcel writes type, msg and then hands the parcel to the result's own writer, and
 * ConsumerDetailCreator reads them back in that same order.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public final class ConsumerDetailResponse implements Parcelable {

    @SerializedName("type")
    private final String type;
    @SerializedName("msg")
    private final String msg;
    @SerializedName("result")
    private final ConsumerResult result;

    public ConsumerDetailResponse(String type, String msg, ConsumerResult consumerResult) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(consumerResult, "result");
        this.type = type;
        this.msg = msg;
        this.result = consumerResult;
    }

    // Bits in mask select which values are replaced by defaults.
    public ConsumerDetailResponse(String type, String msg, ConsumerResult consumerResult, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 blanks type, bit 2 blanks msg, bit 4 swaps in a fresh ConsumerResult built from
        // null and zero arguments; for example mask 5 gives type "" and that fresh result while
        // keeping msg.
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : msg, (mask & 4) != 0 ? new ConsumerResult(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 16777215, null) : consumerResult);
    }

    /**
     * Only accessor on the class; it exposes the result field under the name data, and type and
     * msg can only be seen through toString, equals or the parcel.
     */
    public final ConsumerResult getData() {
        return this.result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on every field directly, which depends on the constructor having refused
        // nulls.
        return (((this.type.hashCode() * 31) + this.msg.hashCode()) * 31) + this.result.hashCode();
    }

    @Override
    public String toString() {
        return "ConsumerDetailResponse(type=" + this.type + ", msg=" + this.msg + ", result=" + this.result + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.type);
        out.writeString(this.msg);
        // The result is written inline with no class tag, so the reader must call
        // ConsumerResult.CREATOR itself at exactly this position.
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
        return Intrinsics.areEqual(this.type, consumerDetailResponse.type) && Intrinsics.areEqual(this.msg, consumerDetailResponse.msg) && Intrinsics.areEqual(this.result, consumerDetailResponse.result);
    }

    public static final class ConsumerDetailCreator implements Parcelable.Creator<ConsumerDetailResponse> {
        @Override
        public final ConsumerDetailResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the two readString calls and the result
            // read happen in the same order as the writes.
            return new ConsumerDetailResponse(parcel.readString(), parcel.readString(), ConsumerResult.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final ConsumerDetailResponse[] newArray(int size) {
            return new ConsumerDetailResponse[size];
        }
    }

    public static final Parcelable.Creator<ConsumerDetailResponse> CREATOR = new ConsumerDetailCreator();
}
