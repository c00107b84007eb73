/*
 * Holds a page of online applications with the server message and the page count, filled by Gson
 * from the keys message, result and total_pages and parcelable between Android components.
 * getApplicationList and getData expose the same list object. The Parcel constructor reads the
 * three fields back in the order writeToParcel writes them.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model.MyApplicationItem;

/**
 * One page of online applications, with the server's message and the number of pages.
 */
public final class ApplyOnlineListResponse implements Parcelable {
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private ArrayList<MyApplicationItem> applicationList;
    @SerializedName("total_pages")
    private int totalPages;

    public ApplyOnlineListResponse() {
        this.message = "";
        this.applicationList = new ArrayList<>();
    }

    /**
     * Keeps the given list reference as it is, without copying, and leaves totalPages at 0.
     */
    public ApplyOnlineListResponse(String message, ArrayList<MyApplicationItem> applicationList) {
        this.message = message;
        this.applicationList = applicationList;
    }

    public String getMessage() {
        return this.message;
    }

    public ArrayList<MyApplicationItem> getApplicationList() {
        return this.applicationList;
    }

    /**
     * Same list object as getApplicationList, so a change made through either one shows in both.
     */
    public ArrayList<MyApplicationItem> getData() {
        return this.applicationList;
    }

    public int getTotalPages() {
        return this.totalPages;
    }

    protected ApplyOnlineListResponse(Parcel in) {
        this.message = in.readString();
        // The list sits between the two scalars, so its position here must match the
        // writeTypedList call in writeToParcel, or totalPages is read from the wrong place.
        this.applicationList = in.createTypedArrayList(MyApplicationItem.CREATOR);
        this.totalPages = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.message);
        out.writeTypedList(this.applicationList);
        out.writeInt(this.totalPages);
    }

    public static final Parcelable.Creator<ApplyOnlineListResponse> CREATOR = new Parcelable.Creator<ApplyOnlineListResponse>() {
        @Override
        public ApplyOnlineListResponse createFromParcel(Parcel in) {
            return new ApplyOnlineListResponse(in);
        }

        @Override
        public ApplyOnlineListResponse[] newArray(int size) {
            return new ApplyOnlineListResponse[size];
        }
    };
}
