package org.welvavan.app

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import lr2.ChipUiModel
import org.melvorix.casino.brands.presentation.fragments.BrandInfoFragment
import org.melvorix.casino.navigation.TournamentsPage
import org.melvorix.casino.tournaments.presentation.tournaments_full_info.TournamentsFullInfoContainerFragment
import org.melvorix.promotions.news.impl.presentation.news_tickets.adapter.delegates.chipItemDelegate
import org.melvorix.promotions.news.impl.presentation.views.PinnedFrameLayout
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import user.UserRepository
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.melvorix.onexuser.data.user.model.ScreenType
import com.melvorix.onexuser.domain.entity.ReturnValue
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.client1.features.appactivity.ApplicationActivity
import org.melvorix.special_event.impl.eventschedule.presentation.ScheduleFragment
import org.melvorix.ui_common.viewcomponents.dialogs.ReturnValueDialog
import org.melvorix.ui_common.viewcomponents.layouts.constraint.EmptySearchViewNew
import org.melvorix.ui_common.viewcomponents.layouts.constraint.ErrorInfoView
import org.melvorix.ui_common.viewcomponents.views.ViewBindingInflater
import org.melvorix.uikit.components.successbetalert.alert.SuccessBetAlertDialogView
import org.melvorix.uikit.components.successbetalert.bottomsheet.SuccessBetAlertBottomSheet
import org.melvorix.uikit.components.successbetalert.model.BetDoneIconStyleEnum
import org.melvorix.uikit.components.successbetalert.model.SuccessBetAlertModel
import org.melvorix.uikit.components.successbetalert.model.SuccessBetStringModel
import org.melvorix.uikit.components.successbetalert.model.TmpBetDoneUiModel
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
 * the View, Fragment or DialogFragment named by -Dstart.view (a View built with the app's attrs of
 * -Dstart.attrs, the ones with their own factory from -Dstart.input, both "key=value ..."). It
 * prints the visible texts of the window (with the dialogs shown over it), runs the user steps of
 * -Dstart.actions ("STEP; STEP; ...", see [act]), printing the texts after each, and writes a PNG.
 * Not part of the test suite (pom.xml excludes it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = AppServer.start()
        try {
            System.getProperty("start.token")?.let { token ->
                UserRepository(ApplicationProvider.getApplicationContext<ApplicationLoader>().privatePreferencesWrapper).setToken(token)
            }
            val viewClass = System.getProperty("start.view").orEmpty()
            if (viewClass.isEmpty()) launchApp() else host(Class.forName(viewClass))
            settle()
            println("App log:")
            ShadowLog.getLogsForTag("DOMAIN_APP").forEach { println("  ${it.msg}") }
            println("Visible texts:")
            printTexts()
            System.getProperty("start.actions").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
                println("Step $step:")
                act(step)
                settle()
                printTexts()
            }
            println("PNG: " + screenshot().absolutePath)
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
        val attrs = attrs(activity)
        val instance = built(type, activity) ?: if (View::class.java.isAssignableFrom(type)) {
            if (attrs == null) type.getConstructor(Context::class.java).newInstance(activity)
            else type.getConstructor(Context::class.java, AttributeSet::class.java).newInstance(activity, attrs)
        } else {
            type.getConstructor().newInstance()
        }
        when (instance) {
            is View -> activity.setContentView(instance, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            is DialogFragment -> instance.show(activity.supportFragmentManager, "start")
            is Fragment -> activity.supportFragmentManager.beginTransaction().add(android.R.id.content, instance).commitNow()
        }
        return activity
    }

    /** "key=value ..." of a system property; a value runs up to the next " key=", so it may hold spaces. */
    private fun input(property: String): Map<String, String> =
        Regex("""(\w+)=(.*?)(?=\s+\w+=|$)""").findAll(System.getProperty(property).orEmpty())
            .associate { it.groupValues[1] to it.groupValues[2] }

    /** The app's attrs named in -Dstart.attrs with their values (as in XML, "@drawable/x" too); null if none. */
    private fun attrs(activity: FragmentActivity): AttributeSet? = input("start.attrs").takeIf { it.isNotEmpty() }
        ?.entries?.fold(Robolectric.buildAttributeSet()) { set, (name, value) ->
            set.addAttribute(activity.resources.getIdentifier(name, "attr", activity.packageName), value)
        }?.build()

    /**
     * The views and dialogs built by their own factory, from -Dstart.input: the success-bet alert
     * (title, history, continue, additional, icon = NONE/LOTTIE/IMAGE, requestKey), ReturnValueDialog
     * (title = a string resource name, values = comma-separated), EmptySearchViewNew (emptyText = a
     * string resource name), ErrorInfoView (refresh=true sets a refresh action) and the layout
     * ViewBindingInflater inflates. Null for any other class; ReturnValueDialog shows itself.
     */
    private fun built(type: Class<*>, activity: FragmentActivity): Any? {
        val input = input("start.input")
        val string = { key: String -> activity.resources.getIdentifier(input[key].orEmpty(), "string", activity.packageName) }
        val strings = { SuccessBetStringModel(input.getValue("title"), input.getValue("history"), input.getValue("continue"), input["additional"]) }
        val alert = { SuccessBetAlertModel(input["requestKey"], 0L, "") }
        val ui = { TmpBetDoneUiModel(BetDoneIconStyleEnum.valueOf(input.getValue("icon")), 0) }
        return when (type) {
            SuccessBetAlertDialogView::class.java -> SuccessBetAlertDialogView(ui(), alert(), strings(), activity).apply {
                setTitle(input.getValue("title"))
                setButton(input.getValue("history"), input.getValue("continue"))
            }
            SuccessBetAlertBottomSheet::class.java -> SuccessBetAlertBottomSheet.newInstance(strings(), alert(), ui())
            ReturnValueDialog::class.java -> ReturnValueDialog.show(
                activity.supportFragmentManager,
                string("title"),
                input.getValue("values").split(',').map { object : ReturnValue { override fun toString() = it } },
                { println("Picked: $it") },
            )
            EmptySearchViewNew::class.java -> EmptySearchViewNew(activity).apply { if ("emptyText" in input) setEmptyText(string("emptyText")) }
            ErrorInfoView::class.java -> ErrorInfoView(activity).apply { if (input["refresh"] == "true") setOnRefreshClicked { println("Refresh clicked") } }
            ViewBindingInflater::class.java -> FrameLayout(activity).also { ViewBindingInflater(it, it, true)() }
            ScheduleFragment::class.java -> ScheduleFragment.newInstance(input.getValue("eventId").toInt(), input["title"].orEmpty())
            BrandInfoFragment::class.java -> brandInfo(activity, input)
            TournamentsFullInfoContainerFragment::class.java -> tournament(activity, input)
            PinnedFrameLayout::class.java -> pinned(activity, input["pinned"] == "true")
            Class.forName("org.melvorix.promotions.news.impl.presentation.news_tickets.adapter.delegates.ChipItemViewHolderKt") ->
                newsTicketChips(activity, input.getValue("chips"))
            else -> null
        }
    }

    /**
     * Brand info (title, description) shown as its brands screen shows it, on the back stack; the
     * result it leaves for that screen is printed.
     */
    private fun brandInfo(activity: FragmentActivity, input: Map<String, String>) {
        activity.supportFragmentManager.setFragmentResultListener("PRESSED_INFO_BACK_BUTTON_KEY", activity) { key, result ->
            println("Result $key: ${result.get(key)}")
        }
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BrandInfoFragment.newInstance(input.getValue("title"), input.getValue("description")))
            .addToBackStack(null)
            .commit()
    }

    /**
     * A tournament's details (tournamentId, title, page = a TournamentsPage, openSingleGame); the app
     * router's commands are printed.
     */
    private fun tournament(activity: FragmentActivity, input: Map<String, String>): Fragment {
        (activity.application as ApplicationLoader).routerHolder.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) = commands.forEach { println("Router: " + (it.toString().takeUnless { "@" in it } ?: it.javaClass.simpleName)) }
        })
        return TournamentsFullInfoContainerFragment.newInstance(
            input.getValue("tournamentId").toLong(), input["title"].orEmpty(),
            TournamentsPage.valueOf(input["page"] ?: "MAIN"), input["openSingleGame"] == "true",
        )
    }

    /** A pinned frame (pinned=true) or not, its background a colour for each state, as a layout would give it. */
    private fun pinned(activity: FragmentActivity, pinned: Boolean) = PinnedFrameLayout(activity).apply {
        background = StateListDrawable().apply {
            addState(intArrayOf(activity.resources.getIdentifier("state_pinned", "attr", activity.packageName)), ColorDrawable(Color.rgb(255, 213, 79)))
            addState(intArrayOf(), ColorDrawable(Color.LTGRAY))
        }
        minimumHeight = 200
        setPinned(pinned)
        println("Pinned: ${drawableState.contains(activity.resources.getIdentifier("state_pinned", "attr", activity.packageName))}")
    }

    /** The news tickets' chip row: chips = comma-separated titles, a picked one marked with a trailing *. */
    private fun newsTicketChips(activity: FragmentActivity, chips: String) = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        adapter = ListDelegationAdapter<List<AdapterItem>>(chipItemDelegate { id, position -> println("Chip clicked: $id at $position") }).apply {
            items = chips.split(',').map { ChipUiModel(it.removeSuffix("*").lowercase(), it.removeSuffix("*"), it.endsWith("*")) }
        }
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

    /** The window's views: the activity's and every dialog or sheet shown over it, bottom first. */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    private fun printTexts() = roots().flatMap { texts(it) }.forEach { println("  $it") }

    /**
     * One user step of -Dstart.actions: click:TEXT, click:@id/NAME, type:@id/NAME=TEXT,
     * swipe:@id/NAME=left|right, back, wait:MS. A step that finds no view fails the run.
     */
    private fun act(step: String) {
        val (verb, argument) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
        val (target, value) = (argument.split('=', limit = 2) + "").let { it[0] to it[1] }
        when (verb) {
            "click" -> if (target.startsWith("@id/")) find(step, target).performClick() else clickText(step, argument)
            "type" -> (find(step, target) as TextView).text = value
            "swipe" -> swipe(find(step, target), value == "left")
            "back" -> roots().last().let { root ->
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            "wait" -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(argument.toLong()))
            else -> throw AssertionError("Step '$step': unknown step")
        }
    }

    /** The shown views of the window, topmost window first. */
    private fun shownViews(): List<View> = roots().reversed().flatMap { all(it) }.filter { it.isShown }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun find(step: String, idName: String): View {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val name = idName.removePrefix("@id/")
        val id = context.resources.getIdentifier(name, "id", context.packageName).takeIf { it != 0 }
            ?: context.resources.getIdentifier(name, "id", "android")
        return shownViews().firstOrNull { id != 0 && it.id == id } ?: throw AssertionError("Step '$step': no view $idName is shown")
    }

    /** Clicks the view showing that text (or described by it, as an icon button), or its nearest clickable parent. */
    private fun clickText(step: String, text: String) {
        val view = shownViews().firstOrNull { it is TextView && it.text.toString().trim() == text || it.contentDescription?.toString() == text }
            ?: throw AssertionError("Step '$step': no view shows \"$text\"")
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: view.performClick()
    }

    /** A finger drawn across the view from its middle to the edge, through the window's own touch dispatch. */
    private fun swipe(view: View, left: Boolean) {
        val root = view.rootView
        val looper = shadowOf(Looper.getMainLooper())
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        val y = location[1] + view.height / 2f
        val fromX = location[0] + view.width / 2f
        val toX = if (left) location[0] + view.width * 0.05f else location[0] + view.width * 0.95f
        val downTime = SystemClock.uptimeMillis()
        val touch = { action: Int, x: Float ->
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, fromX)
        for (i in 1..10) {
            looper.idleFor(Duration.ofMillis(10))
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10)
        }
        touch(MotionEvent.ACTION_UP, toX)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The window as shown: the activity, then each dialog or sheet drawn where it stands over it. */
    private fun screenshot(): File {
        val roots = roots()
        val bitmap = Bitmap.createBitmap(roots.maxOf { it.width }.coerceAtLeast(1), roots.maxOf { it.height }.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEach { root ->
            val location = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val file = File("target/start/screen.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
