package org.melvorix.statistic.rating.impl.rating_statistic.presentation.model

import mz3.AdapterItem

/** One of the rating's selectors, showing the option chosen in it. */
data class SelectorUiType(val title: String) : AdapterItem
