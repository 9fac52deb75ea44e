/*
 * Callback contract for reacting when the all-games button is clicked.
 */
package org.melvorix.special_event.impl.eventschedule.presentation.adapters.main.all_games_button

interface AllGamesButtonListener {
    fun onAllGamesClick()
}
