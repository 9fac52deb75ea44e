/*
 * Callbacks that champ list rows raise for item taps, champ-id taps and favorite taps.
 */
package org.melvorix.feed.popularclassic.champs

import models.ChampItemUiModel

interface ChampClickListener {
    fun onChampItemClick(item: ChampItemUiModel)
    fun onChampClick(id: Long)
    fun onChampItemFavoriteClick(item: ChampItemUiModel)
}
