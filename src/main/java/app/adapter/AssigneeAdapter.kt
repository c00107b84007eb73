/*
 * Shows assignees as data-bound rows and tracks which are checked through each item's checked
 * field, where 1 means checked and 0 unchecked. A row click changes the shared items list and
 * refreshes the affected rows. getSelectedIds later reads that same list, so selections live in
 * the items rather than in the views.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AssigneeMemberRowBinding;
import app.model.AssigneeItem;

import com.greensolar.app.R;

import java.util.ArrayList;

class AssigneeAdapter(
    private val items: ArrayList<AssigneeItem>,
    private val singleSelect: Boolean
) : RecyclerView.Adapter<AssigneeAdapter.AssigneeViewHolder>() {

    class AssigneeViewHolder(val binding: AssigneeMemberRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: AssigneeItem) {
            binding.item = data
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: AssigneeViewHolder, position: Int) {
        holder.bind(items[position])
        // The click handler keeps the position from bind time and passes it to onItemClick.
        holder.binding.root.setOnClickListener {
            onItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssigneeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AssigneeMemberRowBinding>(
            inflater,
            R.layout.row_enquiry_assignee_member, parent, false
        )
        return AssigneeViewHolder(binding)
    }

    private fun onItemClick(position: Int) {
        // When singleSelect is true, a click flips one row and leaves the others alone; when it is
        // false, every row is rewritten.
        if (singleSelect) {
            // toggle only the clicked item
            items[position].checked = if (items[position].checked == 1) 0 else 1
            notifyItemChanged(position)
        } else {
            // keep only the clicked item checked
            items.forEachIndexed { index, Assignee ->
                items[index].checked = if (index == position) 1 else 0
            }
            // Any row's checked value may have changed, so the whole list is redrawn instead of
            // one row.
            notifyDataSetChanged()
        }
    }

    /**
     * Joins the ids of checked items with '#', in list order. With ids 4 and 7 checked it returns
     * "4#7"; with nothing checked it returns an empty string.
     */
    fun getSelectedIds(): String {
        var ids = ""
        items.forEachIndexed { _, item ->
            if (item.checked == 1) {
                if (ids.isEmpty()) {
                    ids = "${item.id}"
                } else {
                    ids += "#${item.id}"
                }
            }
        }
        return ids
    }

}
