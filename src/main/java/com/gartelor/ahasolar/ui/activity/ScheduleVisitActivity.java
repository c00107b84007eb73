/*
 * Shows a calendar of a project's scheduled visits and lists the visits of the tapped day.
 * initViews reads the project id and turns the login data's visit purposes into dialog options. It
 * then sets yesterday as the minimum date, selects today and loads the visits, marking each dated
 * one with a dot. visitList, eventList and selectedDate are shared. showVisitsForDate filters
 * visitList by exact match on the yyyy-MM-dd string and builds a new adapter. The floating button
 * adds a visit and a row click edits one, both through ScheduleVisitDialog. A pending or updated
 * result is patched into visitList by id; any other result refetches the whole list and rebuilds
 * every marker.
 */
package com.gartelor.ahasolar.ui.activity;

import app.media.BaseActivity;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ScheduledVisitAdapter;

import com.applandeo.materialcalendarview.EventDay;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

import app.dialog.ScheduleVisitDialog;

import listener.ItemClickListener2;
import app.listener.SelectionListener;

import app.viewmodel.ProjectViewModel2;

import app.databinding.CalendarBinding;

import app.model.ScheduledVisitModel;

import app.attachments.FilterOption;

import app.model2.ScheduleVisit;

import com.greensolar.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Shows a calendar of the scheduled visits of a project. Days with visits are marked,
 * tapping a day lists its visits, and new visits are added or existing ones edited
 * through {@link ScheduleVisitDialog}.
 */
public final class ScheduleVisitActivity extends BaseActivity implements ItemClickListener2 {
    /**
     * Minimum selectable day, set in initViews to one day before now.
     */
    public Calendar calendar;
    /**
     * Reassigned wholesale whenever a fetch returns a new list; visits are matched to a day only
     * by string equality of getDate with selectedDate.
     */
    private ArrayList<ScheduledVisitModel> visitList = new ArrayList<>();
    public CalendarBinding mBinder;
    private ArrayList<FilterOption> projectList = new ArrayList<>();
    /**
     * addEventForDate only appends, so a full refresh must clear this list first or markers of
     * removed visits would stay.
     */
    private ArrayList<EventDay> eventList = new ArrayList<>();
    private String projectId = "";
    /**
     * Kept in yyyy-MM-dd, the same format as visit dates, so it can be compared with them
     * directly.
     */
    private String selectedDate = "";
    public ProjectViewModel2 projectsViewModel;

    @Override
    public void onLoadMore(int pos) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * Rebuilds the same filtered list that showVisitsForDate gave the adapter, so pos points at
     * the visit of the tapped row. Action 0 opens the visit's location and action 1 opens the edit
     * dialog.
     */
    @Override
    public void onItemClick(int pos, int action) {
        ArrayList<ScheduledVisitModel> arrayList = new ArrayList<>();
        for (ScheduledVisitModel item : visitList) {
            if (Objects.equals(item.getDate(), selectedDate)) {
                arrayList.add(item);
            }
        }
        switch (action) {
            case 0:
                // Latitude and longitude are joined with a comma into one query string.
                openLocationInMaps(arrayList.get(pos).getLatitude() + "," + arrayList.get(pos).getLongitude());
                break;
            case 1:
                if (arrayList.isEmpty()) return;
                ScheduledVisitModel model = arrayList.get(pos);
                new ScheduleVisitDialog().newInstance(this, model, projectList, "Schedule Visit", new SelectionListener() {
                    @Override
                    public void onResult(Bundle bundle) {
                        Parcelable b = bundle.getParcelable("model");
                        ScheduledVisitModel localModel = (ScheduledVisitModel) Objects.requireNonNull(b);
                        // Pending or updated visits go through updateScheduledVisit and are
                        // patched in place; any other result reloads the full list.
                        if (localModel.isPending() || localModel.isUpdated()) {
                            projectsViewModel.updateScheduledVisit(localModel).observe(ScheduleVisitActivity.this, result -> {
                                // Once the update result arrives, the pending and updated ids are
                                // cleared to 0 on the local copy before it replaces the stored
                                // entry.
                                if (localModel.isPending())
                                    localModel.setPendingId(0);
                                if (localModel.isUpdated())
                                    localModel.setUpdatedId(0);
                                // Finds the stored visit with the same id, stopping at the first
                                // match.
                                int pos = 0;
                                for (int index = 0; index < visitList.size(); index++) {
                                    if (visitList.get(index).getId() == localModel.getId()) {
                                        pos = index;
                                        break;
                                    }
                                }
                                visitList.set(pos, localModel);
                                showVisitsForDate(selectedDate);
                            });
                        } else {
                            projectsViewModel.fetchScheduledVisits(projectId, localModel).observe(ScheduleVisitActivity.this, list -> {
                                visitList = list;
                                // Pushing the empty list to the calendar first clears the old dots
                                // before each dated visit is marked again.
                                eventList.clear();
                                mBinder.calendarView.setEvents(eventList);
                                for (ScheduledVisitModel visit : list) {
                                    if (!TextUtils.isEmpty(visit.getDate())) {
                                        addEventForDate(visit.getDate());
                                    }
                                }
                                showVisitsForDate(selectedDate);
                            });
                        }
                    }

                    @Override
                    public void onItemSelected(int pos, int action, String text) {

                    }
                }).show(getSupportFragmentManager(), "dialog");
                break;
        }
    }

    /**
     * Parses a yyyy-MM-dd string into a Calendar, appends a dot marker and pushes the whole marker
     * list to the calendar on every call. A parse failure is rethrown unchecked.
     */
    private void addEventForDate(String dateString) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            Date date = sdf.parse(dateString);
            calendar.setTime(date);
            EventDay eventDay = new EventDay(calendar, R.drawable.ic_event_dot);
            eventList.add(eventDay);

            mBinder.calendarView.setEvents(eventList);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    private final View.OnClickListener clickListener = v -> {
        if (v.getId() == R.id.floatingAddVisit) {
            // A new visit is prefilled only with selectedDate, the other fields left null or 0.
            new ScheduleVisitDialog().newInstance(this, new ScheduledVisitModel(0, selectedDate, null, null, 0, 0, 0, 0, 0, 0, null, null, null, null, false, false, null, 131068, null), projectList, "Schedule Visit", new SelectionListener() {
                @Override
                public void onResult(Bundle bundle) {
                    ScheduledVisitModel localModel = Objects.requireNonNull(bundle.getParcelable("model"));
                    // After adding, the full list is always refetched so the new visit gets its
                    // dot.
                    projectsViewModel.fetchScheduledVisits(projectId, localModel).observe(ScheduleVisitActivity.this, list -> {
                        visitList = list;
                        eventList.clear();
                        mBinder.calendarView.setEvents(eventList);
                        for (ScheduledVisitModel visit : list) {
                            if (!TextUtils.isEmpty(visit.getDate())) {
                                addEventForDate(visit.getDate());
                            }
                        }
                        showVisitsForDate(selectedDate);
                    });
                }

                @Override
                public void onItemSelected(int pos, int action, String text) {

                }
            }).show(getSupportFragmentManager(), "dialog");
        }
    };

    private void setupCalendar() {
        mBinder.floatingAddVisit.setOnClickListener(clickListener);
        // Yesterday as minimum keeps today and later days selectable.
        mBinder.calendarView.setMinimumDate(calendar);
        mBinder.calendarView.setDate(Calendar.getInstance().getTime());
        mBinder.calendarView.setCalendarDayLayout(R.layout.row_calander_day_items);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Today becomes the selected day; showVisitsForDate needs this set before it parses
        // selectedDate.
        selectedDate = sdf.format(Calendar.getInstance().getTime());
        mBinder.calendarView.setOnDayClickListener(new OnDayClickListener() {
            @Override
            public void onDayClick(EventDay eventDay) {
                selectedDate = sdf.format(eventDay.getCalendar().getTime());
                showVisitsForDate(selectedDate);
            }
        });
    }

    /**
     * A new adapter is built on each call. setHighlighted receives true when the day has no
     * visits. The title reorders the selected day from yyyy-MM-dd into dd-MM-yyyy.
     */
    private void showVisitsForDate(String date) {
        try {
            Log.e("Selected Date:", String.valueOf(date));
            ArrayList<ScheduledVisitModel> arrayList = new ArrayList<>();
            ScheduledVisitAdapter adapter;
            for (ScheduledVisitModel item : visitList) {
                if (Objects.equals(item.getDate(), date)) {
                    arrayList.add(item);
                }
            }
            adapter = new ScheduledVisitAdapter(arrayList, ScheduleVisitActivity.this);
            mBinder.rvScheduledVisits.setAdapter(adapter);
            mBinder.setHighlighted(arrayList.isEmpty());
            SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Formats the selectedDate field, not the date parameter; every caller passes
            // selectedDate, so both agree.
            mBinder.setTitle(sdf1.format(sdf.parse(selectedDate)));
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    private void initViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_schedule_visit);
        setupToolbar(findViewById(R.id.toolbar), "Schedule Visit", true);

        projectId = getIntent().getStringExtra("project_id");
        projectId = projectId == null ? "" : projectId;
        projectsViewModel = new ViewModelProvider(this).get(ProjectViewModel2.class);
        projectsViewModel.initRepository(this);

        // The visit purposes from the login data become the options offered by ScheduleVisitDialog.
        for (ScheduleVisit item : getLoginData().getScheduleVisit()) {
            // One option per visit purpose in the login data, keeping its id and name.
            projectList.add(new FilterOption(item.getId(), item.getName(), null, false, 0, null, null, null, 252, null));
        }

        calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        // setupCalendar must run before showVisitsForDate, since it sets selectedDate to today;
        // with the initial empty string the parse would fail.
        setupCalendar();
        showVisitsForDate(selectedDate);
        // The initial load marks every dated visit and refreshes the list for each visit that
        // falls on the selected day, which yields the same rows each time.
        projectsViewModel.loadProjectComments(projectId)
                .observe(this, list -> {
                    visitList = list;
                    for (ScheduledVisitModel visit : list) {
                        if (!TextUtils.isEmpty(visit.getDate())) {
                            addEventForDate(visit.getDate());
                            if (visit.getDate().equals(selectedDate))
                                showVisitsForDate(selectedDate);
                        }
                    }
                });
    }

    public final Calendar getCalendar() {
        return calendar;
    }

    public final CalendarBinding getMBinder() {
        return mBinder;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final ProjectViewModel2 getProjectsViewModel() {
        return projectsViewModel;
    }

    public final String getSelectedDate() {
        return selectedDate;
    }

    public final ArrayList<FilterOption> getProjectList() {
        return projectList;
    }

    public final void setCalendar(Calendar value) {
        calendar = value;
    }

    public final void setMBinder(CalendarBinding value) {
        mBinder = value;
    }

    public final void setProjectsViewModel(ProjectViewModel2 value) {
        projectsViewModel = value;
    }

    public final void setSelectedDate(String value) {
        selectedDate = value;
    }

    // Rethrows any throwable, including checked parse errors, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
