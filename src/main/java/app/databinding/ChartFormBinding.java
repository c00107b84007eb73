/*
 * Abstract data-binding holder for a project estimation screen, bound to a ProjectEstimationModel
 * item and an enabled flag. The screen is made of bar charts, seek bars, capacity inputs, report
 * and info icons and action buttons. The constructor stores every widget it receives in a public
 * final field so screens can reach them directly, and the abstract setters let a concrete subclass
 * react to model changes. BarChart comes from the MPAndroidChart library and IndicatorSeekBar from
 * a third-party seek-bar library.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.model2.ProjectEstimationModel;

import com.github.mikephil.charting.charts.BarChart;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class ChartFormBinding extends ViewDataBinding
{
    public final AppCompatButton firstButton;
    /**
     * firstChart, secondChart, chartEnergy and chartPayback are four separate BarChart references,
     * each filled from its own constructor argument.
     */
    public final BarChart firstChart;
    public final ImageView firstImage;
    protected Boolean mEnabled;
    protected ProjectEstimationModel mItem;
    public final EditText phoneEditText;
    /**
     * seekBar and seekBarCapacity are separate IndicatorSeekBar instances; each gets its own
     * argument.
     */
    public final IndicatorSeekBar seekBar;
    public final AppCompatButton secondButton;
    public final BarChart secondChart;
    public final ImageView secondImage;
    public final TextView subtitleText;
    public final ImageView thirdImage;
    public final TextView titleText;
    public final ToolbarSimpleBackBinding toolbar;
    public final ImageView yearImage;
    public final IndicatorSeekBar seekBarCapacity;
    public final EditText edtCapacity;
    public final TextView tvMinCapacity;
    public final TextView tvMaxCapacity;
    public final AppCompatButton btnFindInstallerForQuote;
    public final ImageView imageViewEmailReport;
    public final ImageView imageViewShareReport;
    public final AppCompatButton btnUpdateCapacity;
    public final ImageView imageViewProjectAssumption;
    public final ImageView imageViewFinancialIncentive;
    public final BarChart chartEnergy;
    public final BarChart chartPayback;
    
    /**
     * The parameter order differs from the field order: charts come first, then buttons, the phone
     * field, images, the seek bar, toolbar and texts, and then the capacity and report widgets.
     * Callers must follow this parameter order. Several arguments share a type, so a swapped pair
     * would still compile and silently wire the wrong widget to a field.
     */
    protected ChartFormBinding(final Object o, final View view, final int n, final BarChart firstChart, final BarChart secondChart, final AppCompatButton firstButton, final AppCompatButton secondButton, final EditText phoneEditText, final ImageView firstImage, final ImageView secondImage, final ImageView thirdImage, final ImageView yearImage, final IndicatorSeekBar seekBar, final ToolbarSimpleBackBinding toolbar, final TextView titleText, final TextView subtitleText, IndicatorSeekBar seekBarCapacity, EditText edtCapacity, TextView tvMinCapacity, TextView tvMaxCapacity, AppCompatButton btnFindInstallerForQuote, ImageView imageViewEmailReport, ImageView imageViewShareReport, AppCompatButton btnUpdateCapacity, ImageView imageViewProjectAssumption, ImageView imageViewFinancialIncentive, BarChart chartEnergy, BarChart chartPayback) {
        super(o, view, n);
        this.firstChart = firstChart;
        this.secondChart = secondChart;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.phoneEditText = phoneEditText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.yearImage = yearImage;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.seekBarCapacity = seekBarCapacity;
        this.edtCapacity = edtCapacity;
        this.tvMinCapacity = tvMinCapacity;
        this.tvMaxCapacity = tvMaxCapacity;
        this.btnFindInstallerForQuote = btnFindInstallerForQuote;
        this.imageViewEmailReport = imageViewEmailReport;
        this.imageViewShareReport = imageViewShareReport;
        this.btnUpdateCapacity = btnUpdateCapacity;
        this.imageViewProjectAssumption = imageViewProjectAssumption;
        this.imageViewFinancialIncentive = imageViewFinancialIncentive;
        this.chartEnergy = chartEnergy;
        this.chartPayback = chartPayback;
    }
    
    public abstract void setEnabled(final Boolean p0);
    
    public abstract void setItem(final ProjectEstimationModel p0);
}
