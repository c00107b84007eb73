/*
 * Shows notification rows in a RecyclerView, filtered by a case-insensitive title search whose
 * matched text is highlighted. The Filter matches against the list passed in at construction and
 * swaps the displayed list when results are published, while searchText carries the current query
 * into binding. Tapping a row reports it to the ItemClickListener2 and marks it read, and binding
 * the last row asks the listener to load more.
 */
package app.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.greensolar.app.R
import app.databinding.RowNotificationItemBinding
import listener.ItemClickListener2
import app.model.NotificationModel

class NotificationAdapter(
    private var items: ArrayList<NotificationModel>,
    private val clickListener: ItemClickListener2,
    flag: Boolean
) : RecyclerView.Adapter<NotificationAdapter.NotificationHolder>() {

    /**
     * Refers to the list first passed in, which is never replaced, so filtering always starts from
     * the full set.
     */
    val originalItems: ArrayList<NotificationModel> = items
    /**
     * Lowercased query from the most recent filtering pass; empty means no highlight.
     */
    var searchText: String = ""
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each access builds a new Filter, and all of them share searchText and originalItems.
     */
    val filter: Filter
        get() = (object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString: String? = constraint?.toString()?.lowercase()
                searchText = charString ?: ""
                val filterResults = FilterResults()
                // A null or empty query restores the full list.
                if (charString.isNullOrEmpty()) {
                    filterResults.values = originalItems
                } else {
                    // Matching runs against originalItems, so a broader query brings back rows
                    // that an earlier, narrower query left out.
                    val filteredList: ArrayList<NotificationModel?> = ArrayList<NotificationModel?>()
                    for (row in originalItems) {
                        if (row.title.lowercase().contains(charString)) {
                            filteredList.add(row)
                        }
                    }
                    filterResults.values = filteredList
                }
                return filterResults
            }

            // Replaces the shown list with the filtered one and redraws every row.
            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
                items = filterResults.values as ArrayList<NotificationModel>
                notifyDataSetChanged()
            }
        })

    override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
        holder.bind(items[position])
        if (items[position].title.isNotEmpty() && searchText.isNotEmpty() &&
            items[position].title.lowercase().contains(searchText.lowercase())
        ) {
            val word: Spannable = SpannableStringBuilder(items[position].title)
            // Only the first match in the title is highlighted; for title "Panel Inspection" and
            // query "insp" the span covers indices 6 to 10.
            val startIndexOfNext = items[position].title.lowercase()
                .indexOf(searchText.lowercase())
            val endIndexOfNext = startIndexOfNext + searchText.length
            word.setSpan(
                ForegroundColorSpan(
                    holder.itemView.context.getColor(
                        R.color.colorLink
                    )
                ), startIndexOfNext,
                endIndexOfNext, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            word.setSpan(
                StyleSpan(Typeface.BOLD), startIndexOfNext, endIndexOfNext,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.binding.title.text = word
        } else {
            holder.binding.title.text = items[position].title
        }

        // The listener gets the position before the read flag changes, then only an unread row is
        // marked and redrawn.
        holder.binding.root.setOnClickListener {
            clickListener.onItemClicked(position,1)
            if (items[position].read == 0) {
                items[position].read = 1
                notifyItemChanged(position)
            }
        }

        // Binding the last position is taken as reaching the end of the list, so this can fire
        // again whenever that row is rebound.
        if (position == itemCount - 1) {
            clickListener.onLoadMore(position)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolder {
        val binding = DataBindingUtil.inflate<RowNotificationItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_notification_item, parent, false
        )
        return NotificationHolder(binding)
    }

    class NotificationHolder(val binding: RowNotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: NotificationModel) {
            binding.notification = data
            binding.executePendingBindings()
        }

    }
}
