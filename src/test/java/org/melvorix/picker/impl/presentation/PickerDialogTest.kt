/*
 * Exercises the picker dialog under Robolectric against a local AppServer that startServer starts
 * for each test. show registers listeners for both result keys before opening the dialog, so every
 * result it sends lands in results. The helpers walk the view tree to find fields, list rows and
 * visible texts. Because data arrives from the server off the main thread, settleUntil alternates
 * idling the main looper with short sleeps until a condition holds.
 */
package org.melvorix.picker.impl.presentation

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.picker.api.presentation.PickerCountry
import org.melvorix.picker.api.presentation.PickerParams
import org.melvorix.picker.api.presentation.PickerType
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class PickerDialogTest {

    private lateinit var server: AppServer
    /**
     * Holds the last bundle per request key. A missing key means the dialog set no result for it.
     */
    private val results = mutableMapOf<String, Bundle>()

    @Before
    fun startServer() {
        server = AppServer.start()
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(AppServer.DOMAIN_SETTING)
    }

    @Test
    fun searchFiltersTheDictionaryCountriesAndAPickedOneGoesBack() {
        val view = show(PickerParams(PickerType.COUNTRY))
        assertEquals(listOf("Germany", "Kenya"), rows(view))

        // Upper-case "KE" still matches Kenya and not Germany, so the filter ignores case.
        search(view, "KE")
        assertEquals(listOf("Kenya"), rows(view))
        search(view, "xyz")
        // When nothing matches, the list is hidden and the empty text shows, so rows would report
        // no rows.
        assertTrue(view.requireViewById<View>(R.id.tvPickerEmptyText).isShown)
        search(view, "")
        // Clearing the query reloads the list asynchronously, so the test settles again before
        // clicking.
        settleUntil { rows(view).size == 2 }
        clickRow(view, "Kenya")

        // The picked id (2) and the allowed flag come back under keys equal to the request key.
        val result = results.getValue("KEY_PICKER_COUNTRY_ID_REQUEST")
        assertEquals(2, result.getInt("KEY_PICKER_COUNTRY_ID_REQUEST"))
        assertTrue(result.getBoolean("KEY_PICKER_COUNTRY_ALLOWED_REQUEST"))
    }

    @Test
    fun phoneCodesMatchByDigitsAndATypedCodeMustBeAListedOne() {
        val view = show(PickerParams(PickerType.PHONE_CODE, selectedId = 1))
        val search = field(view, R.id.tfSearch)
        // Text starting with a space is dropped entirely, leaving the search field empty.
        search.text.append(" 2")
        assertEquals("", search.text.toString())
        // "25" matches by digits. Each row reads as code and country, giving "+254 Kenya".
        search(view, "25")
        assertEquals(listOf("+254 Kenya"), rows(view))

        view.requireViewById<View>(R.id.tvOfferEnterPhoneCode).performClick()
        idle()
        val phone = field(view, R.id.tfPhone)
        // "99" gives a code that is not in the list, so adding it shows the unknown-code message.
        phone.text.append("99")
        view.requireViewById<View>(R.id.butAddPhoneCode).performClick()
        idle()
        assertTrue(texts(view).contains(view.context.getString(R.string.picker_unknown_phone_code)))

        // Deleting from index 1 keeps only the first character. Then the leading "7" is refused
        // and "49" is kept, so the text ends up as "+49".
        phone.text.delete(1, phone.length())
        phone.text.insert(0, "7")
        phone.text.append("49")
        assertEquals("+49", phone.text.toString())
        // Advances the looper a second of virtual time so delayed handling of the typed code
        // finishes before the add button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.requireViewById<View>(R.id.butAddPhoneCode).performClick()
        idle()
        @Suppress("DEPRECATION")
        assertEquals(PickerCountry(1, "Germany", "49", false), results.getValue("KEY_PICKER_MODEL_REQUEST").getSerializable("KEY_PICKER_MODEL_REQUEST"))
    }

    @Test
    fun aPhoneCodeSetOnTheEmptyFieldIsKept() {
        val view = show(PickerParams(PickerType.PHONE_CODE, selectedId = 1))
        view.requireViewById<View>(R.id.tvOfferEnterPhoneCode).performClick()
        idle()
        val phone = field(view, R.id.tfPhone)
        // Setting a whole listed code on the empty field keeps it unchanged.
        phone.setText("+254")
        assertEquals("+254", phone.text.toString())
    }

    /**
     * Uses a fresh activity on every call and finds the dialog by its tag. It returns only once
     * the list has rows.
     */
    private fun show(params: PickerParams): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        listOf("KEY_PICKER_COUNTRY_ID_REQUEST", "KEY_PICKER_MODEL_REQUEST").forEach { key ->
            activity.supportFragmentManager.setFragmentResultListener(key, activity) { _, result -> results[key] = result }
        }
        PickerDialog.show(activity.supportFragmentManager, params)
        idle()
        val view = (activity.supportFragmentManager.findFragmentByTag("PICKER_DIALOG_TAG") as PickerDialog).requireView()
        settleUntil { rows(view).isNotEmpty() }
        return view
    }

    /**
     * The given id is a container, so this takes the first EditText inside it in depth-first
     * order.
     */
    private fun field(view: View, id: Int) = all(view.requireViewById<View>(id)).first { it is EditText } as EditText

    private fun search(view: View, text: String) {
        field(view, R.id.tfSearch).setText(text)
        idle()
    }

    /**
     * Returns texts only while the list is shown, otherwise an empty list.
     */
    private fun rows(view: View): List<String> = view.requireViewById<RecyclerView>(R.id.rvPicker)
        .takeIf { it.isShown }?.let { texts(it) }.orEmpty()

    /**
     * Looks only at rows currently laid out and taps the scEntryPointWithoutImage child of the
     * first row whose texts include title.
     */
    private fun clickRow(view: View, title: String) {
        val rv = view.requireViewById<RecyclerView>(R.id.rvPicker)
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { title in texts(it) }
            .requireViewById<View>(R.id.scEntryPointWithoutImage).performClick()
        idle()
    }

    /**
     * Keeps only shown TextViews with non-empty text, in pre-order.
     */
    private fun texts(view: View): List<String> = all(view).filter { it is TextView && it.isShown }
        .map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }

    /**
     * Lists view and all its descendants in pre-order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs at most 200 rounds of idle plus a 25 ms sleep, about five seconds. It returns silently
     * on timeout, so the next assertion reports the failure.
     */
    private fun settleUntil(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }
}
