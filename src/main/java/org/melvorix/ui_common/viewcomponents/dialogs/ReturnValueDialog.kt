/*
 * Shows a list of ReturnValue items in a dialog that the user can't dismiss by tapping outside,
 * and hands the chosen item to a callback. The companion show() builds the instance, fills the
 * title, list and callbacks into plain fields, and then shows it. initViews reads those fields
 * later. If an instance has no list, such as one built through the no-argument constructor, it
 * closes itself.
 */
package org.melvorix.ui_common.viewcomponents.dialogs

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvorix.onexuser.domain.entity.ReturnValue
import databinding.DialogReturnValueLayoutBinding
import org.melvorix.ui_common.moxy.dialogs.IntellijDialog
import org.melvorix.ui_common.viewcomponents.recycler.adapters.ReturnValueAdapter
import org.melvorix.ui_common.viewcomponents.viewBinding
import resources.StringRes

class ReturnValueDialog<T : ReturnValue> : IntellijDialog() {

    private val binding: DialogReturnValueLayoutBinding by viewBinding(DialogReturnValueLayoutBinding::inflate)

    /**
     * Stays null until show() sets it, and initViews uses null as the signal to dismiss.
     */
    private var values: List<T>? = null
    private var titleRes: Int = 0
    private var callback: ((T) -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null

    override fun getContentView(): View = binding.root

    override fun applyTitle(builder: AlertDialog.Builder) {
        // 0 means no title was passed
        if (titleRes == 0) {
            return
        }
        builder.setTitle(titleRes)
    }

    override fun initViews() {
        if (values == null) {
            dismissAllowingStateLoss()
            return
        }

        with(binding) {
            rvContent.apply {
                layoutManager = LinearLayoutManager(activity)

                // orEmpty only satisfies the type, because a mutable property isn't smart-cast
                // after the null check above.
                adapter = ReturnValueAdapter(values.orEmpty()) {
                    callback?.invoke(it)
                    // The callback runs before the dismiss, so the caller gets the choice while
                    // the dialog still exists.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun getCancelButtonTextRes(): Int = StringRes.cancel

    override fun onCancelClick() {
        // show() defaults this to an empty lambda, so the cancel button still just closes the
        // dialog when no handler is given.
        cancelCallback?.invoke()
        dismissAllowingStateLoss()
    }

    override fun getThemeResId() = 0

    companion object {

        fun <T : ReturnValue> show(manager: FragmentManager, title: Int, values: List<T>, callback: ((T) -> Unit), cancelCallbackClick: (() -> Unit) = {}) {
            ReturnValueDialog<T>().apply {
                this.titleRes = title
                this.values = values
                this.callback = callback
                this.cancelCallback = cancelCallbackClick
                // Back presses and outside taps don't close it, so the user leaves through an item
                // click or the cancel button.
                this.isCancelable = false
            }.show(manager, ReturnValueDialog::class.java.simpleName)
        }

    }

}
