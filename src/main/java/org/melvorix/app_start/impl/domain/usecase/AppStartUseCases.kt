/*
 * Fetches app-start data through Retrofit services built by ServiceGenerator. Each dictionary use
 * case loads one fixed name in the user's language into the repository's in-memory map. The
 * repository's dictionary returns null for a name until its load has finished. The strings use
 * case pushes the fetched texts into LocalizedStrings and then writes them as a JSON object to a
 * cache file.
 */
package org.melvorix.app_start.impl.domain.usecase

import com.google.gson.JsonElement
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import network.ServiceGenerator
import org.melvorix.onexlocalization.GetLanguageUseCase
import org.melvorix.onexlocalization.LocalizedStrings
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints: the path segment selects the dictionary, and the lang query selects its
 * language.
 */
interface DictionariesService {
    @GET("dictionaries/{name}")
    suspend fun dictionary(@Path("name") name: String, @Query("lang") language: String): JsonElement

    @GET("strings")
    suspend fun strings(@Query("lang") language: String): Map<String, String>
}

/**
 * The dictionaries loaded at start (countries, currencies, sports...), kept by name.
 */
class DictionariesRepository(
    private val serviceGenerator: ServiceGenerator,
    private val getLanguageUseCase: GetLanguageUseCase,
) {
    /**
     * A ConcurrentHashMap lets loads on different threads write at the same time. Loading a name
     * again replaces its previous value.
     */
    private val dictionaries = ConcurrentHashMap<String, JsonElement>()

    fun dictionary(name: String): JsonElement? = dictionaries[name]

    suspend fun load(name: String) {
        dictionaries[name] =
            serviceGenerator.getService(DictionariesService::class).dictionary(name, getLanguageUseCase.getLanguage())
    }
}

class GetCountriesWithMasksUseCase(private val repository: DictionariesRepository) {
    suspend operator fun invoke() = repository.load("countries")
}

class GetCurrenciesUseCase(private val repository: DictionariesRepository) {
    suspend operator fun invoke() = repository.load("currencies")
}

class GetEventGroupsUseCase(private val repository: DictionariesRepository) {
    suspend operator fun invoke() = repository.load("event_groups")
}

class GetEventsUseCase(private val repository: DictionariesRepository) {
    suspend operator fun invoke() = repository.load("events")
}

class GetSportsUseCase(private val repository: DictionariesRepository) {
    suspend operator fun invoke() = repository.load("sports")
}

/**
 * Loads the server's texts for the user's language into LocalizedStrings and saves them for the
 * next start.
 */
class GetAppStringsUseCase(
    private val serviceGenerator: ServiceGenerator,
    private val getLanguageUseCase: GetLanguageUseCase,
    private val localizedStrings: LocalizedStrings,
    private val cache: File,
) {
    suspend operator fun invoke() {
        // If the request throws, neither step below runs, so LocalizedStrings and the cache file
        // keep their earlier contents.
        val strings = serviceGenerator.getService(DictionariesService::class).strings(getLanguageUseCase.getLanguage())
        localizedStrings.putAll(strings)
        // Written only after putAll, so the file holds the same map that was just applied.
        cache.writeText(org.json.JSONObject(strings).toString())
    }
}
