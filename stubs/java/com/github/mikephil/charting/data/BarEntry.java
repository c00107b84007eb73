// Stand-in for MPAndroidChart's BarEntry (v2 API; the library is not served here): one bar's value
// at an x index.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
