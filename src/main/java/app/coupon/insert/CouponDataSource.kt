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
import events.CouponEvent as GetLanguageUseCase

import events.CouponEvent

import io.reactivex.Completable as a_2
import io.reactivex.Observable as p_2
import io.reactivex.Single as v_2

import org.melvorix.betting.core.coupon.models.CouponEntryFeature
import org.melvorix.betting.core.coupon.models.SingleBetGame
import org.melvorix.betting.core.zip.domain.model.CouponTypeModel
import org.melvorix.betting.core.zip.model.EventItem
import org.melvorix.betting.core.zip.model.bet.SimpleBetInfo

/**
 * Store behind CouponInteractor, holding events, blocks, coupon type, bet system, errors and bet
 * results.
 */
interface CouponDataSource {
    /**
     * expressNum defaults to 0L and comes before couponEntryFeature, so callers that skip it must
     * pass couponEntryFeature by name.
     */
    fun insertBetEventIfNotExists(
        singleBetGame: SingleBetGame,
        simpleBetInfo: SimpleBetInfo,
        expressNum: Long = 0L,
        couponEntryFeature: CouponEntryFeature,
    ): a_2

    suspend fun addEventsWithFeature(
        events: List<EventItem>,
        isLive: Boolean,
        couponEntryFeature: CouponEntryFeature,
    )

    fun getBetEvents(): List<BetChangeModel>

    fun getExpressNum(): Long

    /**
     * Unlike addEventsWithFeature, this does not suspend, takes CouponEvent instead of EventItem,
     * and carries no feature.
     */
    fun addEvents(events: List<CouponEvent>, isLive: Boolean): a_2

    fun addGameWithMinLimit(gameId: Long, minLimit: Int): a_2

    /**
     * Takes both the source and the destination block ids, whereas CouponInteractor.moveEvent
     * takes only one.
     */
    fun moveEvent(betEvent: GetLanguageUseCase, currentBlockId: Int, destBlockId: Int)

    /**
     * Returns the event first and its block id second, the same order as the setLastMovedEvent
     * arguments.
     */
    fun getLastMovedEvent(): Pair<GetLanguageUseCase, Int>

    fun setLastMovedEvent(lastMovedEvent: GetLanguageUseCase, movedEventBlockId: Int)

    fun getEventIdGroups(): ArrayList<List<Int>>

    fun addEventToBlock(gameId: Long, blockId: Int): a_2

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

    fun observeCouponType(): p_2<CouponTypeModel>

    fun observeBetSystem(): p_2<BetSystemModel>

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

    fun observeCouponUpdates(): p_2<Unit>

    fun getCouponTypes(): List<CouponTypeModel>

    fun getCouponState(): GenerateCouponState

    fun loadCoupon(loadCouponModel: GenerateCouponModel): a_2

    fun applyGenerateResult(generateCouponResultModel: GenerateCouponResultModel): a_2

    fun getCouponCode(): String

    fun getPromoCode(): String

    fun setErrors(errors: List<CouponErrorModel>)

    fun observeErrors(): p_2<Unit>

    fun getErrors(): List<CouponErrorModel>

    fun observeBlockCount(): v_2<Int>

    fun observeBetChanges(): p_2<BetChangeModel>

    fun observeBlockState(): p_2<UpdateCouponResult>

    fun setBlockedExists(blockedExists: Boolean)

    fun setBlockCount(size: Int)

    /**
     * Needs a userId, which none of the CouponInteractor bet methods take. It has no promo code,
     * autoBetCf or score-change flag.
     */
    fun makeSimpleBet(summa: Double, useAvance: Boolean, userId: Long, balanceId: Long, approvedBet: Boolean, couponCode: String): v_2<MakeBetResult>

    fun makePromoBet(summa: Double, promoCode: String, autoBetCf: Double, dropOnScoreChange: Boolean, transformEventKind: Boolean, userId: Long, balanceId: Long, approvedBet: Boolean, couponCode: String): v_2<MakeBetResult>

    /**
     * Takes the same parameters as makePromoBet plus useAdvance, which only this promo variant
     * accepts.
     */
    fun placeBetWithPromo(summa: Double, promoCode: String, autoBetCf: Double, dropOnScoreChange: Boolean, useAdvance: Boolean, transformEventKind: Boolean, userId: Long, balanceId: Long, approvedBet: Boolean, couponCode: String): v_2<MakeBetResult>

    fun clear(): a_2

    fun addResult(result: UpdateCouponResult, balanceId: Long): a_2
}
