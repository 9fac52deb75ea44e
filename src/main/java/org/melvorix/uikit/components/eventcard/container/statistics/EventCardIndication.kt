package org.melvorix.uikit.components.eventcard.container.statistics

import androidx.annotation.ColorRes
import org.welvavan.app.R

/** The colour a statistics card marks a team's result with: win, loss or draw. */
enum class EventCardIndication(@ColorRes val colorRes: Int) {
    GREEN(R.color.uikit_indication_green),
    RED(R.color.uikit_indication_red),
    YELLOW(R.color.uikit_indication_yellow),
}
