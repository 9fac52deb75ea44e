package app.betting.coupon

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Screen
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.ApplicationLoader

/**
 * Runs the main looper until [done] holds (the app's work runs on IO threads too), or fails
 * after [timeoutMs].
 */
fun awaitMain(timeoutMs: Long = 60_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("Timed out waiting on the main looper")
        Thread.sleep(20)
    }
}

/** The texts of the shown TextViews under [view]. */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The shown view under [view] whose text is [text]. */
fun viewWithText(view: View, text: String): View? = when {
    !view.isShown -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewWithText(view.getChildAt(it), text) }
    else -> null
}

/** The screens that the app's router is told to open from now on, in order. */
fun recordRoutes(app: ApplicationLoader): List<Screen> = mutableListOf<Screen>().also { routed ->
    app.routerHolder.getNavigatorHolder().setNavigator(object : Navigator {
        override fun applyCommands(commands: Array<out Command>) {
            commands.filterIsInstance<Forward>().mapTo(routed) { it.screen }
        }
    })
}
