/*
 * Builds the UI model for one Dota team's side of a match: a header with the team's image, name
 * and radiant flag, a row of statistic column labels, and one player row per entry of the team's
 * statistics. Column labels come from ResourceManager strings. The tablet flag picks both the
 * wider label set and the player row layout passed to mapPlayerStatistic.
 */
package dota.playerstatistic

import images.ImageUrlMapper
import resources.ResourceManager
import org.melvorix.cyber.dota.impl.presentation.statistic.race.DotaRaceUiModel
import org.melvorix.cyber.game.core.presentation.dota.playerstatistic.model.DotaBackgroundType
import org.melvorix.cyber.game.core.presentation.dota.playerstatistic.model.PlayerStatisticItem
import teams.TeamModel
import statistic.TeamStatisticModel
import racemodel.RaceHeaderUiModel
import racemodel.RaceUiModel
import resources.StringRes

/**
 * Tablets get eight labels, with last hits, GPM and EPM placed between level and kills; phones get
 * five, level followed by the four square cells. Only the last hits label is uppercased.
 */
private fun buildPlayerStatisticItems(
    tablet: Boolean,
    resourceManager: ResourceManager
): List<PlayerStatisticItem> =
    if(tablet) {
        listOf(
            PlayerStatisticItem.StatisticValue(resourceManager.getString(StringRes.dota_level), DotaBackgroundType.ROUNDED_MEDIUM_PADDING),
            PlayerStatisticItem.StatisticValue(resourceManager.getString(StringRes.dota_last_hits).uppercase(), DotaBackgroundType.RECTANGLE),
            PlayerStatisticItem.StatisticValue(resourceManager.getString(StringRes.dota_gpm), DotaBackgroundType.RECTANGLE),
            PlayerStatisticItem.StatisticValue(resourceManager.getString(StringRes.dota_epm), DotaBackgroundType.RECTANGLE),
            PlayerStatisticItem.StatisticValue(resourceManager.getString(StringRes.dota_kills), DotaBackgroundType.SQUARE),
            PlayerStatisticItem.StatisticValue(resourceManager.getString(StringRes.dota_dead), DotaBackgroundType.SQUARE),
            PlayerStatisticItem.StatisticValue(resourceManager.getString(StringRes.dota_assists), DotaBackgroundType.SQUARE),
            PlayerStatisticItem.StatisticValue(resourceManager.getString(StringRes.dota_ultimate), DotaBackgroundType.SQUARE),
        )
    } else {
        listOf(
            PlayerStatisticItem.StatisticValue(resourceManager.getString(StringRes.dota_level), DotaBackgroundType.ROUNDED_MEDIUM_PADDING),
            PlayerStatisticItem.StatisticValue(resourceManager.getString(StringRes.dota_kills), DotaBackgroundType.SQUARE),
            PlayerStatisticItem.StatisticValue(resourceManager.getString(StringRes.dota_dead), DotaBackgroundType.SQUARE),
            PlayerStatisticItem.StatisticValue(resourceManager.getString(StringRes.dota_assists), DotaBackgroundType.SQUARE),
            PlayerStatisticItem.StatisticValue(resourceManager.getString(StringRes.dota_ultimate), DotaBackgroundType.SQUARE),
        )
        }

/**
 * Header fields come from the main team when race equals teamModel.mainRace and from the other
 * team otherwise, while isRadiant checks only the race; e.g. a RADIANT race that is not mainRace
 * shows the other team's name with isRadiant true.
 */
internal fun buildRaceUiModel(
    race: DotaRaceUiModel,
    teamModel: TeamModel,
    teamStatistic: TeamStatisticModel,
    resourceManager: ResourceManager,
    tablet: Boolean
) = RaceUiModel(
    header = RaceUiModel.Payload.Header(
        header = RaceHeaderUiModel(
            image = ImageUrlMapper.toImageUrl(if(race == teamModel.mainRace) teamModel.mainShortName else teamModel.otherShortName),
            name = if(race == teamModel.mainRace) teamModel.mainName else teamModel.otherName,
            isRadiant = race == DotaRaceUiModel.RADIANT,
        )
    ),
    statistics = RaceUiModel.Payload.Statistics(
        statistics = buildPlayerStatisticItems(tablet, resourceManager),
    ),
    players = RaceUiModel.Payload.Players(
        players = teamStatistic.items.map { mapPlayerStatistic(it, tablet) }
    ),
)
