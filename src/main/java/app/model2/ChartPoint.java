/*
 * Holds one chart point as an int x and a float y, read by Gson from the keys x and y and
 * parcelable between Android components. getMonth and getLabel both return x and getValue returns
 * y, so all these names read the same two fields.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One point of a chart: the x value (a month or year) and the y value.
 */
public final class ChartPoint implements Parcelable {
    @SerializedName("x")
    private int x;
    @SerializedName("y")
    private float y;

    public ChartPoint() {
    }

    public int getX() {
        return this.x;
    }

    public int getMonth() {
        return this.x;
    }

    public int getLabel() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getValue() {
        return this.y;
    }

    /**
     * Reads an int then a float, the order writeToParcel writes them; swapping the two would
     * reinterpret each four-byte value as the other type.
     */
    protected ChartPoint(Parcel in) {
        this.x = in.readInt();
        this.y = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.x);
        out.writeFloat(this.y);
    }

    public static final Parcelable.Creator<ChartPoint> CREATOR = new Parcelable.Creator<ChartPoint>() {
        @Override
        public ChartPoint createFromParcel(Parcel in) {
            return new ChartPoint(in);
        }

        @Override
        public ChartPoint[] newArray(int size) {
            return new ChartPoint[size];
        }
    };
}
