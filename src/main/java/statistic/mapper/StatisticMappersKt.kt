/*
 * Turns a game's statistic details into the flat list of UI items for the statistic screen,
 * comparing against the previously shown game to color changed scores. mapStatisticItems is the
 * entry point. It emits an after-stat header with optional tabs and player rows, then a score
 * table, then the visible events, and each section appears only when its data is present. The
 * table treats the first entry of details.periods as the total and the rest as period rows. The
 * previous game's periods are split the same way, so each row is compared with its counterpart.
 */
package statistic.mapper

import dl4.AttrIds
import dl4.ColorIds
import ds3.AfterStatUiModel
import ds3.EventUiModel
import ds3.PeriodRowUiModel
import ds3.PlayerRowUiModel
import ds3.PlayersUiModel
import ds3.PlayersValue
import ds3.SectionTitleUiModel
import ds3.StatisticItem
import ds3.TableUiModel
import ds3.TabItemUiModel
import ds3.TabsUiModel
import ds3.TabsValue
import ds3.TotalFirstColor
import ds3.TotalFirstValue
import ds3.TotalRowUiModel
import ds3.TotalSecondColor
import ds3.TotalSecondValue
import ds3.TotalThirdValue
import resources.ResourceManager
import org.melvorix.statistic.main.presentation.EventType
import r24.GameUiModel
import xj.StringRes
import zm3.PeriodModel
import zm3.PlayerStatisticModel
import zm3.StatisticTabModel

// Values that differ from the last known period are highlighted in green.
private fun mapTotalRow(
    resourceManager: ResourceManager,
    lastPeriodModel: PeriodModel?,
    total: PeriodModel
): TotalRowUiModel {
    // Only the first and second totals get a color; the third is never colored.
    val colorPrimary = resourceManager.getAttrColor(AttrIds.uikitTextPrimary)
    val colorGreen = resourceManager.getColor(ColorIds.static_green)

    // With no previous total, or one equal to the current total, nothing is highlighted. If the
    // previous total had first 1 and second 0 and the new one has first 2 and second 0, only
    // firstColor becomes green.
    return if (lastPeriodModel == null || lastPeriodModel == total) {
        TotalRowUiModel(
            first = TotalFirstValue(total.first),
            second = TotalSecondValue(total.second),
            third = TotalThirdValue(total.third),
            firstColor = TotalFirstColor(colorPrimary),
            secondColor = TotalSecondColor(colorPrimary)
        )
    } else {
        TotalRowUiModel(
            first = TotalFirstValue(total.first),
            second = TotalSecondValue(total.second),
            third = TotalThirdValue(total.third),
            firstColor = TotalFirstColor(
                if (total.first != lastPeriodModel.first) colorGreen else colorPrimary
            ),
            secondColor = TotalSecondColor(
                if (total.second != lastPeriodModel.second) colorGreen else colorPrimary
            )
        )
    }
}

private fun List<PeriodModel>.mapPeriodRows(
    lastPeriods: List<PeriodModel>?,
    resourceManager: ResourceManager
): List<PeriodRowUiModel> {
    val colorPrimary = resourceManager.getAttrColor(AttrIds.uikitTextPrimary)
    val colorGreen = resourceManager.getColor(ColorIds.static_green)

    // A null list means there is no previous game, so every row uses the primary color.
    return if (lastPeriods == null) {
        // Row fields are filled from the model in a fixed order: the title from first, then the
        // scores from second, fourth, fifth and third.
        this.map { period ->
            PeriodRowUiModel(
                title = PeriodRowUiModel.Values.Title(period.first),
                firstScore = PeriodRowUiModel.Values.First(period.second),
                secondScore = PeriodRowUiModel.Values.Second(period.fourth),
                thirdScore = PeriodRowUiModel.Values.Third(period.fifth),
                fourthScore = PeriodRowUiModel.Values.Fourth(period.third),
                firstScoreColor = PeriodRowUiModel.Values.FirstColor(colorPrimary),
                secondScoreColor = PeriodRowUiModel.Values.SecondColor(colorPrimary)
            )
        }
    } else {
        this.mapIndexed { index, period ->
            val lastPeriod = lastPeriods.getOrElse(index) { period }
            PeriodRowUiModel(
                title = PeriodRowUiModel.Values.Title(period.first),
                firstScore = PeriodRowUiModel.Values.First(period.second),
                secondScore = PeriodRowUiModel.Values.Second(period.fourth),
                thirdScore = PeriodRowUiModel.Values.Third(period.fifth),
                fourthScore = PeriodRowUiModel.Values.Fourth(period.third),
                firstScoreColor = PeriodRowUiModel.Values.FirstColor(
                    if (period.second != lastPeriod.second) colorGreen else colorPrimary
                ),
                secondScoreColor = PeriodRowUiModel.Values.SecondColor(
                    if (period.fourth != lastPeriod.fourth) colorGreen else colorPrimary
                )
            )
        }
    }
}

internal fun GameUiModel.mapStatisticItems(
    expanded: Boolean,
    resourceManager: ResourceManager,
    currentGameUiModel: GameUiModel?,
    tabPosition: Int
): List<StatisticItem> {
    val items = mutableListOf<StatisticItem>()

    // The after-stat header is emitted when any tab has players, even if the selected tab has
    // none.
    if (details.tabs.any { it.players.isNotEmpty() }) {
        items += AfterStatUiModel(
            title = AfterStatUiModel.Values.Text(resourceManager.getString(StringRes.statistic_after_stat)),
            isExpanded = AfterStatUiModel.Values.Expanded(expanded)
        )
        if (expanded) {
            items += TabsUiModel(
                TabsValue(details.tabs.mapTabItems(tabPosition))
            )
            // A tabPosition outside the tabs yields an empty player list, and mapTabItems then
            // marks no tab as selected.
            items += PlayersUiModel(
                PlayersValue(
                    details.tabs.getOrNull(tabPosition)?.players?.map { it.mapPlayerRow() } ?: emptyList()
                )
            )
        }
    }

    if (details.periods.isNotEmpty()) {
        items += SectionTitleUiModel(
            value = SectionTitleUiModel.Values.Title(resourceManager.getString(StringRes.statistic_table_title))
        )
        // Calling first() on the current periods cannot fail, because the list was just checked as
        // non-empty. When the previous game's periods are missing or empty, the total and the rows
        // are drawn without highlights.
        items += TableUiModel(
            title = TableUiModel.Values.Title(details.title),
            team1 = team1,
            team2 = team2,
            total = TableUiModel.Values.Total(
                value = mapTotalRow(
                    resourceManager,
                    currentGameUiModel?.details?.periods?.firstOrNull(),
                    details.periods.first()
                )
            ),
            periods = TableUiModel.Values.Periods(
                value = details.periods.drop(1)
                    .mapPeriodRows(
                        currentGameUiModel?.details?.periods?.drop(1),
                        resourceManager
                    )
            )
        )
    }

    if (details.events.isNotEmpty()) {
        // Indexes count positions among all events, hidden ones included, so isFirst and isLast
        // refer to the full list. If the first event is hidden, no visible row is marked as first.
        val eventItems = details.events.mapIndexedNotNull { index, event ->
            val eventType = EventType.fromId(event.type)
            if (eventType.isVisible) {
                EventUiModel(
                    description = EventUiModel.Values.Description(event.text),
                    kind = EventUiModel.Values.Kind(eventType),
                    isLast = EventUiModel.Values.IsLast(index == details.events.size - 1),
                    isFirst = EventUiModel.Values.IsFirst(index == 0)
                )
            } else {
                null
            }
        }
        // The additional-info title is added only when at least one event is visible.
        if (eventItems.isNotEmpty()) {
            items += SectionTitleUiModel(
                value = SectionTitleUiModel.Values.Title(resourceManager.getString(StringRes.additional_info))
            )
            items += eventItems
        }
    }

    return items
}

private fun PlayerStatisticModel.mapPlayerRow(): PlayerRowUiModel {
    // Values may come with a percent sign, which is stripped before parsing.
    val firstNumberValue = this.firstValue.replace("%", "").toFloatOrNull() ?: 0f
    // Unparsable values count as 0. Each share is truncated to a whole percent: "1" and "2" give
    // 33 and 66, and a zero sum gives 0 for both.
    val secondNumberValue = this.secondValue.replace("%", "").toFloatOrNull() ?: 0f

    val sum = firstNumberValue + secondNumberValue

    return PlayerRowUiModel(
        name = PlayerRowUiModel.Values.Name(this.name),
        firstValue = PlayerRowUiModel.Values.FirstValue(this.firstValue),
        secondValue = PlayerRowUiModel.Values.SecondValue(this.secondValue),
        firstProgressValue = PlayerRowUiModel.Values.FirstPercent(
            if (sum == 0f) 0 else (firstNumberValue / sum * 100).toInt()
        ),
        secondProgressValue = PlayerRowUiModel.Values.SecondPercent(
            if (sum == 0f) 0 else (secondNumberValue / sum * 100).toInt()
        )
    )
}

private fun List<StatisticTabModel>.mapTabItems(tabPosition: Int): List<TabItemUiModel> {
    // Selection is by index, so only the tab at tabPosition is selected, or none if the position
    // is out of range.
    return this.mapIndexed { index, item ->
        TabItemUiModel(
            name = TabItemUiModel.Values.Title(item.name),
            isSelected = TabItemUiModel.Values.Selected(index == tabPosition)
        )
    }
}
