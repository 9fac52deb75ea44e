package org.melvorix.feed.domain.models

/** The kind of the live expresses of a tab. */
sealed class LiveExpressTabType {
    object IndividualTotal : LiveExpressTabType()
    object MatchVictory : LiveExpressTabType()
    data class Other(val id: Int) : LiveExpressTabType()
    object Overtime : LiveExpressTabType()
}
