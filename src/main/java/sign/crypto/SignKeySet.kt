/*
 * Groups the five string values and five integer offsets and lengths that one key set gives
 * CryptRepositoryImpl.
 */
package sign.crypto

interface SignKeySet {

    val firstK: String
    val firstV: String
    val vers: String
    val secondK: String
    val secondV: String

    val firstKeyOffset: Int
    val firstValueOffset: Int
    val versionLength: Int
    val secondKeyOffset: Int
    val secondValueOffset: Int
}
