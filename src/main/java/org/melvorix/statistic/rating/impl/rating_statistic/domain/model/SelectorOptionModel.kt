package org.melvorix.statistic.rating.impl.rating_statistic.domain.model

/** An option of a rating selector, and whether it is the chosen one. */
data class SelectorOptionModel(val title: String, val isSelected: Boolean)
