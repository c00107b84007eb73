/*
 * Lets the user edit a list of inverter rows in place and keeps a running total of capacity times
 * modules. Each bound row writes its text fields back into the InverterData at its position
 * through TextWatchers, and its three pickers open a SelectionDialog that stores the chosen id and
 * name on the model and updates the label. Edits to capacity or modules re-run recalculateTotal,
 * which sends the summed total to the FieldValueListener with code 2. InverterHolder records the
 * watchers it attaches so each rebind can detach the previous row's watchers first, and
 * buildInvertersJson turns the rows into a JSON array string for the caller.
 */
package app.adapter

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.attachments.InverterData
import app.attachments.FilterOption
import app.databinding.RowInspectionInvertersBinding
import app.dialog.SelectionDialog
import listener.FieldValueListener
import app.listener.SelectionListener
import utils.showToast
import com.greensolar.app.R
import org.json.JSONArray
import org.json.JSONObject
import java.math.BigDecimal

class InverterAdapter(val context: Context, private val items: ArrayList<InverterData>, private val dataUpdate: FieldValueListener) : RecyclerView.Adapter<InverterAdapter.InverterHolder>() {
    /**
     * Sums capacity × modules over rows where both fields hold a number and reports the sum
     * rounded to 3 places; a value still being typed, such as ".", leaves its row out. Rows
     * 2.5 × 12 and 1.1 × 3 give 30.0 + 3.3 = 33.300.
     */
    private fun recalculateTotal() {
        val totals = ArrayList<BigDecimal?>()

        for (model in items) {
            // Both strings are test-parsed first so the BigDecimal constructors below cannot throw
            // on text such as "" or ".".
            if (model.capacity.toBigDecimalOrNull() != null && model.modules.toBigDecimalOrNull() != null) {
                val capacity = BigDecimal(model.capacity)
                val modules = BigDecimal(model.modules)
                val total = capacity.multiply(modules)
                total.setScale(2, 4)
                totals.add(total)
            }
        }

        var grandTotal = BigDecimal.ZERO
        val totalIterator: Iterator<*> = totals.iterator()

        while (totalIterator.hasNext()) {
            val total = totalIterator.next() as BigDecimal
            grandTotal = grandTotal.add(total)
        }

        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so a sum of 33.3005 is reported as 33.301.
        grandTotal = grandTotal.setScale(3, 4)
        if (dataUpdate != null) {
            dataUpdate.onValueChanged(grandTotal.toString(), 2)
        }
    }

    /**
     * Builds one JSON object per row in list order, keyed i_capacity, i_modules, i_make,
     * i_make_other, i_model_no, i_type_modules, i_type_other and i_phase. The first row with an
     * empty capacity or modules string shows a toast and returns "", so callers must treat an
     * empty result as a refusal rather than an empty list. Capacity is checked before modules, so
     * a row missing both reports capacity. Only emptiness is checked, so non-numeric text passes
     * through unchanged.
     */
    fun buildInvertersJson(): String {
        val infoArray = JSONArray()

        for (inverter in items) {
            if (inverter.capacity.length == 0) {
                context.showToast("Please enter at least one capacity")
                return ""
            }

            if (inverter.modules.length == 0) {
                context.showToast("Please enter at least one module")
                return ""
            }

            val indvidual = JSONObject()
            indvidual.put("i_capacity", inverter.capacity)
            indvidual.put("i_modules", inverter.modules)
            indvidual.put("i_make", inverter.make)
            indvidual.put("i_make_other", inverter.makeOther)
            indvidual.put("i_model_no", inverter.modelNo)
            indvidual.put("i_type_modules", inverter.typeModules)
            indvidual.put("i_type_other", inverter.typeOther)
            // A phase of -1 or below is sent as an empty string, while make and type ids are sent
            // exactly as stored.
            indvidual.put("i_phase", if (inverter.phase > -1) inverter.phase else "")
            infoArray.put(indvidual)
        }

        return infoArray.toString()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: InverterHolder, position: Int) {
        // Old watchers are removed before binding so they stop writing into the model this holder
        // showed before, which would otherwise receive this row's text.
        holder.watchers.forEach { (view, watcher) -> view.removeTextChangedListener(watcher) }
        holder.watchers.clear()
        val model = items[position]
        holder.bind(model)
        // Each bind re-sums every row, not just this one, so the listener's total stays current as
        // rows are bound.
        recalculateTotal()
        // A negative id means nothing has been picked, so the label keeps whatever the binding
        // set.
        if (model.typeModules > -1) {
            // Scans every option; the label takes the name of the option whose id equals the
            // stored id.
            val typeIterator: Iterator<*> = model.types.iterator()

            while (typeIterator.hasNext()) {
                val item = typeIterator.next() as FilterOption
                if (item.id == model.typeModules) holder.binding.tvInverterType.text =
                    item.name
            }

            // The free-text type field shows only while type id 6 is selected; the dialog callback
            // below applies the same check so both paths agree.
            holder.binding.layoutTypeOther.visibility =
                if (model.typeModules == 6) View.VISIBLE else View.GONE
        }

        if (model.make > -1) {
            val makeIterator: Iterator<*> = model.makes.iterator()

            while (makeIterator.hasNext()) {
                val item = makeIterator.next() as FilterOption
                if (item.id == model.make) holder.binding.tvInverterMake.text =
                    item.name
            }

            // Same rule as for type: the free-text make field shows only while make id 27 is
            // selected.
            holder.binding.layoutMakeOther.visibility = if (model.make == 27) View.VISIBLE else View.GONE
        }

        if (model.phase > -1) {
            val phaseIterator: Iterator<*> = model.phases.iterator()

            while (phaseIterator.hasNext()) {
                val item = phaseIterator.next() as FilterOption
                if (item.id == model.phase) holder.binding.tvInverterPhase.text =
                    item.name
            }
        }

        // Each picker opens a fresh SelectionDialog preselected with the stored id; the row's
        // context must be a FragmentActivity for the show call to work.
        holder.binding.tvInverterType.setOnClickListener { view ->
            val selectionDialog = SelectionDialog()
            selectionDialog.create(context, model.types, context.getString(R.string.hint_select_type_of_inverter), model.typeModules, object : SelectionListener {
                override fun onResult(selectedBundle: Bundle) {
                }

                override fun onItemSelected(itemPosition: Int, itemId: Int, itemName: String?) {
                    // The pick is written straight to the model and the views, without a notify
                    // call, so only this row changes. itemName must be non-null, as !! throws
                    // otherwise.
                    model.typeModules = itemId
                    model.typeName = itemName!!
                    holder.binding.tvInverterType.text = itemName
                    holder.binding.layoutTypeOther.visibility =
                        if (itemId == 6) View.VISIBLE else View.GONE
                }
            }).show((holder.itemView.context as FragmentActivity).supportFragmentManager, "dialog")
        }

        holder.binding.tvInverterMake.setOnClickListener { view ->
            val selectionDialog = SelectionDialog()
            selectionDialog.create(context, model.makes, context.getString(R.string.hint_select_make_of_inverter), model.make, object : SelectionListener {
                override fun onResult(selectedBundle: Bundle) {
                }

                override fun onItemSelected(itemPosition: Int, itemId: Int, itemName: String?) {
                    model.make = itemId
                    model.makeName = itemName!!
                    holder.binding.tvInverterMake.text = itemName
                    holder.binding.layoutMakeOther.visibility =
                        if (itemId == 27) View.VISIBLE else View.GONE
                }
            }).show((holder.itemView.context as FragmentActivity).supportFragmentManager, "dialog")
        }

        holder.binding.tvInverterPhase.setOnClickListener { view ->
            val selectionDialog = SelectionDialog()
            selectionDialog.create(context, model.phases, context.getString(R.string.hint_select_phase_of_inverter), model.phase, object : SelectionListener {
                override fun onResult(selectedBundle: Bundle) {
                }

                override fun onItemSelected(itemPosition: Int, itemId: Int, itemName: String?) {
                    model.phase = itemId
                    model.phaseName = itemName!!
                    holder.binding.tvInverterPhase.text = itemName
                }
            }).show((holder.itemView.context as FragmentActivity).supportFragmentManager, "dialog")
        }

        // Watchers are added through holder.watch so the next bind of this holder can remove them.
        holder.watch(holder.binding.etCapacity, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Writes to the row at the position captured at bind time; clearing the field
                // stores an empty string.
                items[position].capacity = if (s.length == 0) "" else s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                // Only capacity and modules feed the total, so only their watchers recalculate it.
                recalculateTotal()
            }
        })
        holder.watch(holder.binding.etModules, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].modules = if (s.length == 0) "" else s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                recalculateTotal()
            }
        })
        holder.watch(holder.binding.etModelNo, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].modelNo = if (s.length == 0) "" else s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        holder.watch(holder.binding.etMakeOther, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].makeOther = if (s.length == 0) "" else s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        holder.watch(holder.binding.etTypeOther, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].typeOther = if (s.length == 0) "" else s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        holder.binding.btnRemove.setOnClickListener { v ->
            if (position != itemCount - 1) {
                this.context.showToast("Please remove last item first.")
            } else {
                this.items.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InverterHolder {
        return InverterHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_inspection_inverters, parent, false))
    }

    class InverterHolder(val binding: RowInspectionInvertersBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Each watcher attached through watch, paired with its EditText so onBindViewHolder can
         * detach it from the right view.
         */
        val watchers = ArrayList<Pair<EditText, TextWatcher>>()

        fun watch(view: EditText, watcher: TextWatcher) {
            view.addTextChangedListener(watcher)
            watchers.add(view to watcher)
        }

        fun bind(item: InverterData) {
            // setItem hands the model to the row layout and executePendingBindings applies it now,
            // before the adapter sets labels and listeners.
            binding.setItem(item)
            binding.executePendingBindings()
        }
    }
}
