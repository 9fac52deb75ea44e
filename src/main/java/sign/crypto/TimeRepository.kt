/*
 * Abstracts the current time so CryptUseCase receives it through injection.
 */
package sign.crypto

interface TimeRepository {

    fun currentTime(): Long
}
