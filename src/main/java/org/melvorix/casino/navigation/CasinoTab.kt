package org.melvorix.casino.navigation

/**
 * A casino category to open: a partition, its categories and providers, or one game (auStreamId).
 */
data class CasinoCategoryItemModel(
    val partitionId: Long = 0L,
    val categoryIds: List<Long> = emptyList(),
    val providersIds: List<Long> = emptyList(),
    val auStreamId: Long = 0L,
)

enum class GiftsChipType { ALL, FREE_SPINS, BONUSES }

/**
 * What the casino promo tab opens on.
 */
sealed class PromoTypeToOpen {
    data object None : PromoTypeToOpen()
    data class Tournaments(val tournamentId: Long) : PromoTypeToOpen()
    data class Promocode(val promocodeId: Int) : PromoTypeToOpen()
    data class Prizes(val chipType: GiftsChipType, val bonusId: Int, val productId: Int) : PromoTypeToOpen()
}

/**
 * The casino tab to open and where in it.
 */
sealed class CasinoTab {
    data class Categories(val category: CasinoCategoryItemModel = CasinoCategoryItemModel()) : CasinoTab()
    data class MyCasino(val promotionId: Long = 0L, val bonusId: Long = 0L) : CasinoTab()
    data class Promo(val promoTypeToOpen: PromoTypeToOpen = PromoTypeToOpen.None) : CasinoTab()
    data class MyVirtual(val promotionId: Long = 0L) : CasinoTab()
}
