/*
 * Implements the banner repository contract by forwarding every call unchanged to one local data
 * source, which holds all banner state.
 */
package app.banners

import bannerdata.BannerLocalDataSource
import bannermodel.Banner
import kotlinx.coroutines.flow.Flow
import bannerdomain.BannerRepositoryContract

class BannerRepository(
    private val localDataSource: BannerLocalDataSource,
) : BannerRepositoryContract {

    override fun observeBanners(): Flow<List<Banner>> = localDataSource.observeBanners()

    override suspend fun saveBanners(banners: List<Banner>) {
        localDataSource.saveBanners(banners)
    }

    /**
     * The cache time argument is passed through untouched; this class applies no expiry logic
     * itself.
     */
    override fun getCachedBanners(cacheTimeMs: Long): List<Banner> =
        localDataSource.getCachedBanners(cacheTimeMs)
}
