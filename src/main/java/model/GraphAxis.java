/*
 * Holds one chart point as Gson fills it: an integer x and a float y, read-only after parsing.
 */
package model;

import com.google.gson.annotations.SerializedName;

/**
 * One point of the payback chart.
 */
public final class GraphAxis {
    @SerializedName("x")
    private int x;
    @SerializedName("y")
    private float y;

    public GraphAxis() {
    }

    public int getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }
}
