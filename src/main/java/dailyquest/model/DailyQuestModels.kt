package dailyquest.model

import com.melvorix.onexuser.domain.entity.onexgame.GpResult
import com.melvorix.onexuser.domain.entity.onexgame.configs.OneXGamesTypeCommon
import org.melvorix.games_section.feature.daily_quest.domain.models.DailyQuestAdapterItemType

/** A bonus game won by a quest; [empty] stands for none. */
data class DailyQuestBonus(val gameTypeId: Long, val title: String) {
    companion object {
        fun empty() = DailyQuestBonus(0, "")
    }
}

/** A daily quest in a game; [type] is the bonus it has won, empty while it is still open. */
data class DailyQuest(
    val type: DailyQuestBonus,
    val gameTypeId: Long,
    val title: String,
    val progress: Double,
    val maxProgress: Double,
)

/** What a quest or bonus row opens: the bonus and the games it may be played in. */
data class DailyQuestData(val bonus: DailyQuestBonus, val gpResults: List<GpResult>)

/** A row of the daily quests list. */
data class DailyQuestAdapterItem(
    val type: DailyQuestAdapterItemType,
    val title: String,
    val gameType: OneXGamesTypeCommon? = null,
    val progress: Double? = null,
    val maxProgress: Double? = null,
    val questData: DailyQuestData? = null,
    val gameName: String? = null,
    val gameNumber: Int,
    val gameImage: String,
    val underMaintenance: Boolean,
)
