package dialogresults

import androidx.fragment.app.Fragment
import dialogresult.onNegativeResult
import dialogresult.onPositiveResult

/** Runs [action] when the dialog shown from this fragment with [requestKey] is left by its first button. */
fun Fragment.initFirstButtonClickListener(requestKey: String, action: () -> Unit) = onPositiveResult(requestKey, action)

/** Runs [action] when the dialog shown from this fragment with [requestKey] is left by its second button. */
fun Fragment.initSecondButtonClickListener(requestKey: String, action: () -> Unit) = onNegativeResult(requestKey, action)
