package params

/** What every request carries, as the language of the answers. */
interface RequestParamsDataSource {
    fun getLang(): String
}
