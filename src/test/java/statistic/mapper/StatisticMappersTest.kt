/*
 * Checks mapStatisticItems on a GameUiModel under Robolectric with a themed context, reading the
 * expected colors from the same ResourceManagerImpl the mapper gets. The game helper builds one
 * match with a player tab, an empty tab, a Total period and a first-half period. The tests vary
 * the expanded flag, the earlier game to compare against, and the selected tab index, then inspect
 * item types, tab selection, progress values, score colors and event flags. A last check covers
 * the header mapping.
 */
package statistic.mapper

import ds3.AfterStatUiModel
import ds3.EventUiModel
import ds3.PlayersUiModel
import ds3.SectionTitleUiModel
import ds3.TableUiModel
import ds3.TabsUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.statistic.themedContext
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.R
import r24.GameUiModel
import resources.ResourceManagerImpl
import zm3.PeriodModel
import zm3.PlayerStatisticModel
import zm3.StatisticHeaderModel
import zm3.StatisticTabModel
import ey3.HeaderUiModel

@RunWith(RobolectricTestRunner::class)
class StatisticMappersTest {

    private val resourceManager = ResourceManagerImpl(themedContext())
    /**
     * Primary is the expected color of an unchanged score and green of a changed one, so both
     * tests compare against these two values.
     */
    private val primary = resourceManager.getAttrColor(dl4.AttrIds.uikitTextPrimary)
    private val green = resourceManager.getColor(R.color.static_green)

    /**
     * The Shots tab's three players cover a percent value, plain numbers and a dash. The Passes
     * tab is left empty so that tab index 1 has nothing to show.
     */
    private fun game(total: PeriodModel, firstHalf: PeriodModel, events: List<GameUiModel.Event> = emptyList()) = GameUiModel(
        GameUiModel.Details(
            tabs = listOf(
                StatisticTabModel("Shots", listOf(PlayerStatisticModel("Smith", "60%", "40"), PlayerStatisticModel("Lee", "1", "2"), PlayerStatisticModel("Roy", "-", "0"))),
                StatisticTabModel("Passes", emptyList()),
            ),
            periods = listOf(total, firstHalf),
            title = "Score",
            events = events,
        ),
        team1 = "Ajax",
        team2 = "PSV",
    )

    @Test
    fun sectionsFollowInOrderAndChangedValuesShowGreen() {
        val before = game(PeriodModel("Total", "0", "1", "x", "y"), PeriodModel("1st", "0", "0", "0", "0"))
        val events = listOf(GameUiModel.Event(0, "Kick-off"), GameUiModel.Event(3, "Goal Smith"), GameUiModel.Event(5, "Card Lee"))
        val now = game(PeriodModel("Total", "1", "1", "z", "y"), PeriodModel("1st", "1", "0", "0", "0"), events)
        // With no periods in the earlier game there is nothing to compare against, so the total
        // stays primary on both sides even though the first value moved from 0 to 1.
        val beforeWithNoPeriods = before.copy(details = before.details.copy(periods = emptyList()))
        val totalAfterNoPeriods = (now.mapStatisticItems(false, resourceManager, beforeWithNoPeriods, 0)[2] as TableUiModel).total.value
        assertEquals(listOf(primary, primary), listOf(totalAfterNoPeriods.firstColor.value, totalAfterNoPeriods.secondColor.value))

        // Expanded, compared against the earlier game, with tab 0 selected.
        val items = now.mapStatisticItems(true, resourceManager, before, 0)

        assertEquals(
            listOf(AfterStatUiModel::class, TabsUiModel::class, PlayersUiModel::class, SectionTitleUiModel::class, TableUiModel::class,
                SectionTitleUiModel::class, EventUiModel::class, EventUiModel::class),
            items.map { it::class },
        )
        assertEquals(listOf(true, false), (items[1] as TabsUiModel).tabs.value.map { it.isSelected.value })
        val players = (items[2] as PlayersUiModel).players.value
        // "1" against "2" is expected as 33 and 66 (1/3 and 2/3 of 100 without rounding up), and
        // "-" against "0" as 0 and 0.
        assertEquals(listOf(60 to 40, 33 to 66, 0 to 0), players.map { it.firstProgressValue.value to it.secondProgressValue.value })
        val table = items[4] as TableUiModel
        assertEquals(listOf(primary, green), table.total.value.let { listOf(it.firstColor.value, it.secondColor.value) })
        // Only the first-half period shows up as a row. Its first score went from 0 to 1 and is
        // green, while its unchanged second score stays primary.
        assertEquals(listOf(green, primary), table.periods.value.single().let { listOf(it.firstScoreColor.value, it.secondScoreColor.value) })
        assertEquals("Additional info", (items[5] as SectionTitleUiModel).value.value)
        val shown = items.filterIsInstance<EventUiModel>()
        // Of three events only the two after the one at time 0 are expected. Only the last is
        // flagged isLast, and neither is flagged isFirst.
        assertEquals(listOf("Goal Smith" to false, "Card Lee" to true), shown.map { it.description.value to it.isLast.value })
        assertEquals(listOf(false, false), shown.map { it.isFirst.value })
    }

    @Test
    fun aClosedSectionOrAMissingTabShowsNoPlayersAndNoPastGameNothingGreen() {
        val game = game(PeriodModel("Total", "1", "1", "", ""), PeriodModel("1st", "1", "0", "", ""))

        // Collapsed, with no earlier game and tab 0: tabs and players are left out, leaving the
        // header item, a title and the table.
        val closed = game.mapStatisticItems(false, resourceManager, null, 0)
        assertEquals(AfterStatUiModel.Values.Expanded(false), (closed[0] as AfterStatUiModel).isExpanded)
        assertEquals(listOf(AfterStatUiModel::class, SectionTitleUiModel::class, TableUiModel::class), closed.map { it::class })
        val table = closed[2] as TableUiModel
        // With no earlier game every score color collapses to primary.
        assertEquals(setOf(primary), setOf(table.total.value.firstColor.value, table.total.value.secondColor.value, table.periods.value.single().firstScoreColor.value))

        // Tab 5 lies past the two tabs, so no tab is selected and the players list is empty.
        val missingTab = game.mapStatisticItems(true, resourceManager, null, 5)
        assertEquals(emptyList<Any>(), (missingTab[2] as PlayersUiModel).players.value)
        assertEquals(listOf(false, false), (missingTab[1] as TabsUiModel).tabs.value.map { it.isSelected.value })
    }

    @Test
    fun theHeaderIsCopied() {
        // Each header field is expected to carry over unchanged and in the same order.
        assertEquals(HeaderUiModel("Ajax", "Eredivisie", "ajax.png"), StatisticHeaderModel("Ajax", "Eredivisie", "ajax.png").mapToHeaderUiModel())
    }
}
