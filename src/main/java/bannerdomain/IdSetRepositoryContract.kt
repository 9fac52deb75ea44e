/*
 * Reads and replaces a set of string ids, like IdSetLocalDataSource.
 */
package bannerdomain

interface IdSetRepositoryContract {
    fun getIds(): Set<String>

    fun setIds(idSet: Set<String>)
}
