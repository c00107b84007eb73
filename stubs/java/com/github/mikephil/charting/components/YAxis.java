// Stand-in for MPAndroidChart's YAxis (v2 API; the library is not served here): the value range
// the chart computes from its data (always including 0).
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {

    private float axisMinimum;
    private float axisMaximum = 1f;

    /** Sets the range from the smallest and largest value of the data. */
    public void calculate(float dataMin, float dataMax) {
        axisMinimum = Math.min(0f, dataMin);
        axisMaximum = Math.max(0f, dataMax);
        if (axisMaximum == axisMinimum) {
            axisMaximum = axisMinimum + 1f;
        }
    }

    public float getAxisMinValue() {
        return axisMinimum;
    }

    public float getAxisMaxValue() {
        return axisMaximum;
    }
}
