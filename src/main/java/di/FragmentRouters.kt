package di

import androidx.fragment.app.Fragment
import apphooks.AppHooks
import org.melvorix.ui_common.router.AppRouter

/** The router that [fragment] navigates with: the app's, as no container in the tree offers its own. */
fun findRouter(fragment: Fragment): AppRouter = (fragment.requireActivity().application as AppHooks).router()

/** The outermost fragment that holds [fragment] (the fragment itself when nothing holds it). */
fun findRootFragment(fragment: Fragment): Fragment = generateSequence(fragment) { it.parentFragment }.last()
