package org.melvorix.ui_common.viewcomponents.recycler

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the scroll state of lists nested in the rows of an outer list, by key, while their rows are
 * recycled: a list restored under a key gets back the state that was last saved under that key.
 */
class NestedRecyclerViewScrollKeeper {

    private val states = HashMap<String, Parcelable?>()

    fun restoreScrollState(key: String, recyclerView: RecyclerView) {
        states[key]?.let { recyclerView.layoutManager?.onRestoreInstanceState(it) }
    }

    fun saveScrollState(key: String, recyclerView: RecyclerView) {
        states[key] = recyclerView.layoutManager?.onSaveInstanceState()
    }
}
