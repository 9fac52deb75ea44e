/*
 * Holds a captcha answer, token and language, which Gson serializes as Answer, Token and Language.
 */
package app.captcha

import com.google.gson.annotations.SerializedName

public class CaptchaAnswerRequest(
    @SerializedName("Answer") private val answer: String,
    @SerializedName("Token") private val token: String,
    @SerializedName("Language") private val language: String
)
