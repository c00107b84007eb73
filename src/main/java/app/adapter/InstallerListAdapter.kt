/*
 * Shows installers in a RecyclerView, mixing letter-header rows (items flagged header) with
 * installer rows. It also implements StickyHeaderDecoration's callback, so the header for the top
 * visible section stays pinned. A Filter narrows items by label against allItems, which keeps the
 * list passed at construction. Tapping a row marks it as the single selected entry in the list
 * currently shown, and getSelectedItem returns that entry to the caller.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.decoration.StickyHeaderDecoration
import app.model.AhaInstallerItem
import app.databinding.LetterHeaderItemBinding
import app.databinding.RegisterInstallerItemBinding
import listener.ItemClickListener2
import com.greensolar.app.R
import java.util.Locale

class InstallerListAdapter(
    private var items: ArrayList<AhaInstallerItem>,
    private val clickListener: ItemClickListener2
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    StickyHeaderDecoration.StickyHeaderCallback {
    /**
     * Captured once from the constructor argument. items is later reassigned to copies or to
     * filtered lists, while allItems keeps pointing at the original list.
     */
    val allItems = items

    override fun isHeader(itemPosition: Int): Boolean {
        return items[itemPosition].header
    }

    override fun bindHeaderData(headerView: View, headerPosition: Int) {
        // Assumes the header layout's root is a LinearLayout whose first child is the TextView for
        // the letter.
        val layout = headerView as LinearLayout
        (layout.getChildAt(0) as TextView).text =
            items[headerPosition].label
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.row_header_first_latter_item
    }

    override fun getHeaderPositionForItem(adapterPosition: Int): Int {
        // Walks back from the adapter position to the nearest header. For example, a header at 0
        // with installers at 1 and 2 gives 0 for position 2. If no header is found by index 0, it
        // returns 0 anyway.
        var pos = adapterPosition
        while (!isHeader(pos)) {
            if (--pos < 0) {
                pos = 0
                break
            }
        }
        return pos
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // 0 selects the letter-header holder and 1 the installer holder in onCreateViewHolder.
        return if (!items[position].header) {
            1
        } else {
            0
        }
    }

    fun createFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val shortTitle = constraint?.toString()?.lowercase(Locale.getDefault())
                setQuery(shortTitle.toString())
                val filterResults = FilterResults()
                // An empty query shows a fresh copy of allItems, so items and allItems are
                // separate lists afterwards.
                if (shortTitle.isNullOrEmpty()) {
                    items = ArrayList()
                    items.addAll(allItems)
                    filterResults.values = items
                } else {
                    // If the shown list is empty, items falls back to allItems itself before
                    // matches are collected.
                    if (items.isEmpty()) {
                        items = allItems
                    }
                    val tempList = ArrayList<AhaInstallerItem>()
                    // Matches are searched in allItems by label, ignoring case. Header rows stay
                    // only if their own label matches; for example, query "a" keeps a header
                    // labelled "A".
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
                // Runs on the UI thread; the result list becomes items and every row redraws.
                items = results.values as ArrayList<AhaInstallerItem>
                notifyDataSetChanged()
            }
        }
    }

    // The query is accepted but not kept.
    fun setQuery(query: String) {
    }

    fun getSelectedItem(): AhaInstallerItem {
        // Returns the first item with selected == 1 among the shown items, or a new empty
        // AhaInstallerItem when none is selected or the list is empty.
        val size = itemCount
        val result = AhaInstallerItem()
        if (size > 0) {
            for (i in 0 until size) {
                if (items[i].selected == 1) {
                    return items[i]
                }
            }
        }
        return result
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is InstallerViewHolder -> {
                val item = items[position]
                holder.bind(item)
                // Sets selected to 1 for the tapped position and 0 for every other shown item,
                // then redraws all rows so the old selection clears. Items hidden by a filter keep
                // their flag.
                holder.binding.row.setOnClickListener {
                    val size = itemCount
                    if (size > 0) {
                        for (i in 0 until size) {
                            items[i].selected = if (i == position) 1 else 0
                        }
                    }
                    notifyDataSetChanged()
                }
            }
            is LetterHeaderViewHolder -> {
                holder.bindLetter(items[position].label)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val binding = DataBindingUtil.inflate<LetterHeaderItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_header_first_latter_item,
                parent,
                false
            )
            viewHolder = LetterHeaderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<RegisterInstallerItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_execution_aha_register_installer,
                parent,
                false
            )
            viewHolder = InstallerViewHolder(binding)
        }
        return viewHolder
    }

    class InstallerViewHolder(val binding: RegisterInstallerItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(item: AhaInstallerItem) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    class LetterHeaderViewHolder(private val binding: LetterHeaderItemBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun bindLetter(letter: String) {
            binding.letter = letter
            binding.executePendingBindings()
        }
    }
}
