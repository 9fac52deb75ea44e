/*
 * Exposes a set of string ids through the repository contract, reading and replacing it through
 * one local data source.
 */
package app.banners

import bannerdata.IdSetLocalDataSource
import bannerdomain.IdSetRepositoryContract

class IdSetRepository(
    private val dataSource: IdSetLocalDataSource,
) : IdSetRepositoryContract {

    override fun getIds(): Set<String> = dataSource.getIds()

    override fun setIds(idSet: Set<String>) {
        dataSource.setIds(idSet)
    }
}
