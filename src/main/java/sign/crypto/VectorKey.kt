/*
 * Pairs a vector and a key string; toString prints both.
 */
package sign.crypto

class VectorKey(
    val vector: String = "",
    val key: String = ""
) {

    override fun toString(): String {
        return "{vector = $vector, key = $key}"
    }
}
