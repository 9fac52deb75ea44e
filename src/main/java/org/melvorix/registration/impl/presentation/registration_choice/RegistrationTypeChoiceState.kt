/*
 * Models the registration-type screen as either loaded content holding adapter items or a loading
 * state holding placeholder items.
 */
package org.melvorix.registration.impl.presentation.registration_choice

import models.LoadingItemUiModel
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

sealed interface RegistrationTypeChoiceState {
    data class Content(
        val registrationTypes: List<AdapterItem>
    ) : RegistrationTypeChoiceState

    data class Loading(
        val items: List<LoadingItemUiModel>
    ) : RegistrationTypeChoiceState
}
