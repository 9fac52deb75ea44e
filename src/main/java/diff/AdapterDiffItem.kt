package diff

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/**
 * A list item that tells a diff whether it is the same item, has the same contents, and what
 * changed: the diff members of [AdapterItem].
 */
interface AdapterDiffItem : AdapterItem
