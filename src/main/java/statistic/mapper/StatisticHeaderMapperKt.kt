/*
 * Copies title, subtitle and icon from a statistic header model into its UI model.
 */
package statistic.mapper

import ey3.HeaderUiModel
import zm3.StatisticHeaderModel

internal fun StatisticHeaderModel.mapToHeaderUiModel(): HeaderUiModel {
    return HeaderUiModel(
        title = title,
        subtitle = subtitle,
        icon = icon
    )
}
