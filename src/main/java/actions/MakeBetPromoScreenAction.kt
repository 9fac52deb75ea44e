/*
 * Four outcomes a promo-code bet attempt can lead the page to: a snackbar, a success view with its
 * details and snackbar text, an error dialog, or nothing.
 */
package actions

/**
 * What the promo-code page shows after a bet attempt.
 */
sealed interface MakeBetPromoScreenAction {
    data class ShowSnackBar(val message: String) : MakeBetPromoScreenAction
    data class ShowSuccessBet(
        val promoTypeId: Int,
        val firstLine: String,
        val secondLine: String,
        val id: String,
        val snackbarMessage: String,
    ) : MakeBetPromoScreenAction
    data class ShowErrorDialog(val message: String) : MakeBetPromoScreenAction
    data object Nothing : MakeBetPromoScreenAction
}
