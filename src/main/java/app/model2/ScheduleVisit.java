/*
 * Carries one option, an id and a name, that Gson reads from the login reply and that is passed
 * through a Parcel as its two fields in fixed order.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One purpose a site visit can be scheduled for, as the login reply lists them.
 */
public final class ScheduleVisit implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    /**
     * Gson builds it through here, so a missing name stays empty and a missing id stays 0.
     */
    public ScheduleVisit() {
        this.name = "";
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Reads id then name, the order writeToParcel writes them.
     */
    protected ScheduleVisit(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.name);
    }

    public static final Parcelable.Creator<ScheduleVisit> CREATOR = new Parcelable.Creator<ScheduleVisit>() {
        @Override
        public ScheduleVisit createFromParcel(Parcel in) {
            return new ScheduleVisit(in);
        }

        @Override
        public ScheduleVisit[] newArray(int size) {
            return new ScheduleVisit[size];
        }
    };
}
