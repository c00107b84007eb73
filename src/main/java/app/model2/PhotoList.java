package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("ParcelCreator")
public final class PhotoList implements Parcelable {

    // FIELDS
    @ya.c_2("type")
    private final String type;
    @ya.c_2("photo")
    private final String photo;

    // PARCELABLE REQUIREMENTS
    public static final Parcelable.Creator<PhotoList> CREATOR = (new Parcelable.Creator<PhotoList>() {

        @Override
        public PhotoList createFromParcel(Parcel parcel) {
            rd.k_2.e(parcel, "parcel");
            // The first readString is type and the second is photo, matching the write order in
            // writeToParcel.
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
                if (rd.k_2.a(type, that.type)) {
                    if (rd.k_2.a(photo, that.photo)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public @Override
    int hashCode() {
        // Example: type "a" (hash 97) and photo "b" (hash 98) give 97 * 31 + 98 = 3105. Both
        // fields are dereferenced, so neither may be null.
        return type.hashCode() * 31 + photo.hashCode();
    }

    public @Override
    String toString() {
        return "PhotoList(type=" + type + ", photo=" + photo + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        rd.k_2.e(out, "out");
        out.writeString(type);
        out.writeString(photo);
    }

    public PhotoList(String type, String photo) {
        super();
        rd.k_2.e(type, "type");
        rd.k_2.e(photo, "photo");
        this.type = type;
        this.photo = photo;
    }

    // uses the default value for each argument whose bit is set in mask
    public PhotoList(String type, String photo, int mask, rd.g_2 marker) {
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : photo);
    }

    public PhotoList() {
        // Mask 3 sets bits 1 and 2, so both nulls become empty strings.
        this(null, null, 3, null);
    }

}
