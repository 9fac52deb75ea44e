package sign.crypto

import device.DeviceRepository

/**
 * Signs a request of [SignType] at the server's time (the local time plus [SignParams.timeDiff]) with
 * a random nonce; the result is "time.nonce.signature" so that the server can check it.
 */
class CryptUseCase(
    private val cryptRepository: CryptRepository,
    private val deviceRepository: DeviceRepository,
    private val timeRepository: TimeRepository,
    private val randomRepository: RandomRepository
) {

    fun sign(signType: SignType, params: SignParams): String {
        val time = timeRepository.currentTime() + params.timeDiff
        val nonce = randomRepository.nonce()
        val data = with(params) {
            listOf(
                signType.javaClass.simpleName, group, whence, bundleId, appGuid, ref, fCountry,
                applicationVersion, part1, part2, part3, time, nonce
            ).joinToString("|")
        }
        return "$time.$nonce.${cryptRepository.sign(data)}"
    }
}
