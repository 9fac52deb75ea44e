/*
 * Creates a PopularClassicChampsViewModel through SavedStateViewModelCreator.
 */
package app.feed.popularclassic

import org.melvorix.feed.popularclassic.champs.PopularClassicChampsViewModel
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator

interface PopularClassicChampsComponent3 :
    SavedStateViewModelCreator<PopularClassicChampsViewModel>
