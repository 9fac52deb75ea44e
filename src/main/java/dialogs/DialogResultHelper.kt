package dialogs

import androidx.fragment.app.Fragment
import dialogresult.onNegativeResult
import dialogresult.onPositiveResult

/**
 * Runs a fragment's actions for the buttons of a dialog that DialogManager showed on the
 * fragment's child fragment manager under a request key: the positive button runs the action set by
 * [setOnResult], the negative one the action set by [setOnDismiss]. Both may be set for one key.
 */
object DialogResultHelper {

    fun setOnResult(fragment: Fragment, requestKey: String, action: () -> Unit) = fragment.onPositiveResult(requestKey, action)

    fun setOnDismiss(fragment: Fragment, requestKey: String, action: () -> Unit) = fragment.onNegativeResult(requestKey, action)
}
