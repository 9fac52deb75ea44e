/*
 * Checks the view bindings for many app layouts. Bindings made with inflate are checked for their
 * root class and then passed to assertAllBound. Bindings made with bind get a freshly inflated
 * copy of the layout they bind. The last two tests cover optional views that may be absent, and a
 * root whose class does not match what the binding expects. All inflation goes through one themed
 * context.
 */
package app.ui.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import app.binding.assertAllBound
import com.google.android.material.card.MaterialCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.cells.MenuCell
import org.melvorix.uikit.components.cells.SportCell
import org.melvorix.uikit.components.eventcard.container.BasicEventCard
import org.melvorix.uikit.components.header.HeaderLarge
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.R

@RunWith(RobolectricTestRunner::class)
class UiBindingsTest {

    // Material views need the app's Material theme, which an activity would give them.
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * Inflates with a FrameLayout parent but without attaching, so the root gets layout params and
     * stays free to be bound.
     */
    private fun layout(id: Int): View = inflater.inflate(id, FrameLayout(context), false)

    @Test
    fun inflatedLayoutsHaveTheRootTheirBindingNames() {
        val parent = FrameLayout(context)
        // Each pair links a binding to the class its root must have. The two dialog bindings take
        // only the inflater and no parent.
        val bindings = listOf(
            ClassicExpressHeaderBinding.inflate(inflater, parent, false) to HeaderLarge::class.java,
            DelegatePopularHeaderBinding.inflate(inflater, parent, false) to HeaderLarge::class.java,
            DelegatePopularRecyclerBinding.inflate(inflater, parent, false) to RecyclerView::class.java,
            HorizontalContainerBinding.inflate(inflater, parent, false) to RecyclerView::class.java,
            ItemCountryWideBinding.inflate(inflater, parent, false) to LinearLayout::class.java,
            ItemSimpleGameBinding.inflate(inflater, parent, false) to MaterialCardView::class.java,
            LiveExpressCricketCardBinding.inflate(inflater, parent, false) to BasicEventCard::class.java,
            PopularClassicChampBinding.inflate(inflater, parent, false) to SportCell::class.java,
            PopularClassicHeaderBinding.inflate(inflater, parent, false) to SportCell::class.java,
            SelectTimeDialogBinding.inflate(inflater) to ConstraintLayout::class.java,
            SpecialEventHorizontalItemsBinding.inflate(inflater, parent, false) to RecyclerView::class.java,
            SpecialEventMenuBinding.inflate(inflater, parent, false) to MenuCell::class.java,
            SportChampCellBinding.inflate(inflater, parent, false) to SportCell::class.java,
            SportFilterBinding.inflate(inflater, parent, false) to RecyclerView::class.java,
            SportFilterItemBinding.inflate(inflater, parent, false) to ConstraintLayout::class.java,
            SportFilterShimmerBinding.inflate(inflater, parent, false) to LinearLayout::class.java,
            SportTabShimmerBinding.inflate(inflater, parent, false) to ConstraintLayout::class.java,
            TimeFilterDialogBinding.inflate(inflater) to LinearLayout::class.java,
        )
        // A root of the wrong class fails before assertAllBound runs on that binding.
        for ((binding, rootClass) in bindings) {
            assertTrue(rootClass.isInstance(binding.root))
            assertAllBound(binding)
        }
        // The attaching path is tested once, on a single binding, with attachToRoot true.
        val attached = SportTabShimmerBinding.inflate(inflater, parent, true)
        assertSame(parent, attached.root.parent)
    }

    @Test
    fun rowsAndScreensBindTheirLayouts() {
        // Each bind call gets the layout its binding reads. ChampItemBinding reads item_sport and
        // ImageTitleBinding reads item_champ_title, whose names do not follow the binding names.
        val bindings: List<ViewBinding> = listOf(
            ButtonContainerBinding.bind(layout(R.layout.button_container)),
            ChampItemBinding.bind(layout(R.layout.item_sport)),
            ChampShimmerBinding.bind(layout(R.layout.champ_shimmer)),
            CloseImageTextBinding.bind(layout(R.layout.close_image_text)),
            CountriesFilterBinding.bind(layout(R.layout.countries_filter)),
            CustomTimePeriodBinding.bind(layout(R.layout.custom_time_period)),
            ErrorToolbarBinding.bind(layout(R.layout.error_toolbar)),
            ExpressCardBinding.bind(layout(R.layout.express_card)),
            ExpressChampBinding.bind(layout(R.layout.express_champ)),
            ExpressShimmerBinding.bind(layout(R.layout.express_shimmer)),
            FragmentContainerToolbarBinding.bind(layout(R.layout.fragment_container_toolbar)),
            GameLineShimmerBinding.bind(layout(R.layout.game_line_shimmer)),
            GameShimmerBinding.bind(layout(R.layout.game_shimmer)),
            GamesRecyclerBinding.bind(layout(R.layout.games_recycler)),
            ImageTitleBinding.bind(layout(R.layout.item_champ_title)),
            ItemChampBinding.bind(layout(R.layout.item_champ)),
            ListSelectionBinding.bind(layout(R.layout.list_selection)),
            LottieRecyclerBinding.bind(layout(R.layout.lottie_recycler)),
            LottieRecyclerRefreshBinding.bind(layout(R.layout.lottie_recycler_refresh)),
            RecyclerEmptyBinding.bind(layout(R.layout.recycler_empty)),
            SearchToolbarBinding.bind(layout(R.layout.search_toolbar)),
            SegmentedContainerBinding.bind(layout(R.layout.segmented_container)),
            SegmentedTabsBinding.bind(layout(R.layout.segmented_tabs)),
            ShimmerSportBinding.bind(layout(R.layout.shimmer_sport)),
            SportRecyclerBinding.bind(layout(R.layout.sport_recycler)),
            SwipeRecyclerEmptyBinding.bind(layout(R.layout.swipe_recycler_empty)),
            TimeTitleBinding.bind(layout(R.layout.time_title)),
            ToolbarContainerBinding.bind(layout(R.layout.toolbar_container)),
        )
        // Every binding made with bind must also pass assertAllBound against its own layout.
        bindings.forEach(::assertAllBound)
        // An included layout is bound as its own binding, rooted at the include.
        val list = ListSelectionBinding.bind(layout(R.layout.list_selection))
        // The included view keeps the include's id, selection, and the button is a direct child of
        // it.
        assertEquals(R.id.selection, list.selection.root.id)
        assertSame(list.selection.root, list.selection.button.parent)
    }

    @Test
    fun optionalShimmersMayBeMissing() {
        // Binding an empty ConstraintLayout does not throw, and these two shimmer fields come back
        // null, so code using them must handle their absence.
        val binding = GameLineShimmerBinding.bind(ConstraintLayout(context))

        assertNull(binding.shimmerSportOne)
        assertNull(binding.shimmerGameLineFiveSecond)
    }

    @Test
    fun rootOfTheWrongTypeIsRefusedOnceEveryChildIsFound() {
        // Wrapping item_sport in a FrameLayout keeps every child findable, so the only failure
        // left is the cast of the FrameLayout root, which shows up as ClassCastException.
        val row = FrameLayout(context).apply { addView(layout(R.layout.item_sport)) }

        val error = runCatching { ChampItemBinding.bind(row) }.exceptionOrNull()

        assertTrue(error is ClassCastException)
    }
}
