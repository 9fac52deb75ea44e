package sports

import org.melvorix.app_start.impl.domain.usecase.DictionariesRepository

/** The sports the server knows. */
class SportRepository(private val dictionariesRepository: DictionariesRepository) {

    /** The sports' names by id, from the server's sports dictionary (loaded on first need). */
    suspend fun getSportNames(): Map<Long, String> {
        if (dictionariesRepository.dictionary(SPORTS) == null) dictionariesRepository.load(SPORTS)
        return (dictionariesRepository.dictionary(SPORTS)?.asJsonArray ?: return emptyMap())
            .map { it.asJsonObject }
            .associate { it.get("Id").asLong to it.get("Name").asString }
    }

    private companion object {
        const val SPORTS = "sports"
    }
}
