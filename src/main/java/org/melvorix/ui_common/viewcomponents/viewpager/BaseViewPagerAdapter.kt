package org.melvorix.ui_common.viewcomponents.viewpager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A pager of fragments, one page per item; setting the items refreshes the pages.
 */
abstract class BaseViewPagerAdapter<T>(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var items: List<T> = emptyList()

    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = items[position]

    fun getItems(): List<T> = items

    override fun getItemCount(): Int = items.size
}
