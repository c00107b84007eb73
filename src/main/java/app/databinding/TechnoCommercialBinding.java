package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.model2.TechnoCommercialResponse;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Binding of the techno-commercial summary: the figures of the project, the monthly generation
 * chart and the save button.
 */
public abstract class TechnoCommercialBinding extends ViewDataBinding {

    public final BarChart chart;
    public final Button saveButton;

    protected TechnoCommercialResponse mData;
    protected Boolean mLoading;

    protected TechnoCommercialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BarChart chart, Button saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.saveButton = saveButton;
    }

    public abstract void setData(TechnoCommercialResponse data);

    public abstract void setLoading(Boolean loading);
}
