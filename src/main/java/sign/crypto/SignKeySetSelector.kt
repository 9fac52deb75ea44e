/*
 * Chooses a SignKeySet by whence first and by application id second.
 */
package sign.crypto

object SignKeySetSelector {

    fun selectKeySet(applicationId: String, whence: Int): SignKeySet {
        return when (whence) {
            // Only whence 22 looks at the id, and an unlisted id gets UnknownSignKeySet. Whence 38
            // ignores the id; any other whence gets DefaultSignKeySet.
            22 -> {
                when (applicationId) {
                    "org.melvorix.client.exhibition" -> ExhibitionSignKeySet
                    "com.melvorix.onexcard",
                    "com.melvorix.onexpass",
                    "com.melvorix.onexpasskz" -> OneXSignKeySet
                    "org.melvorix.games",
                    "org.melvorix.slots",
                    "org.melvorix.jvspin" -> GamesSignKeySet
                    "org.ob.pac" -> ObPacSignKeySet
                    else -> UnknownSignKeySet
                }
            }

            38 -> AltSignKeySet
            else -> DefaultSignKeySet
        }
    }
}
