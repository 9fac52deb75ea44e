package org.melvorix.ui_common.viewcomponents.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items of one type, each row inflated from [getLayoutRes] and bound by the holder that
 * [createViewHolder] makes for it.
 */
abstract class BaseSingleItemRecyclerAdapterNew<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    private var items: List<T> = emptyList()

    @LayoutRes
    protected abstract fun getLayoutRes(viewType: Int): Int

    protected abstract fun createViewHolder(view: View): BaseViewHolder<T>

    /** Shows [items] in place of the rows shown so far. */
    fun update(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        createViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutRes(viewType), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) = holder.bind(items[position])
}
