package cryptopass

/** Encrypts a password for the request that sends it at [time]. */
interface CryptoPassManager {
    fun encrypt(pass: String, time: Long): String
}
