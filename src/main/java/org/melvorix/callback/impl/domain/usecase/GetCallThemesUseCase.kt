/*
 * Delegates to the repository for the list of call themes, with no filtering or mapping.
 */
package org.melvorix.callback.impl.domain.usecase

import org.melvorix.callback.impl.domain.model.CallThemeModel
import repository.CallbackRepository

class GetCallThemesUseCase(@JvmField val callbackRepository: CallbackRepository) {
    suspend fun getCallThemes(): List<CallThemeModel> = callbackRepository.getCallThemes()
}
