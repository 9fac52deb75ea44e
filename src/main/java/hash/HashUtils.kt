package hash

import java.security.MessageDigest

object HashUtils {

    fun md5(value: String): ByteArray = MessageDigest.getInstance("MD5").digest(value.toByteArray())
}
