/*
 * Gives the treasure graph a Boolean fixed at false and a new TreasureDataSource per request.
 */
package evdevel.treasure.di

import dagger.Module
import dagger.Provides
import org.melvorix.bonus_games.impl.treasure.data.data_sources.TreasureDataSource

@Module
internal class TreasureModule {

    @Provides
    fun isEnabled(): Boolean = false

    @Provides
    fun createDataSource(): TreasureDataSource = TreasureDataSource()
}
