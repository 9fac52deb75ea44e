package org.melvorix.statistic.stage.impl.stagetable.presentation.main.adapter

import color.StageColorItem
import u5.f_2

class StageTableColorItemAdapter : f_2<List<StageColorItem>>() {

    init {
        // The delegate is created once per adapter instance, in init.
        a.b(stageTableColorItemDelegate())
    }

}
