/*
 * Tests the ViewBinding classes under Robolectric. Merge layouts must attach to the parent they
 * are given and use it as their root. Standalone layouts must have the expected root class. bind
 * must fail with a message naming the missing id. assertAllBound reads every instance field of a
 * binding by reflection and fails on a null one, so a view lookup that came back empty is caught.
 */
package app.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.uikit.components.accountcontrol.AccountControl
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.R

/** Every public field of a binding holds a view (or a nested binding). */
fun assertAllBound(binding: ViewBinding) {
    // javaClass.fields lists only public fields, inherited ones included; static ones are dropped
    // so only the per-binding views are checked.
    binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) }.forEach {
        // The failure message gives the binding class and field name of the null one.
        assertNotNull("${binding.javaClass.simpleName}.${it.name}", it.get(binding))
    }
}

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    // Material views need the app's Material theme, which an activity would give them.
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun mergeLayoutsInflateIntoTheirParentAndBindEveryChild() {
        // Each entry uses inflate(inflater, parent), the two-argument form that merge-root
        // bindings have, which always attaches to the parent.
        val inflates: List<(ViewGroup) -> ViewBinding> = listOf(
            { AccountControlBinding.inflate(inflater, it) },
            { AccountSelectionBinding.inflate(inflater, it) },
            { BalanceViewGroupBinding.inflate(inflater, it) },
            { BannerBonusesBinding.inflate(inflater, it) },
            { BannerChampionshipBinding.inflate(inflater, it) },
            { BetConstructorHeaderBinding.inflate(inflater, it) },
            { BottomMarketLineBinding.inflate(inflater, it) },
            { EventCardChampionshipHeaderBinding.inflate(inflater, it) },
            { EventCardCompactLiveInfoBinding.inflate(inflater, it) },
            { EventCardHistoryBinding.inflate(inflater, it) },
            { EventCardIndicatorBinding.inflate(inflater, it) },
            { EventCardInfoChampionshipBinding.inflate(inflater, it) },
            { EventCardInfoFavouritesBinding.inflate(inflater, it) },
            { EventCardLineBinding.inflate(inflater, it) },
            { EventCardLiveBinding.inflate(inflater, it) },
            { GameHorizontalItemBinding.inflate(inflater, it) },
            { LoadingButtonBinding.inflate(inflater, it) },
            { MenuCompactBinding.inflate(inflater, it) },
            { TabBarBinding.inflate(inflater, it) },
        )
        for (inflate in inflates) {
            // A new parent per layout, so children left by an earlier layout can't satisfy a later
            // binding's lookups.
            val parent = ConstraintLayout(context)
            val binding = inflate(parent)
            // For a merge layout the binding's root is the parent itself.
            assertSame(parent, binding.root)
            assertAllBound(binding)
        }
    }

    @Test
    fun detachedLayoutsHaveTheRootTheirBindingNames() {
        // With a null parent and attachToParent false, each binding's root is the layout's own top
        // view; title_block is inflated directly and then bound, to cover bind as well.
        val bindings = listOf(
            AuthorizationButtonsBinding.inflate(inflater, null, false) to FrameLayout::class.java,
            GamesToolbarBinding.inflate(inflater, null, false) to ConstraintLayout::class.java,
            ToolbarBinding.inflate(inflater, null, false) to ConstraintLayout::class.java,
            UploadDocumentCardBinding.inflate(inflater, null, false) to LinearLayout::class.java,
            TitleBlockBinding.bind(inflater.inflate(R.layout.title_block, null)) to FrameLayout::class.java,
        )
        for ((binding, rootClass) in bindings) {
            // isInstance lets a subclass of the expected root class pass.
            assertTrue(rootClass.isInstance(binding.root))
            assertAllBound(binding)
        }
        // The toolbar's account control is looked up by the id "amount".
        assertTrue(GamesToolbarBinding.inflate(inflater, null, false).accountControl is AccountControl)
    }

    @Test
    fun missingChildIsNamed() {
        // Binding an empty FrameLayout fails at amount, the id the message names.
        val missing = runCatching { AccountControlBinding.bind(FrameLayout(context)) }.exceptionOrNull()
        // The message carries the full resource name: package, type and entry.
        assertEquals("Missing required view with ID: org.welvavan.app:id/amount", missing!!.message)

        val parent = ConstraintLayout(context)
        // Inflating the real layout and removing only the badge shows the check goes past amount
        // and names the id that is missing.
        inflater.inflate(R.layout.account_control_view, parent)
        parent.removeView(parent.findViewById(R.id.badge))
        val noBadge = runCatching { AccountControlBinding.bind(parent) }.exceptionOrNull()
        assertTrue(noBadge!!.message!!.endsWith("id/badge"))
    }
}
