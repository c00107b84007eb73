/*
 * Edits a list of module power rows whose text fields and radio buttons write straight back into
 * their ModulePowerInfo items. Changing either input field recomputes the row's power through
 * getRowSummary and puts it in the total power field, whose own watcher stores it again. Each bind
 * first detaches the watchers the holder registered earlier. Rows can only be removed from the
 * end, and toJson validates all rows and flattens them into one JSON object.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.ModulePowerInfo;
import app.databinding.RadioFormBinding;

import com.greensolar.app.R;

import utils.showToast;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONObject;

class PowerInfoAdapter(
    val context: Context,
    private val items: ArrayList<ModulePowerInfo>
) : RecyclerView.Adapter<PowerInfoAdapter.PowerInfoViewHolder>() {

    class PowerInfoViewHolder(val binding: RadioFormBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds every watcher added through watch so the next bind can remove it. Without this
         * list, watchers would pile up on recycled EditTexts and keep writing into earlier items.
         */
        val watchers = ArrayList<Pair<EditText, TextWatcher>>()

        fun watch(view: EditText, watcher: TextWatcher) {
            view.addTextChangedListener(watcher)
            watchers.add(view to watcher)
        }

        fun bind(data: ModulePowerInfo) {
            binding.mpi = data
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PowerInfoViewHolder, position: Int) {
        // Old watchers come off before bind, so the text that data binding sets does not fire
        // them. New watchers go on after bind for the same reason.
        holder.watchers.forEach { (view, watcher) -> view.removeTextChangedListener(watcher) }
        holder.watchers.clear()
        holder.bind(items[position])
        holder.watch(holder.binding.tvModules, object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                items[position].volts = if (charSequence.isEmpty()) "" else charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable?) {
                // After either input changes, the total power field is overwritten with the
                // computed value or an empty string. That setText fires the tvTotalPower watcher
                // below.
                holder.binding.tvTotalPower.setText(getRowSummary(position))
            }

        })

        holder.watch(holder.binding.tvVolt, object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                items[position].amp = if (charSequence.isEmpty()) "" else charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable?) {
                holder.binding.tvTotalPower.setText(getRowSummary(position))
            }

        })

        holder.watch(holder.binding.tvTotalPower, object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Stores whatever the total power field shows, including text set by
                // getRowSummary. An empty result from getRowSummary therefore clears power here.
                items[position].power = if (charSequence.isEmpty()) "" else charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable?) {

            }

        })

        holder.watch(holder.binding.tvODCPosition, object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                items[position].remarks = if (charSequence.isEmpty()) "" else charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable?) {

            }

        })

        holder.binding.rbGoodYes.setOnCheckedChangeListener { compoundButton, b ->
            items[position].selected = b
            // Checking yes sets good to "1" and checking no sets it to "0". Unchecking either
            // button writes the opposite value.
            items[position].good = if (b) "1" else "0"
        }

        holder.binding.rbGoodNo.setOnCheckedChangeListener { compoundButton, b ->
            items[position].selected = b
            items[position].good = if (b) "0" else "1"
        }

        // only the last row may be removed
        holder.binding.btRemove.setOnClickListener {
            // Listeners and watchers hold the position from bind time. Removing only the last row
            // leaves every other row's index unchanged, so those captured positions stay correct
            // without rebinding.
            if (position == itemCount - 1) {
                items.removeAt(position)
                notifyItemRemoved(position)
            } else {
                context.showToast("Please remove last item first.")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PowerInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RadioFormBinding>(
            inflater,
            R.layout.row_inspection_module_power_info, parent, false
        )
        return PowerInfoViewHolder(binding)
    }

    /**
     * Stops at the first row whose volts, amp or power is empty, checked in that order, and shows
     * a toast before returning an empty string. Otherwise keys carry the 1-based row number, so
     * two rows give strings1 through remarks2, and an empty list gives "{}".
     */
    fun toJson():String{

        val jsonObject =JSONObject()
        items.forEachIndexed { index, them ->

            if(them.volts.isEmpty()) {
                context.showToast("Please enter at least one capacity")
                return ""
            } else if(them.amp.isEmpty()) {
                context.showToast("I(Amps) field is required")
                return ""
            }else if(them.power.isEmpty()) {
                context.showToast("Power (Watt) field is required")
                return ""
            }else {
                jsonObject.put("strings${index + 1}", them.strings)
                jsonObject.put("volts${index + 1}", them.volts)
                jsonObject.put("amp${index + 1}", them.amp)
                jsonObject.put("power${index + 1}", them.power)
                jsonObject.put("remarks${index + 1}",them.remarks)
            }
        }
        return jsonObject.toString()
    }

    /**
     * Volts "40" and amp "9.5" give 380.0, formatted as "380.00". The pattern needs no integer
     * digit, so 0.5 by 0.5 gives ".25". If either value is not above 0, the stored power is left
     * unchanged and "" is returned.
     */
    private fun getRowSummary(position: Int):String{
        // A value still being typed, such as ".", counts as 0 until it is a number.
        val v=items[position].volts.toDoubleOrNull() ?: 0.0
        val i=items[position].amp.toDoubleOrNull() ?: 0.0
        // power = volts * amps, only when both are set
        return if ((v>0 && i>0)) {
            items[position].power = DecimalFormat("##.00")
                .format(v*i)
                .toString()
            items[position].power
        }
        else ""
    }
}
