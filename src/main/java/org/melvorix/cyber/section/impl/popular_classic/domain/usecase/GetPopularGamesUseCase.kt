/*
 * Fetches the event list for one feed kind from the classic top repository. It adds the user's
 * current coefficient view type to the page, profile and popular flag that the caller supplies.
 */
package org.melvorix.cyber.section.impl.popular_classic.domain.usecase

import coefview.CoefViewPrefsRepository
import com.melvorix.onexuser.domain.profile.ProfileShortInfoModel
import classictop.ClassicTopRepository
import org.melvorix.betting.core.zip.domain.model.FeedKind
import org.melvorix.cyber.section.api.domain.entity.CyberGamesPage
import events.EventItem

class GetPopularGamesUseCase(
    private val repository: ClassicTopRepository,
    private val coefViewPrefsRepository: CoefViewPrefsRepository
) {
    suspend operator fun invoke(
        cyberGamesPage: CyberGamesPage,
        profileShortInfoModel: ProfileShortInfoModel,
        popularPage: Boolean,
        feedKind: FeedKind
    ): List<EventItem> {
        // The view type is requested from preferences on every call, so a changed setting applies
        // to the next request without rebuilding this use case.
        return repository.getEvents(
            feedKind = feedKind,
            popularPage = popularPage,
            cyberGamesPage = cyberGamesPage,
            profileShortInfoModel = profileShortInfoModel,
            coefViewType = coefViewPrefsRepository.getCoefViewType()
        )
    }
}
