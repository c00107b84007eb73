/*
 * Implements Parcelable for a type with no fields, so writing one puts nothing in the Parcel and
 * reading one consumes nothing; each rebuilt instance is a fresh, empty object.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One card shown by a card row.
 */
public final class Card implements Parcelable {
    public Card() {
    }

    protected Card(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };
}
