/*
 * Holds the files received under one entry of a document group as a list of DocumentSubItem. It is
 * passed between Android components as a Parcelable, and a DocumentItem2 keeps a list of these
 * entries.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One entry of a received document group, with the files received under it.
 */
public final class DocumentFile implements Parcelable {
    @SerializedName("documents")
    private ArrayList<DocumentSubItem> documents;

    public DocumentFile() {
        // Gson builds the object through this constructor, so a reply without the documents key
        // still gives callers an empty list to iterate.
        this.documents = new ArrayList<>();
    }

    public ArrayList<DocumentSubItem> getDocuments() {
        // Returns the held list itself, so changes a caller makes to it change this object.
        return this.documents;
    }

    protected DocumentFile(Parcel in) {
        // Rebuilds the list written by writeToParcel, using the DocumentSubItem creator for each
        // element.
        this.documents = in.createTypedArrayList(DocumentSubItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.documents);
    }

    public static final Parcelable.Creator<DocumentFile> CREATOR = new Parcelable.Creator<DocumentFile>() {
        @Override
        public DocumentFile createFromParcel(Parcel in) {
            return new DocumentFile(in);
        }

        @Override
        public DocumentFile[] newArray(int size) {
            return new DocumentFile[size];
        }
    };
}
