// Stand-in for MPAndroidChart's BarChart (v2 API; the library is not served here): draws one bar
// per entry from 0 to its value in the entry's colour, with the value above it when enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarDataSet dataSet = data.getDataSet();
        float halfBar = slotWidth() * 0.85f / 2f;
        paint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            BarEntry entry = dataSet.getEntries().get(i);
            if (!isShown(entry)) {
                continue;
            }
            float x = xPos(entry.getXIndex());
            float top = yPos(entry.getVal());
            float base = yPos(0f);
            paint.setColor(dataSet.getColor(i));
            canvas.drawRect(x - halfBar, Math.min(top, base), x + halfBar, Math.max(top, base), paint);
            if (dataSet.isDrawValuesEnabled()) {
                float size = textPaint.getTextSize();
                textPaint.setTextSize(dp(dataSet.getValueTextSize()));
                canvas.drawText(formatValue(entry.getVal()), x, top - dp(2), textPaint);
                textPaint.setTextSize(size);
            }
        }
    }
}
