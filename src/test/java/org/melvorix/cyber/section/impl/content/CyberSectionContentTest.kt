/*
 * Checks the content side of the cyber section: the top-banner and virtual-banner rows bound
 * through a one-item adapter, the per-feed discipline cache, the two-minute expiry of the classic
 * top cache, and the arguments GetPopularGamesUseCase passes to its repository. The repository is
 * a dynamic proxy that records call arguments, and the cache's timing is driven by advancing
 * Robolectric's main looper.
 */
package org.melvorix.cyber.section.impl.content

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import classictop.ClassicTopRepository
import coefview.CoefViewPrefsRepository
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.melvorix.onexuser.domain.profile.ProfileShortInfoModel
import coroutines.CoroutineDispatchers
import events.EventItem
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import listener.VirtualBannerClickListener
import model.DisciplineDetailsItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.betting.core.zip.domain.model.FeedKind
import org.melvorix.cyber.section.api.domain.entity.CyberGamesPage
import org.melvorix.cyber.section.impl.content.presentation.adapter.topbanner.BannerCollectionItem
import org.melvorix.cyber.section.impl.content.presentation.adapter.topbanner.BannerCollectionItem.BannerPayload
import org.melvorix.cyber.section.impl.content.presentation.adapter.topbanner.topBannerListAdapterDelegate
import org.melvorix.cyber.section.impl.content.presentation.adapter.virtualbanner.VirtualBannerUiModel
import org.melvorix.cyber.section.impl.content.presentation.adapter.virtualbanner.virtualBannerAdapterDelegate
import org.melvorix.cyber.section.impl.disciplinedetails.data.datasource.DisciplineDetailsCacheSource
import org.melvorix.cyber.section.impl.popular_classic.data.ClassicTopCache
import org.melvorix.cyber.section.impl.popular_classic.domain.usecase.GetPopularGamesUseCase
import org.melvorix.ui_common.viewcomponents.recycler.NestedRecyclerViewScrollKeeper
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.uikit.components.bannercollection.BannerCollection
import org.melvorix.uikit.components.bannercollection.BannerCollectionItemModel
import org.melvorix.uikit.components.bannercollection.BannerCollectionType
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R

@RunWith(RobolectricTestRunner::class)
class CyberSectionContentTest {

    /**
     * Parent view only used to create view holders; nothing is attached to it.
     */
    private val parent = FrameLayout(ApplicationProvider.getApplicationContext())
    /**
     * Two banners with ids 5 and 6; a click must report the id, not the position.
     */
    private val banners = listOf(BannerCollectionItemModel(5, "Finals", ""), BannerCollectionItemModel(6, "Cup", ""))

    /**
     * Creates a holder for the single item and binds it once with the given payloads, returning
     * the holder for inspection.
     */
    private fun row(delegate: com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<AdapterItem>>, item: AdapterItem, payloads: List<Any> = emptyList()) =
        ListDelegationAdapter<List<AdapterItem>>(delegate).apply { items = listOf(item) }.let { adapter ->
            adapter.createViewHolder(parent, adapter.getItemViewType(0)).also { adapter.onBindViewHolder(it, 0, payloads.toMutableList()) }
        }

    @Test
    fun theTopBannersRowShowsItsBannersReportsAClickedIdAndTakesAStyleChangeAlone() {
        val clicked = mutableListOf<Int>()
        val first = BannerCollectionItem(1, BannerPayload.Style(BannerCollectionType(), true), BannerPayload.Banners(banners))
        // Differs from `first` only in the style's boolean flag, so the expected payload is the
        // new style alone.
        val restyled = BannerCollectionItem(1, BannerPayload.Style(first.style.type, false), BannerPayload.Banners(banners))
        val collection = row(topBannerListAdapterDelegate({ clicked += it }, NestedRecyclerViewScrollKeeper()), first).itemView.requireViewById<BannerCollection>(R.id.vBannerCollection)
        // The BannerCollection needs a measure and layout pass before its children exist to be
        // read and clicked.
        collection.measure(0, 0)
        collection.layout(0, 0, 1000, 400)

        // Each child is a FrameLayout whose second child holds the banner title.
        assertEquals(listOf("Finals", "Cup"), (0 until collection.childCount).map { ((collection.getChildAt(it) as FrameLayout).getChildAt(1) as TextView).text.toString() })
        collection.getChildAt(0).performClick()
        // Clicking the first child reports 5, the id of "Finals".
        assertEquals(listOf(5), clicked)
        assertEquals(listOf(restyled.style), first.getChangePayload(first, restyled))
        // Equal items give a null payload.
        assertEquals(null, first.getChangePayload(first, first))
    }

    @Test
    fun aVirtualBannerShowsItsTitleAndReportsAClick() {
        val clicked = mutableListOf<VirtualBannerUiModel>()
        val item = VirtualBannerUiModel("Virtual sports", "", 0)
        val view = row(virtualBannerAdapterDelegate(VirtualBannerClickListener { clicked += it }), item).itemView

        assertEquals("Virtual sports", view.requireViewById<TextView>(R.id.tvTitle).text.toString())
        view.performClick()
        // Two clicks in a row are reported as one, so the list holds the item once.
        view.performClick()
        assertEquals(listOf(item), clicked)
    }

    @Test
    fun eachFeedHasItsOwnCache() {
        val source = DisciplineDetailsCacheSource()
        // Different feeds get different cache objects, and repeated requests for one feed return
        // the same object.
        assertNotSame(source.getCacheFor(FeedKind.LIVE), source.getCacheFor(FeedKind.LINE))
        assertSame(source.getCacheFor(FeedKind.LIVE), source.getCacheFor(FeedKind.LIVE))
    }

    @Test
    fun theTopCacheKeepsAFeedsGamesForTwoMinutes() {
        // The default dispatcher is Main, so the cache's timed work runs on the looper that
        // idleFor advances.
        val cache = ClassicTopCache(CoroutineDispatchers(default = Dispatchers.Main))
        val games = listOf(DisciplineDetailsItem())
        cache.putGames(games, FeedKind.LIVE)

        assertSame(games, runBlocking { cache.observeGames(FeedKind.LIVE).first() })
        assertFalse(cache.isGamesExpired(FeedKind.LIVE))
        // A feed that was never filled counts as expired.
        assertTrue(cache.isGamesExpired(FeedKind.LINE))
        assertFalse(cache.areAllExpired())
        // At 119 s the LIVE games are still fresh. One more second reaches 120 s, and the only
        // filled feed expires, so every feed is expired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119))
        assertFalse(cache.isGamesExpired(FeedKind.LIVE))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(cache.areAllExpired())
    }

    @Test
    fun popularGamesAreAskedWithTheCoefficientViewInForceAtTheCall() {
        val asked = mutableListOf<Any?>()
        // Records every argument of each repository call except the last one, and answers with a
        // single event.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ClassicTopRepository::class.java)) { _, _, args ->
            asked.addAll(args.toList().dropLast(1))
            listOf(EventItem())
        } as ClassicTopRepository
        // Read through the interface on each call, so changing it between calls must show up in
        // the next request.
        var coefView = 1
        val useCase = GetPopularGamesUseCase(repository, object : CoefViewPrefsRepository {
            override fun getCoefViewType() = coefView
        })
        val profile = ProfileShortInfoModel()

        runBlocking { useCase(CyberGamesPage.Real, profile, true, FeedKind.LINE) }
        coefView = 2
        runBlocking { useCase(CyberGamesPage.Real, profile, true, FeedKind.LINE) }
        // Each call passes feed, flag, page, profile and the coefficient view. The second call
        // carries 2, which shows the value is read at call time, not when the use case is built.
        assertEquals(listOf(FeedKind.LINE, true, CyberGamesPage.Real, profile, 1, FeedKind.LINE, true, CyberGamesPage.Real, profile, 2), asked)
    }
}
