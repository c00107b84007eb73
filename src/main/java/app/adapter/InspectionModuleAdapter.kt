/*
 * Backs a RecyclerView of editable PV module rows, each bound to an AddressViewModel from the
 * shared items list. Text watchers and the type selection dialog write edits straight back into
 * the row's model, and capacity, module-count and other-type edits rerun computeTotal, which
 * reports the summed total through the FieldValueListener. Because holders are recycled,
 * onBindViewHolder first detaches the watchers the ModuleHolder recorded on its previous bind
 * before attaching new ones. buildJson later reads the same list to serialise the rows, stopping
 * at the first incomplete one.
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
import app.attachments.AddressViewModel
import com.greensolar.app.R
import app.databinding.FormAddressBinding
import app.dialog.SelectionDialog
import listener.FieldValueListener
import app.listener.SelectionListener
import utils.showToast
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

class InspectionModuleAdapter(
    val context: Context,
    private val items: ArrayList<AddressViewModel>,
    private val dataUpdate: FieldValueListener
) : RecyclerView.Adapter<InspectionModuleAdapter.ModuleHolder>() {

    /**
     * Multiplies capacity by module count for each row, sums the products, fixes the sum at three
     * decimals and divides by 1000, then pushes the string to dataUpdate. For example capacity
     * "330" and modules "20" give 6600, scaled to 6600.000, divided to "6.600"; with no valid rows
     * the result is "0.000".
     */
    private fun computeTotal() {
        val list = ArrayList<BigDecimal>()
        var bdTotal: BigDecimal? = null
        val bsDiv = BigDecimal("1000")
        for (item in items) {
            // A row missing either value, or holding one still being typed (such as "."), is
            // left out of the sum rather than counted as zero.
            if (item.capacity.toBigDecimalOrNull() != null && item.modules.toBigDecimalOrNull() != null) {
                // Both strings were just checked with toBigDecimalOrNull, so these constructors
                // cannot throw here.
                var bd = BigDecimal(item.capacity)
                bd = bd.multiply(BigDecimal(item.modules))
                // the rounded value is not kept, so the unrounded product is summed
                bd.setScale(2, BigDecimal.ROUND_HALF_UP)
                list.add(bd)
            }
        }

        for (bd in list) {
            // The first product seeds the running total, since bdTotal starts as null.
            bdTotal = bdTotal?.add(bd) ?: bd
        }
        bdTotal = bdTotal ?: BigDecimal.ZERO

        bdTotal = bdTotal.setScale(3, BigDecimal.ROUND_HALF_UP)

        // divide without a MathContext keeps the quotient exact; dividing by 1000 always
        // terminates, so this cannot throw, and the scale grows only when needed, as 1.500
        // becoming 0.0015.
        val result = bdTotal.divide(bsDiv)
        dataUpdate.onTotalChanged(result.toString(), 1)
    }

    /**
     * Returns a JSON array string with one object per row, or an empty string after a toast when
     * any row lacks capacity or modules, so callers must treat "" as a failed validation; an empty
     * list yields "[]".
     */
    fun buildJson(): String {
        val addressJson = JSONArray()
        for (item in items) {
            if (item.capacity.isEmpty()) {
                context.showToast("Please enter at least one capacity")
                return ""
            }
            if (item.modules.isEmpty()) {
                context.showToast("Please enter at least one module")
                return ""
            }
            val jsonObject = JSONObject()
            jsonObject.put("m_capacity", item.capacity)
            jsonObject.put("m_modules", item.modules)
            jsonObject.put("m_type_other", item.typeOther)
            jsonObject.put("m_make", item.make)
            jsonObject.put("m_model_no", item.modelNo)
            jsonObject.put("m_type_modules", item.typeModules)
            addressJson.put(jsonObject)
        }
        return addressJson.toString()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ModuleHolder, position: Int) {
        // Watchers from this holder's previous bind must go first, otherwise a recycled view would
        // keep writing its edits into the row it showed before.
        holder.watchers.forEach { (view, watcher) -> view.removeTextChangedListener(watcher) }
        holder.watchers.clear()
        val item = items[position]
        // Binding runs before the new watchers are attached, so text set by data binding does not
        // fire them.
        holder.bind(item)

        computeTotal()

        // A negative typeModules means no type chosen yet; otherwise the matching filter's label
        // is shown in the selector field.
        if (item.typeModules > -1) {
            for (filter in item.filters) {
                if (filter.id == item.typeModules) {
                    holder.binding.zipInput.setText(filter.label)
                }
            }
        }

        holder.binding.zipInput.setOnClickListener {

            val selectionDialog = SelectionDialog()
                .create(context, item.filters,
                context.getString(R.string.hint_select_type_of_module), item.typeModules,
                object : SelectionListener {
                    override fun onResult(bundle: Bundle) {

                    }

                    // The selection is stored on the row's model and echoed into the field; the
                    // extra layout is shown only when typeId is 4 and hidden for any other id.
                    override fun onItemSelected(id: Int, typeId: Int, typeName: String?) {
                        item.typeModules = typeId
                        item.typeName = typeName!!
                        holder.binding.zipInput.setText(typeName)
                        holder.binding.addressLayout.visibility =
                            if (typeId == 4) View.VISIBLE else View.GONE
                    }
                })
            selectionDialog.show(
                (holder.itemView.context as FragmentActivity).supportFragmentManager,
                "dialog"
            )
        }

        // Every edit writes the text into the row model in onTextChanged, and afterTextChanged
        // then recomputes the total from the updated list.
        holder.watch(holder.binding.emailInput, object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                computeTotal()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].capacity = if (s.isEmpty()) "" else s.toString()
            }
        })

        holder.watch(holder.binding.phoneInput, object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                computeTotal()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].modules = if (s.isEmpty()) "" else s.toString()
            }
        })

        holder.watch(holder.binding.addressInput, object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                computeTotal()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].typeOther = if (s.isEmpty()) "" else s.toString()
            }
        })

        // cityInput edits the serial (model) number.
        holder.watch(holder.binding.cityInput, object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].modelNo = if (s.isEmpty()) "" else s.toString()
            }
        })

        holder.watch(holder.binding.nameInput, object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                items[position].make = if (s.isEmpty()) "" else s.toString()
            }
        })

        holder.binding.cardView.setOnClickListener {
            // Only the last row is removed; tapping any other row only shows a toast.
            if (position != itemCount - 1) {
                context.showToast("Please remove last item first.")
            } else {
                // Removing only the final row keeps the positions captured by the other rows'
                // listeners pointing at the same items.
                items.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    /**
     * Inflates row_inspection_pv_modules through data binding as a FormAddressBinding, without
     * attaching it to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleHolder {
        val binding = DataBindingUtil.inflate<FormAddressBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_inspection_pv_modules,
            parent,
            false
        )
        return ModuleHolder(binding)
    }

    /**
     * Holds a row's binding plus every watcher it added, so the next bind can detach them.
     */
    class ModuleHolder(val binding: FormAddressBinding) : RecyclerView.ViewHolder(binding.root) {
        val watchers = ArrayList<Pair<EditText, TextWatcher>>()

        /**
         * Registering through this method is what makes a watcher removable later; a watcher added
         * directly on the view would stay attached across rebinds.
         */
        fun watch(view: EditText, watcher: TextWatcher) {
            view.addTextChangedListener(watcher)
            watchers.add(view to watcher)
        }

        fun bind(data: AddressViewModel) {
            binding.viewModel = data
            binding.executePendingBindings()
        }
    }
}
