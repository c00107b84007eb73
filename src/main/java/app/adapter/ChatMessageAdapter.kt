/*
 * Feeds a RecyclerView chat list in which header rows and message rows share one list of
 * ChatMessageModel. getItemViewType maps each entry to 0 for a header, 1 for a left message and 2
 * for any other message, and onCreateViewHolder inflates the matching data-bound row for that
 * code. The same list also answers the StickyHeaderCallback, so a StickyHeaderDecoration can find
 * the header that owns any row and fill its own copy of the header layout with that header's
 * created text. Taps on message rows go to the ItemClickListener2 with the row position.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowChatItemLeftBinding
import app.databinding.RowChatItemRightBinding
import app.databinding.RowHeaderItemBinding
import app.decoration.StickyHeaderDecoration
import listener.ItemClickListener2
import app.model.ChatMessageModel
import com.greensolar.app.R

class ChatMessageAdapter(private val messages: ArrayList<ChatMessageModel>, private val clickListener: ItemClickListener2) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderDecoration.StickyHeaderCallback {
    override fun isHeader(position: Int): Boolean {
        return messages[position].isHeader
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // Expects the root of row_header_item to be a LinearLayout whose first child is a
        // TextView; any other layout makes these casts throw.
        val layout = header as LinearLayout
        val text = layout.getChildAt(0) as TextView
        text.text = messages[headerPosition].created
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.row_header_item
    }

    // Walks back to the nearest header row; falls back to 0 when none is found
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // The loop body runs before the bound check, so itemPosition must be a valid index. With
        // headers at 0 and 5, item 7 checks 7, 6 and 5 and returns 5.
        var i = itemPosition
        var headerPosition = 0
        do {
            if (this.isHeader(i)) {
                headerPosition = i
                break
            }
            i -= 1
        } while (i >= 0)
        return headerPosition
    }

    override fun getItemCount(): Int {
        return this.messages.size
    }

    override fun getItemViewType(position: Int): Int {
        // The header flag wins over side: an entry with isHeader true gives 0 whatever
        // isLeftMessage holds, and a non-header with isLeftMessage false gives 2.
        return if (this.messages[position].isHeader) 0 else if (messages[position].isLeftMessage) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, chosen in onCreateViewHolder from the view type, decides how the row
        // is bound.
        if (holder is LeftChatHolder) {
            holder.bind(messages[position])
            // The click lambda keeps the position passed to this bind call.
            holder.binding.root.setOnClickListener { v: View? ->
                this.onLeftItemClick(
                    position, v
                )
            }
        } else if (holder is RightChatHolder) {
            holder.bind(messages[position])
            holder.binding.root.setOnClickListener { v: View? ->
                this.onRightItemClick(
                    position, v
                )
            }
        } else if (holder is HeaderHolder) {
            holder.bindDate(messages[position].created)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            HeaderHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_header_item,
                    parent,
                    false
                )
            )
        } else if (viewType == 1) {
            LeftChatHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_chat_item_left,
                    parent,
                    false
                )
            )
        } else RightChatHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_chat_item_right,
                parent,
                false
            )
        )
    }

    private fun onLeftItemClick(position: Int, v: View?) {
        if (this.clickListener != null) this.clickListener.onListItemClick(
            position,
            1
        )
    }

    private fun onRightItemClick(position: Int, v: View?) {
        if (this.clickListener != null) this.clickListener.onListItemClick(
            position,
            1
        )
    }

    class HeaderHolder(private val binding: RowHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindDate(date: String) {
            binding.setDate(date)
            // executePendingBindings applies the new value at once instead of on the next frame,
            // so a recycled row does not briefly show the previous date.
            binding.executePendingBindings()
        }
    }

    /**
     * binding is public so onBindViewHolder can attach the click listener to its root view.
     */
    class LeftChatHolder(val binding: RowChatItemLeftBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(message: ChatMessageModel) {
            binding.setItem(message)
            binding.executePendingBindings()
        }
    }

    class RightChatHolder(val binding: RowChatItemRightBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(message: ChatMessageModel) {
            binding.setItem(message)
            binding.executePendingBindings()
        }
    }
}
