/*
 * Carries one installer's id and name from the JSON reply to other screens through a Parcel. The
 * parcel constructor must read the fields in the order writeToParcel writes them, first the int id
 * and then the name.
 */
package responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One installer an application can be filed through.
 */
public final class InstallerItem implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    public InstallerItem() {
        this.name = "";
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Reads in the same order writeToParcel writes; swapping these two lines would misread the
     * parcel.
     */
    protected InstallerItem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.name);
    }

    public static final Parcelable.Creator<InstallerItem> CREATOR = new Parcelable.Creator<InstallerItem>() {
        @Override
        public InstallerItem createFromParcel(Parcel in) {
            return new InstallerItem(in);
        }

        @Override
        public InstallerItem[] newArray(int size) {
            return new InstallerItem[size];
        }
    };
}
