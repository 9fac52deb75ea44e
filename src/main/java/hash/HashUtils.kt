package hash

import java.security.MessageDigest

object HashUtils {

    fun md5(value: String): ByteArray = MessageDigest.getInstance("MD5").digest(value.toByteArray())

    /** The SHA-256 digest of [value]'s UTF-8 bytes, in lower-case hex. */
    fun sha256(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "%02x".format(it) }
}
