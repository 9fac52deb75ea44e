/*
 * Domain-side counterpart of BannerLocalDataSource: observing, saving and age-limited reading of
 * banners.
 */
package bannerdomain

import bannermodel.Banner
import kotlinx.coroutines.flow.Flow

interface BannerRepositoryContract {
    fun observeBanners(): Flow<List<Banner>>

    suspend fun saveBanners(banners: List<Banner>)

    fun getCachedBanners(cacheTimeMs: Long): List<Banner>
}
