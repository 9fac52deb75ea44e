/*
 * Checks the sign interceptor that CryptoModule builds, with the time fixed at 1000 and the nonce
 * at 7. A signed URL must lose its parts header and carry an X-Sign header equal to what the use
 * case itself returns for the same parameters. An unsigned URL gets no X-Sign header, and a parts
 * header with only two values throws. The remaining tests cover the URL-to-SignType mapping, the
 * key-set choice by app id and whence, and one encryptor result.
 */
package sign.crypto

import androidx.test.core.app.ApplicationProvider
import device.DeviceRepository
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.client.one.secret.api.Keys
import org.robolectric.RobolectricTestRunner
import security.SecurityProvider

@RunWith(RobolectricTestRunner::class)
class SignInterceptorTest {

    private val module = CryptoModule()
    /**
     * Because time and nonce are fixed, calling cryptUseCase.sign directly in a test gives the
     * same signature the interceptor produced, so the two can be compared.
     */
    private val cryptUseCase = module.provideCryptUseCase(
        module.provideCryptRepository(
            ApplicationProvider.getApplicationContext(), Keys(),
            module.provideSignKeySet("org.example.client", 22),
            module.provideCryptoDomainUtils(object : SecurityProvider {})
        ),
        object : DeviceRepository {},
        object : TimeRepository { override fun currentTime() = 1_000L },
        object : RandomRepository { override fun nonce() = 7L }
    )
    private val signer = module.provideSignInterceptor(cryptUseCase, module.provideSignTypeQualifier())

    private fun sign(url: String, header: String?): Request {
        val request = Request.Builder().url(url)
        // With a null header the request is built with no parts header at all.
        header?.let { request.header(SignHeaderName.headerName, it) }
        // These nine positional values reappear in the same order as the first nine SignParams
        // fields in the first test, followed there by the three comma-separated header parts.
        return signer.sign(request.build(), 1, 22, "org.example.client", 5, "guid", 3, 4, "1.0")
    }

    @Test
    fun signedUrlsLoseThePartsHeaderAndGetTheUseCasesSignature() {
        val signed = sign("http://127.0.0.1/UserAuth/Auth", "a,b,c")

        assertNull(signed.header(SignHeaderName.headerName))
        val params = SignParams(1, 22, "org.example.client", 5, "guid", 3, 4, "1.0", "a", "b", "c")
        // The URL path UserAuth/Auth is expected to map to AuthType2.
        assertEquals(cryptUseCase.sign(SignType.AuthType2, params), signed.header("X-Sign"))
        assertEquals("1005.7.", signed.header("X-Sign")!!.substring(0, 7))
    }

    @Test
    fun otherUrlsAreNotSigned() {
        assertNull(sign("http://127.0.0.1/config", null).header("X-Sign"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aPartsHeaderWithoutThreePartsThrows() {
        // "a,b" splits into only two parts, so building the signature params is expected to throw.
        sign("http://127.0.0.1/UserAuth/GetCaptcha", "a,b")
    }

    @Test
    fun qualifierTellsEachSignedEndpoint() {
        val qualifier = SignTypeQualifier()
        assertSame(SignType.CaptchaType, qualifier.qualify("http://h/captcha/v1/GetCaptcha"))
        assertSame(SignType.RegistrationType2, qualifier.qualify("http://h/Register/Registration"))
        assertSame(SignType.BetType, qualifier.qualify("http://h/MobileLiveBetX/MobileMakeBet"))
    }

    @Test
    fun keySetIsPickedByAppIdOnlyForWhence22() {
        assertSame(GamesSignKeySet, SignKeySetSelector.selectKeySet("org.melvorix.slots", 22))
        // Whence 22 chooses by app id, and an unknown id gives UnknownSignKeySet. Whence 38 and
        // whence 1 give their own sets for the same app id.
        assertSame(UnknownSignKeySet, SignKeySetSelector.selectKeySet("org.example.client", 22))
        assertSame(AltSignKeySet, SignKeySetSelector.selectKeySet("org.melvorix.slots", 38))
        assertSame(DefaultSignKeySet, SignKeySetSelector.selectKeySet("org.melvorix.slots", 1))
    }

    @Test
    fun passwordIsXoredWithTheMd5OfTheReversedTime() {
        // The four Base64 characters with one padding sign decode to two bytes, matching the
        // two-character password.
        assertEquals("q5M=", module.provideEncryptor().encrypt("ab", 123))
    }
}
