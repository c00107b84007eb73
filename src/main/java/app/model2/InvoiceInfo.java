/*
 * Holds one assignable person with an id, names and an int selection flag, read by Gson from the
 * keys in the annotations. It passes between components as a Parcelable written as an int, three
 * strings and an int.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One co-worker or dealer a checklist can be assigned to; selected is 1 when chosen.
 */
public final class InvoiceInfo implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("selected")
    private int selected;

    /**
     * Only the strings are set; id and selected start at 0, so a new entry is unselected.
     */
    public InvoiceInfo() {
        this.name = "";
        this.firstName = "";
        this.lastName = "";
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    /**
     * The row's check icon shows the selection under this name.
     */
    public int getValueInt() {
        // Delegates to getSelected, so both names always return the same number.
        return getSelected();
    }

    public int getSelected() {
        return this.selected;
    }

    /**
     * Stores the int as given with no range check, so values other than 0 and 1 are kept too.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }

    /**
     * Reads id, name, first name, last name and selected in the order writeToParcel writes them.
     */
    protected InvoiceInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.selected = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeString(this.firstName);
        out.writeString(this.lastName);
        out.writeInt(this.selected);
    }

    public static final Parcelable.Creator<InvoiceInfo> CREATOR = new Parcelable.Creator<InvoiceInfo>() {
        @Override
        public InvoiceInfo createFromParcel(Parcel in) {
            return new InvoiceInfo(in);
        }

        @Override
        public InvoiceInfo[] newArray(int size) {
            return new InvoiceInfo[size];
        }
    };
}
