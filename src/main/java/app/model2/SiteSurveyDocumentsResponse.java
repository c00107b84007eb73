/*
 * Wraps the list of SiteSurveyDocuments items that Gson reads from the documents key, and parcels
 * it as a single typed list.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The photos, videos and documents uploaded for a site survey.
 */
public final class SiteSurveyDocumentsResponse implements Parcelable {
    @SerializedName("documents")
    private ArrayList<SiteSurveyDocuments> documents;

    /**
     * Starts with an empty list, so a reply without documents gives an empty list rather than
     * null.
     */
    public SiteSurveyDocumentsResponse() {
        this.documents = new ArrayList<>();
    }

    public ArrayList<SiteSurveyDocuments> getDocuments() {
        return this.documents;
    }

    protected SiteSurveyDocumentsResponse(Parcel in) {
        // Rebuilds the list with SiteSurveyDocuments.CREATOR, so it reads only a Parcel laid out
        // by writeToParcel below.
        this.documents = in.createTypedArrayList(SiteSurveyDocuments.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.documents);
    }

    public static final Parcelable.Creator<SiteSurveyDocumentsResponse> CREATOR = new Parcelable.Creator<SiteSurveyDocumentsResponse>() {
        @Override
        public SiteSurveyDocumentsResponse createFromParcel(Parcel in) {
            return new SiteSurveyDocumentsResponse(in);
        }

        @Override
        public SiteSurveyDocumentsResponse[] newArray(int size) {
            return new SiteSurveyDocumentsResponse[size];
        }
    };
}
