package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An inspection record prepared for download or viewing.
 */
public final class DownloadResponse implements Parcelable {
    public DownloadResponse() {
    }

    protected DownloadResponse(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<DownloadResponse> CREATOR = new Parcelable.Creator<DownloadResponse>() {
        @Override
        public DownloadResponse createFromParcel(Parcel in) {
            return new DownloadResponse(in);
        }

        @Override
        public DownloadResponse[] newArray(int size) {
            return new DownloadResponse[size];
        }
    };
}
