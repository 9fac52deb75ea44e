package color

import androidx.annotation.AttrRes

/** A line of a stage table's colour legend: the colour (a theme attribute) and what it marks. */
data class StageColorItem(@AttrRes val colorAttr: Int, val title: String)
