package org.melvorix.domain.betting.api.entity

/** How a champ is marked in the feed. */
enum class ChampType { TOP_CHAMP, NEW_CHAMP }
