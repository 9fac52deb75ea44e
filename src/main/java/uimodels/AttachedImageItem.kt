package uimodels

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** An image the user attached to the message being written. */
data class AttachedImageItem(val url: String) : AdapterItem
