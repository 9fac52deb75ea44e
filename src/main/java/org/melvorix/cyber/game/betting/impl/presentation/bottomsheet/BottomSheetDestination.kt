/*
 * Two targets the bottom sheet can navigate to: a related screen with its params, or markets for
 * one game.
 */
package org.melvorix.cyber.game.betting.impl.presentation.bottomsheet

import org.melvorix.related.api.presentation.RelatedParams

sealed interface BottomSheetDestination {
    data class Related(
        val relatedParams: RelatedParams,
    ) : BottomSheetDestination

    data class Markets(
        val gameId: Long,
        val live: Boolean,
    ) : BottomSheetDestination
}
