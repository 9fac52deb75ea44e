package quickbet

import androidx.fragment.app.FragmentManager

/** Shows the quick-bet sum dialog; its closing is posted under the request key. */
interface QuickBetDialogNavigator {
    fun show(fragmentManager: FragmentManager, requestKey: String)
}
