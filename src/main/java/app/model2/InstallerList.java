/*
 * Holds one installer record mapped from twelve JSON string fields and passes it between Android
 * components as a Parcelable. The main constructor refuses null for every field, while the mask
 * constructor swaps chosen fields for empty strings before delegating to it. writeToParcel writes
 * all twelve strings in declaration order and InstallerListCreator reads them back in that order,
 * so adding, removing or moving a field means changing both places. Only installerId has a getter;
 * the other fields are seen only through toString, equals, hashCode and the parcel.
 */
package app.model2;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public final class InstallerList implements Parcelable {
    /**
     * The JSON key is id, but the field is installerId; toString and the null check both report it
     * as id.
     */
    @SerializedName("id")
    private final String installerId;
    @SerializedName("installer_name")
    private final String installerName;
    @SerializedName("contact_person")
    private final String contactPerson;

    @SerializedName("address")
    private final String address;

    @SerializedName("city")
    private final String city;

    @SerializedName("state")
    private final String state;

    @SerializedName("email")
    private final String email;

    @SerializedName("contact")
    private final String contact;

    @SerializedName("contact1")
    private final String contact1;

    @SerializedName("website")
    private final String website;

    /**
     * Kept as the raw string from the JSON, with no numeric parsing anywhere in this class.
     */
    @SerializedName("suryagujarat_rate")
    private final String suryagujaratRate;

    @SerializedName("customer_id")
    private final String customerId;

    public InstallerList(String installerId, String installerName, String contactPerson, String address, String city, String state, String email, String contact, String contact1, String website, String suryagujaratRate, String customerId) {
        // The label passed here is "id", so a null installerId produces an exception message
        // naming id rather than installerId.
        Intrinsics.checkNotNullParameter(installerId, "id");
        Intrinsics.checkNotNullParameter(installerName, "installerName");
        Intrinsics.checkNotNullParameter(contactPerson, "contactPerson");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(contact1, "contact1");
        Intrinsics.checkNotNullParameter(website, "website");
        Intrinsics.checkNotNullParameter(suryagujaratRate, "suryagujaratRate");
        Intrinsics.checkNotNullParameter(customerId, "customerId");
        this.installerId = installerId;
        this.installerName = installerName;
        this.contactPerson = contactPerson;
        this.address = address;
        this.city = city;
        this.state = state;
        this.email = email;
        this.contact = contact;
        this.contact1 = contact1;
        this.website = website;
        this.suryagujaratRate = suryagujaratRate;
        this.customerId = customerId;
    }

    // Bits in mask select which values are replaced by empty strings.
    public InstallerList(String installerId, String installerName, String contactPerson, String address, String city, String state, String email, String contact, String contact1, String website, String suryagujaratRate, String customerId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // One bit per field in parameter order, from 1 for installerId up to 2048 for customerId;
        // for example mask 3 blanks installerId and installerName, and mask 4095 (all twelve bits)
        // blanks every field.
        this((mask & 1) != 0 ? "" : installerId, (mask & 2) != 0 ? "" : installerName, (mask & 4) != 0 ? "" : contactPerson, (mask & 8) != 0 ? "" : address, (mask & 16) != 0 ? "" : city, (mask & 32) != 0 ? "" : state, (mask & 64) != 0 ? "" : email, (mask & 128) != 0 ? "" : contact, (mask & 256) != 0 ? "" : contact1, (mask & 512) != 0 ? "" : website, (mask & 1024) != 0 ? "" : suryagujaratRate, (mask & 2048) != 0 ? "" : customerId);
    }

    /**
     * Sole getter; callers needing any other field must add one or read it from toString.
     */
    public final String getInstallerId() {
        return this.installerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Folds the twelve hashes together with multiplier 31; int overflow wraps silently, which
        // keeps the result deterministic, and the direct hashCode calls rely on the constructor
        // having rejected nulls.
        return (((((((((((((((((((((this.installerId.hashCode() * 31) + this.installerName.hashCode()) * 31) + this.contactPerson.hashCode()) * 31) + this.address.hashCode()) * 31) + this.city.hashCode()) * 31) + this.state.hashCode()) * 31) + this.email.hashCode()) * 31) + this.contact.hashCode()) * 31) + this.contact1.hashCode()) * 31) + this.website.hashCode()) * 31) + this.suryagujaratRate.hashCode()) * 31) + this.customerId.hashCode();
    }

    @Override
    public String toString() {
        // Prints installerId under the label id, matching its JSON key rather than its field name.
        return "InstallerList(id=" + this.installerId + ", installerName=" + this.installerName + ", contactPerson=" + this.contactPerson + ", address=" + this.address + ", city=" + this.city + ", state=" + this.state + ", email=" + this.email + ", contact=" + this.contact + ", contact1=" + this.contact1 + ", website=" + this.website + ", suryagujaratRate=" + this.suryagujaratRate + ", customerId=" + this.customerId + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order of these twelve writes is the contract with createFromParcel; swapping any two
        // writes or reads would shift every later value into the wrong field.
        out.writeString(this.installerId);
        out.writeString(this.installerName);
        out.writeString(this.contactPerson);
        out.writeString(this.address);
        out.writeString(this.city);
        out.writeString(this.state);
        out.writeString(this.email);
        out.writeString(this.contact);
        out.writeString(this.contact1);
        out.writeString(this.website);
        out.writeString(this.suryagujaratRate);
        out.writeString(this.customerId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallerList)) {
            return false;
        }
        InstallerList installerList = (InstallerList) obj;
        // Two records are equal only when all twelve strings match, so records sharing an
        // installerId but differing in any other field are unequal.
        return Intrinsics.areEqual(this.installerId, installerList.installerId) && Intrinsics.areEqual(this.installerName, installerList.installerName) && Intrinsics.areEqual(this.contactPerson, installerList.contactPerson) && Intrinsics.areEqual(this.address, installerList.address) && Intrinsics.areEqual(this.city, installerList.city) && Intrinsics.areEqual(this.state, installerList.state) && Intrinsics.areEqual(this.email, installerList.email) && Intrinsics.areEqual(this.contact, installerList.contact) && Intrinsics.areEqual(this.contact1, installerList.contact1) && Intrinsics.areEqual(this.website, installerList.website) && Intrinsics.areEqual(this.suryagujaratRate, installerList.suryagujaratRate) && Intrinsics.areEqual(this.customerId, installerList.customerId);
    }

    public static final class InstallerListCreator implements Parcelable.Creator<InstallerList> {
        @Override
        public final InstallerList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these twelve readString calls left to right, which binds them to the
            // constructor parameters in the same order writeToParcel used; the checked constructor
            // then refuses any null string read back.
            return new InstallerList(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final InstallerList[] newArray(int size) {
            return new InstallerList[size];
        }
    }

    public static final Parcelable.Creator<InstallerList> CREATOR = new InstallerListCreator();
}
