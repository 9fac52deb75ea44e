/*
 * Gives a picker list two kinds of row, with and without an image, that share one identity rule
 * for the list's diffing.
 */
package model

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** A row of a picker's list, with or without an image at its start. */
sealed class PickerOptionItem : AdapterItem {
    abstract val id: Int

    /**
     * Same kind and same id are both needed: a WithImage and a WithoutImage that both have id 3
     * count as different rows.
     */
    override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
        oldItem is PickerOptionItem && newItem is PickerOptionItem && oldItem::class == newItem::class && oldItem.id == newItem.id

    data class WithImage(
        override val id: Int,
        val title: String,
        val isSelected: Boolean,
        val isLast: Boolean,
        val imageUrl: String,
    ) : PickerOptionItem()

    data class WithoutImage(
        override val id: Int,
        val title: String,
        val isSelected: Boolean,
        val isLast: Boolean,
    ) : PickerOptionItem()
}
