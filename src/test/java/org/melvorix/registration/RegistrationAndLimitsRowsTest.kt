/*
 * Binds responsible-game limits rows and a registration text-picker row through bind, then checks
 * the text, hint, error and tap behaviour they show. It also checks the state command's
 * filterFields on a two-field state map: asking for PASSWORD returns the same map, and asking for
 * another type returns a new one.
 */
package org.melvorix.registration

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import dy2.LimitTitleItem
import dy2.MainDescriptionItem
import dy2.MainTitleItem
import fields.RegistrationFieldState
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.registration.impl.domain.models.RegistrationFieldType
import org.melvorix.registration.impl.presentation.registration.adapters.registration_fields.view_holders.textPickerFieldAdapterDelegate
import org.melvorix.registration.impl.presentation.registration.state.commands.RegistrationStateCommand
import org.melvorix.responsible_game.impl.presentation.limits.limits.adapter.viewholder.limitTitleDelegate
import org.melvorix.responsible_game.impl.presentation.limits.limits.adapter.viewholder.mainDescriptionDelegate
import org.melvorix.responsible_game.impl.presentation.limits.limits.adapter.viewholder.mainTitleDelegate
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.components.textfield.TextField
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.R
import state.RegistrationState
import uimodels.TextPickerFieldUiModel

@RunWith(RobolectricTestRunner::class)
class RegistrationAndLimitsRowsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun limitsRowsShowTheirStrings() {
        // Each item carries a string resource. All three delegates are registered, so the adapter
        // picks the matching delegate for each position.
        val items = listOf<AdapterItem>(MainTitleItem(R.string.caution), MainDescriptionItem(R.string.camera_unavailable), LimitTitleItem(R.string.ok_new))
        // The holder's itemView is itself the TextView being read.
        val texts = items.indices.map { (bind(listOf(mainTitleDelegate(), mainDescriptionDelegate(), limitTitleDelegate()), items, it).itemView as TextView).text.toString() }
        assertEquals(listOf("Caution", "The camera is not available on this device", "OK"), texts)
    }

    @Test
    fun aTextPickerFieldShowsItsValueTakesNoTypingAndReportsATap() {
        val picked = mutableListOf<TextPickerFieldUiModel>()
        val item = TextPickerFieldUiModel(isEnabled = true, text = "Kenya", hint = "Country", errorText = "Required")
        val field = bind(listOf(textPickerFieldAdapterDelegate { picked += it }), listOf(item), 0).itemView as TextField

        // The text, hint and error come straight from the model.
        assertEquals(listOf("Kenya", "Country", "Required"), listOf(field.editText.text.toString(), field.hint.toString(), field.errorText.toString()))
        // The field is not focusable, so it takes no typing. Taps reach the callback instead.
        assertFalse(field.editText.isFocusable)
        (field.editText as TextInputEditText).performClick()
        assertEquals(listOf(item), picked)
    }

    @Test
    fun aStateCommandLeavesOutTheGivenFieldButKeepsAllForThePassword() {
        // Two empty anonymous states, for which only identity matters.
        val fields = mapOf(RegistrationFieldType.EMAIL to object : RegistrationFieldState {}, RegistrationFieldType.PASSWORD to object : RegistrationFieldState {})
        // An anonymous subclass, so the abstract command can be built around a flow that holds the
        // map.
        val command = object : RegistrationStateCommand.StateCommandA(MutableStateFlow(RegistrationState(fields))) {}

        // PASSWORD returns the very same map instance.
        assertSame(fields, command.filterFields(RegistrationFieldType.PASSWORD))
        // EMAIL returns a map with EMAIL removed, leaving only PASSWORD.
        assertEquals(setOf(RegistrationFieldType.PASSWORD), command.filterFields(RegistrationFieldType.EMAIL).keys)
        // CITY is not in the map, yet a new instance comes back.
        assertNotSame(fields, command.filterFields(RegistrationFieldType.CITY))
    }

    /**
     * Builds an adapter over the given delegates and items, creates a holder of the position's
     * view type inside an activity-backed FrameLayout, and binds it.
     */
    private fun bind(delegates: List<AdapterDelegate<List<AdapterItem>>>, items: List<AdapterItem>, position: Int): RecyclerView.ViewHolder {
        val adapter = ListDelegationAdapter(*delegates.toTypedArray()).apply { this.items = items }
        return adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
    }
}
