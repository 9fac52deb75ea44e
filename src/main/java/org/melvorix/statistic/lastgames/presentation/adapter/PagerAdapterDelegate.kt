/*
 * Renders each EventCardItem in a last-games list as an event card. A creation block inflates the
 * card and registers one click listener. A bind block fills in the teams, score, start date and
 * result indications each time an item is bound. A click passes the item bound at that moment to
 * the caller's itemClickListener.
 */
package org.melvorix.statistic.lastgames.presentation.adapter

import android.text.format.DateFormat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.melvorix.onexcore.utils.DateUtils
import eventcardbinding.PagerEventCardBinding
import lastgamesmodel.EventCardItem
import lastgamesmodel.LastGamesItem
import org.melvorix.uikit.components.eventcard.container.statistics.EventCardIndication
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener

fun pagerAdapterDelegate(
    itemClickListener: (EventCardItem) -> Unit,
): AdapterDelegate<List<LastGamesItem>> {
    // Handles only list entries that are EventCardItem. The card is inflated without
    // attaching to the parent, so the RecyclerView can add it itself.
    return adapterDelegateViewBinding<EventCardItem, LastGamesItem, PagerEventCardBinding>(
        { layoutInflater, parent ->
            PagerEventCardBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // This listener is registered once per view holder, not on every bind. The lambda reads
        // `item` when the click happens, so a recycled card reports its current item.
        binding.root.setDebouncedOnClickListener {
            itemClickListener.invoke(item)
        }
        bind {
            with(binding.eventCardMiddle) {
                setScore(item.score)
                setFirstTeamLogo(item.firstTeamLogo)
                setSecondTeamLogo(item.secondTeamLogo)
                setFirstTeamName(item.firstTeamName)
                setSecondTeamName(item.secondTeamName)
            }
            // The 12/24-hour choice is read from the system setting on every bind, so a changed
            // setting appears the next time the card is bound.
            binding.eventCardInfo.setFirstInfoText(
                text = DateUtils.formatDate(
                    DateFormat.is24HourFormat(context),
                    item.dateStart
                )
            )
            with(binding.root) {
                // A finished game gets colored markers: green for the winning side, red for the
                // losing side and yellow on both sides for a draw.
                if (item.isFinished) {
                    // 0 - draw, 1 - first team won, 2 - second team won
                    when (item.resultState) {
                        1 -> {
                            setIndication(
                                firstEventIndication = EventCardIndication.GREEN,
                                secondEventIndication = EventCardIndication.RED,
                            )
                        }
                        2 -> {
                            setIndication(
                                firstEventIndication = EventCardIndication.RED,
                                secondEventIndication = EventCardIndication.GREEN,
                            )
                        }
                        0 -> {
                            setIndication(
                                firstEventIndication = EventCardIndication.YELLOW,
                                secondEventIndication = EventCardIndication.YELLOW,
                            )
                        }
                    }
                } else {
                    // An unfinished game still calls setIndication, with null for both sides, so
                    // every bind sets the card's indication instead of keeping the value from a
                    // recycled item.
                    setIndication(
                        firstEventIndication = null,
                        secondEventIndication = null,
                    )
                }
            }
        }
    }
}
