// Stand-in for warkiz IndicatorSeekBar (not served here): a SeekBar from 0 to a float max in whole
// steps, with tick marks drawn at tick-count even positions, reporting to an OnSeekChangeListener.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * Unlike the library's IndicatorSeekBar, this stub shows no indicator bubble above the thumb, only
 * a platform SeekBar with gray dots for ticks.
 */
public class IndicatorSeekBar extends FrameLayout {

    private final SeekBar seekBar;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float max = 100f;
    private float progress;
    private int tickCount;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        tickPaint.setColor(Color.GRAY);
        seekBar = new SeekBar(context);
        seekBar.setMax(Math.round(max));
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                if (fromUser) {
                    progress = value;
                }
                if (listener != null) {
                    listener.onSeeking(new SeekParams(IndicatorSeekBar.this, getProgress(), progress, fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public float getMax() {
        return max;
    }

    /** The progress is kept within the new range. */
    public void setMax(float max) {
        this.max = max;
        // The platform SeekBar takes only whole numbers, so a fractional max is rounded: 10.4
        // gives a bar of 0 to 10. The library can report decimal progress, but this stub cannot.
        seekBar.setMax(Math.round(max));
        setProgress(Math.min(progress, max));
    }

    /** Progress rounded to a whole number. */
    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, max));
        seekBar.setProgress(Math.round(this.progress));
    }

    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Ticks here are gray dots, drawn only from two upward and spread evenly from end to end.
        // The library instead lets ticks be styled.
        if (tickCount < 2) {
            return;
        }
        float left = seekBar.getLeft() + seekBar.getPaddingLeft();
        float right = seekBar.getRight() - seekBar.getPaddingRight();
        float y = seekBar.getTop() + seekBar.getHeight() / 2f;
        float radius = getResources().getDisplayMetrics().density * 2f;
        for (int i = 0; i < tickCount; i++) {
            canvas.drawCircle(left + (right - left) * i / (tickCount - 1), y, radius, tickPaint);
        }
    }
}
