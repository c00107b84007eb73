/*
 * Holds a calendar screen's views, a calendar view, a floating button, a nested search bar
 * binding, a list and a ClickHandler, with title and highlighted values declared for binding. The
 * calendar view, floating button and list each have a second field of the same type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CalendarBinding extends ViewDataBinding {
    public final CalendarView calendar;

    public final FloatingActionButton floatingButton;

    public final SearchBarBinding searchBar;

    public final RecyclerView list;

    public final ClickHandler clickHandler;
    /**
     * Filled from its own argument, not from calendar; the two name one view only when the caller
     * passes the same object twice. floatingAddVisit and rvScheduledVisits pair with
     * floatingButton and list in the same way.
     */
    public final CalendarView calendarView;
    public final FloatingActionButton floatingAddVisit;
    public final RecyclerView rvScheduledVisits;

    protected String title;

    protected Boolean highlighted;

    /**
     * Two CalendarView, two FloatingActionButton and two RecyclerView parameters, so position
     * alone decides which field gets which view.
     */
    protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CalendarView calendar, FloatingActionButton floatingButton,
                              SearchBarBinding searchBar, RecyclerView list,
                              ClickHandler clickHandler, CalendarView calendarView, FloatingActionButton floatingAddVisit, RecyclerView rvScheduledVisits) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
        this.floatingButton = floatingButton;
        this.searchBar = searchBar;
        this.list = list;
        this.clickHandler = clickHandler;
        this.calendarView = calendarView;
        this.floatingAddVisit = floatingAddVisit;
        this.rvScheduledVisits = rvScheduledVisits;
    }

    public abstract void setTitle(String title);

    public abstract void setHighlighted(Boolean highlighted);
}
