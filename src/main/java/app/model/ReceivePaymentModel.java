/*
 * Describes one payment request for a project, as read by Gson from the JSON keys on each field
 * and passed between Android components as a Parcelable. The field types are mixed: id and payNow
 * are ints and requestAmount is a double, while the received amount, the dates and isPaid are
 * strings. The no-argument constructor yields an instance of zeros and empty strings through the
 * mask constructor, and the main constructor rejects null strings. writeToParcel and
 * CREATOR.createFromParcel share one fixed field order, and equals, hashCode and toString cover
 * all ten fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public final class ReceivePaymentModel implements Parcelable {

    @SerializedName("id")
    private final int id;
    @SerializedName("request_name")
    private final String requestName;
    /**
     * Held as a double, unlike receivedAmount, which stays a String, so the two cannot be compared
     * without parsing.
     */
    @SerializedName("request_amount")
    private final double requestAmount;
    @SerializedName("received_date")
    private final String receivedDate;
    @SerializedName("received_amount")
    private final String receivedAmount;
    @SerializedName("request_date")
    private final String requestDate;
    /**
     * Gson's String adapter also accepts a JSON boolean or number here and stores its text form,
     * such as true or 1.
     */
    @SerializedName("is_paid")
    private String isPaid;
    @SerializedName("project_name")
    private final String projectName;
    @SerializedName("project_srn")
    private final String projectSrn;
    @SerializedName("pay_now")
    private final int payNow;

    public ReceivePaymentModel() {
        // Mask 1023 sets all ten low bits (1 through 512), so id, requestAmount and payNow become
        // 0 and every string becomes empty; Gson then overwrites only the fields present in the
        // JSON.
        this(0, null, 0.0d, null, null, null, null, null, null, 0, 1023, null);
    }

    public ReceivePaymentModel(int id, String requestName, double requestAmount, String receivedDate, String receivedAmount, String requestDate, String isPaid, String projectName, String projectSrn, int payNow) {
        // Only the seven String parameters are checked, because the three primitive ones cannot be
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestName, "requestName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receivedDate, "receivedDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receivedAmount, "receivedAmount");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestDate, "requestDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isPaid, "isPaid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectName, "projectName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectSrn, "projectSrn");
        this.id = id;
        this.requestName = requestName;
        this.requestAmount = requestAmount;
        this.receivedDate = receivedDate;
        this.receivedAmount = receivedAmount;
        this.requestDate = requestDate;
        this.isPaid = isPaid;
        this.projectName = projectName;
        this.projectSrn = projectSrn;
        this.payNow = payNow;
    }

    // Uses the default value for every argument whose bit is set in defaultsMask.
    public ReceivePaymentModel(int id, String requestName, double requestAmount, String receivedDate, String receivedAmount, String requestDate, String isPaid, String projectName, String projectSrn, int payNow, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Example: mask 4 | 512 = 516 resets requestAmount to 0.0 and payNow to 0, and keeps the
        // other eight arguments.
        this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? "" : requestName, (defaultsMask & 4) != 0 ? 0.0d : requestAmount, (defaultsMask & 8) != 0 ? "" : receivedDate, (defaultsMask & 16) != 0 ? "" : receivedAmount, (defaultsMask & 32) != 0 ? "" : requestDate, (defaultsMask & 64) != 0 ? "" : isPaid, (defaultsMask & 128) != 0 ? "" : projectName, (defaultsMask & 256) != 0 ? "" : projectSrn, (defaultsMask & 512) != 0 ? 0 : payNow);
    }

    public final int getId() {
        return this.id;
    }

    public final String getReceivedDate() {
        return this.receivedDate;
    }

    public final String getReceivedAmount() {
        return this.receivedAmount;
    }

    public final String getRequestDate() {
        return this.requestDate;
    }

    /**
     * Returns the raw isPaid text; no conversion to a boolean happens here.
     */
    public final String getIsPaid() {
        return this.isPaid;
    }

    public final int getPayNow() {
        return this.payNow;
    }

    public final String getProjectName() {
        return this.projectName;
    }

    public final String getRequestName() {
        return this.requestName;
    }

    public final double getRequestAmount() {
        return this.requestAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceivePaymentModel)) {
            return false;
        }
        ReceivePaymentModel receivePaymentModel = (ReceivePaymentModel) other;
        // The (Object) casts box requestAmount to Double, so the comparison follows Double.equals:
        // NaN equals NaN and 0.0 differs from -0.0, which matches Double.hashCode below.
        if (this.id != receivePaymentModel.id || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.requestName, (Object) receivePaymentModel.requestName) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.requestAmount, (Object) receivePaymentModel.requestAmount) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.receivedDate, (Object) receivePaymentModel.receivedDate) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.receivedAmount, (Object) receivePaymentModel.receivedAmount) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.requestDate, (Object) receivePaymentModel.requestDate) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.isPaid, (Object) receivePaymentModel.isPaid) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.projectName, (Object) receivePaymentModel.projectName) || !kotlin.jvm.internal.Intrinsics.areEqual((Object) this.projectSrn, (Object) receivePaymentModel.projectSrn) || this.payNow != receivePaymentModel.payNow) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The fold is split in two: result already carries the trailing * 31, so the second line
        // starts by adding requestDate; an instance of all zeros and empty strings hashes to 0.
        int result = ((((((((this.id * 31) + this.requestName.hashCode()) * 31) + Double.hashCode(this.requestAmount)) * 31) + this.receivedDate.hashCode()) * 31) + this.receivedAmount.hashCode()) * 31;
        return ((((((((result + this.requestDate.hashCode()) * 31) + this.isPaid.hashCode()) * 31) + this.projectName.hashCode()) * 31) + this.projectSrn.hashCode()) * 31) + Integer.hashCode(this.payNow);
    }

    @Override
    public String toString() {
        return "ReceivePaymentModel(id=" + this.id + ", requestName=" + this.requestName + ", requestAmount=" + this.requestAmount + ", receivedDate=" + this.receivedDate + ", receivedAmount=" + this.receivedAmount + ", requestDate=" + this.requestDate + ", isPaid=" + this.isPaid + ", projectName=" + this.projectName + ", projectSrn=" + this.projectSrn + ", payNow=" + this.payNow + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // The write order is int, String, double, six Strings, then int; createFromParcel must
        // read the same primitive types in the same sequence, or every later value is misread.
        parcel.writeInt(this.id);
        parcel.writeString(this.requestName);
        parcel.writeDouble(this.requestAmount);
        parcel.writeString(this.receivedDate);
        parcel.writeString(this.receivedAmount);
        parcel.writeString(this.requestDate);
        parcel.writeString(this.isPaid);
        parcel.writeString(this.projectName);
        parcel.writeString(this.projectSrn);
        parcel.writeInt(this.payNow);
    }

    public static final Creator<ReceivePaymentModel> CREATOR = new Creator<ReceivePaymentModel>() {
        @Override
        public ReceivePaymentModel createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so each read lines up with the matching write
            // in writeToParcel.
            return new ReceivePaymentModel(parcel.readInt(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public ReceivePaymentModel[] newArray(int size) {
            return new ReceivePaymentModel[size];
        }
    };

    public final String getProjectSrn() {
        return this.projectSrn;
    }
}
