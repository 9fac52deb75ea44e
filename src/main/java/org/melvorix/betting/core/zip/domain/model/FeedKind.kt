package org.melvorix.betting.core.zip.domain.model

/**
 * The feed a list shows: games being played now, or games to come.
 */
enum class FeedKind {
    LIVE,
    LINE,
}
