/*
 * Creates a PopularClassicGamesViewModel through SavedStateViewModelCreator, like the champs and
 * day express creators.
 */
package app.feed.popularclassic

import org.melvorix.feed.popularclassic.games.PopularClassicGamesViewModel
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator

interface PopularClassicGamesComponent :
    SavedStateViewModelCreator<PopularClassicGamesViewModel>
