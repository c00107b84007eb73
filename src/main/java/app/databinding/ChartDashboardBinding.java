/*
 * Holds the views of a chart dashboard for data binding: bar and line charts, tabs, text inputs, a
 * dropdown, an image, layouts, a progress bar and a card. Views come in through the constructor
 * and are kept in final fields. The state sits in protected fields of two kinds, boxed Booleans
 * such as loading and empty and primitive booleans such as isEmpty and isShowData. Two ProjectInfo
 * fields, stats and projectInfo, complete it, and each field has its own abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.model2.GenerationMonitoringResponse;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public abstract class ChartDashboardBinding extends ViewDataBinding {
    public final BarChart barChart;

    public final CardView card;

    public final TextView label;

    public final EditText firstInput;

    public final EditText secondInput;

    public final AutoCompleteTextView dropdown;

    public final ImageView image;

    public final LineChart lineChart;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final ProgressBar progressBar;

    public final TabLayout tabs;

    public final ClickHandler clickHandler;
    public final EditText edtDate;
    public final TextView tvXAxisTitle;
    public final TabLayout tabLayout;
    public final AutoCompleteTextView edtProjectName;
    public final LinearLayout llPhoneNumber;
    public final LinearLayout llNavigation;
    public final CardView cardViewSearchProject;
    /**
     * Primitive, so it starts false and cannot hold null, unlike the boxed empty further down,
     * which starts null; the two are separate fields with separate setters.
     */
    protected boolean isEmpty;
    protected boolean isShowData;
    /**
     * Same ProjectInfo type as stats but a distinct field set through setProjectInfo; nothing in
     * this class keeps the two in step.
     */
    protected GenerationMonitoringResponse.Result.ProjectInfo projectInfo;
    protected boolean isShowLineChart;
    protected boolean isSearching;

    protected GenerationMonitoringResponse.Result.ProjectInfo stats;

    /**
     * Boxed, like empty, refreshing and visible below, so each of them starts null.
     */
    protected Boolean loading;

    protected Boolean empty;

    protected Boolean refreshing;

    protected Boolean visible;

    /**
     * The seven named views come first, and the generic ones follow from barChart on, in an order
     * unlike the field declarations. The types overlap: three EditText, two TabLayout, two
     * AutoCompleteTextView, two CardView, four LinearLayout and two TextView. Because of that, a
     * swapped argument compiles but lands in the wrong field.
     */
    protected ChartDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    EditText edtDate,
                                    TextView tvXAxisTitle,
                                    TabLayout tabLayout,
                                    AutoCompleteTextView edtProjectName,
                                    LinearLayout llPhoneNumber,
                                    LinearLayout llNavigation,
                                    CardView cardViewSearchProject,
                                    BarChart barChart, CardView card, TextView label,
                                    EditText firstInput, EditText secondInput,
                                    AutoCompleteTextView dropdown, ImageView image, LineChart lineChart,
                                    LinearLayout firstLayout, LinearLayout secondLayout,
                                    ProgressBar progressBar, TabLayout tabs,
                                    ClickHandler clickHandler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtDate = edtDate;
        this.tvXAxisTitle = tvXAxisTitle;
        this.tabLayout = tabLayout;
        this.edtProjectName = edtProjectName;
        this.llPhoneNumber = llPhoneNumber;
        this.llNavigation = llNavigation;
        this.cardViewSearchProject = cardViewSearchProject;
        this.barChart = barChart;
        this.card = card;
        this.label = label;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.dropdown = dropdown;
        this.image = image;
        this.lineChart = lineChart;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.progressBar = progressBar;
        this.tabs = tabs;
        this.clickHandler = clickHandler;
    }

    /**
     * Abstract, as are all ten setters here; how each value reaches the views is left to the
     * concrete binding.
     */
    public abstract void setStats(GenerationMonitoringResponse.Result.ProjectInfo stats);

    public abstract void setLoading(Boolean loading);

    public abstract void setEmpty(Boolean empty);

    public abstract void setRefreshing(Boolean refreshing);

    public abstract void setVisible(Boolean visible);
    /**
     * Takes a primitive, so a caller holding a Boolean unboxes it first, which throws
     * NullPointerException on null; setEmpty takes the boxed form instead.
     */
    public abstract void setIsEmpty(boolean isEmpty);
    public abstract void setIsShowData(boolean isShowData);
    public abstract void setProjectInfo(GenerationMonitoringResponse.Result.ProjectInfo projectInfo);
    public abstract void setIsShowLineChart(boolean isShowLineChart);
    public abstract void setIsSearching(boolean isSearching);
}
