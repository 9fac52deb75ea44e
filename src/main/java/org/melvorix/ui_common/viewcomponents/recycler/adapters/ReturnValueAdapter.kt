/*
 * Shows a list of values as plain one-line system rows and reports the tapped value. The adapter
 * itself never changes the list, so it makes no notify calls.
 */
package org.melvorix.ui_common.viewcomponents.recycler.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One text row per value; a row click hands its value to [onClick].
 */
class ReturnValueAdapter<T>(
    private val values: List<T>,
    private val onClick: (T) -> Unit,
) : RecyclerView.Adapter<ReturnValueAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * The root of the system one-line layout is a TextView, which this cast relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView,
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val value = values[position]
        holder.textView.text = value.toString()
        /**
         * The listener is set again on every bind, so a recycled row reports its new value.
         */
        holder.textView.setOnClickListener { onClick(value) }
    }

    override fun getItemCount(): Int = values.size
}
