package gd

/** The user's request parameters that the game servers ask for. */
interface RequestParamsDataSource {
    fun getLang(): String

    fun getCountryId(): Int
}
