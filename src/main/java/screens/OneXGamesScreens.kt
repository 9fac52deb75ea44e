package screens

import org.melvorix.ui_common.router.Screen

/** The games section's list of all games (opening [gameId] when positive). */
class OneXGamesCashBackScreen(val authorized: Boolean, val gameId: Long = 0) : Screen {
    override val screenKey: String = "OneXGamesAllGamesScreen"
}

/** The user's favourite games. */
class OneXGamesFavoritesScreen(val authorized: Boolean) : Screen {
    override val screenKey: String = "OneXGamesFavoritesScreen"
}
