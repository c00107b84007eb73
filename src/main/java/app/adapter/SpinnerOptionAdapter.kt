/*
 * Lists FilterOption choices in a RecyclerView with single selection and a label filter. A tap
 * marks the tapped option selected, clears the rest, stores it in selectedItem and reports the
 * position to clickListener. createFilter swaps items between a copy of allItems and the filtered
 * matches, so the reported position indexes the list currently shown.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.attachments.FilterOption
import app.databinding.SpinnerOptionItemBinding
import listener.ItemClickListener2
import com.greensolar.app.R
import java.util.Locale

class SpinnerOptionAdapter(var items: ArrayList<FilterOption>, val clickListener: ItemClickListener2) : RecyclerView.Adapter<SpinnerOptionAdapter.SpinnerViewHolder>() {
    /**
     * Keeps the list passed to the constructor, while items is reassigned by the filter.
     */
    val allItems = items
    /**
     * Holds an empty FilterOption until a row is tapped.
     */
    var selectedItem: FilterOption = FilterOption()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.row.setOnClickListener {
            selectedItem = items[position]
            // size is the last index, so the loop covers every item, and an empty list skips it.
            // For example, 3 items give size 2 and indexes 0 to 2.
            val size = items.size - 1
            if (size >= 0) {
                for (i in 0 until size + 1) {
                    items[i].setSelected(i == position)
                }
            }
            notifyDataSetChanged()
            // Sends the position within the shown list, with 1 as the second argument.
            clickListener.onItemClick(position, 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<SpinnerOptionItemBinding>(
            layoutInflater,
            R.layout.row_common_spinner,
            parent,
            false
        )
        return SpinnerViewHolder(binding)
    }

    fun createFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val shortTitle = constraint?.toString()?.lowercase(Locale.getDefault())
                val filterResults = FilterResults()
                if (shortTitle.isNullOrEmpty()) {
                    // An empty query shows a fresh copy of allItems, not allItems itself.
                    items = ArrayList()
                    items.addAll(allItems)
                    filterResults.values = items
                } else {
                    val tempList = ArrayList<FilterOption>()
                    // Searches allItems, so each query starts from the full list.
                    for (row in allItems) {
                        if (row.label.lowercase(Locale.getDefault()).contains(shortTitle)) {
                            tempList.add(row)
                        }
                    }
                    filterResults.values = tempList
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                items = results.values as ArrayList<FilterOption>
                notifyDataSetChanged()
            }
        }
    }

    class SpinnerViewHolder(val binding: SpinnerOptionItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(item: FilterOption) {
            binding.option = item
            binding.executePendingBindings()
        }
    }
}
