package cj0

/** A row of the casino's promo page. */
sealed class PromoItem {
    /** The row that leads to the promo codes. */
    data object PromoCode : PromoItem()
}

/** A tournament row of the casino's promo page, shown plain (with no banner background). */
class PromoTournament : PromoItem()
