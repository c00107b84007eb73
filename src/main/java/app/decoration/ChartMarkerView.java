package app.decoration;

import android.content.Context;
import android.widget.TextView;

import com.greensolar.app.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;

/**
 * The marker the bar and line charts show over a touched entry: the entry's value in the
 * layout's text view (tvContent), since the charts draw no values on the bars.
 */
public class ChartMarkerView extends MarkerView {

    private final TextView contentText;
    private final DecimalFormat format = new DecimalFormat("#,##0.##");

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentText = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        contentText.setText(format.format(e.getVal()));
    }
}
