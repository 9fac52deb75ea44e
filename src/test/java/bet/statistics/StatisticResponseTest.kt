/*
 * Parses StatisticResponse with Gson from JSON with capitalised keys. It checks that each bet
 * field is read from its key and that an absent Bets array leaves the list null.
 */
package bet.statistics

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StatisticResponseTest {

    @Test
    fun betsAreReadFromTheirKeys() {
        val response = Gson().fromJson(
            """{"Bets":[{"BetId":"1","Coef":2.5,"IsWin":true,"Nick":"ann"}]}""",
            StatisticResponse::class.java
        )

        val bet = response.betList!!.single()
        assertEquals("1", bet.betId)
        // coefficient is nullable, hence the !!, and a delta of 0.0 asks for exact equality.
        assertEquals(2.5, bet.coefficient!!, 0.0)
        assertEquals(true, bet.win)
        assertEquals("ann", bet.nick)
    }

    @Test
    fun missingBetsStayNull() {
        assertNull(Gson().fromJson("{}", StatisticResponse::class.java).betList)
    }
}
