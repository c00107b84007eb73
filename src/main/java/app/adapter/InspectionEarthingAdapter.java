/*
 * Edits building earthing inspection rows: each row has four yes/no button pairs and four earthing
 * pit values, and the adapter writes the button choices straight back into the InspectionEarthing
 * objects in the caller's list. The editable flag is passed into every row's binding and also
 * decides whether buildEarthingJson requires the lightning pit values. Callers read the rows back
 * through buildEarthingJson, which checks each row in order and either returns all values as one
 * JSON string or shows a message and returns an empty string. The list is held by reference, so
 * edits made here are visible to whoever passed it in.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.greensolar.app.R;

import app.attachments.InspectionEarthing;
import app.databinding.InspectionEarthingBinding;

import utils.ViewUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class InspectionEarthingAdapter extends RecyclerView.Adapter<InspectionEarthingAdapter.InspectionEarthingViewHolder> {
    private final Context context;
    private final ArrayList<InspectionEarthing> items;
    /**
     * Starts true; changing it through setEditable rebinds every visible row.
     */
    private boolean editable;

    public InspectionEarthingAdapter(Context context, ArrayList<InspectionEarthing> items) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        this.items = items;
        this.editable = true;
    }

    @Override
    public InspectionEarthingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_inspection_earthing_buildings, parent, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n                inflater,\n                R.layout.row_inspection_earthing_buildings,\n                parent,\n                false\n            )");
        InspectionEarthingBinding inspectionBinding = (InspectionEarthingBinding) binding;
        return new InspectionEarthingViewHolder(inspectionBinding);
    }

    public final void setEditable(boolean editable) {
        this.editable = editable;
        // notifyDataSetChanged makes every visible row rebind, so each binding receives the new
        // editable value through bind.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final Context getContext() {
        return this.context;
    }


    // Validates every row and returns its values as JSON, or "" after showing a message for the first missing value.
    public final String buildEarthingJson() throws JSONException {
        JSONObject object = new JSONObject();
        // Row numbers in the JSON keys start at 1 and rise by one per accepted row, so the second
        // item's body pit 1 goes under "builing_b_pit1_2".
        int counter = 1;
        for (InspectionEarthing item : this.items) {
            // The body pit values are required whatever the editable flag is; a row with an empty
            // one ends the whole build, so values from rows already checked are discarded too.
            if ((item.getBodyPit1().length() == 0)) {
                ViewUtils.showMessage(getContext(), "Please Select Body Earthing Pit-1 (R < 0.5Ohm)");
                return "";
            } else if ((item.getBodyPit2().length() == 0)) {
                ViewUtils.showMessage(getContext(), "Please Select Body Earthing Pit-2 (R < 0.5Ohm)");
                return "";
            } else {
                // The lightning pit values are only required while editable; when not editable
                // they are still written below, empty or not.
                if (this.isEditable()) {
                    if ((item.getLightningPit1().length() == 0)) {
                        ViewUtils.showMessage(getContext(), "Please Select Lightning Earthing Pit-1(R < 0.5Ohm)");
                        return "";
                    } else if ((item.getLightningPit2().length() == 0)) {
                        ViewUtils.showMessage(getContext(), "Please Select Lightning Earthing Pit-2(R < 0.5Ohm)");
                        return "";
                    }
                }

                // Keys are the fixed prefixes plus the row counter; for two complete rows the
                // object holds eight keys, four ending in _1 and four in _2.
                object.put(Intrinsics.stringPlus("builing_b_pit1_", counter), item.getBodyPit1());
                object.put(Intrinsics.stringPlus("builing_b_pit2_", counter), item.getBodyPit2());
                object.put(Intrinsics.stringPlus("builing_l_pit1_", counter), item.getLightningPit1());
                object.put(Intrinsics.stringPlus("builing_l_pit21_", counter), item.getLightningPit2());
                counter++;
            }
        }
        // With an empty list no check runs and the result is the text of an empty JSON object,
        // "{}", which callers can tell apart from the "" returned after a failed check.
        String rowJson = object.toString();
        Intrinsics.checkNotNullExpressionValue(rowJson, "rowJson.toString()");
        return rowJson;
    }

    public final boolean isEditable() {
        return this.editable;
    }


    @Override
    public void onBindViewHolder(InspectionEarthingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        InspectionEarthing earthing = items.get(position);
        Intrinsics.checkNotNullExpressionValue(earthing, "items[position]");
        // All eight listeners are cleared before bind, so any checked-state change made while
        // binding the new item cannot reach listeners still holding a previous row's position and
        // overwrite that row's values.
        holder.getBinding().firstYesButton.setOnCheckedChangeListener(null);
        holder.getBinding().firstNoButton.setOnCheckedChangeListener(null);
        holder.getBinding().secondYesButton.setOnCheckedChangeListener(null);
        holder.getBinding().secondNoButton.setOnCheckedChangeListener(null);
        holder.getBinding().thirdYesButton.setOnCheckedChangeListener(null);
        holder.getBinding().thirdNoButton.setOnCheckedChangeListener(null);
        holder.getBinding().fourthYesButton.setOnCheckedChangeListener(null);
        holder.getBinding().fourthNoButton.setOnCheckedChangeListener(null);
        // The new listeners are attached only after bind, so they respond to taps on the row
        // rather than to any state the binding sets.
        holder.bind(earthing, isEditable());

        // Each button pair drives one field of the item at the captured position: the yes button
        // stores "1" and the no button stores "0".
        holder.getBinding().firstYesButton.setOnCheckedChangeListener((compoundButton, b) -> markFirstYes(InspectionEarthingAdapter.this, position, compoundButton, b));

        holder.getBinding().firstNoButton.setOnCheckedChangeListener((compoundButton, b) -> markFirstNo(InspectionEarthingAdapter.this, position, compoundButton, b));

        holder.getBinding().secondYesButton.setOnCheckedChangeListener((compoundButton, b) -> markSecondYes(InspectionEarthingAdapter.this, position, compoundButton, b));

        holder.getBinding().secondNoButton.setOnCheckedChangeListener((compoundButton, b) -> markSecondNo(InspectionEarthingAdapter.this, position, compoundButton, b));

        holder.getBinding().thirdYesButton.setOnCheckedChangeListener((compoundButton, b) -> markThirdYes(InspectionEarthingAdapter.this, position, compoundButton, b));

        holder.getBinding().thirdNoButton.setOnCheckedChangeListener((compoundButton, b) -> markThirdNo(InspectionEarthingAdapter.this, position, compoundButton, b));

        holder.getBinding().fourthYesButton.setOnCheckedChangeListener((compoundButton, b) -> markFourthYes(InspectionEarthingAdapter.this, position, compoundButton, b));

        holder.getBinding().fourthNoButton.setOnCheckedChangeListener((compoundButton, b) -> markFourthNo(InspectionEarthingAdapter.this, position, compoundButton, b));
    }

    public static final class InspectionEarthingViewHolder extends RecyclerView.ViewHolder {
        private final InspectionEarthingBinding binding;

        public InspectionEarthingViewHolder(InspectionEarthingBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(InspectionEarthing data, boolean editable) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.binding.setItem(data);
            // The editable flag goes to the binding together with the item, and
            // executePendingBindings applies both before the adapter reattaches the listeners.
            this.binding.setEditable(editable);
            this.binding.executePendingBindings();
        }

        public final InspectionEarthingBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Acts only when the button becomes checked, so unchecking a button never writes a value; the
     * field keeps whatever its partner last stored.
     */
    private static final void markFirstYes(InspectionEarthingAdapter inspectionEarthingAdapter, int position, CompoundButton compoundButton, boolean b) {


        if (b) inspectionEarthingAdapter.items.get(position).setFirstCheck("1");
    }

    private static final void markFirstNo(InspectionEarthingAdapter inspectionEarthingAdapter, int position, CompoundButton compoundButton, boolean b) {


        if (b) inspectionEarthingAdapter.items.get(position).setFirstCheck("0");
    }

    private static final void markSecondYes(InspectionEarthingAdapter inspectionEarthingAdapter, int position, CompoundButton compoundButton, boolean b) {


        if (b) inspectionEarthingAdapter.items.get(position).setSecondCheck("1");
    }

    private static final void markSecondNo(InspectionEarthingAdapter inspectionEarthingAdapter, int position, CompoundButton compoundButton, boolean b) {


        if (b) inspectionEarthingAdapter.items.get(position).setSecondCheck("0");
    }

    private static final void markThirdYes(InspectionEarthingAdapter inspectionEarthingAdapter, int position, CompoundButton compoundButton, boolean b) {


        if (b) inspectionEarthingAdapter.items.get(position).setThirdCheck("1");
    }

    private static final void markThirdNo(InspectionEarthingAdapter inspectionEarthingAdapter, int position, CompoundButton compoundButton, boolean b) {


        if (b) inspectionEarthingAdapter.items.get(position).setThirdCheck("0");
    }

    private static final void markFourthYes(InspectionEarthingAdapter inspectionEarthingAdapter, int position, CompoundButton compoundButton, boolean b) {


        if (b) inspectionEarthingAdapter.items.get(position).setFourthCheck("1");
    }

    private static final void markFourthNo(InspectionEarthingAdapter inspectionEarthingAdapter, int position, CompoundButton compoundButton, boolean b) {


        if (b) inspectionEarthingAdapter.items.get(position).setFourthCheck("0");
    }


}
