/*
 * Pushes the capacity picked on the report screen's seek bar into that screen's views and view
 * model when the user lets go. Without a network it only shows the no-internet message; otherwise
 * it first marks the capacity as changed, so the screen's capacity observer keeps the dragged
 * value.
 */
package com.gartelor.ahasolar.ui.activity;

import android.util.Log;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import app.decoration.AppUtils;

import utils.ViewUtils;

public final class CapacitySeekListener implements OnSeekChangeListener {

    /**
     * Used only for the network check; the screen passes itself for both fields.
     */
    final CustomizeProjectReportActivity activity;
    final CustomizeProjectReportActivity reportActivity;

    CapacitySeekListener(CustomizeProjectReportActivity activity, CustomizeProjectReportActivity reportActivity) {
        this.activity = activity;
        this.reportActivity = reportActivity;
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        Log.e("capacity", String.valueOf(seekBar.getProgress()));
        if (!AppUtils.INSTANCE.isNetworkAvailable(activity)) {
            reportActivity.showNoInternetMessage();
        } else {
            reportActivity.setCapacityChanged(true);
            // The integer progress goes to the bar, the text field and the update, e.g. a release
            // at 7 sends "7".
            reportActivity.getBinder().seekBarCapacity.setProgress(seekBar.getProgress());
            ViewUtils.setTextValue(reportActivity.getBinder().edtCapacity, String.valueOf(seekBar.getProgress()));
            reportActivity.getProjectsViewModel().updateUserCapacity(reportActivity.getProjectId(), String.valueOf(seekBar.getProgress()));
        }

    }

    @Override
    public void onSeeking(SeekParams seekParams) {

    }
}
