package org.welvavan.app

import android.Manifest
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
import android.content.pm.PackageManager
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
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.view.doOnLayout
import androidx.test.core.app.ApplicationProvider
import adapteritems.PlayerTransferUiItem
import cards.PlayingCardItem
import com.melvorix.onexuser.data.user.model.ScreenType
import com.melvorix.onexuser.domain.entity.ReturnValue
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.client1.features.appactivity.AppScreensNavigator
import org.melvorix.camera.api.presentation.models.QualityType
import org.melvorix.camera.impl.presentation.CameraFragment
import org.melvorix.client1.features.appactivity.ApplicationActivity
import org.melvorix.client1.di.app.AppComponent
import org.melvorix.app_start.impl.presentation.command.CommandState
import org.melvorix.main_menu.api.domain.models.MenuSectionType
import org.melvorix.main_menu.impl.presentation.container.MainMenuContainerFragment
import org.melvorix.special_event.impl.eventschedule.presentation.ScheduleFragment
import org.melvorix.cyber.game.universal.impl.presentation.killerjoker.KillerJokerView
import org.melvorix.cyber.section.api.teamdetails.presentation.TeamDetailsParams
import org.melvorix.cyber.section.impl.teamdetails.root_container.presentation.TeamDetailsMainFragment
import org.melvorix.cyber.section.impl.transferplayer.presentation.PlayerTransferDialogFragment
import org.melvorix.cyber.section.impl.transferplayer.presentation.uimodel.PlayerTransferModel
import org.melvorix.statistic.lastgames.presentation.view.BottomSheetDialogLastFragment
import org.melvorix.picker.api.presentation.PickerParams
import org.melvorix.picker.api.presentation.PickerType
import org.melvorix.picker.impl.presentation.PickerDialog
import org.melvorix.five_dice_poker.domain.models.PokerCombinationType
import org.melvorix.five_dice_poker.presentation.custom_views.DiceView
import org.melvorix.five_dice_poker.presentation.custom_views.PokerAnimateDiceLayout
import org.melvorix.five_dice_poker.presentation.custom_views.PokerCombinationView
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
import players.PlayerModel
import com.melvorix.social.core.SocialType
import com.melvorix.social.socials.firebase_auth.FirebaseLoginDialog
import org.melvorix.themesettings.impl.presentation.timepicker.TimePickerBottomSheet
import results.CameraResultKey
import server.AppServer
import theme.ThemeTimetable

/**
 * The start command (README "Start"): runs the app against the server stand-in, launching
 * ApplicationActivity with the extras of -Dstart.extras ("KEY=VALUE ...": true/false are booleans,
 * OPEN_SCREEN names a ScreenType, long:N / int:N are numbers, anything else a string), or hosting
 * the View, Fragment or DialogFragment named by -Dstart.view (a View built with the app's attrs of
 * -Dstart.attrs, the ones with their own factory from -Dstart.input, both "key=value ..."). It
 * prints the visible texts of the window (with the dialogs shown over it), runs the user steps of
 * -Dstart.actions ("STEP; STEP; ...", see [act]), printing after each the app's new log lines and the
 * texts (a switch with its state), and writes a PNG.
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
            activity = if (viewClass.isEmpty()) launchApp() else host(Class.forName(viewClass))
            settle()
            println("App log:")
            ShadowLog.getLogsForTag("DOMAIN_APP").forEach { println("  ${it.msg}") }
            println("Visible texts:")
            printTexts()
            var logged = ShadowLog.getLogsForTag("DOMAIN_APP").size
            System.getProperty("start.actions").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
                println("Step $step:")
                act(step)
                settle()
                ShadowLog.getLogsForTag("DOMAIN_APP").drop(logged).forEach { println("  log: ${it.msg}") }
                logged = ShadowLog.getLogsForTag("DOMAIN_APP").size
                printTexts()
            }
            println("PNG: " + screenshot().absolutePath)
        } finally {
            server.stop()
        }
    }

    private lateinit var activity: FragmentActivity

    /** The runtime permission request answered last (-Dstart.permissions=deny refuses each one). */
    private var answered: Any? = null

    private fun launchApp(): FragmentActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ApplicationActivity::class.java)
        System.getProperty("start.action")?.let { intent.action = it }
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
        // The app router's screens open in the host, as they do in the app's activity.
        (activity.application as ApplicationLoader).routerHolder.getNavigatorHolder().setNavigator(AppScreensNavigator(activity, android.R.id.content))
        if (System.getProperty("start.permissions") == "grant") shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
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
     * string resource name), ErrorInfoView (refresh=true sets a refresh action), the layout
     * ViewBindingInflater inflates, the last-games filter sheet (requestKey), FirebaseLoginDialog
     * (type = a SocialType, APPLE by default) and TimePickerBottomSheet (requestKey,
     * TIME_PICKER_ON_DIALOG_KEY by default, and title), whose results are printed, and the main menu
     * (section = a MenuSectionType, SPORTS by default) after the app start. Null for any other class;
     * ReturnValueDialog and the time picker show themselves.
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
            TeamDetailsMainFragment::class.java -> TeamDetailsMainFragment.newInstance(
                TeamDetailsParams(input.getValue("teamId").toLong(), input.getValue("subSportId").toLong(), input.getValue("teamName"))
            )
            PlayerTransferDialogFragment::class.java -> PlayerTransferDialogFragment.newInstance(
                PlayerTransferModel(input.getValue("subSportId").toLong(), PlayerModel(input["nationality"].orEmpty()),
                    input.getValue("transfers").split('|').mapIndexed { i, it ->
                        val (date, oldId, oldName, newId, newName) = it.split(':')
                        PlayerTransferUiItem(i.toLong(), date, oldId.toLong(), oldName, newId.toLong(), newName)
                    })
            )
            KillerJokerView::class.java -> killerJoker(activity, input)
            MainMenuContainerFragment::class.java -> {
                startApp()
                MainMenuContainerFragment.newInstance(MenuSectionType.valueOf(input["section"] ?: "SPORTS"))
            }
            BottomSheetDialogLastFragment::class.java -> lastGamesFilter(activity, input.getValue("requestKey"))
            FirebaseLoginDialog::class.java -> {
                listOf("SUCCESS_SOCIAL", "ERROR_SOCIAL").forEach { key ->
                    activity.supportFragmentManager.setFragmentResultListener(key, activity) { _, bundle -> println("Result $key: ${bundle.get(key)}") }
                }
                FirebaseLoginDialog.newInstance(SocialType.valueOf(input["type"] ?: "APPLE"))
            }
            TimePickerBottomSheet::class.java -> {
                val requestKey = input["requestKey"] ?: "TIME_PICKER_ON_DIALOG_KEY"
                activity.supportFragmentManager.setFragmentResultListener(requestKey, activity) { _, bundle ->
                    val timetable = ThemeTimetable(ApplicationProvider.getApplicationContext<ApplicationLoader>().privatePreferencesWrapper)
                    val time = { turnOn: Boolean -> "%02d:%02d".format(timetable.time(turnOn) / 60, timetable.time(turnOn) % 60) }
                    println("Result $requestKey: ${bundle.get("BOTTOM_SHEET_RESULT")}; timetable on ${time(true)}, off ${time(false)}")
                }
                TimePickerBottomSheet.showDialog(activity.supportFragmentManager, requestKey, input["title"] ?: "")
            }
            CameraFragment::class.java -> {
                activity.supportFragmentManager.setFragmentResultListener(CameraResultKey().name, activity) { key, result ->
                    println("Camera result: ${result.get(key)}")
                }
                CameraFragment.newInstance(QualityType.valueOf(input["quality"] ?: "HIGH"))
            }
            PickerDialog::class.java -> {
                listOf("KEY_PICKER_COUNTRY_ID_REQUEST", "KEY_PICKER_MODEL_REQUEST").forEach { key ->
                    activity.supportFragmentManager.setFragmentResultListener(key, activity) { _, result ->
                        println("Picked: " + result.keySet().sorted().joinToString { "$it=${result.get(it)}" })
                    }
                }
                PickerDialog.show(activity.supportFragmentManager, PickerParams(PickerType.valueOf(input["type"] ?: "COUNTRY"), input["selected"]?.toInt() ?: 0))
            }
            PokerAnimateDiceLayout::class.java -> sized(PokerAnimateDiceLayout(activity).apply {
                setDices((1..6).map { activity.resources.getIdentifier("dice_face_$it", "drawable", activity.packageName) })
                doOnLayout { post { startPokerAnimation(input.getValue("dice").split(',').map { it.toInt() }, input["user"] == "true") } }
            }, 200)
            DiceView::class.java -> sized(DiceView(activity).apply {
                setDice(activity.resources.getIdentifier("dice_face_${input.getValue("dice")}", "drawable", activity.packageName))
                if (input["highlight"] == "true") startHighlight()
            }, 100)
            PokerCombinationView::class.java -> sized(PokerCombinationView(activity).apply {
                doOnLayout {
                    input["highlight"]?.let { highlightCombination(PokerCombinationType.valueOf(it)) }
                    if (input["blackout"] == "true") setBlackout(true)
                }
            }, 400)
            BrandInfoFragment::class.java -> brandInfo(activity, input)
            TournamentsFullInfoContainerFragment::class.java -> tournament(activity, input)
            PinnedFrameLayout::class.java -> pinned(activity, input["pinned"] == "true")
            Class.forName("org.melvorix.promotions.news.impl.presentation.news_tickets.adapter.delegates.ChipItemViewHolderKt") ->
                newsTicketChips(activity, input.getValue("chips"))
            else -> null
        }
    }

    /**
     * A Killer Joker field: first/second = the suits (e.g. clubs,spades) of a player's 18 card slots,
     * cards = the cards dealt (e.g. hearts_ace,clubs_six); counters count each player's dealt cards.
     */
    private fun killerJoker(activity: FragmentActivity, input: Map<String, String>): View {
        val drawable = { name: String -> activity.resources.getIdentifier("killer_joker_$name", "drawable", activity.packageName) }
        val ranks = listOf("six", "seven", "eight", "nine", "ten", "jack", "queen", "king", "ace")
        val field = { key: String, slot: String -> input.getValue(key).split(',').flatMap { suit -> ranks.map { PlayingCardItem("${suit}_$it".uppercase(), drawable(slot)) } } }
        val dealt = input["cards"].orEmpty().split(',').filter { it.isNotEmpty() }
            .map { PlayingCardItem(it.uppercase(), drawable(it.replaceFirst("s_", "_"))) }
        val counter = { key: String -> dealt.count { card -> input.getValue(key).split(',').any { card.cardCode.startsWith(it.uppercase()) } } }
        return KillerJokerView(activity, null).apply {
            setFirstPlayerGameField(field("first", "first_player_bg"))
            setSecondPlayerGameField(field("second", "second_player_bg"))
            setFirstPlayerCardSize(counter("first"), drawable("first_player_bg"))
            setSecondPlayerCardSize(counter("second"), drawable("second_player_bg"))
            setCards(dealt) {}
        }
    }

    /**
     * The last-games filter sheet under [requestKey], with what its caller does around it: the
     * activity shows the filter of the last result under that key, and a tap there opens the sheet
     * again.
     */
    private fun lastGamesFilter(activity: FragmentActivity, requestKey: String): BottomSheetDialogLastFragment {
        val filter = TextView(activity).apply { text = "Filter: none" }
        activity.setContentView(filter)
        activity.supportFragmentManager.setFragmentResultListener(requestKey, activity) { _, result ->
            filter.text = "Filter: ${result.get("REQUEST_SELECT_FILTER_MODEL")}"
        }
        filter.setOnClickListener {
            BottomSheetDialogLastFragment.newInstance(requestKey).show(activity.supportFragmentManager, "start")
        }
        return BottomSheetDialogLastFragment.newInstance(requestKey)
    }

    /**
     * The app-start commands (config, dictionaries, strings, user, balance), run as the app's activity
     * runs them before it shows a screen; a command that fails stops the run.
     */
    private fun startApp() {
        val component = ApplicationProvider.getApplicationContext<ApplicationLoader>().provideComponent() as AppComponent
        val executor = component.appStartCommandExecutor()
        executor.execute(component.coroutineDispatchers())
        while (!executor.commands.all { it.state.value == CommandState.COMPLETED }) {
            if (executor.commands.any { it.state.value == CommandState.FAILED }) throw AssertionError("The app start failed")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The view in a frame of the given height in pixels (the five-dice poker views size themselves from it). */
    private fun sized(view: View, height: Int) = FrameLayout(view.context).apply { addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)) }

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
            answerPermissionRequest()
            Thread.sleep(100)
            quietRounds = if (busy || !looper.isIdle) 0 else quietRounds + 1
        }
    }

    /** As the system's prompt would, refuses the app's last runtime permission request when -Dstart.permissions=deny. */
    private fun answerPermissionRequest() {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        if (request === answered || System.getProperty("start.permissions") != "deny") return
        answered = request
        println("Permission refused: ${request.requestedPermissions.joinToString()}")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
    }

    /** The window's views: the activity's and every dialog or sheet shown over it, bottom first. */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    private fun printTexts() = roots().flatMap { texts(it) }.forEach { println("  $it") }

    /**
     * One user step of -Dstart.actions: click:TEXT, click:@id/NAME, tap:TEXT, tap:@id/NAME,
     * type:@id/NAME=TEXT (into the view or the first input inside it, e.g. a composite field's),
     * keys:@id/NAME=TEXT (typed at the input's cursor through its input filters, as a keyboard does),
     * swipe:@id/NAME=left|right|up|down, back, wait:MS. A step that finds no view fails the run.
     */
    private fun act(step: String) {
        val (verb, argument) = (step.split(':', limit = 2) + "").let { it[0] to it[1] }
        val (target, value) = (argument.split('=', limit = 2) + "").let { it[0] to it[1] }
        when (verb) {
            "click" -> if (target.startsWith("@id/")) find(step, target).performClick() else clickText(step, argument)
            "tap" -> tap(if (target.startsWith("@id/")) find(step, target) else textView(step, argument))
            "type" -> find(step, target).let { view -> (all(view).firstOrNull { it is EditText } ?: view) as TextView }.text = value
            "keys" -> (find(step, target).let { view -> all(view).firstOrNull { it is EditText } ?: view } as EditText).let { field ->
                val at = if (field.selectionStart < 0) field.length() else field.selectionStart
                field.text.replace(at, maxOf(at, field.selectionEnd), value)
            }
            "swipe" -> swipe(step, find(step, target), value)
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
        val view = textView(step, text)
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: view.performClick()
    }

    private fun textView(step: String, text: String): View =
        shownViews().firstOrNull { it is TextView && it.text.toString().trim() == text || it.contentDescription?.toString() == text }
            ?: throw AssertionError("Step '$step': no view shows \"$text\"")

    /** A finger's tap on the view's middle through the window's touch dispatch (pressed as a user's is). */
    private fun tap(view: View) {
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        val x = location[0] + view.width / 2f
        val y = location[1] + view.height / 2f
        val downTime = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /**
     * A finger drawn across the view from its middle towards the edge (left, right, up or down),
     * through the window's own touch dispatch.
     */
    private fun swipe(step: String, view: View, direction: String) {
        val root = view.rootView
        val looper = shadowOf(Looper.getMainLooper())
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        val fromX = location[0] + view.width / 2f
        val fromY = location[1] + view.height / 2f
        val (toX, toY) = when (direction) {
            "left" -> location[0] + view.width * 0.05f to fromY
            "right" -> location[0] + view.width * 0.95f to fromY
            "up" -> fromX to location[1] + view.height * 0.05f
            "down" -> fromX to location[1] + view.height * 0.95f
            else -> throw AssertionError("Step '$step': swipe left, right, up or down")
        }
        val downTime = SystemClock.uptimeMillis()
        val touch = { action: Int, x: Float, y: Float ->
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, fromX, fromY)
        for (i in 1..10) {
            looper.idleFor(Duration.ofMillis(10))
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 10, fromY + (toY - fromY) * i / 10)
        }
        touch(MotionEvent.ACTION_UP, toX, toY)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is CompoundButton -> listOf("${view.text} [${if (view.isChecked) "on" else "off"}]".trim())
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
