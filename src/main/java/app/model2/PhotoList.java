/*
 * Pairs a type string with a photo string, filled from JSON through the @SerializedName keys and
 * passed between Android components as a Parcelable, with equality and hashing based on both. The
 * no-argument constructor passes mask 3, so both strings start empty rather than null.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public final class PhotoList implements Parcelable {

    // FIELDS
    @SerializedName("type")
    private final String type;
    @SerializedName("photo")
    private final String photo;

    // PARCELABLE REQUIREMENTS
    public static final Parcelable.Creator<PhotoList> CREATOR = (new Parcelable.Creator<PhotoList>() {

        // Reads type, then photo, the order writeToParcel writes them; Java evaluates the two
        // readString calls left to right.
        @Override
        public PhotoList createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new PhotoList(parcel.readString(), parcel.readString());
        }

        @Override
        public PhotoList[] newArray(int size) {
            return new PhotoList[size];
        }
    });

    public final String getPhoto() {
        return photo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public @Override
    boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PhotoList) {
                PhotoList that = (PhotoList) other;
                if (kotlin.jvm.internal.Intrinsics.areEqual(type, that.type)) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(photo, that.photo)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * For a type hash of 97 and a photo hash of 98, the result is 97*31 + 98 = 3105.
     */
    public @Override
    int hashCode() {
        return type.hashCode() * 31 + photo.hashCode();
    }

    public @Override
    String toString() {
        return "PhotoList(type=" + type + ", photo=" + photo + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(type);
        out.writeString(photo);
    }

    /**
     * A null for either argument throws, so hashCode can call hashCode on both fields without a
     * null check.
     */
    public PhotoList(String type, String photo) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photo, "photo");
        this.type = type;
        this.photo = photo;
    }

    // uses the default value for each argument whose bit is set in mask
    public PhotoList(String type, String photo, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // The marker is not read. With mask 2, only photo becomes an empty string and type passes
        // through.
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : photo);
    }

    public PhotoList() {
        // 3 sets both bits, so both nulls become empty strings before the null checks in the
        // two-argument constructor.
        this(null, null, 3, null);
    }

}
