/*
 * Checks three pieces of the personal-data screens in isolation, each test building its own
 * objects with no server. The adapter test creates and binds view holders through the adapter
 * itself, with no RecyclerView, for a header and a country row. The view-model test reads the
 * first value of the progress flow. The factory test shows which ViewModelProvider.Factory the
 * country-sheet helper returns for an owner with a default factory and for one without.
 */
package org.melvorix.personal

import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.personal.impl.presentation.countries.CountryChoiceBottomSheetDialogViewModelFactory
import org.melvorix.personal.impl.presentation.countries.adapters.PersonalCountryAdapter
import org.melvorix.personal.impl.presentation.countries.models.PersonalCountryUiModel
import org.melvorix.personal.impl.presentation.edit.ProfileEditProgressViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.R

@RunWith(RobolectricTestRunner::class)
class PersonalRowsTest {

    @Test
    fun countryRowsShowTheHeaderAndTheCountryAndReportATap() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tapped = mutableListOf<PersonalCountryUiModel.Item>()
        // selected and noDivider drive the checkbox and divider assertions below.
        val kenya = PersonalCountryUiModel.Item("", "Kenya", android.R.attr.textColorPrimary, selected = true, noDivider = true)
        // The click lambda appends every tapped item, so tapped records both count and order.
        val adapter = PersonalCountryAdapter { tapped += it }.apply { setItems(listOf(PersonalCountryUiModel.Header(R.string.picker_search_country), kenya)) }
        // Position 0 is the header and 1 is the Kenya row. Each gets a fresh holder of its own
        // view type, and the activity-backed FrameLayout parent gives the inflation a themed
        // context.
        val (header, row) = (0..1).map { position ->
            adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }

        assertEquals("Search country", (header as TextView).text.toString())
        assertEquals("Kenya", row.requireViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(true, row.requireViewById<CheckBox>(R.id.checkbox).isChecked)
        // Asserts "not visible" rather than GONE, so either INVISIBLE or GONE passes.
        assertFalse(row.requireViewById<View>(R.id.divider).visibility == View.VISIBLE)
        row.performClick()
        assertEquals(listOf(kenya), tapped)
    }

    @Test
    fun theProgressFlagStartsHiddenAndFollowsItsSetter() = runBlocking {
        val viewModel = ProfileEditProgressViewModel()
        // first() returns the current value, which is false before any setter call.
        assertEquals(false, viewModel.progressVisible.first())
        viewModel.setProgressVisible(true)
        assertEquals(true, viewModel.progressVisible.first())
    }

    @Test
    fun theCountrySheetTakesItsOwnersDefaultFactoryElseTheFragments() {
        val fragment = Fragment()
        // An empty Factory is enough here, because assertSame only compares identity.
        val ownerFactory = object : ViewModelProvider.Factory {}
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = ownerFactory
        }
        // Because the owner supplies a default factory, the helper returns that same instance when
        // invoked.
        assertSame(ownerFactory, CountryChoiceBottomSheetDialogViewModelFactory(fragment, lazy { owner })())

        val plainOwner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fragment is attached first, since reading its default factory throws on a detached
        // fragment.
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        // plainOwner has no default factory, so the helper falls back to the fragment's own.
        assertSame(fragment.defaultViewModelProviderFactory, CountryChoiceBottomSheetDialogViewModelFactory(fragment, lazy { plainOwner })())
    }
}
