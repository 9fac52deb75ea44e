package dialogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.WeakHashMap
import org.melvorix.uikit.components.dialog.DialogManager

/**
 * Runs a fragment's actions for the buttons of a dialog that DialogManager showed on the
 * fragment's child fragment manager under a request key: the positive button runs the action set by
 * [setOnResult], the negative one the action set by [setOnDismiss]. Both may be set for one key.
 */
object DialogResultHelper {

    private class Actions(var onResult: (() -> Unit)? = null, var onDismiss: (() -> Unit)? = null)

    private val actions = WeakHashMap<Fragment, MutableMap<String, Actions>>()

    fun setOnResult(fragment: Fragment, requestKey: String, action: () -> Unit) {
        register(fragment, requestKey).onResult = action
    }

    fun setOnDismiss(fragment: Fragment, requestKey: String, action: () -> Unit) {
        register(fragment, requestKey).onDismiss = action
    }

    private fun register(fragment: Fragment, requestKey: String): Actions {
        val keyActions = actions.getOrPut(fragment) {
            fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) actions.remove(fragment)
            })
            mutableMapOf()
        }
        return keyActions.getOrPut(requestKey) {
            Actions().also { entry ->
                fragment.childFragmentManager.setFragmentResultListener(requestKey, fragment) { _, bundle ->
                    when {
                        bundle.getBoolean(DialogManager.RESULT_POSITIVE) -> entry.onResult?.invoke()
                        bundle.getBoolean(DialogManager.RESULT_NEGATIVE) -> entry.onDismiss?.invoke()
                    }
                }
            }
        }
    }
}
