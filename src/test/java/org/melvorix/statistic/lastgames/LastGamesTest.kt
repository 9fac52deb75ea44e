/*
 * Exercises pieces of the last-games statistics screen under Robolectric. These are the filter
 * bottom sheet, which reports a picked FilterModel through the fragment result API, and
 * LastGamesAdapter rows for the summary header, event cards and team-pair cards. Also covered are
 * the view-binding function for the pager layout and two factory lambdas that choose a ViewModel
 * factory. Idling the main looper is what lets fragment transactions and results settle before
 * each assertion.
 */
package org.melvorix.statistic.lastgames

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import eventcardbinding.PagerEventCardBinding
import lastgamesmodel.EventCardItem
import lastgamesmodel.TeamPairsItem
import models.ItemClick
import models.TopInfoItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.statistic.bound
import org.melvorix.statistic.databinding.ItemLastGameTopInfoBinding
import org.melvorix.statistic.facts.presentation.fragment.FactsStatisticFragmentSpecialInlinedViewModelsDefault5
import org.melvorix.statistic.idleUntil
import org.melvorix.statistic.lastgames.domain.entities.FilterModel
import org.melvorix.statistic.lastgames.presentation.adapter.LastGamesAdapter
import org.melvorix.statistic.lastgames.presentation.fragments.FragmentDefaultViewModelFactory
import org.melvorix.statistic.lastgames.presentation.fragments.ViewBindingFunction
import org.melvorix.statistic.lastgames.presentation.view.BottomSheetDialogLastFragment
import org.melvorix.statistic.themedContext
import org.melvorix.uikit.components.eventcard.container.statistics.EventCardIndication
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R
import teampairsbinding.PagerTeamPairsBinding

@RunWith(RobolectricTestRunner::class)
class LastGamesTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh, started activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns null for any background that is not a plain colour, so such a strip compares as null
     * instead of throwing.
     */
    private fun color(view: View) = (view.background as? ColorDrawable)?.color

    /**
     * Resolves the indication's colour resource against the activity, so expected values match
     * what the views drew.
     */
    private fun color(indication: EventCardIndication) = ContextCompat.getColor(activity, indication.colorRes)

    /** The colours of the card's result strips (its last child), none while they are hidden. */
    private fun strips(card: PagerEventCardBinding): List<Int?> {
        // Assumes the result strips are the card root's last child and hold two children; a layout
        // change there breaks every strip assertion.
        val strips = card.root.getChildAt(card.root.childCount - 1) as ViewGroup
        // Hidden covers both INVISIBLE and GONE, and both read as an empty list.
        return if (strips.visibility != View.VISIBLE) emptyList() else listOf(color(strips.getChildAt(0)), color(strips.getChildAt(1)))
    }

    /**
     * The finished flag and the result code are the only arguments the assertions vary; results 1,
     * 0 and 2 give the three strip patterns checked below.
     */
    private fun game(finished: Boolean, result: Int) =
        EventCardItem("2:1", "", "", "Ajax", "PSV", 1_700_000_000L, finished, result)

    private fun pairs(finished: Boolean, result: Int) =
        TeamPairsItem("6:4", "", "", "", "", "Smith / Lee", "Roy / Kim", 1_700_000_000L, finished, result)

    @Test
    fun pickingAFilterReturnsItUnderTheCallersKeyAndClosesTheSheet() {
        // Collects every delivered value, so a second delivery would show up as an extra list
        // element.
        val picked = mutableListOf<Any?>()
        // The listener key must equal the key given to newInstance, and the picked filter is
        // expected under REQUEST_SELECT_FILTER_MODEL.
        activity.supportFragmentManager.setFragmentResultListener("LAST_GAMES", activity) { _, result ->
            picked += result.get("REQUEST_SELECT_FILTER_MODEL")
        }
        val sheet = BottomSheetDialogLastFragment.newInstance("LAST_GAMES")
        sheet.show(activity.supportFragmentManager, null)
        // Idling runs the pending show transaction, so viewBinding exists before the click.
        idle()

        sheet.viewBinding.futureGameFilter.performClick()
        // Lets the result be dispatched and the dismiss transaction run, which is why isAdded is
        // false afterwards.
        idle()

        assertEquals(listOf(FilterModel.FUTURE_GAME), picked)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun rowsShowTheCountsTheGamesAndTheirResults() {
        val updates = mutableListOf<Boolean>()
        val clicks = mutableListOf<ItemClick>()
        // The first lambda receives the header's expand state. Starting from false, one header
        // click is expected to report true and switch the arrow to up. The trailing lambda
        // receives clicked items.
        val adapter = LastGamesAdapter({ updates += it }, false) { clicks += it }
        // Six rows of four kinds: one header, three event cards and two pair cards, chosen so that
        // each result pattern appears once.
        val items = listOf(TopInfoItem(3, 5), game(true, 1), game(true, 0), game(false, 2), pairs(true, 2), pairs(false, 0))
        adapter.items = items
        // The items go through an async differ, so itemCount keeps its old value until the main
        // looper delivers the diff; idleUntil polls for the new size.
        idleUntil { adapter.itemCount == items.size }

        // bound creates and binds a fresh holder on each call, so each row is checked on its own,
        // outside any RecyclerView.
        val top = ItemLastGameTopInfoBinding.bind(adapter.bound(0).itemView)
        assertEquals("Games of the first team: 3, of the second: 5", top.topInfoText.text.toString())
        top.root.performClick()
        assertEquals(listOf(true), updates)
        assertEquals(R.drawable.ic_arrow_up, shadowOf(top.arrowImage.drawable).createdFromResId)

        val firstWon = PagerEventCardBinding.bind(adapter.bound(1).itemView)
        // A finished game with result 1 gives a green first strip and a red second one; result 0
        // gives two yellow strips; an unfinished game hides the strips.
        assertEquals(listOf(color(EventCardIndication.GREEN), color(EventCardIndication.RED)), strips(firstWon))
        assertEquals(listOf(color(EventCardIndication.YELLOW), color(EventCardIndication.YELLOW)), strips(PagerEventCardBinding.bind(adapter.bound(2).itemView)))
        assertEquals(emptyList<Int?>(), strips(PagerEventCardBinding.bind(adapter.bound(3).itemView)))
        firstWon.root.performClick()
        // The click delivers the bound item itself, which equals a newly built one by value.
        assertEquals(listOf<ItemClick>(game(true, 1)), clicks)

        // For pairs, result 2 reverses the colours, with the left side red and the right green.
        // They are shown on separate state views instead of strips.
        val secondPairWon = PagerTeamPairsBinding.bind(adapter.bound(4).itemView)
        assertEquals("6:4", secondPairWon.scoreText.text.toString())
        assertEquals(color(EventCardIndication.RED), color(secondPairWon.leftTeamState))
        assertEquals(color(EventCardIndication.GREEN), color(secondPairWon.rightTeamState))
        val unfinished = PagerTeamPairsBinding.bind(adapter.bound(5).itemView)
        // An unfinished pair hides both state views.
        assertEquals(View.GONE, unfinished.leftTeamState.visibility)
        assertEquals(View.GONE, unfinished.rightTeamState.visibility)
    }

    @Test
    fun theLastGamesPagerBindsItsInflatedView() {
        val view = LayoutInflater.from(themedContext()).inflate(R.layout.fragment_last_game_pager, null)
        // The binding function must wrap the given view as its root instead of inflating a new
        // one.
        assertSame(view, ViewBindingFunction(view).root)
    }

    @Test
    fun viewModelsUseTheOwnersDefaultFactoryElseTheFragments() {
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        // An owner with only a store and no default factory, wrapped in lazy to match the factory
        // lambdas' parameter.
        val plainOwner = lazy<ViewModelStoreOwner> { object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() } }

        // When the owner supplies a default factory, as an activity does, that factory is
        // returned; otherwise the fragment's own default factory is used. Both classes are checked
        // against the same rule.
        assertSame(activity.defaultViewModelProviderFactory, FragmentDefaultViewModelFactory(fragment, lazy { activity })())
        assertSame(fragment.defaultViewModelProviderFactory, FragmentDefaultViewModelFactory(fragment, plainOwner)())
        assertSame(activity.defaultViewModelProviderFactory, FactsStatisticFragmentSpecialInlinedViewModelsDefault5(fragment, lazy { activity })())
        assertSame(fragment.defaultViewModelProviderFactory, FactsStatisticFragmentSpecialInlinedViewModelsDefault5(fragment, plainOwner)())
    }
}
