package images

/**
 * The address of a team's logo on the app's server, by the team's short name.
 */
object ImageUrlMapper {
    private const val TEAM_LOGOS = "/static/img/cyber/teams/"

    fun toImageUrl(shortName: String): String = "$TEAM_LOGOS$shortName.png"
}
