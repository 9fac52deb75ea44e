package action

/**
 * Why a bet was not made: a plain message or note (a snackbar), a bet that exists already, or a
 * balance that doesn't hold the sum (each a dialog).
 */
sealed class BetError(private val text: String) {
    fun message(): String = text

    class Message(text: String) : BetError(text)
    class Info(text: String) : BetError(text)
    class BetExists(text: String) : BetError(text)
    class InsufficientFunds(text: String) : BetError(text)
}

/**
 * A bet made: its number, the event, the coefficient and the sum (with any bonus) in the
 * balance's currency.
 */
sealed class BetResultAction {
    class Success(
        private val betId: String,
        private val event: String,
        private val coef: String,
        private val sum: Double,
        private val bonusSum: Double,
        private val currencyCode: String,
    ) : BetResultAction() {
        fun id() = betId
        fun eventName() = event
        fun coefficient() = coef
        fun amount() = sum
        fun bonus() = bonusSum
        fun currency() = currencyCode
    }
}

sealed interface NavigationAction {
    data object OpenChangeBalance : NavigationAction
    data object Nothing : NavigationAction
}
