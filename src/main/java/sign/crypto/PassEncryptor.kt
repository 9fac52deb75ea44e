package sign.crypto

import android.util.Base64
import cryptopass.CryptoPassManager
import hash.HashUtils

class PassEncryptor : CryptoPassManager {
    override fun encrypt(pass: String, time: Long): String {
        // The key is the MD5 of the reversed timestamp, applied to the password bytes by XOR
        val hashBytes: ByteArray = HashUtils.md5(time.toString().reversed())

        val passBytes: ByteArray = pass.toByteArray()
        val result: ByteArray = ByteArray(passBytes.size)
        var i = 0
        var j = 0
        while (i < pass.toByteArray().size) {
            result[j] = (passBytes[i].toInt().xor(hashBytes[j % hashBytes.size].toInt())).toByte()
            i++
            j++
        }

        return Base64.encodeToString(result, Base64.NO_WRAP)
    }
}
