package dialogresult

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import org.melvorix.uikit.components.dialog.DialogManager

/**
 * Runs [action] when a dialog shown on this fragment's child manager with [requestKey] is left
 * with its positive button. A later call for the same key replaces the listener.
 */
fun Fragment.onPositiveResult(requestKey: String, action: () -> Unit) = onResult(requestKey, DialogManager.RESULT_POSITIVE, action)

/** As [onPositiveResult], for the negative button. */
fun Fragment.onNegativeResult(requestKey: String, action: () -> Unit) = onResult(requestKey, DialogManager.RESULT_NEGATIVE, action)

/**
 * One listener a key hears both buttons, so a positive and a negative listener of one key live
 * side by side.
 */
private fun Fragment.onResult(requestKey: String, result: String, action: () -> Unit) {
    val actions = resultActions.getOrPut(this) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) resultActions.remove(this@onResult)
        })
        mutableMapOf()
    }.getOrPut(requestKey) { mutableMapOf() }
    actions[result] = action
    childFragmentManager.setFragmentResultListener(requestKey, this) { _, bundle ->
        actions.filterKeys { bundle.getBoolean(it) }.values.forEach { it() }
    }
}

/** Per fragment and request key, the action of each button. */
private val resultActions = java.util.WeakHashMap<Fragment, MutableMap<String, MutableMap<String, () -> Unit>>>()
