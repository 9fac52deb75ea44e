/*
 * Describes the arrow item for a recycler adapter and the diff rules for it. Any two arrows count
 * as the same item, so a change in tint becomes an in-place update. A payload is offered only when
 * the tint comparison leaves something to report.
 */
package org.melvorix.app_start.impl.presentation.view.content.loader.adapter.arrow

import androidx.annotation.AttrRes
import diff.AdapterDiffItem
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import payloads.deleteIfEquals

internal data class ArrowUiModel(
    val imageTintAttr: ImageTint.ImageTintAttr
) : AdapterDiffItem {

    interface ImageTint {

        @JvmInline
        value class ImageTintAttr(@AttrRes val value: Int) : ImageTint
    }

    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        // ArrowUiModel is a final data class, so this holds for any two arrows.
        return oldItem is ArrowUiModel && newItem is ArrowUiModel &&
                oldItem::class.java == newItem::class.java
    }

    override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
        // Data class equality compares only imageTintAttr.
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Collection<Any>? {
        return if (oldItem is ArrowUiModel && newItem is ArrowUiModel) {
            val payloads = LinkedHashSet<Any>()
            payloads.deleteIfEquals(
                oldValue = oldItem.imageTintAttr,
                newValue = newItem.imageTintAttr
            )
            // An empty set becomes null, as does a pair that is not two arrows.
            payloads.takeIf { it.isNotEmpty() }
        } else null
    }
}
