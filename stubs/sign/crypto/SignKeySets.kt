// Stand-in for the sign key material of each app build: the real keys are the maker's secret and are
// not part of this build, so each set holds a placeholder of its own name.
package sign.crypto

abstract class PlaceholderSignKeySet(name: String) : SignKeySet {
    override val firstK = "$name-first-key"
    override val firstV = "$name-first-vector"
    override val vers = "1"
    override val secondK = "$name-second-key"
    override val secondV = "$name-second-vector"
    override val firstKeyOffset = 0
    override val firstValueOffset = 0
    override val versionLength = vers.length
    override val secondKeyOffset = 0
    override val secondValueOffset = 0
}

object ExhibitionSignKeySet : PlaceholderSignKeySet("exhibition")
object OneXSignKeySet : PlaceholderSignKeySet("onex")
object GamesSignKeySet : PlaceholderSignKeySet("games")
object ObPacSignKeySet : PlaceholderSignKeySet("obpac")
object UnknownSignKeySet : PlaceholderSignKeySet("unknown")
object AltSignKeySet : PlaceholderSignKeySet("alt")
object DefaultSignKeySet : PlaceholderSignKeySet("default")
