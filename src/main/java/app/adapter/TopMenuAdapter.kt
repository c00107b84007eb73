/*
 * Shows top menu entries as data-bound rows and reports each tap as the row position plus the
 * entry's id. A single highlighted flag, given at construction, is applied to every row alike.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.attachments.MenuItem2;
import app.databinding.StatusBinding;

import com.greensolar.app.R;

import listener.ItemClickListener2;

class TopMenuAdapter(
    private val items: List<MenuItem2>,
    private val highlighted: Boolean,
    private val clickListener: ItemClickListener2
):RecyclerView.Adapter<TopMenuAdapter.TopMenuViewHolder>() {

    class TopMenuViewHolder(val binding:StatusBinding):RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MenuItem2,highlighted:Boolean){
            binding.setStatusState(data)
            // Every row gets the same flag, so rows can differ in how they look only through the
            // MenuItem2 data they bind.
            binding.setFlagEnabled(highlighted)
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TopMenuViewHolder, position: Int) {
        holder.bind(items[position],highlighted)
        holder.binding.root.setOnClickListener {
            // Same contract as the side menu: position first, entry id second.
            clickListener.onItemClick(position,items[position].id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopMenuViewHolder {
        val inflater=LayoutInflater.from(parent.context)
        val binding=DataBindingUtil.inflate<StatusBinding>(inflater,R.layout.home_top_menu_item,parent,false)
        return TopMenuViewHolder(binding)
    }
}
