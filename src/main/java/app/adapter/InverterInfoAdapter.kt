/*
 * Lists inverter info items from a documentation section as data-bound rows and reports taps to an
 * ItemClickListener2. Each tap sends the tapped item's id, not its position, as the first argument
 * and the fixed value 201 as the second.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InverterInfoRowBinding;
import app.model2.DocumentationModules;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

class InverterInfoAdapter( private val items:ArrayList<DocumentationModules.DocumentationSection.InverterInfoItem>,private val click: ItemClickListener2) :
    RecyclerView.Adapter<InverterInfoAdapter.InverterInfoViewHolder>() {


    class InverterInfoViewHolder(val binding: InverterInfoRowBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(data:DocumentationModules.DocumentationSection.InverterInfoItem){
            binding.ii=data
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: InverterInfoViewHolder, position: Int) {
        holder.bind(items[position])
        // The item is read from items[position] when the tap happens, using the position captured
        // at bind time. The id therefore comes from whatever the list holds at that index at click
        // time.
        holder.binding.root.setOnClickListener {
            click.onItemClick(items[position].id,201)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InverterInfoViewHolder {
        val inflater=LayoutInflater.from(parent.context)
        val binding=DataBindingUtil.inflate<InverterInfoRowBinding>(
            inflater,
            R.layout.row_execution_documentation_inverter_info,
            parent,
            false
        )
        return InverterInfoViewHolder(binding)
    }
}
