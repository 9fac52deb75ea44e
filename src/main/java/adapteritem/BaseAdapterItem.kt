package adapteritem

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** A list item known by its [id]. */
abstract class BaseAdapterItem(open val id: String) : AdapterItem
