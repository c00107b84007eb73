/*
 * Carries the four pit answers of one earthing point between JSON, screens and Android parcels.
 * The first-to-fourth check accessors read and write the same four fields as the pit getters, so a
 * change made through one name shows through the other. The five-argument constructor turns null
 * answers into "", but the check setters and the parcel constructor store whatever they are given.
 * writeToParcel and the parcel constructor share one order: id, body pits 1 and 2, then lightning
 * pits 1 and 2.
 */
package app.attachments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One earthing point of a rooftop inspection: the four pit readings, each a yes/no answer stored
 * as "1" or "0". The row's four checks (first to fourth) are these same readings.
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

    public InspectionEarthing() {
        // Starts every answer at "", which is neither "1" nor "0", and the id at 0.
        this(0, "", "", "", "");
    }

    public InspectionEarthing(int id, String bodyPit1, String bodyPit2, String lightningPit1, String lightningPit2) {
        this.id = id;
        // Each null answer becomes "", so a point built here never holds null. The check setters
        // do not apply this guard.
        this.bodyPit1 = bodyPit1 == null ? "" : bodyPit1;
        this.bodyPit2 = bodyPit2 == null ? "" : bodyPit2;
        this.lightningPit1 = lightningPit1 == null ? "" : lightningPit1;
        this.lightningPit2 = lightningPit2 == null ? "" : lightningPit2;
    }

    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public InspectionEarthing(int id, String bodyPit1, String bodyPit2, String lightningPit1, String lightningPit2, int mask, DefaultConstructorMarker marker) {
        // Mask bits pick defaults from 1 (id) to 16 (lightningPit2). Mask 1 resets only the id to
        // 0; mask 31 matches the no-argument constructor.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : bodyPit1, (mask & 4) != 0 ? "" : bodyPit2,
                (mask & 8) != 0 ? "" : lightningPit1, (mask & 16) != 0 ? "" : lightningPit2);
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
        return this.bodyPit1;
    }

    public void setFirstCheck(String firstCheck) {
        // Writes bodyPit1 directly, so getBodyPit1 returns the same value afterwards. No null
        // guard is applied here.
        this.bodyPit1 = firstCheck;
    }

    public String getSecondCheck() {
        return this.bodyPit2;
    }

    public void setSecondCheck(String secondCheck) {
        this.bodyPit2 = secondCheck;
    }

    public String getThirdCheck() {
        return this.lightningPit1;
    }

    public void setThirdCheck(String thirdCheck) {
        this.lightningPit1 = thirdCheck;
    }

    public String getFourthCheck() {
        return this.lightningPit2;
    }

    public void setFourthCheck(String fourthCheck) {
        this.lightningPit2 = fourthCheck;
    }

    /**
     * Must match writeToParcel's order exactly. A swapped pair here would swap two answers without
     * any error.
     */
    protected InspectionEarthing(Parcel in) {
        this.id = in.readInt();
        this.bodyPit1 = in.readString();
        this.bodyPit2 = in.readString();
        this.lightningPit1 = in.readString();
        this.lightningPit2 = in.readString();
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
    }

    /**
     * Android finds this public static field to rebuild points from a parcel.
     */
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
