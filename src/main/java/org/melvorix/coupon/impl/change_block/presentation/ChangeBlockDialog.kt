/*
 * A dialog that lists the blocks an event may move to. show stores the title, the current block id
 * and the request key through the delegates and shows the dialog with its class name as tag.
 * Tapping an entry posts the chosen block id under the request key.
 */
package org.melvorix.coupon.impl.change_block.presentation

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.melvorix.uikit.utils.delegates.ArgumentDelegate
import arguments.BundleString

/**
 * Picks the block an event moves to; the block's id goes under the request key as
 * RESULT_BLOCK_ID. No row of the coupon opens it yet.
 */
class ChangeBlockDialog : DialogFragment() {

    private var dialogTitle: Int by ArgumentDelegate(TITLE_KEY)
    private var blockId: Int by ArgumentDelegate(BLOCK_ID_KEY)
    private var requestKey: String by BundleString(REQUEST_KEY)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Every block from 0 to one past the current one, except the current one. For blockId 2
        // the range 0..3 gives [0, 1, 3], shown one-based as 1, 2 and 4, and picking 4 posts 3.
        val blocks = (0..blockId + 1).filter { it != blockId }
        return AlertDialog.Builder(requireContext())
            .setTitle(dialogTitle)
            .setItems(blocks.map { (it + 1).toString() }.toTypedArray()) { _, which ->
                parentFragmentManager.setFragmentResult(requestKey, bundleOf(RESULT_BLOCK_ID to blocks[which]))
            }
            .create()
    }

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val BLOCK_ID_KEY = "BLOCK_ID_KEY"
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val RESULT_BLOCK_ID = "RESULT_BLOCK_ID"

        @Suppress("UNUSED_PARAMETER")
        fun show(dialogTitle: Int, blockId: Int, eventId: Long, mainGameId: Long, requestKey: String, childFragmentManager: FragmentManager) {
            ChangeBlockDialog().apply {
                this.dialogTitle = dialogTitle
                this.blockId = blockId
                this.requestKey = requestKey
            }.show(childFragmentManager, ChangeBlockDialog::class.java.name)
        }
    }
}
