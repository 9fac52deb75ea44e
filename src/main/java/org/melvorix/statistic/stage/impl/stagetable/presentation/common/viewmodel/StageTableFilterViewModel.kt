/*
 * Keeps the stage-table filter list in a state flow and exposes it both as a Flow and as a current
 * snapshot. updateFilters replaces the whole list. toggleFilter flips the active flag of the
 * filter at a given position, but never leaves every filter inactive.
 */
package org.melvorix.statistic.stage.impl.stagetable.presentation.common.viewmodel

import filter.FilterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.melvorix.ui_common.viewmodel.core.BaseViewModel

class StageTableFilterViewModel : BaseViewModel() {

    data class FilterListContent(val filterList: List<FilterItem>)

    private val content = MutableStateFlow(FilterListContent(emptyList()))
    fun getContent(): Flow<FilterListContent> = content
    fun getFilters(): List<FilterItem> = content.value.filterList

    fun toggleFilter(position: Int) {
        val totalActiveFilters = content.value.filterList.count { it.isActive }
        val filterItem =
            content.value.filterList.firstOrNull { filterItem -> filterItem.position == position }
        // With more than one filter active, any toggle is allowed. With exactly one active, only
        // switching on an inactive filter that exists is allowed. With none active, nothing
        // toggles. For example, if only filter 1 is active, toggling 2 activates it, but toggling
        // 1 is ignored.
        val condition = (totalActiveFilters == 1 && filterItem != null && !filterItem.isActive)
                || totalActiveFilters > 1
        if (condition) {
            content.update { oldValue ->
                FilterListContent(
                    oldValue.filterList.map { filter ->
                        if (filter.position == position) {
                            filter.copy(isActive = !filter.isActive)
                        } else {
                            filter
                        }
                    }
                )
            }
        }
    }

    fun updateFilters(filters: List<FilterItem>) {
        content.value = FilterListContent(filters)
    }
}
