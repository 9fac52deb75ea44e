/*
 * Declares the store behind a coupon: inserting and removing bet events, arranging them into
 * blocks, choosing the coupon type and bet system, and tracking results, errors and codes. It also
 * sends bets. Reads come as plain getters, one-shot Singles or Observables, and a few calls
 * suspend. Each bet call returns Single<MakeBetResult> and takes a user id, a balance id, an
 * approval flag and a coupon code.
 */
package app.coupon.insert

import betmodels.BetSystemModel
import betmodels.BlockBetResult
import betmodels.MakeBetResult
import betmodels.UpdateCouponResult

import couponmodels.BetChangeModel
import couponmodels.CouponErrorModel
import couponmodels.GenerateCouponModel
import couponmodels.GenerateCouponResultModel
import couponmodels.GenerateCouponState

import events.CouponEvent

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import org.melvorix.betting.core.coupon.models.CouponEntryFeature
import org.melvorix.betting.core.coupon.models.SingleBetGame
import org.melvorix.betting.core.zip.domain.model.CouponTypeModel
import org.melvorix.betting.core.zip.model.EventItem
import org.melvorix.betting.core.zip.model.bet.SimpleBetInfo

interface CouponDataSource {
    /**
     * expressNum defaults to 0L but sits before the required couponEntryFeature, so a caller who
     * omits it must pass couponEntryFeature by name.
     */
    fun insertBetEventIfNotExists(
        singleBetGame: SingleBetGame,
        simpleBetInfo: SimpleBetInfo,
        expressNum: Long = 0L,
        couponEntryFeature: CouponEntryFeature,
    ): Completable

    /**
     * Takes EventItem values and suspends, while addEvents below takes CouponEvent values and
     * returns Completable.
     */
    suspend fun addEventsWithFeature(
        events: List<EventItem>,
        isLive: Boolean,
        couponEntryFeature: CouponEntryFeature,
    )

    fun getBetEvents(): List<BetChangeModel>

    fun getExpressNum(): Long

    fun addEvents(events: List<CouponEvent>, isLive: Boolean): Completable

    fun addGameWithMinLimit(gameId: Long, minLimit: Int): Completable

    /**
     * Needs the block the event leaves as well as the block it joins.
     */
    fun moveEvent(betEvent: CouponEvent, currentBlockId: Int, destBlockId: Int)

    /**
     * Returns the event and its block id as a Pair, the same two values setLastMovedEvent takes as
     * separate arguments.
     */
    fun getLastMovedEvent(): Pair<CouponEvent, Int>

    fun setLastMovedEvent(lastMovedEvent: CouponEvent, movedEventBlockId: Int)

    /**
     * Each inner list is a group of Int ids, and the groups are handed back in a mutable
     * ArrayList.
     */
    fun getEventIdGroups(): ArrayList<List<Int>>

    fun addEventToBlock(gameId: Long, blockId: Int): Completable

    fun hasBets(): Boolean

    fun clearSelections()

    fun clearEvents()

    fun getBetSystem(): BetSystemModel

    fun getBetSystems(): List<BetSystemModel>

    fun setBetSystem(betSystemModel: BetSystemModel)

    fun setCouponType(couponTypeModel: CouponTypeModel)

    fun getCouponType(): CouponTypeModel

    fun getBlockCount(): Int

    fun getEventCount(): Int

    fun observeCouponType(): Observable<CouponTypeModel>

    fun observeBetSystem(): Observable<BetSystemModel>

    fun getBlockResults(): List<BlockBetResult>

    fun setBetResults(results: List<BlockBetResult>)

    fun setUpdatedTime(updatedTime: Long)

    fun getWinningSum(): Double

    fun setBetAmount(blockId: Int, bet: Double)

    suspend fun removeEvents(gameIds: List<Long>)

    fun isLoaded(): Boolean

    fun refresh()

    fun resetBlocks()

    fun reset()

    fun observeCouponUpdates(): Observable<Unit>

    fun getCouponTypes(): List<CouponTypeModel>

    fun getCouponState(): GenerateCouponState

    fun loadCoupon(loadCouponModel: GenerateCouponModel): Completable

    fun applyGenerateResult(generateCouponResultModel: GenerateCouponResultModel): Completable

    fun getCouponCode(): String

    fun getPromoCode(): String

    fun setErrors(errors: List<CouponErrorModel>)

    /**
     * Emits Unit only; getErrors is the member that returns the error list, and setErrors takes
     * one.
     */
    fun observeErrors(): Observable<Unit>

    fun getErrors(): List<CouponErrorModel>

    fun observeBlockCount(): Single<Int>

    fun observeBetChanges(): Observable<BetChangeModel>

    fun observeBlockState(): Observable<UpdateCouponResult>

    fun setBlockedExists(blockedExists: Boolean)

    fun setBlockCount(size: Int)

    /**
     * Unlike the promo calls, it has no autoBetCf, dropOnScoreChange or transformEventKind
     * options.
     */
    fun makeSimpleBet(summa: Double, useAvance: Boolean, userId: Long, balanceId: Long, approvedBet: Boolean, couponCode: String): Single<MakeBetResult>

    fun makePromoBet(summa: Double, promoCode: String, autoBetCf: Double, dropOnScoreChange: Boolean, transformEventKind: Boolean, userId: Long, balanceId: Long, approvedBet: Boolean, couponCode: String): Single<MakeBetResult>

    /**
     * Takes every makePromoBet parameter plus useAdvance.
     */
    fun placeBetWithPromo(summa: Double, promoCode: String, autoBetCf: Double, dropOnScoreChange: Boolean, useAdvance: Boolean, transformEventKind: Boolean, userId: Long, balanceId: Long, approvedBet: Boolean, couponCode: String): Single<MakeBetResult>

    fun clear(): Completable

    fun addResult(result: UpdateCouponResult, balanceId: Long): Completable
}
