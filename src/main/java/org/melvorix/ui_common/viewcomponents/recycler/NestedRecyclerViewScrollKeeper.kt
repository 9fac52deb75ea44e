package org.melvorix.ui_common.viewcomponents.recycler

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the scroll of lists nested in a list's rows, by a key of each row: a row's list saves its
 * scroll when detached and gets it back when attached again.
 */
class NestedRecyclerViewScrollKeeper {

    private val states = mutableMapOf<String, Parcelable?>()

    fun attach(key: String, recyclerView: RecyclerView) {
        states[key]?.let { recyclerView.layoutManager?.onRestoreInstanceState(it) }
    }

    fun detach(key: String, recyclerView: RecyclerView) {
        states[key] = recyclerView.layoutManager?.onSaveInstanceState()
    }
}
