/*
 * Keeps the coupon's state in memory and places bets on it over HTTP. Every change to the event
 * list goes through change, which renumbers the events' blocks by position, drops block sums past
 * the new end, moves the coupon type to one the new count allows and then signals updates; the
 * type and sum setters signal on their own. Subscribers of updates and couponTypes get a value at
 * once, because both subjects start with one. A bet builds a JSON body, has bet append the chosen
 * events, posts it synchronously with the user's token and turns the server's answer into a
 * BetResult or a BetRefusedException.
 */
package app.betting.coupon

import betmodels.AddToCouponResult
import betmodels.BetSystemModel
import betmodels.BlockBetResult
import betmodels.CurrencyModel
import betmodels.UpdateCouponResult
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.melvorix.onexuser.domain.balance.usecase.BalanceService
import com.melvorix.onexuser.domain.betting.BetEventModel
import couponmodels.BetChangeModel
import couponmodels.BlockBetCheckResult
import couponmodels.BlockItem
import couponmodels.CouponErrorModel
import couponmodels.CouponEventItem
import couponmodels.EventTime
import couponmodels.GenerateCouponModel
import couponmodels.GenerateCouponResultModel
import couponmodels.GenerateCouponState
import events.CouponEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import network.ServiceGenerator
import org.melvorix.betting.core.coupon.models.CouponEntryFeature
import org.melvorix.betting.core.coupon.models.SingleBetGame
import org.melvorix.betting.core.zip.domain.model.CouponTypeModel
import org.melvorix.betting.core.zip.model.bet.SimpleBetInfo
import org.melvorix.domain.betting.api.models.AddToCouponError
import org.melvorix.domain.betting.api.models.BetResult
import org.melvorix.domain.betting.api.models.CoefChangeTypeModel
import org.melvorix.domain.betting.api.models.UpdateRequestTypeModel
import org.welvavan.app.R
import results.Outcome
import user.UserRepository

/**
 * The coupon: the events it holds, its type and the sums of its blocks, and the bets made on it
 * through the server. One instance per app; every change is announced on [observeCouponUpdates].
 *
 * The types offered follow the event count: one event is a single bet; two or more are an
 * express (one bet on all, at the product of their coefficients) or a multi-single (each event
 * its own block with its own sum).
 */
class CouponInteractorImpl(
    private val serviceGenerator: ServiceGenerator,
    private val userRepository: UserRepository,
) : CouponInteractor {

    /**
     * Only change reassigns this, always to a new list and never by editing it in place, so a list
     * already handed out by getAll keeps its contents.
     */
    private var events: List<CouponEvent> = emptyList()
    private var couponType = CouponTypeModel.SINGLE
    private var couponCode = ""
    /**
     * Sum per block id, set by setBetAmount; a change keeps only keys below the event count, so
     * with sums for blocks 0, 1 and 2 and two events left, only 0 and 1 remain.
     */
    private val blockSums = mutableMapOf<Int, Double>()
    private val updates = BehaviorSubject.createDefault(Unit)
    /**
     * Must stay below couponType, whose value it reads at construction, so it starts at SINGLE.
     */
    private val couponTypes = BehaviorSubject.createDefault(couponType)

    /**
     * Synchronized so two concurrent changes can't interleave replacing the events with pruning
     * the sums and fixing the type.
     */
    @Synchronized
    private fun change(newEvents: List<CouponEvent>, code: String = couponCode) {
        // Block ids follow position: removing the second of three events moves the third from
        // block 2 to block 1.
        events = newEvents.mapIndexed { index, event -> event.copy(blockId = index) }
        couponCode = code
        blockSums.keys.retainAll(events.indices.toSet())
        // Zero or one event allows only SINGLE, two or more only EXPRESS or MULTI_SINGLE; going
        // from one event to two switches SINGLE to EXPRESS, the first allowed type, and dropping
        // back to one switches to SINGLE.
        if (couponType !in getCouponTypes()) setCouponType(getCouponTypes().first())
        // Signals only once the new state is complete, so listeners that read getAll or
        // getBlockCount see the new events.
        updates.onNext(Unit)
    }

    /** The first balance of the signed-in user, as the server reports it now. */
    override fun getBalance(): Single<Double> = Single.fromCallable {
        // runBlocking turns the suspending balance call into a plain value, blocking whichever
        // thread subscribes until the server answers; the first balance in the returned list is
        // used.
        runBlocking { serviceGenerator.getService(BalanceService::class).balances(userRepository.token()) }.first().money
    }

    /**
     * hide lets callers subscribe but not cast back and push values; a new subscriber gets the
     * latest signal at once.
     */
    override fun observeCouponUpdates(): Observable<Unit> = updates.hide()

    override fun observeCouponType(): Observable<CouponTypeModel> = couponTypes.hide()

    /**
     * Counted when subscribed, not when called, so it reflects the type and events at
     * subscription.
     */
    override fun observeBlockCount(): Single<Int> = Single.fromCallable { getBlockCount() }

    override fun getAll(): Single<List<CouponEvent>> = Single.fromCallable { events }

    override suspend fun deleteGame(gameId: Long) = change(events.filterNot { it.gameId == gameId })

    override suspend fun removeGames(gameIds: List<Long>) = change(events.filterNot { it.gameId in gameIds })

    /**
     * Unlike deleteGame, nothing is removed until the Completable is subscribed.
     */
    override fun removeGame(gameId: Long): Completable = Completable.fromAction { change(events.filterNot { it.gameId == gameId }) }

    /**
     * Same as removeGame: the whole game leaves the coupon.
     */
    override fun clearGame(gameId: Long): Completable = removeGame(gameId)

    override fun clear(): Completable = Completable.fromAction { reset() }

    /**
     * Empties the events and the code; change then drops every block sum and falls back to SINGLE.
     */
    override fun reset() = change(emptyList(), "")

    /**
     * Signals listeners without changing anything, so they reread the current state.
     */
    override fun refresh() = updates.onNext(Unit)

    /**
     * Nothing is replaced until subscription; the loaded events get fresh block ids by position.
     */
    override fun loadCoupon(model: GenerateCouponModel): Completable =
        Completable.fromAction { change(model.events, model.couponCode) }

    override fun getCouponTypes(): List<CouponTypeModel> =
        if (events.size <= 1) listOf(CouponTypeModel.SINGLE) else listOf(CouponTypeModel.EXPRESS, CouponTypeModel.MULTI_SINGLE)

    override fun getCouponType(): CouponTypeModel = couponType

    /**
     * Emits on both subjects: couponTypes for type listeners, updates for whatever redraws the
     * coupon.
     */
    override fun setCouponType(couponTypeModel: CouponTypeModel) {
        couponType = couponTypeModel
        couponTypes.onNext(couponTypeModel)
        updates.onNext(Unit)
    }

    /**
     * The when covers every enum constant, so it needs no else branch; each type maps to its
     * label's string resource.
     */
    override fun mapCouponType(couponTypeModel: CouponTypeModel): Int = when (couponTypeModel) {
        CouponTypeModel.SINGLE -> R.string.coupon_type_single
        CouponTypeModel.EXPRESS -> R.string.coupon_type_express
        CouponTypeModel.MULTI_SINGLE -> R.string.coupon_type_multi_single
    }

    /** A multi-single has one block per event; the other types hold all events in one. */
    override fun getBlockCount(): Int = if (isMultiSingle()) events.size else 1

    override fun getEventCount(): Int = events.size

    override fun hasBets(): Boolean = events.isNotEmpty()

    override fun isExpressMode(): Boolean = couponType == CouponTypeModel.EXPRESS

    override fun isMultiBet(): Boolean = false

    private fun isMultiSingle() = couponType == CouponTypeModel.MULTI_SINGLE

    /**
     * Any block id is accepted; a sum for a block at or past the event count is dropped by the
     * next change.
     */
    override fun setBetAmount(blockId: Int, bet: Double) {
        blockSums[blockId] = bet
        updates.onNext(Unit)
    }

    /**
     * Forgets every block's sum, so in a multi-single each block falls back to the sum passed to
     * makeSimpleBet.
     */
    override fun clearBlocks() {
        blockSums.clear()
        updates.onNext(Unit)
    }

    /** The block's coefficient: the product of its events' coefficients. */
    override fun getBlockCoef(blockId: Int): Double =
        events.filter { !isMultiSingle() || it.blockId == blockId }.fold(1.0) { coef, event -> coef * event.coef }

    override fun calculateCoef(coef: Double): Double = coef

    /**
     * A sum of 10 at coefficient 3.0, say an express of 1.5 and 2.0 from getBlockCoef, wins 30.
     */
    override fun calculateWinning(sum: Double, coef: Double, negAsiaBetFlg: Boolean): Double = sum * coef

    override fun getCouponCode(): String = couponCode

    override fun getPromoCode(): String = ""

    /**
     * The same test as hasBets: the coupon holds at least one event.
     */
    override fun isLoaded(): Boolean = events.isNotEmpty()

    /**
     * Formats each coefficient with two decimals and a dot whatever the device locale, so 1.5
     * becomes 1.50.
     */
    override fun mapBetEvents(betEvents: List<CouponEvent>): List<CouponEventItem> = betEvents.map { event ->
        CouponEventItem(
            gameId = event.gameId,
            mainGameId = event.mainGameId,
            sportId = event.sportId,
            subSportId = event.subSportId,
            live = event.live,
            betEventType = event.type,
            blockId = event.blockId,
            gameName = event.gameName,
            betName = event.betName,
            coef = String.format(Locale.US, "%.2f", event.coef),
            eventTime = EventTime(event.startTime),
        )
    }

    /**
     * A bet of [summa] from the balance on the coupon's events, all of them in one bet; in a
     * multi-single, one bet per block at the block's own sum ([summa] for a block given none),
     * reported together: their numbers, the first one's coefficient, their whole sum and the
     * balance left.
     */
    override fun makeSimpleBet(balanceId: Long, summa: Double, advanceBet: Boolean, approvedBet: Boolean, couponCode: String): Single<BetResult> =
        if (!isMultiSingle()) bet(sumRequest(balanceId, summa)) else Single.fromCallable {
            // Bets run one after another on the subscribing thread, each blocking until its
            // answer; with a sum of 5 for block 0, none for block 1 and summa 10, the bets are 5
            // and 10.
            val results = events.map { event -> bet(sumRequest(balanceId, blockSums[event.blockId] ?: summa), listOf(event)).blockingGet() }
            // Ids are joined with a comma and a space; the sum adds the server's sums, 5 + 10 = 15
            // in the example above, and the balance comes from the last answer.
            BetResult(results.joinToString { it.betId }, results.first().coef, results.sumOf { it.sum }, results.last().balance)
        }

    /**
     * A fresh object each call, because bet adds the Events array to the object it is given.
     */
    private fun sumRequest(balanceId: Long, sum: Double) = JsonObject().apply {
        addProperty("BalanceId", balanceId)
        addProperty("Sum", sum)
    }

    /** A bet on the coupon's events paid by the promo code's sum. */
    override fun makePromoBet(promoCode: String, approvedBet: Boolean, couponCode: String): Single<BetResult> =
        bet(JsonObject().apply { addProperty("PromoCode", promoCode) })

    /**
     * Sends every coupon event unless given others, as makeSimpleBet does with one event per
     * block.
     */
    private fun bet(request: JsonObject, betEvents: List<CouponEvent> = events): Single<BetResult> = Single.fromCallable {
        request.add("Events", JsonArray().apply {
            betEvents.forEach { event ->
                add(JsonObject().apply {
                    addProperty("GameId", event.gameId)
                    addProperty("Type", event.type)
                    addProperty("Coef", event.coef)
                })
            }
        })
        // execute runs the request synchronously on the subscribing thread; Retrofit gives no body
        // for an unsuccessful response, and that case is reported as an Unauthorized refusal.
        val answer = serviceGenerator.getService(CouponService::class).makeBet(userRepository.token(), request).execute().body()
            ?: throw BetRefusedException("Unauthorized", "Sign in to make a bet")
        // A Success of false becomes a BetRefusedException carrying the server's ErrorCode and
        // Error text.
        if (!answer.get("Success").asBoolean) {
            throw BetRefusedException(answer.get("ErrorCode").asString, answer.get("Error").asString)
        }
        // BetId, Coef, Sum and Balance are read only once the server reports success.
        BetResult(answer.get("BetId").asString, answer.get("Coef").asDouble, answer.get("Sum").asDouble, answer.get("Balance").asDouble)
    }

    // What follows is the rest of the contract: blocks, bet systems, auto bets, coefficient
    // changes and adding single bets. No screen in the build calls it; the callers are not in
    // the tree.
    private fun notUsed(): Nothing = throw UnsupportedOperationException("Not used by any screen in the build")

    /**
     * Each override from here on throws UnsupportedOperationException through notUsed, whose
     * Nothing type fits every declared return type, suspend or not.
     */
    override fun observeBetChanges(): Observable<BetChangeModel> = notUsed()
    override fun observeBetSystem(): Observable<BetSystemModel> = notUsed()
    override fun observeBlockState(): Observable<UpdateCouponResult> = notUsed()
    override fun observeErrors(): Observable<Unit> = notUsed()
    override fun observeMinBet(): Single<Long> = notUsed()
    override fun observeBalanceId(): Flow<Long> = notUsed()
    override suspend fun updateEvents(events: List<CouponEvent>, isLive: Boolean) = notUsed()
    override suspend fun addBetSuspend(singleBetGame: SingleBetGame, simpleBetInfo: SimpleBetInfo, couponEntryFeature: CouponEntryFeature): Outcome<AddToCouponResult, AddToCouponError> = notUsed()
    override fun addBet(singleBetGame: SingleBetGame, simpleBetInfo: SimpleBetInfo, couponEntryFeature: CouponEntryFeature): Single<Outcome<AddToCouponResult, AddToCouponError>> = notUsed()
    override fun setBlockCount(size: Int) = notUsed()
    override fun setBlockedExists(blockedExists: Boolean) = notUsed()
    override fun addResult(result: UpdateCouponResult, balanceId: Long): Completable = notUsed()
    override fun isGameInBlock(gameId: Long, blockId: Int): Boolean = notUsed()
    override fun addEventToBlock(gameId: Long, blockId: Int): Completable = notUsed()
    override fun canMoveToBlock(destBlockId: Int): Boolean = notUsed()
    override fun moveToBlock(destBlockId: Int) = notUsed()
    override fun moveEvent(lastMovedEvent: CouponEvent, movedEventBlockId: Int) = notUsed()
    override fun loadBetEvents(): Single<List<BetEventModel>> = notUsed()
    override fun checkEventAvailability(betEventModel: BetEventModel): Single<Boolean> = notUsed()
    override fun acceptCoefChange(currentCoef: Double, updateRequestType: UpdateRequestTypeModel): Single<CoefChangeTypeModel> = notUsed()
    override fun validateBlocks(blockInfoList: MutableList<BlockItem>): Boolean = notUsed()
    override fun checkBlockBet(bet: String, blockInfo: BlockItem): BlockBetCheckResult = notUsed()
    override fun isAcceptingBets(): Boolean = notUsed()
    override fun hasChanges(): Boolean = notUsed()
    override fun hasSingleBets(): Boolean = notUsed()
    override fun placeBet(balanceId: Long, summa: Double, approvedBet: Boolean, couponCode: String): Completable = notUsed()
    override fun makeBet(balanceId: Long, summa: Double, advanceBet: Boolean, approvedBet: Boolean, autoBetCf: Double, dropOnScoreChange: Boolean, fromLineToLive: Boolean, couponCode: String): Single<BetResult> = notUsed()
    override fun loadCurrency(currencyId: Long, balanceId: Long): Single<CurrencyModel> = notUsed()
    override fun getBetEvents(): List<BetChangeModel> = notUsed()
    override suspend fun isEventAvailable(betEventModel: BetEventModel): Boolean = notUsed()
    override fun setUpdatedTime(updatedTime: Long) = notUsed()
    override fun setBetSystem(betSystemModel: BetSystemModel) = notUsed()
    override fun getExpressNum(): Long = notUsed()
    override fun getErrors(): List<CouponErrorModel> = notUsed()
    override fun isSystemEnabled(): Boolean = notUsed()
    override fun getBetSystems(): List<BetSystemModel> = notUsed()
    override fun isAdvanceEnabled(): Boolean = notUsed()
    override fun applyGenerateResult(result: GenerateCouponResultModel): Completable = notUsed()
    override fun getBetSystem(): BetSystemModel = notUsed()
    override fun getBetResults(): List<BlockBetResult> = notUsed()
    override fun getCouponState(): GenerateCouponState = notUsed()
}
