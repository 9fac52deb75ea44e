package mb4

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.swipex.impl.domain.models.SwipexEvent
import org.welvavan.app.R

/** A SwipeX card: the event and the bet that a right swipe makes on it. */
data class SwipexCardUiModel(
    val eventId: Long,
    val champ: String,
    val team1: String,
    val team2: String,
    val bet: String,
    val event: SwipexEvent,
)

/** The SwipeX cards; on a tablet their texts are larger. */
class CardAdapter(private val isTablet: Boolean) : RecyclerView.Adapter<CardAdapter.CardViewHolder>() {

    private var items: List<SwipexCardUiModel> = emptyList()

    fun setItems(items: List<SwipexCardUiModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_swipex_card, parent, false))

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) = holder.bind(items[position])

    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val texts = listOf(R.id.cardChamp, R.id.cardTeam1, R.id.cardTeam2, R.id.cardBet).map { view.requireViewById<TextView>(it) }
        private val baseSizes = texts.map { it.textSize }

        fun bind(item: SwipexCardUiModel) {
            listOf(item.champ, item.team1, item.team2, item.bet).zip(texts).forEachIndexed { index, (text, view) ->
                view.text = text
                if (isTablet) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSizes[index] * TABLET_TEXT_SCALE)
            }
        }
    }

    private companion object {
        const val TABLET_TEXT_SCALE = 1.5f
    }
}
