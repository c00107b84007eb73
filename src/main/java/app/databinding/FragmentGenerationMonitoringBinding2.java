/*
 * Declares the views and variables shared by the generation monitoring bindings. The constructor
 * stores nine views with ids in public final fields, set once, and the protected m fields hold the
 * current variable values. Subclasses implement the five abstract setters to write those fields
 * and mark them dirty, and their executeBindings reads the fields back to update the views.
 * Writing a field directly sets no dirty bit, so state changes go through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.GenerationMonitoringResponse;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the generation monitoring tab: project search, the plant's details, the day /
 * month / year tabs with the date, and the hourly line chart or the daily and monthly bar chart.
 */
public abstract class FragmentGenerationMonitoringBinding2 extends ViewDataBinding {

    public final BarChart barChart;
    public final CardView cardViewSearchProject;
    public final EditText edtDate;
    public final AutoCompleteTextView edtProjectName;
    public final LineChart lineChart;
    public final LinearLayout llNavigation;
    public final LinearLayout llPhoneNumber;
    public final TabLayout tabLayout;
    public final TextView tvDateUnit;

    /**
     * These boxed flags stay null until a setter runs; the subclass unboxes null to false.
     */
    protected Boolean mSearchLoading;
    protected Boolean mLoading;
    protected Boolean mContentVisible;
    /**
     * Stays null until set; while it is null the subclass writes null into every detail text.
     */
    protected GenerationMonitoringResponse.Result.ProjectInfo mProjectInfo;
    protected Boolean mHoursVisible;

    protected FragmentGenerationMonitoringBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, BarChart barChart, CardView cardViewSearchProject,
            EditText edtDate, AutoCompleteTextView edtProjectName, LineChart lineChart,
            LinearLayout llNavigation, LinearLayout llPhoneNumber, TabLayout tabLayout,
            TextView tvDateUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.cardViewSearchProject = cardViewSearchProject;
        this.edtDate = edtDate;
        this.edtProjectName = edtProjectName;
        this.lineChart = lineChart;
        this.llNavigation = llNavigation;
        this.llPhoneNumber = llPhoneNumber;
        this.tabLayout = tabLayout;
        this.tvDateUnit = tvDateUnit;
    }

    /**
     * Implementations store the value, mark it dirty and schedule a rebind; the other four setters
     * follow the same pattern.
     */
    public abstract void setSearchLoading(Boolean searchLoading);

    public abstract void setLoading(Boolean loading);

    public abstract void setContentVisible(Boolean contentVisible);

    public abstract void setProjectInfo(GenerationMonitoringResponse.Result.ProjectInfo projectInfo);

    public abstract void setHoursVisible(Boolean hoursVisible);
}
