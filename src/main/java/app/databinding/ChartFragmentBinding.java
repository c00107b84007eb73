/*
 * Holds typed references to the views of a chart screen (two bar charts, a search input, a list, a
 * seek bar, a save button, three label and six value texts and two toolbar includes) together with
 * three boxed flags and the ChartViewModel the layout binds to. The constructor passes the root
 * view and the observable-field count to ViewDataBinding and then stores each view in a public
 * final field, so the references never change afterwards. The four setters are abstract, so a
 * concrete subclass decides how a new flag or model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.warkiz.widget.IndicatorSeekBar;

import app.model2.ChartViewModel;

public abstract class ChartFragmentBinding extends ViewDataBinding {
  public final BarChart chartOne;

  public final BarChart chartTwo;

  public final AppCompatButton saveButton;

  public final EditText searchInput;

  public final RecyclerView recyclerView;

  public final IndicatorSeekBar seekBar;

  /**
   * handler and toolbar share the ToolbarSimpleBackBinding type, so the compiler accepts them in
   * either constructor slot; only the position of each argument decides which include each field
   * gets.
   */
  public final ToolbarSimpleBackBinding handler;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  public final TextView valueFive;

  public final TextView valueSix;
  public final ToolbarSimpleBackBinding toolbar;

  /**
   * The flags are Boolean rather than boolean, so a flag may be null as well as true or false, and
   * the setters take the same boxed type.
   */
  protected Boolean mShowChart;

  protected Boolean mShowList;

  protected Boolean mShowSeek;

  protected ChartViewModel mViewModel;

  protected ChartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart chartOne, BarChart chartTwo, AppCompatButton saveButton, EditText searchInput,
      RecyclerView recyclerView, IndicatorSeekBar seekBar, ToolbarSimpleBackBinding handler,
      TextView labelOne, TextView labelTwo, TextView labelThree, TextView valueOne,
      TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive,
      TextView valueSix, ToolbarSimpleBackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartOne = chartOne;
    this.chartTwo = chartTwo;
    this.saveButton = saveButton;
    this.searchInput = searchInput;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.handler = handler;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.toolbar = toolbar;
  }

  public abstract void setShowChart(Boolean showChart);

  public abstract void setShowList(Boolean showList);

  public abstract void setShowSeek(Boolean showSeek);

  public abstract void setViewModel(ChartViewModel viewModel);
}
