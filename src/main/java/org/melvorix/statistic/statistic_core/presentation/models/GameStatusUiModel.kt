package org.melvorix.statistic.statistic_core.presentation.models

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

/** A mark of one game's result: its letter and colour. */
data class GameStatusUiModel(@StringRes val textId: Int, @ColorRes val colorRes: Int)
