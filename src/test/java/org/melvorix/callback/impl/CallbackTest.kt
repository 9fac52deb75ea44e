/*
 * Covers the callback feature in four parts. ThemeSelectorViewModel turns themes into items and
 * emits a selection event until it is cleared. The theme-row adapter delegate is shown in a real
 * RecyclerView. Each CallbackStatus has its own visuals. Three use cases forward to a recording
 * CallbackRepository. Only the theme list is shared between tests, and everything else is built
 * fresh in each.
 */
package org.melvorix.callback.impl

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ui.getStatusBackground
import app.callback.ui.getStatusIcon
import app.callback.ui.getStatusText
import app.callback.ui.getStatusTextColor
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import entity.CallbackResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.callback.impl.domain.model.CallThemeModel
import org.melvorix.callback.impl.domain.model.CallbackStatus
import org.melvorix.callback.impl.domain.usecase.CreateCallbackUseCase
import org.melvorix.callback.impl.domain.usecase.GetCallThemesUseCase
import org.melvorix.callback.impl.domain.usecase.GetCallUseCase
import org.melvorix.callback.impl.presentation.theme_selector.ThemeSelectorViewModel
import org.melvorix.callback.impl.presentation.theme_selector.adapter.holder.createCallThemeAdapterDelegate
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R
import repository.CallbackRepository
import uimodel.CallThemeItem
import uistate.ThemeSelectorEvent

@RunWith(RobolectricTestRunner::class)
class CallbackTest {

    private val themes = listOf(CallThemeModel(1, "Deposit"), CallThemeModel(2, "Bets"), CallThemeModel(3, "Other"))

    @Test
    fun theThemesAreListedTheLastMarkedAndAPickedOneReportedUntilCleared() = runBlocking {
        val viewModel = ThemeSelectorViewModel(themes)
        // The third field is true only for the final theme in the list.
        assertEquals(
            listOf(CallThemeItem(1, "Deposit", false), CallThemeItem(2, "Bets", false), CallThemeItem(3, "Other", true)),
            viewModel.themeItems.first().themeItems,
        )
        viewModel.selectTheme(2)
        // The selected id comes back as a ThemeSelected event on eventStream.
        assertEquals(ThemeSelectorEvent.ThemeSelected(2), viewModel.eventStream.first())
        viewModel.clearEvent()
        // After clearEvent a new collector receives nothing within 100 ms, so the cleared event is
        // not delivered again.
        assertNull(withTimeoutOrNull(100) { viewModel.eventStream.first() })
    }

    @Test
    fun aThemeRowShowsItsTitleHidesTheLastDividerAndReportsItsId() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val clicked = mutableListOf<Int>()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // Each row click hands the row item's id to this lambda.
            adapter = ListDelegationAdapter<List<AdapterItem>>(createCallThemeAdapterDelegate { clicked += it })
                .apply { items = listOf(CallThemeItem(1, "Deposit", false), CallThemeItem(3, "Other", true)) }
        }
        activity.setContentView(list)
        // Runs the pending layout so that both rows exist as children before they are inspected.
        shadowOf(Looper.getMainLooper()).idle()

        // lastView shows on the row whose item holds false and hides on the one that holds true.
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.lastView)!!.isShown)
        assertFalse(list.getChildAt(1).findViewById<View>(R.id.lastView)!!.isShown)
        // A click on the whole second row reports the item id 3, not the position 1.
        list.getChildAt(1).performClick()
        assertEquals(listOf(3), clicked)
    }

    @Test
    fun eachCallbackStatusHasItsOwnVisuals() {
        assertEquals(R.drawable.ic_glyph_waiting, CallbackStatus.WAITING.getStatusIcon())
        assertEquals(R.attr.uikitStaticYellow20, CallbackStatus.WAITING.getStatusBackground())
        assertEquals(R.attr.uikitStaticYellow, CallbackStatus.WAITING.getStatusTextColor())
        assertEquals(R.string.support_call_waiting, CallbackStatus.WAITING.getStatusText())
        // Counts the distinct texts: every status must map to a string of its own, so a new enum
        // entry needs its own text.
        assertEquals(CallbackStatus.entries.size, CallbackStatus.entries.map { it.getStatusText() }.toSet().size)
    }

    @Test
    fun theUseCasesPassTheRequestsToTheRepository() = runBlocking {
        val result = CallbackResult()
        val asked = mutableListOf<String>()
        val repository = object : CallbackRepository {
            // Records each call as one string; a null themeId is written as "null", which the last
            // assertion relies on.
            override suspend fun createCallback(
                countryId: Int, phone: String, comment: String, captchaId: String, captchaValue: String, themeId: Int?,
            ) = result.also { asked += "create $countryId $phone $comment $captchaId $captchaValue $themeId" }
            override suspend fun getCallThemes() = themes
            override suspend fun getCallback(id: Long) = result.also { asked += "get $id" }
        }
        assertSame(result, CreateCallbackUseCase(repository).createCallback(49, "123", "late", "c1", "42", null))
        assertSame(result, GetCallUseCase(repository).getCallback(5))
        assertEquals(themes, GetCallThemesUseCase(repository).getCallThemes())
        // Records appear in call order, and getCallThemes adds none.
        assertEquals(listOf("create 49 123 late c1 42 null", "get 5"), asked)
    }
}
