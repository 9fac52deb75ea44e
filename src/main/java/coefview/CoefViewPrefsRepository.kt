package coefview

/**
 * The way coefficients are shown, as the user picked it in the settings (its id).
 */
interface CoefViewPrefsRepository {
    fun getCoefViewType(): Int
}
