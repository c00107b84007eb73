// Stand-in for MPAndroidChart's FillFormatter (v2 API; the library is not served here): where the
// filled area under a line ends, as a y value.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;

public interface FillFormatter {

    float getFillLinePosition(LineDataSet dataSet, LineChart dataProvider);
}
