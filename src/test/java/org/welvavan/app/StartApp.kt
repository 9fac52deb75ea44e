package org.welvavan.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.melvorix.onexuser.data.user.model.ScreenType
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.client1.features.appactivity.ApplicationActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import server.AppServer

/**
 * The start command (README "Start"): runs the app against the server stand-in, launching
 * ApplicationActivity with the extras of -Dstart.extras ("KEY=VALUE ...": true/false are booleans,
 * OPEN_SCREEN names a ScreenType, long:N / int:N are numbers, anything else a string), or hosting
 * the View, Fragment or DialogFragment named by -Dstart.view. It prints the window's visible texts
 * and writes a PNG of it. Not part of the test suite (pom.xml excludes it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = AppServer.start()
        try {
            val viewClass = System.getProperty("start.view").orEmpty()
            val activity = if (viewClass.isEmpty()) launchApp() else host(Class.forName(viewClass))
            settle()
            println("App log:")
            ShadowLog.getLogsForTag("DOMAIN_APP").forEach { println("  ${it.msg}") }
            val root = activity.window.decorView
            println("Visible texts:")
            texts(root).forEach { println("  $it") }
            println("PNG: " + screenshot(root).absolutePath)
        } finally {
            server.stop()
        }
    }

    private fun launchApp(): FragmentActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ApplicationActivity::class.java)
        System.getProperty("start.extras").orEmpty().split(' ').filter { it.contains('=') }.forEach { extra ->
            val (key, value) = extra.split('=', limit = 2)
            when {
                key == "OPEN_SCREEN" -> intent.putExtra(key, ScreenType.valueOf(value))
                value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                value.startsWith("long:") -> intent.putExtra(key, value.removePrefix("long:").toLong())
                value.startsWith("int:") -> intent.putExtra(key, value.removePrefix("int:").toInt())
                else -> intent.putExtra(key, value)
            }
        }
        return Robolectric.buildActivity(ApplicationActivity::class.java, intent).setup().get()
    }

    private fun host(type: Class<*>): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val instance = if (View::class.java.isAssignableFrom(type)) {
            type.getConstructor(android.content.Context::class.java).newInstance(activity)
        } else {
            type.getConstructor().newInstance()
        }
        when (instance) {
            is View -> activity.setContentView(instance)
            is DialogFragment -> instance.show(activity.supportFragmentManager, "start")
            is Fragment -> activity.supportFragmentManager.beginTransaction().add(android.R.id.content, instance).commitNow()
        }
        return activity
    }

    /** Runs the main looper until the app's background work has stopped posting to it. */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quietRounds = 0
        repeat(100) {
            if (quietRounds >= 5) return
            val busy = !looper.isIdle
            looper.idle()
            Thread.sleep(100)
            quietRounds = if (busy || !looper.isIdle) 0 else quietRounds + 1
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun screenshot(root: View): File {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/screen.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
