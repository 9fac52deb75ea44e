package org.melvorix.casino.model

/** Where favourites are cleared from. */
enum class FavoriteClearSource
