package org.melvorix.related.api.presentation

/**
 * What the related-games list of a game is opened with.
 */
class RelatedParams
