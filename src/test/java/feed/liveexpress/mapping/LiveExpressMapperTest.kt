/*
 * Tests how LiveExpressMapper.mapItems flattens champs and express tabs into ChampItem rows.
 * Champs are grouped under a header for their sport, and a group's games follow it only when its
 * id is in expandedIds. A title filter narrows games and counts. The ids() helper turns each row
 * into a short string, so one assertion checks both order and flags.
 */
package feed.liveexpress.mapping

import ad1.ChampGame
import ad1.ChampModel
import js1.ExpressTabData
import nt1.ChampItem
import nt1.ExpressTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.melvorix.feed.domain.models.LiveExpressTabType
import resources.ResourceManager

class LiveExpressMapperTest {

    /**
     * Every string lookup returns "Expresses", so a title taken from resources shows that word.
     */
    private val resources = object : ResourceManager {
        override fun getString(id: Int) = "Expresses"
        override fun getStringArray(id: Int) = emptyArray<String>()
        override fun getColor(id: Int) = 0
        override fun getAttrColor(attr: Int) = 0
    }

    private fun game(id: Long, title: String = "Game $id", count: Long = 1) =
        ChampGame(id, title, 1, true, 0, count, false, emptyList(), "", "", "", null)

    /**
     * The champ's count defaults to 7, which is what an unfiltered group shows, not the number of
     * games passed in.
     */
    private fun champ(id: Long, sportId: Long, title: String, games: List<ChampGame>, count: Long = 7) =
        ChampModel(id, sportId, "Sport $sportId", "", title, games, count, true, 0, "Germany", "Cup", "", null, false, emptyList())

    /**
     * " last" marks rows with isFirstSubItem set; the assertions show it on the final game of an
     * expanded group.
     */
    private fun List<ChampItem>.ids() = map {
        when (it) {
            is ChampItem.ChampInfo -> "sport ${it.id}"
            is ChampItem.ChampGroupItem -> "group ${it.id} (${it.gamesCount})${if (it.isExpanded) " open" else ""}"
            is ChampItem.SubGameItem -> "game ${it.id}${if (it.isFirstSubItem) " last" else ""}"
            is ChampItem.ChampRowItem -> "champ ${it.id}"
            is ChampItem.ChampHeaderItem -> "header"
        }
    }

    @Test
    fun champsAreGroupedUnderTheirSportWithAnExpandedGroupsGamesAfterIt() {
        // Input order is 10, 20, 30, but champ 30 joins champ 10 under sport 1. Champ 20, which
        // has no games, becomes a plain champ row rather than a group.
        val items = LiveExpressMapper().mapItems(
            champs = listOf(champ(10, 1, "League", listOf(game(11), game(12))), champ(20, 2, "Open", emptyList()), champ(30, 1, "Cup", listOf(game(31)))),
            tabs = emptyList(), titleFilter = "", expandedIds = setOf(10), bettingDisabled = false, resourceManager = resources,
        )
        assertEquals(
            listOf("sport 1", "group 10 (7) open", "game 11", "game 12 last", "group 30 (7)", "sport 2", "champ 20"),
            items.ids(),
        )
        // The last row of each sport's section ends it.
        assertEquals(listOf("group 30 (7)", "champ 20"), items.filter { it.isFirstChampItem }.ids())
        // The subtitle joins country and cup with ". ".
        assertEquals("Germany. Cup", (items[1] as ChampItem.ChampGroupItem).expressSubTitle)
    }

    @Test
    fun aTitleFilterKeepsTheMatchingGamesCountingOnlyThemAndNoMatchGivesNothing() {
        val champs = listOf(champ(10, 1, "League", listOf(game(11, "Final", 3), game(12, "Semi", 5))))
        val mapper = LiveExpressMapper()
        // "fin" matches "Final", and the group then counts that game's 3 rather than the champ's
        // 7.
        assertEquals(
            listOf("sport 1", "group 10 (3) open", "game 11 last"),
            mapper.mapItems(champs, emptyList(), "fin", setOf(10), false, resourceManager = resources).ids(),
        )
        // When no game matches, the whole sport disappears, header included.
        assertTrue(mapper.mapItems(champs, emptyList(), "xyz", emptySet(), false, resourceManager = resources).isEmpty())
    }

    @Test
    fun aSportsExpressTabGoesAtItsPositionOrLastWhenItIsBeyondTheRows() {
        val tab = ExpressTab(1, 7, listOf(ExpressTabData("Totals", 4, LiveExpressTabType.IndividualTotal)), false)
        val items = LiveExpressMapper().mapItems(
            listOf(champ(10, 1, "League", listOf(game(11)))), listOf(tab), "", setOf(-2L), false, resourceManager = resources,
        )
        // The tab becomes group -2 after group 10, with one game per tab entry. Putting -2 in
        // expandedIds shows its sub game.
        assertEquals(listOf("sport 1", "group 10 (7)", "group -2 (1) open", "game -2 last"), items.ids())
        // The tab group's title comes from resources.
        assertEquals("Expresses", (items[2] as ChampItem.ChampGroupItem).title)
    }
}
