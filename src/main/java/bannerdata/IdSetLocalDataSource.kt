package bannerdata

/** A set of ids kept on the device. */
interface IdSetLocalDataSource {
    fun getIds(): Set<String>

    fun setIds(idSet: Set<String>)
}
