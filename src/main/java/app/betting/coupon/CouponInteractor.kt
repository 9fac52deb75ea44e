package app.betting.coupon

import betmodels.AddToCouponResult
import betmodels.BetSystemModel
import betmodels.BlockBetResult
import betmodels.PrivatePreferencesWrapper
import betmodels.UpdateCouponResult
import com.melvorix.onexuser.domain.betting.BetEventModel
import couponmodels.AdapterItem
import couponmodels.BetChangeModel
import couponmodels.BlockBetCheckResult
import couponmodels.CouponErrorModel
import couponmodels.CouponEventItem
import couponmodels.GenerateCouponModel
import couponmodels.GenerateCouponResultModel
import couponmodels.GenerateCouponState
import events.CouponEvent as GetLanguageUseCase
import events.CouponEvent
import io.reactivex.Completable as a_2
import io.reactivex.Observable as p_2
import io.reactivex.Single as v_2
import kotlinx.coroutines.flow.Flow as d_2
import org.melvorix.betting.core.coupon.models.CouponEntryFeature
import org.melvorix.betting.core.coupon.models.SingleBetGame
import org.melvorix.betting.core.zip.domain.model.CouponTypeModel
import org.melvorix.betting.core.zip.model.bet.SimpleBetInfo
import org.melvorix.domain.betting.api.models.AddToCouponError
import org.melvorix.domain.betting.api.models.BetResult
import org.melvorix.domain.betting.api.models.CoefChangeTypeModel
import org.melvorix.domain.betting.api.models.UpdateRequestTypeModel
import results.Outcome

/**
 * Coupon operations for the betting screens, keyed by game id (Long) and block id (Int). Covers
 * stream observers, block editing, bet placement, and coupon loading or generation.
 */
interface CouponInteractor {
    fun getBalance(): v_2<Double>

    fun observeBetChanges(): p_2<BetChangeModel>
    fun observeCouponType(): p_2<CouponTypeModel>
    fun observeBetSystem(): p_2<BetSystemModel>
    fun observeBlockState(): p_2<UpdateCouponResult>
    fun observeErrors(): p_2<Unit>
    fun observeMinBet(): v_2<Long>
    fun observeBlockCount(): v_2<Int>
    fun observeCouponUpdates(): p_2<Unit>
    fun observeBalanceId(): d_2<Long>

    suspend fun updateEvents(events: List<CouponEvent>, isLive: Boolean)

    /**
     * Suspending form of adding a bet. A failed add arrives as AddToCouponError inside the
     * Outcome.
     */
    suspend fun addBetSuspend(
        singleBetGame: SingleBetGame,
        simpleBetInfo: SimpleBetInfo,
        couponEntryFeature: CouponEntryFeature,
    ): Outcome<AddToCouponResult, AddToCouponError>
    /**
     * Takes the same inputs and gives the same Outcome as addBetSuspend, but does not suspend; the
     * result comes through v_2.
     */
    fun addBet(singleBetGame: SingleBetGame, simpleBetInfo: SimpleBetInfo, couponEntryFeature: CouponEntryFeature): v_2<Outcome<AddToCouponResult, AddToCouponError>>

    suspend fun deleteGame(gameId: Long)
    suspend fun removeGames(gameIds: List<Long>)
    fun setBlockCount(size: Int)
    fun setBlockedExists(blockedExists: Boolean)
    fun setCouponType(couponTypeModel: CouponTypeModel)
    fun setBetAmount(blockId: Int, bet: Double)

    fun clearBlocks()
    fun addResult(result: UpdateCouponResult, balanceId: Long): a_2
    fun isGameInBlock(gameId: Long, blockId: Int): Boolean
    fun addEventToBlock(gameId: Long, blockId: Int): a_2
    fun canMoveToBlock(destBlockId: Int): Boolean
    fun moveToBlock(destBlockId: Int)
    /**
     * The parameters match CouponDataSource.setLastMovedEvent: the event, then its block id.
     */
    fun moveEvent(lastMovedEvent: GetLanguageUseCase, movedEventBlockId: Int)
    fun removeGame(gameId: Long): a_2
    fun clearGame(gameId: Long): a_2
    fun clear(): a_2
    fun reset()

    fun loadCoupon(model: GenerateCouponModel): a_2
    fun loadBetEvents(): v_2<List<BetEventModel>>
    fun checkEventAvailability(betEventModel: BetEventModel): v_2<Boolean>
    fun acceptCoefChange(currentCoef: Double, updateRequestType: UpdateRequestTypeModel): v_2<CoefChangeTypeModel>
    fun getAll(): v_2<List<GetLanguageUseCase>>
    /**
     * The list is a MutableList, so the caller's block list may be changed during validation.
     */
    fun validateBlocks(blockInfoList: MutableList<AdapterItem>): Boolean
    /**
     * Here bet is a String, unlike the Double in setBetAmount, so reading it as an amount is part
     * of this check.
     */
    fun checkBlockBet(bet: String, blockInfo: AdapterItem): BlockBetCheckResult
    fun isAcceptingBets(): Boolean
    fun hasChanges(): Boolean
    fun hasBets(): Boolean
    fun hasSingleBets(): Boolean
    fun refresh()

    /**
     * Unlike makeBet, this yields a_2 and returns no BetResult. It also has no advance, autoBetCf,
     * score-change or line-to-live options.
     */
    fun placeBet(balanceId: Long, summa: Double, approvedBet: Boolean, couponCode: String): a_2
    fun makeBet(
        balanceId: Long,
        summa: Double,
        advanceBet: Boolean,
        approvedBet: Boolean,
        autoBetCf: Double,
        dropOnScoreChange: Boolean,
        fromLineToLive: Boolean,
        couponCode: String,
    ): v_2<BetResult>

    fun makeSimpleBet(
        balanceId: Long,
        summa: Double,
        advanceBet: Boolean,
        approvedBet: Boolean,
        couponCode: String,
    ): v_2<BetResult>

    /**
     * No balanceId or summa is passed here; only the promo code and the coupon code are.
     */
    fun makePromoBet(promoCode: String, approvedBet: Boolean, couponCode: String): v_2<BetResult>

    fun loadCurrency(currencyId: Long, balanceId: Long): v_2<PrivatePreferencesWrapper>

    fun getBetEvents(): List<BetChangeModel>
    fun mapBetEvents(betEvents: List<GetLanguageUseCase>): List<CouponEventItem>

    suspend fun isEventAvailable(betEventModel: BetEventModel): Boolean

    fun getCouponType(): CouponTypeModel

    fun mapCouponType(couponTypeModel: CouponTypeModel): Int

    fun setUpdatedTime(updatedTime: Long)

    fun setBetSystem(betSystemModel: BetSystemModel)

    fun getBlockCount(): Int

    fun getEventCount(): Int

    fun getExpressNum(): Long

    fun isExpressMode(): Boolean

    fun isMultiBet(): Boolean

    fun getBlockCoef(blockId: Int): Double

    fun getErrors(): List<CouponErrorModel>

    fun isLoaded(): Boolean

    fun isSystemEnabled(): Boolean

    fun getBetSystems(): List<BetSystemModel>

    fun isAdvanceEnabled(): Boolean

    fun getCouponTypes(): List<CouponTypeModel>

    fun getPromoCode(): String

    fun getCouponCode(): String

    fun applyGenerateResult(result: GenerateCouponResultModel): a_2

    fun getBetSystem(): BetSystemModel

    fun getBetResults(): List<BlockBetResult>

    fun calculateWinning(
        sum: Double,
        coef: Double,
        negAsiaBetFlg: Boolean,
    ): Double

    fun calculateCoef(coef: Double): Double

    fun getCouponState(): GenerateCouponState
}
