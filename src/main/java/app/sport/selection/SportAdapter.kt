/*
 * Lists championships in a RecyclerView, reports row taps by id, and turns selector taps into
 * proposed selection sets sent through onSelectionCountChanged. The adapter's own selectedIds and
 * maxItemsSelected change only through setSelectedIds, so a toggle shows up only after the owner
 * pushes a new set back. The multiSelect flag decides whether selectors appear at all. Every bind
 * reads this shared state, which is why each setter rebinds rows.
 */
package app.sport.selection

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import imagemapper.ChampImageMapper
import sportmodel.ChampInfo
import org.melvorix.ui_common.utils.image.GlideUtils
import sportlayout.Layouts
import app.ui.binding.ChampItemBinding
import theme.ThemeAttrs

class SportAdapter(
    private val onItemClickListener: (Long) -> Unit,
    private val onSelectionCountChanged: (Int, Set<Long>) -> Unit,
) : RecyclerView.Adapter<SportAdapter.SportViewHolder>() {
    private val items = mutableListOf<ChampInfo>()
    /**
     * Ids drawn as selected; replaced as a whole by setSelectedIds and never edited by a tap.
     */
    private val selectedIds = hashSetOf<Long>()
    private var multiSelect = false
    /**
     * When true, unchecked selectors are dimmed and disabled so no further ids can be added.
     */
    private var maxItemsSelected = false

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setMultiSelect(active: Boolean) {
        // Skips the full rebind when the mode is unchanged.
        if (multiSelect != active) {
            multiSelect = active
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: SportViewHolder, position: Int) {
        items.getOrNull(position)?.let { sportItem ->
            val isSelected = sportItem.id in selectedIds
            holder.bind(sportItem, isSelected, maxItemsSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportViewHolder {
        val itemViewHolder =
            SportViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(Layouts.item_sport, parent, false)
            )
        // Listeners are attached once per holder and read bindingAdapterPosition at click time, so
        // they follow whichever item the holder currently shows.
        bindClickListeners(itemViewHolder)
        return itemViewHolder
    }

    private fun bindClickListeners(sportViewHolder: SportViewHolder) =
        with(sportViewHolder) {
            itemView.setOnClickListener {
                items.getOrNull(bindingAdapterPosition)?.let { sportItem ->
                    onItemClickListener(sportItem.id)
                }
            }
            // The requested state is the inverse of what the selector shows now: tapping an
            // unselected selector asks for selected = true.
            binding.selector.setOnClickListener { view ->
                setItemSelected(bindingAdapterPosition, !view.isSelected)
            }
        }

    fun setItemSelected(selectedPosition: Int, selected: Boolean) {
        if (selectedPosition == RecyclerView.NO_POSITION) return
        val sportItem = items.getOrNull(selectedPosition)
        if (sportItem != null) {
            // Builds a new set instead of mutating selectedIds: with {3, 5} selected, checking the
            // item with id 7 reports {3, 5, 7} and leaves the adapter's set unchanged.
            val newSelectedIds =
                if (selected) {
                    selectedIds + sportItem.id
                } else {
                    selectedIds - sportItem.id
                }
            onSelectionCountChanged(selectedPosition, newSelectedIds)
        } else {
            // The position no longer maps to an item, so the row is only rebound to its stored
            // state.
            notifyItemChanged(selectedPosition)
        }
    }

    fun clearItemSelection(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        setItemSelected(position, false)
        // Rebinds from selectedIds, which the call above did not change, so the selector shows the
        // stored state until a new set arrives.
        notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ChampInfo>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedIds(selectedIds: Set<Long>, maxItemsSelected: Boolean) {
        this.selectedIds.clear()
        this.selectedIds.addAll(selectedIds)
        this.maxItemsSelected = maxItemsSelected
        notifyDataSetChanged()
    }

    inner class SportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ChampItemBinding.bind(itemView)

        fun bind(sportItem: ChampInfo, checked: Boolean, maxItemsSelected: Boolean) =
            with(binding) {
                with(GlideUtils) {
                    binding.image.loadImage(
                        ChampImageMapper.imageUrl(sportItem.id),
                        true,
                        ThemeAttrs.controlsBackground,
                    )
                }

                sportTitle.text = sportItem.title

                count.text = sportItem.count.toString()

                updateSelectionState(multiSelect, checked, maxItemsSelected)

                newChamp.visibility = if (sportItem.newChamp) View.VISIBLE else View.GONE
            }

        private fun updateSelectionState(
            multiSelect: Boolean,
            isChecked: Boolean,
            maxItemsSelected: Boolean,
        ) {
            with(binding.selector) {
                if (multiSelect) {
                    visibility = View.VISIBLE
                    isSelected = isChecked
                    // Checked selectors stay enabled even at the limit so they can still be
                    // unchecked.
                    if (maxItemsSelected && !isChecked) {
                        alpha = 0.2f
                        this.isEnabled = false
                    } else {
                        alpha = 1.0f
                        this.isEnabled = true
                    }
                } else {
                    visibility = View.GONE
                    isSelected = false
                }
            }
        }
    }

    companion object
}
