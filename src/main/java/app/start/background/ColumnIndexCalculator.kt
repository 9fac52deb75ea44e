/*
 * Finds the first column that has any unfilled cell, uses the column count when every column is
 * full or none exist, then converts it with toColumnIndex.
 */
package app.start.background

import appstartmodel.AppStartBackgroundSettings
import appstartmodel.toColumnIndex

fun findFirstUnfilledIndex(settings: AppStartBackgroundSettings): Int {
    val uncoveredColumnIndex = settings.columns.indexOfFirst { column ->
        column.cells.any { cell -> cell.isFilled.not() }
    }.takeIf { it != -1 } ?: settings.columns.size
    return uncoveredColumnIndex.toColumnIndex()
}
