/*
 * Declares the coupon operations a caller works through: streams of bet, type, system, block and
 * error changes, setters that shape blocks and stakes, coupon loading, and several ways to place a
 * bet. Most members use RxJava Single, Observable or Completable. A few suspend or return a Flow,
 * and addBet and addBetSuspend offer the same work in both styles. Every bet-placing call takes a
 * coupon code, and all except makePromoBet also take a balance id.
 */
package app.betting.coupon

import betmodels.AddToCouponResult
import betmodels.BetSystemModel
import betmodels.BlockBetResult
import betmodels.CurrencyModel
import betmodels.UpdateCouponResult
import com.melvorix.onexuser.domain.betting.BetEventModel
import couponmodels.BetChangeModel
import couponmodels.BlockBetCheckResult
import couponmodels.BlockItem
import couponmodels.CouponErrorModel
import couponmodels.CouponEventItem
import couponmodels.GenerateCouponModel
import couponmodels.GenerateCouponResultModel
import couponmodels.GenerateCouponState
import events.CouponEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import org.melvorix.betting.core.coupon.models.CouponEntryFeature
import org.melvorix.betting.core.coupon.models.SingleBetGame
import org.melvorix.betting.core.zip.domain.model.CouponTypeModel
import org.melvorix.betting.core.zip.model.bet.SimpleBetInfo
import org.melvorix.domain.betting.api.models.AddToCouponError
import org.melvorix.domain.betting.api.models.BetResult
import org.melvorix.domain.betting.api.models.CoefChangeTypeModel
import org.melvorix.domain.betting.api.models.UpdateRequestTypeModel
import results.Outcome

interface CouponInteractor {
    fun getBalance(): Single<Double>

    fun observeBetChanges(): Observable<BetChangeModel>
    fun observeCouponType(): Observable<CouponTypeModel>
    fun observeBetSystem(): Observable<BetSystemModel>
    fun observeBlockState(): Observable<UpdateCouponResult>
    /**
     * Emits Unit, so each item carries no data; in this interface the only member returning error
     * models is getErrors.
     */
    fun observeErrors(): Observable<Unit>
    /**
     * Returns Single despite the observe prefix, so a subscriber gets one value rather than a
     * stream; observeBlockCount below does the same.
     */
    fun observeMinBet(): Single<Long>
    fun observeBlockCount(): Single<Int>
    fun observeCouponUpdates(): Observable<Unit>
    /**
     * The only member built on a coroutine Flow rather than RxJava, so collecting it needs a
     * coroutine scope.
     */
    fun observeBalanceId(): Flow<Long>

    suspend fun updateEvents(events: List<CouponEvent>, isLive: Boolean)

    suspend fun addBetSuspend(
        singleBetGame: SingleBetGame,
        simpleBetInfo: SimpleBetInfo,
        couponEntryFeature: CouponEntryFeature,
    ): Outcome<AddToCouponResult, AddToCouponError>
    /**
     * Takes the same inputs and gives the same Outcome as addBetSuspend, but does not suspend; the
     * result comes through Single.
     */
    fun addBet(singleBetGame: SingleBetGame, simpleBetInfo: SimpleBetInfo, couponEntryFeature: CouponEntryFeature): Single<Outcome<AddToCouponResult, AddToCouponError>>

    /**
     * Takes the same id as removeGame and clearGame, which return Completable instead of
     * suspending; removeGames takes a list of ids.
     */
    suspend fun deleteGame(gameId: Long)
    suspend fun removeGames(gameIds: List<Long>)
    fun setBlockCount(size: Int)
    fun setBlockedExists(blockedExists: Boolean)
    fun setCouponType(couponTypeModel: CouponTypeModel)
    fun setBetAmount(blockId: Int, bet: Double)

    fun clearBlocks()
    fun addResult(result: UpdateCouponResult, balanceId: Long): Completable
    fun isGameInBlock(gameId: Long, blockId: Int): Boolean
    fun addEventToBlock(gameId: Long, blockId: Int): Completable
    fun canMoveToBlock(destBlockId: Int): Boolean
    fun moveToBlock(destBlockId: Int)
    fun moveEvent(lastMovedEvent: CouponEvent, movedEventBlockId: Int)
    fun removeGame(gameId: Long): Completable
    fun clearGame(gameId: Long): Completable
    fun clear(): Completable
    fun reset()

    fun loadCoupon(model: GenerateCouponModel): Completable
    fun loadBetEvents(): Single<List<BetEventModel>>
    /**
     * checkEventAvailability and the suspending isEventAvailable take the same BetEventModel and
     * both yield a Boolean, one through Single and one directly.
     */
    fun checkEventAvailability(betEventModel: BetEventModel): Single<Boolean>
    fun acceptCoefChange(currentCoef: Double, updateRequestType: UpdateRequestTypeModel): Single<CoefChangeTypeModel>
    fun getAll(): Single<List<CouponEvent>>
    /**
     * Takes a MutableList, so the type lets an implementation change the caller's list while
     * checking it.
     */
    fun validateBlocks(blockInfoList: MutableList<BlockItem>): Boolean
    /**
     * The amount arrives as raw text rather than a Double as in setBetAmount, so the check works
     * from unparsed input.
     */
    fun checkBlockBet(bet: String, blockInfo: BlockItem): BlockBetCheckResult
    fun isAcceptingBets(): Boolean
    fun hasChanges(): Boolean
    fun hasBets(): Boolean
    fun hasSingleBets(): Boolean
    fun refresh()

    /**
     * Unlike makeBet, this yields Completable and returns no BetResult. It also has no advance, autoBetCf,
     * score-change or line-to-live options.
     */
    fun placeBet(balanceId: Long, summa: Double, approvedBet: Boolean, couponCode: String): Completable
    /**
     * Carries the full set of options, including advanceBet, autoBetCf, dropOnScoreChange and
     * fromLineToLive; makeSimpleBet keeps only advanceBet and approvedBet.
     */
    fun makeBet(
        balanceId: Long,
        summa: Double,
        advanceBet: Boolean,
        approvedBet: Boolean,
        autoBetCf: Double,
        dropOnScoreChange: Boolean,
        fromLineToLive: Boolean,
        couponCode: String,
    ): Single<BetResult>

    fun makeSimpleBet(
        balanceId: Long,
        summa: Double,
        advanceBet: Boolean,
        approvedBet: Boolean,
        couponCode: String,
    ): Single<BetResult>

    /**
     * Needs only a promo code, an approval flag and a coupon code, with no balance id or stake
     * amount.
     */
    fun makePromoBet(promoCode: String, approvedBet: Boolean, couponCode: String): Single<BetResult>

    fun loadCurrency(currencyId: Long, balanceId: Long): Single<CurrencyModel>

    fun getBetEvents(): List<BetChangeModel>
    fun mapBetEvents(betEvents: List<CouponEvent>): List<CouponEventItem>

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

    fun applyGenerateResult(result: GenerateCouponResultModel): Completable

    fun getBetSystem(): BetSystemModel

    fun getBetResults(): List<BlockBetResult>

    /**
     * negAsiaBetFlg is passed alongside the stake and coefficient, so the result can depend on
     * that flag as well as on sum and coef.
     */
    fun calculateWinning(
        sum: Double,
        coef: Double,
        negAsiaBetFlg: Boolean,
    ): Double

    fun calculateCoef(coef: Double): Double

    fun getCouponState(): GenerateCouponState
}
