package com.gartelor.ahasolar.utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The banner pager of the home and product screens. Callers use it as a plain ViewPager: they set
 * an adapter, listen for page changes and move pages with setCurrentItem(item, true).
 */
public class SmoothPager extends ViewPager {

    public SmoothPager(Context context) {
        super(context);
    }

    public SmoothPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
