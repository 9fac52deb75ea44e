package bannerdata

import bannermodel.Banner
import kotlinx.coroutines.flow.Flow

/** The banners kept on the device. */
interface BannerLocalDataSource {
    fun observeBanners(): Flow<List<Banner>>

    suspend fun saveBanners(banners: List<Banner>)

    /** The saved banners that are younger than [cacheTimeMs]. */
    fun getCachedBanners(cacheTimeMs: Long): List<Banner>
}
