/*
 * Shows or hides the inspection screen's add button as the list scrolls, using a flag shared with
 * the activity so the button changes only when the scroll direction changes.
 */
package com.gartelor.ahasolar.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Toggles the add button while the inspection list is scrolled.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    final BooleanRef scrollFlag;
    final SolarRooftopInspectionActivity activity;

    ScrollListener(BooleanRef scrollFlag, SolarRooftopInspectionActivity activity) {
        super();
        this.scrollFlag = scrollFlag;
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Scrolling down while the flag is true shows fabAdd and clears the flag, and scrolling up
        // while it is false hides the button and sets the flag. A dy of 0 changes nothing.
        if (dy > 0 && this.scrollFlag.element) {
            this.scrollFlag.element = false;
            this.activity.getBinder().fabAdd.setVisibility(View.VISIBLE);
        } else if (dy < 0 && !this.scrollFlag.element) {
            this.scrollFlag.element = true;
            this.activity.getBinder().fabAdd.setVisibility(View.GONE);
        }
    }
}
