// Stand-in API type of the native crypto library: how it reaches the app's graph.
package cryptdeps

import crypt.CryptDependencies

fun interface CryptCallbackHolder {
    fun dependencies(): CryptDependencies
}
