package org.melvorix.casino.casino_core.presentation

import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.melvorix.casino.model.Game

/**
 * Decides how a casino game the user picked opens, as events for the screen that shows it: a
 * guest is sent to sign in first, a signed-in user's game opens.
 */
class OpenGameDelegate {

    private val events = Channel<Event>(Channel.BUFFERED)

    fun getEvents(): Flow<Event> = events.receiveAsFlow()

    fun openGame(game: Game, authorized: Boolean) {
        events.trySend(if (authorized) Event.OpenGame(game) else Event.ShowAuthorization)
    }

    sealed class Event {
        data object BalanceError : Event()
        data object ShowAuthorization : Event()
        class NotAllowBalance(val runFunction: () -> Unit) : Event()
        data object ChangeBalance : Event()
        class OpenGame(val game: Game) : Event()
    }
}

/**
 * Once the user has picked the balance to play with (the result of the balance dialog shown on this
 * fragment under REQUEST_CHANGE_BALANCE_KEY), opens the game the fragment stored under
 * OPEN_GAME_ITEM through [openGame].
 */
fun Fragment.onOpenGame(openGame: (Game) -> Unit) {
    childFragmentManager.setFragmentResultListener("REQUEST_CHANGE_BALANCE_KEY", this) { _, _ ->
        @Suppress("DEPRECATION")
        (arguments?.getSerializable("OPEN_GAME_ITEM") as? Game)?.let(openGame)
    }
}
