package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The follow-up a reschedule starts from.
 */
public final class FollowUpDetail implements Parcelable {
    public FollowUpDetail() {
    }

    // The unusedN slots belong to values no caller reads; callers only ever pass their defaults.
    // Kotlin default-argument form: every argument whose bit is set in the mask takes its default.
    public FollowUpDetail(Object unused1, Object unused2, Object unused3, Object unused4, Object unused5, Object unused6, Object unused7, Object unused8, Object unused9, Object unused10, Object unused11, Object unused12, Object unused13, Object unused14, int unused15, int unused16, int mask, DefaultConstructorMarker marker) {
    }

    protected FollowUpDetail(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<FollowUpDetail> CREATOR = new Parcelable.Creator<FollowUpDetail>() {
        @Override
        public FollowUpDetail createFromParcel(Parcel in) {
            return new FollowUpDetail(in);
        }

        @Override
        public FollowUpDetail[] newArray(int size) {
            return new FollowUpDetail[size];
        }
    };
}
