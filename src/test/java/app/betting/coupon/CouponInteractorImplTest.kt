/*
 * Tests CouponInteractorImpl under Robolectric. The first test loads coupons and checks which
 * coupon types, blocks and block coefficients follow from the events and the chosen type, and how
 * deleting a game falls back to a single. The second starts a local AppServer, places a
 * multi-single bet and checks the bet ids, total and balance that come back.
 */
package app.betting.coupon

import androidx.test.core.app.ApplicationProvider
import couponmodels.GenerateCouponModel
import events.CouponEvent
import network.ServiceGenerator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.betting.core.zip.domain.model.CouponTypeModel
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.ApplicationLoader
import server.AppServer
import user.UserRepository

@RunWith(RobolectricTestRunner::class)
class CouponInteractorImplTest {

    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    private val coupon = CouponInteractorImpl(ServiceGenerator({ "" }), UserRepository(app.privatePreferencesWrapper))

    /**
     * The game id fills both of the first two fields; coef is the only other value that varies,
     * and it drives the block coefficients checked below.
     */
    private fun event(gameId: Long, coef: Double) = CouponEvent(gameId, gameId, 1, 0, false, "Game $gameId", "W1", 1, 0.0, coef, 0)

    @Test
    fun theTypesFollowTheEventCountAndTheBlocksTheType() {
        coupon.loadCoupon(GenerateCouponModel(listOf(event(1, 2.0)), "c")).blockingAwait()
        assertEquals(listOf(CouponTypeModel.SINGLE), coupon.getCouponTypes())

        coupon.loadCoupon(GenerateCouponModel(listOf(event(1, 2.0), event(2, 1.5)), "c")).blockingAwait()
        assertEquals(listOf(CouponTypeModel.EXPRESS, CouponTypeModel.MULTI_SINGLE), coupon.getCouponTypes())
        assertEquals(CouponTypeModel.EXPRESS, coupon.getCouponType())
        assertEquals(1, coupon.getBlockCount())
        // An express multiplies its events' coefficients into one block: 2.0 × 1.5 = 3.0.
        assertEquals(3.0, coupon.getBlockCoef(0), 1e-9)

        coupon.setCouponType(CouponTypeModel.MULTI_SINGLE)
        // Multi-single gives each event its own block, so block 1 holds the second event alone at
        // 1.5.
        assertEquals(2, coupon.getBlockCount())
        assertEquals(1.5, coupon.getBlockCoef(1), 1e-9)

        kotlinx.coroutines.runBlocking { coupon.deleteGame(1) }
        // With one event left the type drops to SINGLE, and the remaining bet sits in block 0.
        assertEquals(CouponTypeModel.SINGLE, coupon.getCouponType())
        assertEquals(0, coupon.getAll().blockingGet().single().blockId)
    }

    @Test
    fun aMultiSingleBetsEachBlockAtItsOwnSum() {
        val server = AppServer.start()
        try {
            // The session token is saved in preferences before the interactor that places the bet
            // is built.
            val user = UserRepository(app.privatePreferencesWrapper).apply { setToken("session-1002") }
            val placing = CouponInteractorImpl(app.appComponent.serviceGenerator(), user)
            placing.loadCoupon(GenerateCouponModel(listOf(event(1, 2.0), event(2, 1.5)), "c")).blockingAwait()
            placing.setCouponType(CouponTypeModel.MULTI_SINGLE)
            placing.setBetAmount(0, 5.0)

            val result = placing.makeSimpleBet(0, 10.0, false, false, "c").blockingGet()
            // Expected: two bet ids joined by ", ", a total of 15.0 (the 5.0 and the 10.0
            // together) and a balance of 85.0.
            assertEquals(listOf(2, 15.0, 85.0), listOf(result.betId.split(", ").size, result.sum, result.balance))
        } finally {
            // Stopping the server and clearing its DOMAIN_SETTING property in finally keeps both
            // from outliving this test, even when an assertion fails.
            server.stop()
            System.clearProperty(AppServer.DOMAIN_SETTING)
        }
    }
}
