/*
 * Turns a chat file's transport state into loading and error flags and into its row's icon; the
 * extension properties at the end forward to those checks.
 */
package pr0

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import models.TransportFileState
import org.welvavan.app.R

/** What a message's file state means for its row. */
object FileStateUtils {
    fun isLoading(state: TransportFileState): Boolean = state is TransportFileState.Loading

    fun isError(state: TransportFileState): Boolean = state is TransportFileState.Error

    /** The file's icon: to download, being loaded, loaded, or failed. */
    fun getStateDrawable(state: TransportFileState, context: Context): Drawable? = ContextCompat.getDrawable(
        context,
        when (state) {
            // NotLoaded and Loading share the download icon. The when has no else branch, so any
            // new state must get its own branch here.
            TransportFileState.NotLoaded, TransportFileState.Loading -> R.drawable.ic_chat_file_download
            is TransportFileState.Loaded -> R.drawable.ic_chat_file
            TransportFileState.Error -> R.drawable.ic_chat_file_error
        },
    )
}

val TransportFileState.isErrorInternal: Boolean get() = FileStateUtils.isError(this)

val TransportFileState.isInProgress: Boolean get() = FileStateUtils.isLoading(this)
