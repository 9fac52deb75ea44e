/*
 * Checks equality on MoreLessModel through one helper that varies only the balance and the
 * coefficient list, so each assertion isolates those two fields.
 */
package app.moreless

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.melvorix.core.domain.StatusBetEnum
import org.melvorix.games_section.api.models.GameBonus

class MoreLessModelTest {

    private val bonus = GameBonus()

    private fun model(balance: Double, coefficients: List<String> = listOf("1.5", "2.5")) =
        MoreLessModel(bonus, 1L, balance, 0, 10.0, 0.0, 3, 0, StatusBetEnum.ACTIVE, 5, coefficients)

    @Test
    fun equalFieldsGiveEqualModelsAndHashesEvenForNaN() {
        // NaN balances are expected to compare equal, and 0.0 and -0.0 below are expected to
        // differ, which is Double.equals semantics rather than the primitive == comparison.
        assertEquals(model(Double.NaN), model(Double.NaN))
        assertEquals(model(Double.NaN).hashCode(), model(Double.NaN).hashCode())
    }

    @Test
    fun zeroSignAndCoefficientOrderMakeModelsDiffer() {
        assertNotEquals(model(0.0), model(-0.0))
        assertNotEquals(model(1.0), model(1.0, listOf("2.5", "1.5")))
    }
}
