/*
 * Holds the period tab models and shows each as a checkable chip, with its text from the model's
 * name and its checked state from isSelected. setItems swaps the whole list, and a tap reports the
 * chip's position to onTabClick.
 */
package statisticadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import ds3.TabItemUiModel
import org.welvavan.app.R

/** The period chips of a game's statistics; a tap on a chip reports its position. */
class PeriodChipAdapter(
    private val onTabClick: (Int) -> Unit,
) : RecyclerView.Adapter<PeriodChipAdapter.ChipViewHolder>() {

    private var items: List<TabItemUiModel> = emptyList()

    fun setItems(items: List<TabItemUiModel>) {
        this.items = items
        // No diff is made between the old and new lists, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder =
        ChipViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_period_chip, parent, false) as Chip
        )

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val item = items[position]
        holder.chip.text = item.name.value
        holder.chip.isChecked = item.isSelected.value
        // The position is read at tap time, so a chip moved since binding reports where it is now.
        // While the row is being removed this can be NO_POSITION (-1).
        holder.chip.setOnClickListener { onTabClick(holder.bindingAdapterPosition) }
    }

    class ChipViewHolder(val chip: Chip) : RecyclerView.ViewHolder(chip)
}
