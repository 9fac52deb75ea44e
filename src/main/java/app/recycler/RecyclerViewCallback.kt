/*
 * Reports an item offset and item visibility for a given RecyclerView.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView

interface RecyclerViewCallback {

    fun getItemOffset(recyclerView: RecyclerView): Int

    fun isItemVisible(recyclerView: RecyclerView): Boolean

}
