/*
 * Shows search history strings and narrows them with a case-insensitive substring filter. items is
 * the list on screen and is swapped by the filter's publishResults, while allItems keeps the full
 * history that every search starts from. A tap stores the tapped text in selectedItem and then
 * calls the ItemClickListener2 with code 9, so the listener can read selectedItem inside its
 * callback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowSearchHistoryItemBinding
import listener.ItemClickListener2
import com.greensolar.app.R
import java.util.Locale

class SearchHistoryAdapter(private var items: ArrayList<String>, private val clickListener: ItemClickListener2) : RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryHolder>() {
    // Holds the same list instance that was passed in, not a copy
    val allItems: ArrayList<String> = items
    /**
     * Starts empty and changes only on a tap; the private setter leaves outside code read-only
     * access.
     */
    var selectedItem = ""
        private set

    override fun getItemCount(): Int {
        return this.items.size
    }

    val filter: Filter
        get() {
            return object : Filter() {
                override fun performFiltering(searchItems: CharSequence?): FilterResults {
                    // Query and entries are lowercased with the same default locale, so with
                    // history "Solar panel" and "Wind", the query "SOL" keeps only "Solar panel".
                    val strSearch = searchItems?.toString()?.lowercase(Locale.getDefault())
                    val results = FilterResults()
                    // A null or empty query brings back every item. The shown list is left to
                    // publishResults, which runs on the main thread.
                    if (strSearch.isNullOrEmpty()) {
                        results.values = ArrayList(allItems)
                    } else {
                        // A non-empty query filters allItems, so each search starts from the
                        // full history.
                        val tempList = allItems
                        val filtered = ArrayList<String>()
                        val itemIterator: Iterator<String> = tempList.iterator()


                        while (itemIterator.hasNext()) {
                            val item = itemIterator.next()
                            if (item.lowercase(Locale.getDefault()).contains(strSearch)) {
                                filtered.add(item)
                            }
                        }

                        results.values = filtered
                    }

                    return results
                }

                override fun publishResults(charSequence: CharSequence?, results: FilterResults) {
                    // Both branches of performFiltering store an ArrayList<String>, which this
                    // cast relies on; notifyDataSetChanged redraws all rows because the whole list
                    // may differ.
                    items = results.values as ArrayList<String>
                    notifyDataSetChanged()
                }
            }
        }

    override fun onBindViewHolder(holder: SearchHistoryHolder, position: Int) {
        holder.bind(items[position])
        // The tap handler keeps the bound position and reads from whichever list items holds at
        // tap time.
        holder.binding.root.setOnClickListener { this.onItemClick(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryHolder {
        return SearchHistoryHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_search_history_item, parent, false))
    }

    private fun onItemClick(position: Int, view: View?) {
        val text = items[position]
        // selectedItem is set before the listener call so the listener already sees the tapped
        // text.
        selectedItem = text
        clickListener.onListItemClick(position, 9)
    }

    class SearchHistoryHolder(val binding: RowSearchHistoryItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(text: String) {
            binding.setText(text)
            binding.executePendingBindings()
        }
    }
}
