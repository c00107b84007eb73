package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One earthing point of a rooftop inspection: the measured pit values and the four checks.
 */
public final class InspectionEarthing implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("body_pit_1")
    private String bodyPit1;
    @SerializedName("body_pit_2")
    private String bodyPit2;
    @SerializedName("lightning_pit_1")
    private String lightningPit1;
    @SerializedName("lightning_pit_2")
    private String lightningPit2;
    @SerializedName("first_check")
    private String firstCheck;
    @SerializedName("second_check")
    private String secondCheck;
    @SerializedName("third_check")
    private String thirdCheck;
    @SerializedName("fourth_check")
    private String fourthCheck;

    public InspectionEarthing() {
        this.bodyPit1 = "";
        this.bodyPit2 = "";
        this.lightningPit1 = "";
        this.lightningPit2 = "";
        this.firstCheck = "";
        this.secondCheck = "";
        this.thirdCheck = "";
        this.fourthCheck = "";
    }

    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public InspectionEarthing(int id, String bodyPit1, String bodyPit2, String lightningPit1, String lightningPit2, int mask, DefaultConstructorMarker marker) {
        this.id = (mask & 1) != 0 ? 0 : id;
        this.bodyPit1 = (mask & 2) != 0 ? "" : bodyPit1;
        this.bodyPit2 = (mask & 4) != 0 ? "" : bodyPit2;
        this.lightningPit1 = (mask & 8) != 0 ? "" : lightningPit1;
        this.lightningPit2 = (mask & 16) != 0 ? "" : lightningPit2;
        this.firstCheck = "";
        this.secondCheck = "";
        this.thirdCheck = "";
        this.fourthCheck = "";
    }

    public int getId() {
        return this.id;
    }

    public String getBodyPit1() {
        return this.bodyPit1;
    }

    public String getBodyPit2() {
        return this.bodyPit2;
    }

    public String getLightningPit1() {
        return this.lightningPit1;
    }

    public String getLightningPit2() {
        return this.lightningPit2;
    }

    public String getFirstCheck() {
        return this.firstCheck;
    }

    public void setFirstCheck(String firstCheck) {
        this.firstCheck = firstCheck;
    }

    public String getSecondCheck() {
        return this.secondCheck;
    }

    public void setSecondCheck(String secondCheck) {
        this.secondCheck = secondCheck;
    }

    public String getThirdCheck() {
        return this.thirdCheck;
    }

    public void setThirdCheck(String thirdCheck) {
        this.thirdCheck = thirdCheck;
    }

    public String getFourthCheck() {
        return this.fourthCheck;
    }

    public void setFourthCheck(String fourthCheck) {
        this.fourthCheck = fourthCheck;
    }

    protected InspectionEarthing(Parcel in) {
        this.id = in.readInt();
        this.bodyPit1 = in.readString();
        this.bodyPit2 = in.readString();
        this.lightningPit1 = in.readString();
        this.lightningPit2 = in.readString();
        this.firstCheck = in.readString();
        this.secondCheck = in.readString();
        this.thirdCheck = in.readString();
        this.fourthCheck = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.bodyPit1);
        out.writeString(this.bodyPit2);
        out.writeString(this.lightningPit1);
        out.writeString(this.lightningPit2);
        out.writeString(this.firstCheck);
        out.writeString(this.secondCheck);
        out.writeString(this.thirdCheck);
        out.writeString(this.fourthCheck);
    }

    public static final Parcelable.Creator<InspectionEarthing> CREATOR = new Parcelable.Creator<InspectionEarthing>() {
        @Override
        public InspectionEarthing createFromParcel(Parcel in) {
            return new InspectionEarthing(in);
        }

        @Override
        public InspectionEarthing[] newArray(int size) {
            return new InspectionEarthing[size];
        }
    };
}
