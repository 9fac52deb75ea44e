/*
 * Keeps the picker's screen state and reports picks through two flows. The country list is loaded
 * once in init. Edits go into PickerStateHolder, and render rebuilds the whole state from the
 * holder, the loaded list and params. Picks go out through event, which keeps its value until
 * resetEvent puts Idle back; before that, picking the same row again sets an equal value, which a
 * StateFlow does not emit again.
 */
package org.melvorix.picker.impl.presentation

import androidx.lifecycle.viewModelScope
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import model.PickerOptionItem
import org.melvorix.picker.api.presentation.PickerCountry
import org.melvorix.picker.api.presentation.PickerParams
import org.melvorix.picker.api.presentation.PickerType
import org.melvorix.picker.impl.R
import org.melvorix.picker.impl.domain.GetPickerCountriesUseCase
import org.melvorix.ui_common.utils.launchSafe
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import resources.ResourceManager

/**
 * Lists the dictionary's countries (or their phone codes) that match the search text: by name,
 * and for phone codes also by the code's first digits. A picked row is handed back as a country
 * (with whether it may be chosen) or, for phone codes, as the country model. A phone code typed
 * by hand is accepted only if a listed country has it.
 */
class PickerViewModel(
    private val stateHolder: PickerStateHolder,
    private val params: PickerParams,
    private val getPickerCountriesUseCase: GetPickerCountriesUseCase,
    private val resourceManager: ResourceManager,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * Empty until the load ends, so clicks and typed codes before then find no country; a failed
     * load leaves it empty.
     */
    private var countries: List<PickerCountry> = emptyList()

    /**
     * Null until the first render, so getUiState gives the screen nothing before the load ends or
     * fails.
     */
    private val uiState = MutableStateFlow<PickerUiState?>(null)

    private val event = MutableStateFlow<PickerEvent>(PickerEvent.Idle)

    init {
        // A dictionary that cannot be loaded leaves the list empty.
        viewModelScope.launchSafe(onError = { render(scrollToTop = false) }) {
            // The use case runs on the io dispatcher; render runs after it returns, back in the
            // launching context.
            countries = withContext(coroutineDispatchers.io()) { getPickerCountriesUseCase() }
            render(scrollToTop = false)
        }
    }

    fun getUiState(): Flow<PickerUiState> = uiState.filterNotNull()

    fun getEvent(): Flow<PickerEvent> = event

    fun onSearchTextChanged(text: String) {
        // Text equal to the stored one, such as a value the field puts back, neither re-renders
        // nor scrolls the list to the top.
        if (text == stateHolder.searchText) return
        stateHolder.searchText = text
        render(scrollToTop = true)
    }

    fun saveSearchText(text: String) {
        stateHolder.searchText = text
    }

    fun onItemClicked(id: Int) {
        // An id not in the loaded list is ignored.
        val country = countries.firstOrNull { it.id == id } ?: return
        event.value = when (params.type) {
            // A blocked country is still reported, with allowed false.
            PickerType.COUNTRY -> PickerEvent.Country(country.id, allowed = !country.blocked)
            PickerType.PHONE_CODE -> PickerEvent.Model(country)
        }
    }

    fun onOfferEnterPhoneCodeClicked() {
        stateHolder.enterPhone = true
        render(scrollToTop = false)
    }

    fun onPhoneCodeChanged(phoneCode: String) {
        stateHolder.phoneCode = phoneCode
        stateHolder.phoneError = ""
        render(scrollToTop = false)
    }

    fun onAddPhoneCodeClicked() {
        // A leading plus is dropped, so "+44" and "44" both match a country whose phoneCode is
        // "44".
        val code = stateHolder.phoneCode.removePrefix("+")
        // The non-empty check keeps an empty entry, or a lone "+", from matching a country without
        // a code.
        val country = countries.firstOrNull { it.phoneCode.isNotEmpty() && it.phoneCode == code }
        if (country != null) {
            event.value = PickerEvent.Model(country)
        } else {
            // The error stays on screen until onPhoneCodeChanged clears it.
            stateHolder.phoneError = resourceManager.getString(R.string.picker_unknown_phone_code)
            render(scrollToTop = false)
        }
    }

    fun resetEvent() {
        event.value = PickerEvent.Idle
    }

    private fun render(scrollToTop: Boolean) {
        // A blank query matches every name, since contains of an empty string is true.
        val query = stateHolder.searchText.trim()
        // Names match anywhere in them, codes only from their start: for phone codes, "38" lists a
        // country with code "380" but not one with "238".
        val found = countries.filter { country ->
            country.name.contains(query, ignoreCase = true) ||
                (params.type == PickerType.PHONE_CODE && query.isNotEmpty() && country.phoneCode.startsWith(query))
        }
        val items = found.mapIndexed { index, country ->
            PickerOptionItem.WithoutImage(
                id = country.id,
                title = if (params.type == PickerType.PHONE_CODE) "+${country.phoneCode} ${country.name}" else country.name,
                isSelected = country.id == params.selectedId,
                isLast = index == found.lastIndex,
            )
        }
        val uiModel = uiModel()
        // An empty result shows the Empty state, which carries no scroll flag.
        uiState.value = if (items.isEmpty()) PickerUiState.Empty(uiModel) else PickerUiState.Content(uiModel, items, scrollToTop)
    }

    private fun uiModel(): PickerUiModel {
        val phoneCodes = params.type == PickerType.PHONE_CODE
        return PickerUiModel(
            showOffer = phoneCodes && !stateHolder.enterPhone,
            showEnterPhone = stateHolder.enterPhone,
            searchHint = resourceManager.getString(if (phoneCodes) R.string.picker_search_phone_code else R.string.picker_search_country),
            errorText = stateHolder.phoneError,
            searchText = stateHolder.searchText,
            phoneCode = stateHolder.phoneCode,
            expanded = stateHolder.enterPhone || stateHolder.searchText.isNotEmpty(),
            footerText = if (phoneCodes) resourceManager.getString(R.string.picker_phone_code_footer) else "",
        )
    }
}
