/*
 * Tests how DailyQuestMapper builds adapter items for quests, bonuses and titles. It looks games
 * up in a two-entry list (ids 7 and 9) and builds square preview image URLs from a base URL.
 * Whether a quest counts as done decides both the item type and which game it shows.
 */
package dailyquest

import com.melvorix.onexuser.domain.entity.onexgame.GpResult
import com.melvorix.onexuser.domain.entity.onexgame.configs.OneXGamesTypeCommon
import dailyquest.model.DailyQuest
import dailyquest.model.DailyQuestBonus
import dailyquest.model.DailyQuestData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.melvorix.games_section.feature.daily_quest.domain.models.DailyQuestAdapterItemType

class DailyQuestMapperTest {

    private val games = listOf(
        GpResult(7, OneXGamesTypeCommon(7, true), "Apple Fortune", forceIFrame = true, underMaintenance = true),
        GpResult(9, OneXGamesTypeCommon(9, false), "Five Dice Poker", forceIFrame = false, underMaintenance = false),
    )
    private val mapper = DailyQuestMapper()

    @Test
    fun openQuestRowShowsItsGameAndProgress() {
        // Progress 1.0 of 3.0 is unfinished, which gives a QUEST item for the quest's own game, 7.
        val quest = DailyQuest(DailyQuestBonus.empty(), 7, "Win 3 times", 1.0, 3.0)
        val item = mapper.createQuestItem(quest, games, 1, "https://s")
        assertEquals(DailyQuestAdapterItemType.QUEST, item.type)
        assertEquals(OneXGamesTypeCommon(7, true), item.gameType)
        assertEquals("Apple Fortune", item.gameName)
        assertEquals("https://s/static/img/android/games/game_preview/square/7.webp", item.gameImage)
        assertEquals(true, item.underMaintenance)
        assertEquals(1.0 to 3.0, item.progress to item.maxProgress)
        // questData bundles the quest's bonus with the whole games list.
        assertEquals(DailyQuestData(DailyQuestBonus.empty(), games), item.questData)
    }

    @Test
    fun completedQuestShowsTheGameOfItsBonus() {
        val bonus = DailyQuestBonus(9, "Free roll")
        // Progress 3.0 equals the max of 3.0, so the item is COMPLETE and shows the bonus game 9
        // instead of the quest game 7.
        val item = mapper.createQuestItem(DailyQuest(bonus, 7, "Done", 3.0, 3.0), games, 2, "https://s")
        assertEquals(DailyQuestAdapterItemType.COMPLETE, item.type)
        assertEquals("https://s/static/img/android/games/game_preview/square/9.webp", item.gameImage)
    }

    @Test
    fun bonusAndTitleRows() {
        // Game 5 is not in the list, so the type is built as (5, false), and the name and
        // maintenance flag fall back to "" and false.
        val bonus = mapper.createBonusItem(DailyQuestBonus(5, "Bonus roll"), games, 3, "https://s")
        assertEquals(DailyQuestAdapterItemType.BONUS, bonus.type)
        assertEquals(OneXGamesTypeCommon(5, false), bonus.gameType)
        assertEquals("" to false, bonus.gameName to bonus.underMaintenance)
        assertEquals(null, bonus.progress)
        // A title item carries an empty image.
        val title = mapper.createTitleItem("Today", 0)
        assertEquals(DailyQuestAdapterItemType.TITLE to "", title.type to title.gameImage)
    }
}
