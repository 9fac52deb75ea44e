package mb4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** A sport chip of the SwipeX screen; the chosen sport shows a close icon that clears the choice. */
data class SportChipUiModel(val id: Long, val name: String, val selected: Boolean) : AdapterItem

/** The sport chips: a click on a chip chooses its sport, its close icon clears the choice. */
class SportsAdapter(
    private val itemClickListener: (Long) -> Unit,
    private val itemActionListener: (Long) -> Unit,
) : RecyclerView.Adapter<SportsAdapter.ChipViewHolder>() {

    private var items: List<SportChipUiModel> = emptyList()

    fun setItems(items: List<AdapterItem>) {
        this.items = items.filterIsInstance<SportChipUiModel>()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChipViewHolder(Chip(parent.context))

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) = holder.bind(items[position])

    inner class ChipViewHolder(private val chip: Chip) : RecyclerView.ViewHolder(chip) {
        fun bind(item: SportChipUiModel) {
            chip.text = item.name
            chip.isCheckable = true
            chip.isChecked = item.selected
            chip.isCloseIconVisible = item.selected
            chip.setOnClickListener { itemClickListener(item.id) }
            chip.setOnCloseIconClickListener { itemActionListener(item.id) }
        }
    }
}
