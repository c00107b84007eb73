/*
 * Holds seven strings and a list of UploadedFile entries, filled from JSON through the
 * @SerializedName keys and passed between Android components as a Parcelable. The no-argument
 * constructor passes mask 255 to the mask constructor. That constructor swaps each flagged
 * argument for an empty string or a new empty list before the full constructor checks for nulls.
 * writeToParcel and CREATOR.createFromParcel must keep the same order, the seven strings followed
 * by a count and the items, and equals and hashCode both use all eight fields.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

@SuppressLint("ParcelCreator")
public final class DocumentUploadResponse implements Parcelable{
    @SerializedName("profile")
    private final String profile;
    @SerializedName("aadhar")
    private final String aadhar;
    @SerializedName("aadhar_back")
    private final String aadharBack;
    @SerializedName("pan")
    private final String pan;
    @SerializedName("ebill")
    private final String ebill;
    @SerializedName("ownership")
    private final String ownership;
    @SerializedName("authletter")
    private final String authletter;
    @SerializedName("other_docs")
    private final ArrayList<UploadedFile> otherDocs;

    /**
     * Reads values back in the exact order writeToParcel wrote them. Moving a line here without
     * moving the matching write misassigns every field after it.
     */
    public static final Parcelable.Creator<DocumentUploadResponse> CREATOR = (new Parcelable.Creator<DocumentUploadResponse>() {
        public DocumentUploadResponse createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            String profile = parcel.readString();
            String aadhar = parcel.readString();
            String aadharBack = parcel.readString();
            String pan = parcel.readString();
            String ebill = parcel.readString();
            String ownership = parcel.readString();
            String authletter = parcel.readString();
            // The count tells how many UploadedFile records follow; for instance, 2 means two
            // CREATOR calls, each consuming one record. A count of 0 leaves the list empty.
            int size = parcel.readInt();
            Collection otherDocs = (Collection)(new ArrayList(size));
            if(size != 0) {
                for(int i = 0; i != size; ++i) {
                    Object item = UploadedFile.CREATOR.createFromParcel(parcel);
                    otherDocs.add((UploadedFile)item);
                }
            }
            // A null read for any of the seven strings makes the constructor throw, so the parcel
            // has to come from writeToParcel of an instance built by these constructors.
            return new DocumentUploadResponse(profile, aadhar, aadharBack, pan, ebill, ownership, authletter, (ArrayList<UploadedFile>) otherDocs);
        }

        public DocumentUploadResponse[] newArray(int size) {
            return new DocumentUploadResponse[size];
        }
    });

    public final String getProfile() {
        return this.profile;
    }

    public final String getAadhar() {
        return this.aadhar;
    }

    public final String getAadharBack() {
        return this.aadharBack;
    }

    public final String getPan() {
        return this.pan;
    }

    public final String getEbill() {
        return this.ebill;
    }

    public final String getOwnership() {
        return this.ownership;
    }

    public final String getAuthletter() {
        return this.authletter;
    }

    public final ArrayList<UploadedFile> getOtherDocs() {
        return this.otherDocs;
    }

    /**
     * Every constructor path ends here. Each null argument throws before assignment, which is why
     * hashCode can use the fields without null checks. otherDocs is stored as given rather than
     * copied.
     */
    public DocumentUploadResponse(String profile, String aadhar,
                                  String aadharBack, String pan,
                                  String ebill, String ownership,
                                  String authletter,
                                  ArrayList<UploadedFile> otherDocs) {
        super();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aadhar, "aadhar");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aadharBack, "aadharBack");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pan,"pan");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ebill,"ebill");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ownership,"ownership");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authletter,"authletter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherDocs, "otherDocs");
        this.profile = profile;
        this.aadhar = aadhar;
        this.aadharBack = aadharBack;
        this.pan = pan;
        this.ebill = ebill;
        this.ownership = ownership;
        this.authletter = authletter;
        this.otherDocs = otherDocs;
    }

    public String toString() {
        return "DocumentUploadResponse(profile=" + this.profile + ", aadhar=" + this.aadhar + ", aadharBack=" + this.aadharBack + ", pan=" + this.pan + ", ebill=" + this.ebill + ", ownership=" + this.ownership + ", authletter=" + this.authletter + ", otherDocs=" + this.otherDocs + ")";
    }

    /**
     * Uses a 31-multiplier fold spread over single steps: each field is added, then the running
     * value is multiplied by 31 ready for the next. The last field, otherDocs, is added without a
     * trailing multiply. With a profile hash p and an aadhar hash a, result holds (p*31+a)*31
     * after the second line.
     */
    public int hashCode() {
        int result = this.profile.hashCode();
        result = ((result * 31 + this.aadhar.hashCode()) * 31);
        result += this.aadharBack.hashCode();
        result *= 31;
        result += this.pan.hashCode();
        result *= 31;
        result += this.ebill.hashCode();
        result *= 31;
        result += this.ownership.hashCode();
        result *= 31;
        result += this.authletter.hashCode();
        result *= 31;
        result += this.otherDocs.hashCode();
        return result;
    }

    /**
     * Returns true at once for the same reference. Otherwise every field must match via
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals, and the
     * first mismatch falls through to false.
     */
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof DocumentUploadResponse) {
                DocumentUploadResponse that = (DocumentUploadResponse)other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.profile, that.profile)) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(aadhar, that.aadhar)) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(aadharBack, that.aadharBack)) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(pan, that.pan)) {
                                if (kotlin.jvm.internal.Intrinsics.areEqual(ebill, that.ebill)) {
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(ownership, that.ownership)) {
                                        if (kotlin.jvm.internal.Intrinsics.areEqual(authletter, that.authletter)) {
                                            if (kotlin.jvm.internal.Intrinsics.areEqual(otherDocs, that.otherDocs)) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }



    // uses the default value for each argument whose bit is set in mask
    public DocumentUploadResponse(String profile, String aadhar, String aadharBack, String pan, String ebill, String ownership, String authletter, ArrayList otherDocs, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // The marker argument is never read and only gives this constructor a distinct signature.
        // With mask 9, which is 1+8, profile and pan become empty strings and the other six
        // arguments pass through. Any null among those six still fails in the full constructor.
        this((mask & 1) != 0 ? "" : profile, (mask & 2) != 0 ? "" : aadhar, (mask & 4) != 0 ? "" : aadharBack, (mask & 8) != 0 ? "" : pan, (mask & 16) != 0 ? "" : ebill, (mask & 32) != 0 ? "" : ownership, (mask & 64) != 0 ? "" : authletter, (mask & 128) != 0 ? new ArrayList() : otherDocs);
    }

    /**
     * 255 sets all eight bits from 1 to 128, so every null passed here is replaced. The instance
     * ends up with seven empty strings and a fresh empty list. Without the mask, the nulls would
     * reach the checks in the full constructor and throw.
     */
    public DocumentUploadResponse(){
        this(null,null,
                null,null,null,null,null,null,255,null);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings in declaration order, then the list size, then each UploadedFile in
     * list order with the same flags, matching what CREATOR reads back.
     */
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.profile);
        out.writeString(this.aadhar);
        out.writeString(this.aadharBack);
        out.writeString(this.pan);
        out.writeString(this.ebill);
        out.writeString(this.ownership);
        out.writeString(this.authletter);
        ArrayList otherDocs = this.otherDocs;
        out.writeInt(otherDocs.size());
        Iterator iterator = otherDocs.iterator();

        while(iterator.hasNext()) {
            ((UploadedFile)iterator.next()).writeToParcel(out, flags);
        }
    }
}
