package org.melvorix.special_event.impl.eventschedule.presentation.adapters.filter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SportFilterItemBinding

/** The sport chips of the schedule's filter; a chip's click goes to [onSportFilterClick]. */
class SportFilterAdapter(
    private val onSportFilterClick: (SportFilterUiModel) -> Unit,
) : ListAdapter<SportFilterUiModel, SportFilterAdapter.ViewHolder>(DiffCallback) {

    /** Shows [items]; [commitCallback] runs once they are in. */
    fun updateItems(items: List<SportFilterUiModel>, commitCallback: () -> Unit) = submitList(items) { commitCallback() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SportFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A chip is as wide as its name, so the row shows several.
        binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            name.text = item.name
            // A picked sport's chip is marked, in bold.
            root.isSelected = item.selected
            name.setTypeface(null, if (item.selected) Typeface.BOLD else Typeface.NORMAL)
            root.setOnClickListener { onSportFilterClick(item) }
        }
    }

    class ViewHolder(val binding: SportFilterItemBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<SportFilterUiModel>() {
        override fun areItemsTheSame(oldItem: SportFilterUiModel, newItem: SportFilterUiModel) = oldItem.sportId == newItem.sportId

        override fun areContentsTheSame(oldItem: SportFilterUiModel, newItem: SportFilterUiModel) = oldItem == newItem
    }
}
