/*
 * Maps each entry of the countries dictionary array to a PickerCountry, calling load() at most
 * once per invocation when the repository has no dictionary yet.
 */
package org.melvorix.picker.impl.domain

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import org.melvorix.app_start.impl.domain.usecase.DictionariesRepository
import org.melvorix.picker.api.presentation.PickerCountry

/**
 * The countries of the server's dictionary, as the app start loaded it; loaded now if it has not
 * been.
 */
class GetPickerCountriesUseCase(private val dictionariesRepository: DictionariesRepository) {

    suspend operator fun invoke(): List<PickerCountry> {
        // If the dictionary is still absent after load(), the result is an empty list rather than
        // an error.
        val dictionary = dictionariesRepository.dictionary(COUNTRIES)
            ?: dictionariesRepository.load(COUNTRIES).let { dictionariesRepository.dictionary(COUNTRIES) }
        return (dictionary?.asJsonArray ?: JsonArray()).map { it.toPickerCountry() }
    }

    /**
     * Id and Name are read with no fallback; PhoneCode defaults to an empty string and Blocked to
     * false when the key is missing.
     */
    private fun JsonElement.toPickerCountry(): PickerCountry = asJsonObject.let { country ->
        PickerCountry(
            id = country.get("Id").asInt,
            name = country.get("Name").asString,
            phoneCode = country.get("PhoneCode")?.asString.orEmpty(),
            blocked = country.get("Blocked")?.asBoolean ?: false,
        )
    }

    private companion object {
        const val COUNTRIES = "countries"
    }
}
