/*
 * Holds one titled group of received documents as a list of DocumentFile, each of which lists its
 * own DocumentSubItem files. The whole tree passes between components as one Parcelable, with each
 * DocumentFile's list nested inside the parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One group of received documents; its files are listed in documents.
 */
public final class DocumentItem2 implements Parcelable {
    @SerializedName("documents")
    private ArrayList<DocumentFile> documents;
    @SerializedName("title")
    private String title;

    /**
     * The empty list and empty title keep callers working when a reply lacks either key.
     */
    public DocumentItem2() {
        this.documents = new ArrayList<>();
        this.title = "";
    }

    public ArrayList<DocumentFile> getDocuments() {
        return this.documents;
    }

    // The group's heading, shown above its files in row_document_received.
    public String getTitle() {
        return this.title;
    }

    protected DocumentItem2(Parcel in) {
        // The list is read before the title because writeToParcel writes it first; changing the
        // order on only one side would misread the parcel.
        this.documents = in.createTypedArrayList(DocumentFile.CREATOR);
        this.title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.documents);
        out.writeString(this.title);
    }

    public static final Parcelable.Creator<DocumentItem2> CREATOR = new Parcelable.Creator<DocumentItem2>() {
        @Override
        public DocumentItem2 createFromParcel(Parcel in) {
            return new DocumentItem2(in);
        }

        @Override
        public DocumentItem2[] newArray(int size) {
            return new DocumentItem2[size];
        }
    };
}
