/*
 * Lists scheduled visits as data-bound rows and forwards taps to an ItemClickListener2 as the row
 * position plus an action code. The code is 0 for the call button and 1 for the rest of the row.
 * The adapter keeps no selection state of its own.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContainerBinding2;
import app.model.ScheduledVisitModel;

import com.greensolar.app.R;

import listener.ItemClickListener2;

import java.util.ArrayList;

class ScheduledVisitAdapter(
    private val items: ArrayList<ScheduledVisitModel>,
    private val clickListener: ItemClickListener2
) : RecyclerView.Adapter<ScheduledVisitAdapter.ScheduledVisitViewHolder>() {

    class ScheduledVisitViewHolder(val binding: ContainerBinding2):
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ScheduledVisitModel) {
            binding.visit=data
            binding.executePendingBindings()
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ScheduledVisitViewHolder, position: Int) {
        holder.bind(items[position])

        // The call button has its own click listener, so a tap on it sends only 0 and does not
        // also trigger the row's 1.
        holder.binding.btnCall.setOnClickListener {
            clickListener.onItemClick(position,0)
        }

        holder.binding.root.setOnClickListener {
            // Both handlers use the position captured at bind time rather than looking it up when
            // the tap happens.
            clickListener.onItemClick(position,1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduledVisitViewHolder {
        val inflater=LayoutInflater.from(parent.context)
        val binding=DataBindingUtil.inflate<ContainerBinding2>(
            inflater,
            R.layout.row_scheduled_visit_item,
            parent,
            false
        )
        return ScheduledVisitViewHolder(binding)
    }


}
