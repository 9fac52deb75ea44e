/*
 * Renders an incoming file message with an optional markdown caption. Click listeners are attached
 * once, when the holder is created. They read `item` only when tapped, so they act on whatever
 * item is bound at that moment. Each bind sets the caption, the file-state icon, the loader, the
 * bot label, the avatar, the texts, the local time and the error marker. It also schedules a
 * minimum width once layout has measured the root.
 */
package org.melvorix.consultantchat.presentation.consultantchat.adapters.delegates

import android.text.format.DateFormat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ak.ThemeUtils
import com.melvorix.onexcore.utils.DateFormatter
import ds0.MarkdownFormatter
import mr0.FileReceiveMessageBinding
import org.melvorix.ui_common.utils.applyThemeColor
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import pr0.FileStateUtils
import qr0.FileMessageUiItem
import tr0.FileErrorItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import xj.ThemeAttrs
import io.noties.markwon.Markwon
import java.util.concurrent.TimeUnit
import xj.Drawables
import qr0.FileUi

fun itemReceiveFileMessageDelegate(
    markwon: Markwon,
    onFileClickListener: (FileUi) -> Unit,
    onErrorClickedListener: (List<FileErrorItem>) -> Unit,
) = adapterDelegateViewBinding<
    FileMessageUiItem,
    AdapterItem,
    FileReceiveMessageBinding,
    >(
    { layoutInflater, parent ->
        FileReceiveMessageBinding.inflate(layoutInflater, parent, false)
    }
) {
    // The tint does not depend on the item, so it is applied once per holder rather than on every
    // bind.
    binding.fileContainer.background?.applyThemeColor(context, ThemeAttrs.contentBackground)
    binding.imgFile.setOnClickListener {
        onFileClickListener(item.file)
    }
    // A tap on the error marker reports this single file as a one-element list, passing true as
    // the last flag.
    binding.statusMessage.setOnClickListener {
        onErrorClickedListener(
            listOf(
                FileErrorItem(
                    item.messageId,
                    item.file.name,
                    item.file.type,
                    item.file.size,
                    true
                )
            )
        )
    }
    bind {
        with(binding) {
            txtMessage.text = MarkdownFormatter.format(markwon, item.message)
            // An empty caption hides the text and switches the icon to the bordered background. A
            // non-empty caption uses the plain receive background instead.
            if (item.message.isNotEmpty()) {
                txtMessage.isVisible = true
                imgFile.setBackgroundResource(Drawables.background_receive_document)
            } else {
                txtMessage.isVisible = false
                imgFile.setBackgroundResource(Drawables.background_border_receive_document)
            }
            val fileState = item.file.fileState
            imgFile.setImageDrawable(FileStateUtils.getStateDrawable(fileState, context))
            pbFileLoader.isVisible = FileStateUtils.isLoading(fileState)
            if (pbFileLoader.isVisible) {
                pbFileLoader.tint(ThemeUtils.getThemeColor(context, ThemeAttrs.primaryColor))
            } else {
                pbFileLoader.hide()
            }
            txtBotLabel.isVisible = item.isBot
            imgAvatar.setImageResource(item.avatarRes)
            txtFileName.text = item.fileName
            txtAuthorName.text = item.authorName
            txtFileSize.text = item.fileSize
            // created.time is in milliseconds and is converted to seconds for the formatter; for
            // example, 90000 ms becomes 90 s. The 24-hour style follows the device setting.
            date.text = DateFormatter.formatTime(
                DateFormat.is24HourFormat(itemView.context),
                TimeUnit.MILLISECONDS.toSeconds(item.created.time)
            )
            // isInvisible keeps the marker's space in the layout, so the row does not shift when
            // an error appears or clears.
            statusMessage.isInvisible = !FileStateUtils.isError(fileState)
            // Width is known only after the layout pass
            root.post {
                fileContainer.setMinWidth(root.measuredWidth / 2)
            }
        }
    }
}
