package org.melvorix.picker.impl.presentation.adapters

import org.melvorix.picker.impl.presentation.adapter.viewholders.pickerWithImageOptionAdapterDelegate
import org.melvorix.picker.impl.presentation.adapter.viewholders.pickerWithoutImageOptionAdapterDelegate
import org.melvorix.ui_common.viewcomponents.recycler.adapters.BaseDelegationAdapter

/** The picker's options, with or without an image; a tap reports the option's id. */
class PickerAdapter(onItemClicked: (id: Int) -> Unit) : BaseDelegationAdapter() {

    init {
        delegatesManager.addDelegate(pickerWithImageOptionAdapterDelegate(onItemClicked))
        delegatesManager.addDelegate(pickerWithoutImageOptionAdapterDelegate(onItemClicked))
    }
}
