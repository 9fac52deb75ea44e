/*
 * Creates a PopularClassicDayExpressViewModel through SavedStateViewModelCreator, and
 * PopularClassicComponent.getDayExpressComponent returns it.
 */
package app.feed.popularclassic

import org.melvorix.feed.popularclassic.dayexpress.PopularClassicDayExpressViewModel
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator

interface PopularClassicDayExpressComponent :
    SavedStateViewModelCreator<PopularClassicDayExpressViewModel>
