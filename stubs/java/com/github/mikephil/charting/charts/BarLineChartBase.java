// Stand-in for MPAndroidChart's BarLineChartBase (v2 API; the library is not served here): keeps
// the data, axes, legend and marker the app sets, draws the x labels, the y range, the legend and
// the description around the series that BarChart/LineChart draw, highlights the entry under a
// touch and shows the marker there, and animates the series in.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public abstract class BarLineChartBase<D extends ChartData<?>> extends View {

    protected D data;
    private String description = "";
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    /**
     * Set by setDoubleTapToZoomEnabled and, like pinchZoom, never read: this stub neither zooms
     * nor drags, while MPAndroidChart zooms on a double tap and on a pinch.
     */
    private boolean doubleTapToZoomEnabled = true;
    private boolean pinchZoom;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private MarkerView markerView;
    private Highlight highlight;

    /** Share of the entries (x) and of each value (y) drawn so far by animateXY. */
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The area the series are drawn in. */
    protected final RectF content = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
        textPaint.setTextSize(dp(10f));
        textPaint.setColor(Color.DKGRAY);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setTextSize(dp(10f));
        textPaint.setColor(Color.DKGRAY);
    }

    public void setData(D data) {
        this.data = data;
        highlight = null;
        float min = 0f;
        float max = 0f;
        if (data != null && data.getDataSet() != null) {
            for (Entry entry : data.getDataSet().getEntries()) {
                min = Math.min(min, entry.getVal());
                max = Math.max(max, entry.getVal());
            }
        }
        axisLeft.calculate(min, max);
        axisRight.calculate(min, max);
        invalidate();
    }

    public D getData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Grows the series in from the left over durationX ms and from 0 over durationY ms. */
    public void animateXY(int durationX, int durationY) {
        ValueAnimator animX = ValueAnimator.ofFloat(0f, 1f);
        animX.setDuration(durationX);
        animX.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        ValueAnimator animY = ValueAnimator.ofFloat(0f, 1f);
        animY.setDuration(durationY);
        animY.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animX.start();
        animY.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected boolean hasEntries() {
        return data != null && data.getDataSet() != null && data.getDataSet().getEntryCount() > 0;
    }

    /** Number of x slots: one per label, and at least one per entry index. */
    protected int slotCount() {
        int count = data.getXVals().size();
        for (Entry entry : data.getDataSet().getEntries()) {
            count = Math.max(count, entry.getXIndex() + 1);
        }
        return Math.max(count, 1);
    }

    protected float slotWidth() {
        return content.width() / slotCount();
    }

    /** Centre of the slot of an x index. */
    protected float xPos(int xIndex) {
        // Each x index sits at the centre of its slot here, half a slot in from the edges, whereas
        // MPAndroidChart's LineChart puts the first and last x index on the left and right content
        // edges.
        return content.left + slotWidth() * (xIndex + 0.5f);
    }

    /** Screen y of a value on the left axis, scaled by the animation. */
    protected float yPos(float value) {
        float min = axisLeft.getAxisMinValue();
        float max = axisLeft.getAxisMaxValue();
        return content.bottom - (value * phaseY - min) / (max - min) * content.height();
    }

    /** True for entries the x animation has reached. */
    protected boolean isShown(Entry entry) {
        return entry.getXIndex() < slotCount() * phaseX;
    }

    protected abstract void drawData(Canvas canvas);

    protected void drawHighlight(Canvas canvas, Entry entry) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTextAlign(Paint.Align.CENTER);
        if (!hasEntries()) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        float text = textPaint.getTextSize();
        float labelsTop = xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.TOP ? text * 2 : 0;
        float labelsBottom = xAxis.isEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? text * 2 : 0;
        float legendHeight = legend.isEnabled() || !description.isEmpty() ? text * 2 : 0;
        content.set(getPaddingLeft() + (axisLeft.isEnabled() ? text * 4 : dp(4)),
                getPaddingTop() + labelsTop + dp(4),
                getWidth() - getPaddingRight() - (axisRight.isEnabled() ? text * 4 : dp(4)),
                getHeight() - getPaddingBottom() - labelsBottom - legendHeight);

        drawXLabels(canvas, labelsTop > 0 ? content.top - text * 0.6f : content.bottom + text * 1.4f);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        if (axisLeft.isEnabled()) {
            drawYLabels(canvas, axisLeft, content.left - dp(4));
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
        if (axisRight.isEnabled()) {
            drawYLabels(canvas, axisRight, content.right + dp(4));
        }

        drawData(canvas);

        float bottom = getHeight() - getPaddingBottom() - text * 0.6f;
        DataSet<?> dataSet = data.getDataSet();
        if (legend.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(dataSet.getColor(0));
            canvas.drawRect(content.left, bottom - text, content.left + text, bottom, paint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(String.valueOf(dataSet.getLabel()), content.left + text * 1.5f, bottom, textPaint);
        }
        if (!description.isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, content.right, bottom, textPaint);
        }

        if (highlight != null) {
            Entry entry = dataSet.getEntryForXIndex(highlight.getXIndex());
            if (entry != null) {
                drawHighlight(canvas, entry);
                if (markerView != null) {
                    markerView.refreshContent(entry, highlight);
                    markerView.draw(canvas, xPos(entry.getXIndex()), yPos(entry.getVal()));
                }
            }
        }
    }

    private void drawXLabels(Canvas canvas, float y) {
        if (!xAxis.isEnabled()) {
            return;
        }
        List<String> labels = data.getXVals();
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < labels.size(); i += xAxis.getLabelsToSkip() + 1) {
            float x = xPos(i);
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
            canvas.drawText(String.valueOf(labels.get(i)), x, y, textPaint);
            canvas.restore();
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float x) {
        // The labels are always five here, evenly spaced from the axis minimum to its maximum
        // (range 0 to 10 gives 0, 2.5, 5, 7.5, 10), whereas MPAndroidChart picks its own label
        // count and rounds the step to round numbers.
        int steps = 4;
        float min = axis.getAxisMinValue();
        float max = axis.getAxisMaxValue();
        for (int i = 0; i <= steps; i++) {
            float value = min + (max - min) * i / steps;
            float y = content.bottom - content.height() * i / steps;
            canvas.drawText(formatValue(value), x, y + textPaint.getTextSize() / 3, textPaint);
        }
    }

    protected static String formatValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.format("%.1f", value);
    }

    /** A touch highlights the entry in the slot under it; a touch outside the series clears it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (content.contains(event.getX(), event.getY())) {
                highlight = new Highlight((int) ((event.getX() - content.left) / slotWidth()));
            } else {
                highlight = null;
            }
            invalidate();
        }
        return true;
    }
}
