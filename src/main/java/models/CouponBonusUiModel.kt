/*
 * Describes one bonus row of the coupon list and tells the list adapter how two versions of a row
 * relate. Rows are matched by their event and market ids. The change payload then lists which
 * shown texts or style differ, so only those parts are bound again.
 */
package models

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/**
 * A bonus row of the coupon: the bonus market [marketId] on event [eventId]. Its change payload
 * names the parts that differ, so only those are bound again.
 */
data class CouponBonusUiModel(
    val eventId: Long,
    val marketId: Long,
    val title: String,
    val tagText: String,
    val marketStyle: Int,
    val description: String,
    val coefficient: String,
) : AdapterItem {

    sealed interface Payload {
        data object Title : Payload
        data object TagText : Payload
        data object MarketStyle : Payload
        data object Description : Payload
        data object Coefficient : Payload
    }

    /**
     * Identity is the id pair alone, so a row whose title or coefficient changes stays the same
     * row and is rebound rather than replaced.
     */
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
        oldItem is CouponBonusUiModel && newItem is CouponBonusUiModel && oldItem.eventId == newItem.eventId && oldItem.marketId == newItem.marketId

    /**
     * Each differing field adds its payload in declaration order. For example, coefficient "1.5"
     * becoming "1.7" with all else equal gives [Coefficient]. With no difference the list is
     * empty, not null; null comes only for items of another type.
     */
    override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Collection<Any>? {
        if (oldItem !is CouponBonusUiModel || newItem !is CouponBonusUiModel) return null
        return listOfNotNull(
            Payload.Title.takeIf { oldItem.title != newItem.title },
            Payload.TagText.takeIf { oldItem.tagText != newItem.tagText },
            Payload.MarketStyle.takeIf { oldItem.marketStyle != newItem.marketStyle },
            Payload.Description.takeIf { oldItem.description != newItem.description },
            Payload.Coefficient.takeIf { oldItem.coefficient != newItem.coefficient },
        )
    }
}
