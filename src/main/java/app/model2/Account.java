/*
 * A bank account object with no fields that can be passed between Android components as a
 * Parcelable; its parcel form is empty.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank account shown on the registration form.
 */
public final class Account implements Parcelable {
    public Account() {
    }

    protected Account(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, matching the Parcel constructor that reads nothing; a field added here must
     * be written and read in the same order in both.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
}
