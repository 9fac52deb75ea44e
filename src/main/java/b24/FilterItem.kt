package b24

/** A group of a stage table that can be chosen. */
data class FilterItem(val filterId: Int, val title: String, val isSelected: Boolean)
