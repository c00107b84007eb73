/*
 * Displays a read-only list of equipment report items from a financial summary. It inflates one
 * data-bound row per item and hands the item to that row's binding. Rows have no click handling,
 * and the adapter only reads the list it is given.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EquipmentReportRowBinding;
import app.model2.FinancialSummary;

import com.greensolar.app.R;

import java.util.ArrayList;

class EquipmentReportAdapter( private var  items:ArrayList<FinancialSummary.EquipmentReportItem>):RecyclerView.Adapter<EquipmentReportAdapter.EquipmentReportViewHolder>() {
    class EquipmentReportViewHolder(private val binding: EquipmentReportRowBinding):
        RecyclerView.ViewHolder(binding.root) {
        /**
         * executePendingBindings applies the new item at once, so a recycled row does not briefly
         * show the previous item's values.
         */
        fun bind(data: FinancialSummary.EquipmentReportItem) {
            binding.equipmentReportItem=data
            binding.executePendingBindings()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onBindViewHolder(holder: EquipmentReportViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EquipmentReportViewHolder {
        val inflater=LayoutInflater.from(parent.context)
        val binding=DataBindingUtil.inflate<EquipmentReportRowBinding>(
            inflater,
            R.layout.row_commercial_equipment_report_item,parent,false
        )
        return EquipmentReportViewHolder(binding)
    }


}
