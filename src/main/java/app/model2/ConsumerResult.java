package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The consumer a distribution company has on record for a consumer number: name, type and the
 * message returned when none is found.
 */
public final class ConsumerResult implements Parcelable {
    @SerializedName("consumer_name")
    private String consumerName;
    @SerializedName("consumer_type")
    private String consumerType;
    @SerializedName("message")
    private String message;

    public ConsumerResult() {
        this.consumerName = "";
        this.consumerType = "";
        this.message = "";
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public ConsumerResult(String consumerName, String consumerType, String message, Object unused4, Object unused5, Object unused6, Object unused7, Object unused8, Object unused9, Object unused10, Object unused11, Object unused12, Object unused13, Object unused14, Object unused15, Object unused16, Object unused17, Object unused18, Object unused19, Object unused20, Object unused21, Object unused22, int unused23, int unused24, int mask, DefaultConstructorMarker marker) {
        this.consumerName = (mask & 1) != 0 ? "" : consumerName;
        this.consumerType = (mask & 2) != 0 ? "" : consumerType;
        this.message = (mask & 4) != 0 ? "" : message;
    }

    public String getConsumerName() {
        return this.consumerName;
    }

    public String getConsumerType() {
        return this.consumerType;
    }

    public String getMessage() {
        return this.message;
    }

    protected ConsumerResult(Parcel in) {
        this.consumerName = in.readString();
        this.consumerType = in.readString();
        this.message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.consumerName);
        out.writeString(this.consumerType);
        out.writeString(this.message);
    }

    public static final Parcelable.Creator<ConsumerResult> CREATOR = new Parcelable.Creator<ConsumerResult>() {
        @Override
        public ConsumerResult createFromParcel(Parcel in) {
            return new ConsumerResult(in);
        }

        @Override
        public ConsumerResult[] newArray(int size) {
            return new ConsumerResult[size];
        }
    };
}
