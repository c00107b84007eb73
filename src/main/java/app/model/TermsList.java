/*
 * Holds a project's terms documents as a plain ArrayList of TermsItem, so callers use the usual
 * list methods to add, read and iterate them. The list itself is not Parcelable; each TermsItem
 * can be written to a Parcel with two ids, a default status and a file path.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The uploaded terms-and-conditions documents of a project, one per type.
 */
public final class TermsList extends ArrayList<TermsList.TermsItem> {
    /**
     * A no-argument constructor lets Gson and other reflective readers create the list before
     * adding the items they parse.
     */
    public TermsList() {
    }

    /**
     * One terms-and-conditions document: its type, whether it is the default, and its file.
     */
    public static final class TermsItem implements Parcelable {
        @SerializedName("term_id")
        private int termId;
        @SerializedName("type_id")
        private int typeId;
        @SerializedName("default_status")
        private int defaultStatus;
        @SerializedName("terms_path")
        private String termsPath;

        /**
         * The three ints already start at 0, so only the path is set. A reply without terms_path
         * then leaves an empty path rather than null.
         */
        public TermsItem() {
            this.termsPath = "";
        }

        public int getTermId() {
            return this.termId;
        }

        public int getTypeId() {
            return this.typeId;
        }

        public int getDefaultStatus() {
            return this.defaultStatus;
        }

        public String getTermsPath() {
            return this.termsPath;
        }

        protected TermsItem(Parcel in) {
            // Reads three ints and then the path, matching writeToParcel. Changing the order on
            // one side only would mix up the values.
            this.termId = in.readInt();
            this.typeId = in.readInt();
            this.defaultStatus = in.readInt();
            this.termsPath = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(this.termId);
            out.writeInt(this.typeId);
            out.writeInt(this.defaultStatus);
            out.writeString(this.termsPath);
        }

        public static final Parcelable.Creator<TermsItem> CREATOR = new Parcelable.Creator<TermsItem>() {
            @Override
            public TermsItem createFromParcel(Parcel in) {
                return new TermsItem(in);
            }

            @Override
            public TermsItem[] newArray(int size) {
                return new TermsItem[size];
            }
        };
    }
}
