// Stand-in for MPAndroidChart's LineChart (v2 API; the library is not served here): draws the
// entries joined by a (dashed) line, the area under it down to the fill position when filled, a
// circle at each entry, and a (dashed) vertical line at the touched entry.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        LineDataSet dataSet = data.getDataSet();
        Path line = new Path();
        float firstX = 0f;
        float lastX = 0f;
        boolean started = false;
        for (Entry entry : dataSet.getEntries()) {
            if (!isShown(entry)) {
                continue;
            }
            float x = xPos(entry.getXIndex());
            float y = yPos(entry.getVal());
            if (!started) {
                line.moveTo(x, y);
                firstX = x;
                started = true;
            } else {
                line.lineTo(x, y);
            }
            lastX = x;
        }
        if (!started) {
            return;
        }

        if (dataSet.isDrawFilledEnabled()) {
            float fillValue = dataSet.getFillFormatter() != null
                    ? dataSet.getFillFormatter().getFillLinePosition(dataSet, this)
                    : getAxisLeft().getAxisMinValue();
            float fillY = content.bottom - (fillValue - getAxisLeft().getAxisMinValue())
                    / (getAxisLeft().getAxisMaxValue() - getAxisLeft().getAxisMinValue()) * content.height();
            Path fill = new Path(line);
            fill.lineTo(lastX, fillY);
            fill.lineTo(firstX, fillY);
            fill.close();
            Drawable drawable = dataSet.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(dataSet.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(dataSet.getColor(0));
        paint.setStrokeWidth(dp(dataSet.getLineWidth()));
        paint.setPathEffect(dataSet.getDashPathEffect());
        canvas.drawPath(line, paint);
        paint.setPathEffect(null);

        paint.setStyle(Paint.Style.FILL);
        float radius = dp(dataSet.getCircleRadius());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry entry : dataSet.getEntries()) {
            if (!isShown(entry)) {
                continue;
            }
            float x = xPos(entry.getXIndex());
            float y = yPos(entry.getVal());
            paint.setColor(dataSet.getCircleColor());
            canvas.drawCircle(x, y, radius, paint);
            if (dataSet.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, radius / 2f, paint);
            }
            if (dataSet.isDrawValuesEnabled()) {
                float size = textPaint.getTextSize();
                textPaint.setTextSize(dp(dataSet.getValueTextSize()));
                canvas.drawText(formatValue(entry.getVal()), x, y - radius - dp(2), textPaint);
                textPaint.setTextSize(size);
            }
        }
    }

    @Override
    protected void drawHighlight(Canvas canvas, Entry entry) {
        LineDataSet dataSet = data.getDataSet();
        float x = xPos(entry.getXIndex());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(Color.GRAY);
        paint.setPathEffect(dataSet.getDashPathEffectHighlight());
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        paint.setPathEffect(null);
    }
}
