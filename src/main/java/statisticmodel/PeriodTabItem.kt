package statisticmodel

import ds3.TabItemUiModel
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** The row of a game's periods, one chip each. */
data class PeriodTabItem(val items: List<TabItemUiModel>) : AdapterItem
