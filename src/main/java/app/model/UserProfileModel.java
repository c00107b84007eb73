/*
 * Immutable user-profile record of nine strings (name, contact details, state, designation and
 * three flag or message fields), filled from JSON through Gson's SerializedName keys and sent
 * between Android components as a Parcelable. All construction ends in the nine-argument
 * constructor, which rejects nulls. The no-arg and mask constructors substitute empty strings.
 * writeToParcel and CREATOR exchange the nine strings by position, so their order must match the
 * constructor's parameter order exactly.
 */
package app.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class UserProfileModel implements Parcelable {

    /**
     * Reads nine strings in the order writeToParcel writes them and passes them by position to the
     * nine-argument constructor. Because every parameter is a String, swapping two reads compiles
     * fine but silently swaps the values, for example email and mobile.
     */
    public static final Parcelable.Creator<UserProfileModel> CREATOR = new Parcelable.Creator<UserProfileModel>() {

        @Override
        public UserProfileModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new UserProfileModel(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public UserProfileModel[] newArray(int size) {
            return new UserProfileModel[size];
        }
    };

    @SerializedName("name")
    private final String name;

    @SerializedName("email")
    private final String email;

    @SerializedName("mobile")
    private final String mobile;

    @SerializedName("state")
    private final String state;

    /**
     * The JSON key can differ from the Java name: this field is read from "statename". Renaming a
     * Java field leaves its JSON key unchanged, because the SerializedName value governs the
     * mapping.
     */
    @SerializedName("statename")
    private final String stateName;

    @SerializedName("designation")
    private final String designation;

    @SerializedName("flag_state_jharkhand")
    private final String flagStateJharkhand;

    @SerializedName("track_application_msg")
    private final String trackApplicationMsg;

    @SerializedName("show_track_application")
    private final String showTrackApplication;

    public UserProfileModel() {
        // Mask 511 is 2^9 − 1, which sets all nine bits, so every field becomes the empty string.
        this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 511, (DefaultConstructorMarker) null);
    }

    // Default-arguments constructor: every bit set in the mask replaces that argument with ""
    public UserProfileModel(String name, String email, String mobile, String state, String stateName, String designation, String flagStateJharkhand, String trackApplicationMsg, String showTrackApplication, int mask, DefaultConstructorMarker marker) {
        // Bit value 2^k selects the k-th parameter, counting from 0: 1 is name, 2 email, 4 mobile,
        // and so on up to 256 for showTrackApplication. For example, mask 3 blanks name and email
        // and keeps the other seven arguments as given.
        this((mask & 1) != 0 ? "" : name,
                (mask & 2) != 0 ? "" : email,
                (mask & 4) != 0 ? "" : mobile,
                (mask & 8) != 0 ? "" : state,
                (mask & 16) != 0 ? "" : stateName,
                (mask & 32) != 0 ? "" : designation,
                (mask & 64) != 0 ? "" : flagStateJharkhand,
                (mask & 128) != 0 ? "" : trackApplicationMsg,
                (mask & 256) != 0 ? "" : showTrackApplication);
    }

    public final String getDesignation() {
        return this.designation;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getName() {
        return this.name;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public UserProfileModel(String name, String email, String mobile, String state, String stateName, String designation, String flagStateJharkhand, String trackApplicationMsg, String showTrackApplication) {
        // Any null argument throws before a field is assigned. On the parcel path this means a
        // null string read back aborts creation.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(designation, "designation");
        Intrinsics.checkNotNullParameter(flagStateJharkhand, "flagStateJharkhand");
        Intrinsics.checkNotNullParameter(trackApplicationMsg, "trackApplicationMsg");
        Intrinsics.checkNotNullParameter(showTrackApplication, "showTrackApplication");
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.state = state;
        this.stateName = stateName;
        this.designation = designation;
        this.flagStateJharkhand = flagStateJharkhand;
        this.trackApplicationMsg = trackApplicationMsg;
        this.showTrackApplication = showTrackApplication;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UserProfileModel)) {
                return false;
            }
            UserProfileModel userProfileModel = (UserProfileModel) other;
            // All nine fields must match under null-safe comparison; the same reference
            // short-circuits to true.
            if (!Intrinsics.areEqual((Object) this.name, (Object) userProfileModel.name) || !Intrinsics.areEqual((Object) this.email, (Object) userProfileModel.email) || !Intrinsics.areEqual((Object) this.mobile, (Object) userProfileModel.mobile) || !Intrinsics.areEqual((Object) this.state, (Object) userProfileModel.state) || !Intrinsics.areEqual((Object) this.stateName, (Object) userProfileModel.stateName) || !Intrinsics.areEqual((Object) this.designation, (Object) userProfileModel.designation) || !Intrinsics.areEqual((Object) this.flagStateJharkhand, (Object) userProfileModel.flagStateJharkhand) || !Intrinsics.areEqual((Object) this.trackApplicationMsg, (Object) userProfileModel.trackApplicationMsg) || !Intrinsics.areEqual((Object) this.showTrackApplication, (Object) userProfileModel.showTrackApplication)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int i = 0;
        // Each step computes (previous + h(field)) * 31, and the last field is added without
        // multiplying. A null field counts as 0, and int overflow simply wraps, so the result is
        // always defined. An instance from the no-arg constructor hashes to 0, because every ""
        // hashes to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.email;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.mobile;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.state;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.stateName;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.designation;
        int hashCode6 = (hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.flagStateJharkhand;
        int hashCode7 = (hashCode6 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.trackApplicationMsg;
        int hashCode8 = (hashCode7 + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.showTrackApplication;
        if (str9 != null) {
            i = str9.hashCode();
        }
        return hashCode8 + i;
    }

    @Override
    public String toString() {
        // The output contains all nine raw values, including email and mobile.
        return "UserProfileModel(name=" + this.name + ", email=" + this.email + ", mobile=" + this.mobile + ", state=" + this.state + ", stateName=" + this.stateName + ", designation=" + this.designation + ", flagStateJharkhand=" + this.flagStateJharkhand + ", trackApplicationMsg=" + this.trackApplicationMsg + ", showTrackApplication=" + this.showTrackApplication + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int n) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This order defines the parcel layout that CREATOR reads back. A new field must be added
        // here, in CREATOR and in the constructor at matching positions.
        parcel.writeString(this.name);
        parcel.writeString(this.email);
        parcel.writeString(this.mobile);
        parcel.writeString(this.state);
        parcel.writeString(this.stateName);
        parcel.writeString(this.designation);
        parcel.writeString(this.flagStateJharkhand);
        parcel.writeString(this.trackApplicationMsg);
        parcel.writeString(this.showTrackApplication);
    }
}
