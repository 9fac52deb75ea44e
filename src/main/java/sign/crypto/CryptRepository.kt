package sign.crypto

import android.content.Context
import android.util.Base64
import cryptodomain.CryptoDomainUtils
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.melvorix.client.one.secret.api.Keys

interface CryptRepository {

    /** The signature of [data] under the app's sign key set. */
    fun sign(data: String): String
}

/** Signs with HMAC-SHA256 under the key set's first key, Base64 without wrapping. */
class CryptRepositoryImpl(
    private val context: Context,
    private val keys: Keys,
    private val signKeySet: SignKeySet,
    private val cryptoDomainUtils: CryptoDomainUtils
) : CryptRepository {

    override fun sign(data: String): String {
        val mac = Mac.getInstance(ALGORITHM)
        mac.init(SecretKeySpec(signKeySet.firstK.toByteArray(), ALGORITHM))
        return Base64.encodeToString(mac.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }

    private companion object {
        const val ALGORITHM = "HmacSHA256"
    }
}
