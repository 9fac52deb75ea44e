package favoritegames

/** The user's favourite games. */
class FavoritesFactory
