package dialogresults

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import org.melvorix.uikit.components.dialog.DialogManager

/** Runs [action] when the dialog shown from this fragment with [requestKey] is left by its first button. */
fun Fragment.initFirstButtonClickListener(requestKey: String, action: () -> Unit) =
    onDialogResult(requestKey, DialogManager.RESULT_POSITIVE, action)

/** Runs [action] when the dialog shown from this fragment with [requestKey] is left by its second button. */
fun Fragment.initSecondButtonClickListener(requestKey: String, action: () -> Unit) =
    onDialogResult(requestKey, DialogManager.RESULT_NEGATIVE, action)

/** Each fragment's button actions by request key, kept until the fragment is destroyed. */
private val dialogActions = HashMap<Fragment, MutableMap<String, MutableMap<String, () -> Unit>>>()

/**
 * Listens on the child fragment manager, which the fragment shows its dialogs with. A fragment
 * manager keeps one listener a key, so both buttons' actions share it, and the result's button
 * picks the action.
 */
private fun Fragment.onDialogResult(requestKey: String, button: String, action: () -> Unit) {
    val byKey = dialogActions.getOrPut(this) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dialogActions.remove(this)
        })
        mutableMapOf()
    }
    val actions = byKey.getOrPut(requestKey) {
        mutableMapOf<String, () -> Unit>().also { registered ->
            childFragmentManager.setFragmentResultListener(requestKey, this) { _, result ->
                registered.filterKeys { result.getBoolean(it) }.values.forEach { it() }
            }
        }
    }
    actions[button] = action
}
