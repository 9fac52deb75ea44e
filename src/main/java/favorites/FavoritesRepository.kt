package favorites

import kotlinx.coroutines.flow.Flow
import org.melvorix.casino.model.FavoriteClearSource

/** The user's favourite casino games. */
interface FavoritesRepository {
    suspend fun clearBySource(source: FavoriteClearSource, brandsApi: Boolean, subcategoryId: Int)

    fun clearAll()

    /** Emits each time the favourites change. */
    fun observeUpdates(): Flow<Unit>
}
