/*
 * Checks that Gson writes Captcha and CaptchaAnswerRequest with the server's capitalised keys; the
 * JSON is compared as a string, so key order matters too.
 */
package app.captcha

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import pow.Pow

class CaptchaJsonTest {

    @Test
    fun captchaIsWrittenUnderTheServerKeys() {
        assertEquals(
            """{"ImageText":"7kq2","CaptchaId":"c-19"}""",
            Gson().toJson(Captcha(Pow("7kq2", "c-19")))
        )
    }

    @Test
    fun answerIsWrittenUnderTheServerKeys() {
        assertEquals(
            """{"Answer":"42","Token":"t","Language":"en"}""",
            Gson().toJson(CaptchaAnswerRequest("42", "t", "en"))
        )
    }
}
