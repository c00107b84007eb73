// Stand-in for MPAndroidChart's Highlight (v2 API; the library is not served here): the touched
// x index.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final int xIndex;

    public Highlight(int xIndex) {
        this.xIndex = xIndex;
    }

    public int getXIndex() {
        return xIndex;
    }
}
