/*
 * Shows side menu entries as data-bound rows and reports each tap with both the row position and
 * the entry's own id.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.MenuItem2;
import app.databinding.ItemOnlyBinding;

import com.greensolar.app.R;

import listener.ItemClickListener2;

class SideMenuAdapter(
    private val items: List<MenuItem2>,
    val clickListner: ItemClickListener2
) : RecyclerView.Adapter<SideMenuAdapter.SideMenuViewHolder>() {

    class SideMenuViewHolder(val binding: ItemOnlyBinding) :RecyclerView.ViewHolder(binding.root) {

        fun bind(data: MenuItem2){
            // The entry is applied immediately, so a recycled row does not show the previous
            // entry.
            binding.setItem(data)
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SideMenuViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.root.setOnClickListener {
            // The list is a read-only List here, so the adapter never changes it, and the position
            // captured at bind time matches the tapped entry.
            clickListner.onItemClick(position,items[position].id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuViewHolder {
      val binding=DataBindingUtil.inflate<ItemOnlyBinding>(
          LayoutInflater.from(parent.context),
          R.layout.row_side_menu,
          parent,
          false
      )
        return SideMenuViewHolder(binding)
    }
}
