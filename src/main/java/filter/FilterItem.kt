package filter

/** A filter of a stage table at [position] of the filter list, on or off. */
data class FilterItem(val position: Int, val isActive: Boolean)
