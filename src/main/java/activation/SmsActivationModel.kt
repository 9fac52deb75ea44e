package activation

import com.melvorix.onexuser.domain.models.SmsActivationType
import com.melvorix.onexuser.domain.models.TemporaryToken

/**
 * An SMS activation under way: the account's serial and id, the server's notice, the ways it may
 * go on, and the token to go on with, if the server gave one.
 */
data class SmsActivationModel(
    val serial: String,
    val clientId: Long,
    val notice: String,
    val accessList: List<SmsActivationType>,
    val token: ActivationToken,
) {
    sealed interface ActivationToken {
        object NoToken : ActivationToken
        data class WithToken(val token: TemporaryToken) : ActivationToken
    }
}
