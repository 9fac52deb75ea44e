package repository

import entity.CallbackResult
import org.melvorix.callback.impl.domain.model.CallThemeModel

/**
 * The call-back requests on the server. Only its use cases, whose screens are not in the tree, ask
 * it, so nothing in the build implements it.
 */
interface CallbackRepository {
    suspend fun createCallback(
        countryId: Int,
        phone: String,
        comment: String,
        captchaId: String,
        captchaValue: String,
        themeId: Int?,
    ): CallbackResult

    suspend fun getCallThemes(): List<CallThemeModel>

    suspend fun getCallback(id: Long): CallbackResult
}
