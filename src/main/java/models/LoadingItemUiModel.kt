package models

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** A placeholder row shown while a list loads. */
class LoadingItemUiModel : AdapterItem
