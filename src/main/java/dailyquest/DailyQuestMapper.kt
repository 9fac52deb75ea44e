/*
 * Turns daily quest and bonus data plus a list of GpResult game entries into DailyQuestAdapterItem
 * rows: a title row, a quest row or a bonus row. Each game row resolves its OneXGamesTypeCommon
 * through getGameTypeCommon, which checks the GpResult list for a forced iframe. It then scans the
 * same list for the matching game's name and maintenance flag. The preview image URL joins the
 * caller's service base with a fixed path. The class keeps no state, so its methods can be called
 * in any order.
 */
package dailyquest

import com.melvorix.onexuser.domain.entity.onexgame.GpResult
import com.melvorix.onexuser.domain.entity.onexgame.configs.OneXGamesTypeCommon
import com.melvorix.onexuser.domain.entity.onexgame.configs.getGameTypeId
import com.melvorix.onexuser.domain.entity.onexgame.configs.getImageName
import dailyquest.model.DailyQuest
import dailyquest.model.DailyQuestAdapterItem
import dailyquest.model.DailyQuestBonus
import dailyquest.model.DailyQuestData
import org.melvorix.games_section.feature.daily_quest.domain.models.DailyQuestAdapterItemType

class DailyQuestMapper {
    /**
     * The image game comes from quest.type when it is not DailyQuestBonus.empty(), and
     * from quest.gameTypeId otherwise.
     */
    private fun getGameImageName(quest: DailyQuest, gpResults: List<GpResult>): String {
        val gameType = if (quest.type == DailyQuestBonus.empty()) {
            quest.gameTypeId
        } else {
            quest.type.gameTypeId
        }
        return getImageName(getGameTypeCommon(gameType, gpResults))
    }

    /**
     * Matches GpResult.id against the given id; with no match or an empty list the answer is
     * false, e.g. id 7 absent from games gives false.
     */
    private fun isForceIFrameForGame(id: Long, games: List<GpResult>): Boolean =
        games.firstOrNull { it.id == id }?.forceIFrame ?: false

    private fun getGameTypeCommon(
        gameTypeId: Long,
        games: List<GpResult>
    ): OneXGamesTypeCommon {
        // The same id is used both as the type to resolve and as the GpResult id checked for a
        // forced iframe.
        val gameType = OneXGamesTypeCommon.fromId(
            gameTypeId = gameTypeId,
            useIframe = isForceIFrameForGame(gameTypeId, games))
        return gameType
    }

    /**
     * Title rows carry no game, so the image is empty and maintenance is off; every field not
     * named here takes its constructor default.
     */
    fun createTitleItem(title: String, gameNumber: Int): DailyQuestAdapterItem =
        DailyQuestAdapterItem(
            type = DailyQuestAdapterItemType.TITLE,
            title = title,
            gameNumber = gameNumber,
            gameImage = "",
            underMaintenance = false,
        )

    fun createQuestItem(
        quest: DailyQuest,
        gpResults: List<GpResult>,
        gameNumber: Int,
        service: String,
    ): DailyQuestAdapterItem {
        // Name, maintenance and gameType always follow quest.gameTypeId, while the image goes
        // through getGameImageName and follows quest.type.gameTypeId once a bonus is attached, so
        // the two can point at different games.
        val gameType = getGameTypeCommon(quest.gameTypeId, gpResults)
        // An empty bonus marks an open quest and any other bonus a completed one, e.g. quest.type
        // equal to DailyQuestBonus.empty() yields QUEST.
        val type = if (quest.type == DailyQuestBonus.empty()) {
            DailyQuestAdapterItemType.QUEST
        } else DailyQuestAdapterItemType.COMPLETE
        val title = quest.title
        val progress = quest.progress
        val maxProgress = quest.maxProgress
        val questData = DailyQuestData(quest.type, gpResults)
        // Each GpResult is matched by its game type id and the first hit wins; no match gives an
        // empty name.
        val gameName = gpResults.firstOrNull {
            it.gameType.getGameTypeId() == gameType.getGameTypeId()
        }?.gameName ?: ""
        val urlImage = "$service/static/img/android/games/game_preview/square/${
            getGameImageName(quest, gpResults)
        }"
        val underMaintenance = gpResults.firstOrNull {
            it.gameType.getGameTypeId() == gameType.getGameTypeId()
        }?.underMaintenance ?: false
        return DailyQuestAdapterItem(
            type = type,
            title = title,
            gameType = gameType,
            progress = progress,
            maxProgress = maxProgress,
            questData = questData,
            gameName = gameName,
            gameNumber = gameNumber,
            gameImage = urlImage,
            underMaintenance = underMaintenance,
        )
    }

    fun createBonusItem(
        bonus: DailyQuestBonus,
        gpResults: List<GpResult>,
        gameNumber: Int,
        service: String,
    ): DailyQuestAdapterItem {
        // Bonus rows resolve everything, the image included, from bonus.gameTypeId and leave the
        // progress fields to their constructor defaults.
        val gameType = getGameTypeCommon(bonus.gameTypeId, gpResults)
        val type = DailyQuestAdapterItemType.BONUS
        val title = bonus.title
        val questData = DailyQuestData(bonus, gpResults)
        val gameName = gpResults.firstOrNull {
            it.gameType.getGameTypeId() == gameType.getGameTypeId()
        }?.gameName ?: ""
        val urlImage = "$service/static/img/android/games/game_preview/square/${getImageName(gameType)}"
        val underMaintenance = gpResults.firstOrNull {
            it.gameType.getGameTypeId() == gameType.getGameTypeId()
        }?.underMaintenance ?: false
        return DailyQuestAdapterItem(
            type = type,
            title = title,
            gameType = gameType,
            questData = questData,
            gameName = gameName,
            gameNumber = gameNumber,
            gameImage = urlImage,
            underMaintenance = underMaintenance,
        )
    }
}
