package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The summary documents of a site survey.
 */
public final class SummaryDocs implements Parcelable {
    public SummaryDocs() {
    }

    protected SummaryDocs(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<SummaryDocs> CREATOR = new Parcelable.Creator<SummaryDocs>() {
        @Override
        public SummaryDocs createFromParcel(Parcel in) {
            return new SummaryDocs(in);
        }

        @Override
        public SummaryDocs[] newArray(int size) {
            return new SummaryDocs[size];
        }
    };
}
