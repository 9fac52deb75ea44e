/*
 * Declares the games section's use cases as classes that only hold their dependencies and have no
 * methods. Seven take the games filter repository and one takes the games repository.
 * GetOneXGamesScenario takes the games repository plus the preview and language use cases.
 */
package org.melvorix.games_list.domain.usecases

import gamesfilter.GamesFilterRepository
import onexgames.OneXGamesRepository

/** The games section's use cases over its filters and catalogue. */
class GetGamesFavoritesUseCase(private val repository: GamesFilterRepository)

class GetGamesLatestUseCase(private val repository: GamesFilterRepository)

class GetGamesPopularUseCase(private val repository: GamesFilterRepository)

class GetGamesPreviewUseCase(private val repository: GamesFilterRepository)

class GetLanguageUseCase(private val repository: GamesFilterRepository)

class GetGamesSearchUseCase(private val repository: GamesFilterRepository)

class GetPreviewSourceUseCase(private val repository: GamesFilterRepository)

class GetFilteredOneXGamesPreviewCountScenario(private val repository: OneXGamesRepository)

/**
 * Takes two of the use cases above, so those must be built before it.
 */
class GetOneXGamesScenario(
    private val repository: OneXGamesRepository,
    private val getGamesPreviewUseCase: GetGamesPreviewUseCase,
    private val getLanguageUseCase: GetLanguageUseCase,
)
