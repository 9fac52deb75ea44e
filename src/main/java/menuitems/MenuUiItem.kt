/*
 * Defines the closed set of row models a recycler adapter can show in a menu, each variant
 * bundling the display values its row needs. All variants except SpecialMenuUiItem carry a
 * MenuItemModel. Being data classes, their equality compares every field. Only CallMenuUiItem
 * overrides getChangePayload, to single out a changed timer.
 */
package menuitems

import com.melvorix.onexcore.configs.MenuItemModel
import payloads.addIfChanged as addChangedPayloads
import org.melvorix.uikit.components.gamecollection.GameCollectionItemModel
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

sealed interface MenuUiItem : AdapterItem {

    data class BalanceManageMenuUiItem(
        val menuItemModel: MenuItemModel,
        val iconUrl: String,
        val placeholder: Int,
        val title: String,
        val subtitle: String,
    ) : MenuUiItem

    /**
     * Has the same fields as DecoratedTintMenuUiItem except that it takes background where that
     * one takes backgroundTint.
     */
    data class DecoratedMenuUiItem(
        val menuItemModel: MenuItemModel,
        val icon: Int,
        val iconTint: Int,
        val iconBackgroundTint: Int,
        val title: String,
        val subtitle: String,
        val endIcon: Int,
        val background: Int,
    ) : MenuUiItem

    data class DecoratedTintMenuUiItem(
        val menuItemModel: MenuItemModel,
        val icon: Int,
        val iconTint: Int,
        val iconBackgroundTint: Int,
        val title: String,
        val subtitle: String,
        val endIcon: Int,
        val backgroundTint: Int,
    ) : MenuUiItem

    data class SimpleMenuUiItem(
        val menuItemModel: MenuItemModel,
        val icon: Int,
        val title: String,
        val subtitle: String,
    ) : MenuUiItem

    data class EndIconMenuUiItem(
        val menuItemModel: MenuItemModel,
        val icon: Int,
        val title: String,
        val subtitle: String,
        val endIcon: Int,
    ) : MenuUiItem

    /**
     * Unlike most variants it has no icon resource; it carries identifiers and an image URL
     * instead.
     */
    data class VirtualSimpleMenuUiItem(
        val menuItemModel: MenuItemModel,
        val id: Long,
        val gameId: Long,
        val imageUrl: String,
        val title: String,
        val partType: Long
    ) : MenuUiItem

    data class CallMenuUiItem(
        val menuItemModel: MenuItemModel,
        val icon: Int,
        val title: String,
        val subtitle: Payload.Timer,
        val backgroundTint: Int,
    ) : MenuUiItem {
        // Only a changed timer is reported as a payload; no change yields null.
        override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Collection<Any>? =
            if (oldItem is CallMenuUiItem && newItem is CallMenuUiItem) {
                // LinkedHashSet keeps payloads in insertion order and drops duplicates.
                LinkedHashSet<Any>().apply {
                    addChangedPayloads(oldItem.subtitle, newItem.subtitle)
                }.takeIf { it.isNotEmpty() }
            } else {
                // Items of different types give no payload.
                null
            }

        sealed interface Payload {
            /**
             * As a value class, Timer wraps its String with no extra object where Kotlin can
             * inline it, though it is boxed once placed in the Collection<Any> payload.
             */
            @JvmInline
            value class Timer(val value: String) : Payload
        }
    }

    /**
     * The xGames list is part of data class equality, so any change to it makes two items unequal.
     */
    data class XGamesMenuUiItem(
        val menuItemModel: MenuItemModel,
        val icon: Int,
        val title: String,
        val subtitle: String,
        val xGames: List<GameCollectionItemModel>,
    ) : MenuUiItem

    /**
     * Has no MenuItemModel, so eventId is its only identifier.
     */
    data class SpecialMenuUiItem(
        val eventId: Int,
        val iconTint: Int,
        val iconUrl: String,
        val iconBackgroundUrl: String,
        val iconPlaceholderTint: Int,
        val iconPlaceholder: Int,
        val title: String,
        val subtitle: String,
        val endIconUrl: String,
    ) : MenuUiItem
}
