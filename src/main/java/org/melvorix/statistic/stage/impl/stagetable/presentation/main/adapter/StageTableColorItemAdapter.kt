/*
 * Displays a list of stage colour items through a delegation list adapter whose single delegate is
 * registered at construction.
 */
package org.melvorix.statistic.stage.impl.stagetable.presentation.main.adapter

import color.StageColorItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class StageTableColorItemAdapter : ListDelegationAdapter<List<StageColorItem>>() {

    init {
        delegatesManager.addDelegate(stageTableColorItemDelegate())
    }

}
