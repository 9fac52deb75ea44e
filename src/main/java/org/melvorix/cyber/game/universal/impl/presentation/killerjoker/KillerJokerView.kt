/*
 * Draws a two-player card table: each player's cards sit in two rows of slots laid out while
 * measuring, and cards that arrive later move from a centre slot to their own slot. onMeasure
 * computes the height and builds the CardPlacement rectangles, keyed by card code, only while none
 * exist yet. onDraw paints the drawable of every placement, then each card in previousCards over
 * its slot, with a joker drawn enlarged in the centre. setCards decides whether a new list is only
 * redrawn or animated; an animated card fades in at the centre, then shrinks and moves to its
 * slot, and only then raises that player's "n/18" counter.
 */
package org.melvorix.cyber.game.universal.impl.presentation.killerjoker

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import cards.CardPlacement
import cards.PlayingCardItem
import drawables.DrawableProvider
import org.melvorix.ui_common.playingcards.PlayingCardModel
import org.melvorix.ui_common.utils.hide
import uiresources.Dimens

internal class KillerJokerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Sizes are read once from dimension resources as pixels; all later geometry is integer pixel
     * arithmetic on these values.
     */
    private val smallSpace = resources.getDimensionPixelSize(Dimens.space_12)
    private val mediumSpace = resources.getDimensionPixelSize(Dimens.space_24)
    private val topSpace = resources.getDimensionPixelSize(Dimens.space_20)
    private val bottomSpace = resources.getDimensionPixelSize(Dimens.space_50)
    private val cardStep = resources.getDimensionPixelSize(Dimens.size_30)
    private val cardHeight = resources.getDimensionPixelSize(Dimens.size_40)
    private val markerSize = resources.getDimensionPixelSize(Dimens.size_32)
    private val rowGap = resources.getDimensionPixelSize(Dimens.space_44)
    private val jokerWidth = resources.getDimensionPixelSize(Dimens.size_100)
    private val jokerHeight = resources.getDimensionPixelSize(Dimens.size_132)
    /**
     * Extra width of the card image views over a slot (cardStep). Subtracting half of it from a
     * slot's x centres the larger view on that slot. Example: 100 px views over 30 px slots give
     * 70 and a shift of 35.
     */
    private val jokerWidthDelta = jokerWidth - cardStep
    /**
     * Same centring offset vertically, measured against cardHeight.
     */
    private val jokerHeightDelta = jokerHeight - cardHeight

    /**
     * Filled only in onMeasure, first-player cards before second-player cards. Lookups use
     * firstOrNull on cardCode, so for a repeated code the earlier entry wins.
     */
    private val cardPlacements: MutableList<CardPlacement> = mutableListOf()
    /**
     * Makes the first setCards call a plain redraw even if it passes an empty list; every later
     * call goes through addNewCards.
     */
    private var cardsInitialized = false
    private var firstPlayerField: List<PlayingCardItem> = listOf()
    private var secondPlayerField: List<PlayingCardItem> = listOf()
    /**
     * The most recent full list, used to find which cards in the next list are new.
     */
    private var latestCards: List<PlayingCardItem> = listOf()
    /**
     * What onDraw paints; while new cards are animating it still holds the list from before they
     * arrived.
     */
    private var previousCards: List<PlayingCardItem> = listOf()
    private var firstPlayerCardCount = 0
    private var secondPlayerCardCount = 0
    private var firstPlayerCardSizeText = ""
    private var secondPlayerCardSizeText = ""
    /**
     * Caps for the counters; incrementUpTo never raises a count above these.
     */
    private var firstPlayerMaxSize = 0
    private var secondPlayerMaxSize = 0
    /**
     * Stored so the counter backgrounds can be set again when the joker animation ends.
     */
    private var firstPlayerBackground = 0
    private var secondPlayerBackground = 0

    /**
     * Created and added as a child on first access; its position marks the centre slot where
     * animated cards start.
     */
    private val jokerEmptyImageView: ImageView by lazy {
        ImageView(context).also { addView(it) }
    }
    /**
     * Counter label for the first player, rowGap wide and markerSize high, added as a child when
     * first used.
     */
    private val firstPlayerCardSizeView: TextView by lazy {
        TextView(context).also {
            it.layoutParams = LayoutParams(rowGap, markerSize)
            addView(it)
        }
    }
    private val secondPlayerCardSizeView: TextView by lazy {
        TextView(context).also {
            it.layoutParams = LayoutParams(rowGap, markerSize)
            addView(it)
        }
    }

    init {
        // ViewGroups skip onDraw by default; without this the slots and played cards would never
        // be painted.
        setWillNotDraw(false)
    }

    /**
     * Casts the current value to Float, so it only suits animators built with ofFloat, which every
     * caller here uses.
     */
    private fun dispatchAnimatedFloat(updateAction: (Float) -> Unit, animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        updateAction(animatedValue)
    }

    private fun transitionXAction(imageView: ImageView) = { value: Float -> imageView.x = value }
    private fun transitionYAction(imageView: ImageView) = { value: Float -> imageView.y = value }

    /**
     * The same value on both axes shrinks the image uniformly around its pivot, which is the
     * view's centre by default.
     */
    private fun applyScaleAnimation(imageView: ImageView, animation: ValueAnimator) {
        imageView.scaleX = animation.animatedValue as Float
        imageView.scaleY = animation.animatedValue as Float
    }

    /**
     * A 600 ms tween from start to end that hands each frame's value to updateAction; used for the
     * x and y moves.
     */
    private fun createFloatAnimator(start: Float, end: Float, updateAction: (Float) -> Unit): ValueAnimator {
        return ValueAnimator.ofFloat(start, end).apply {
            duration = 600
            addUpdateListener { animation -> dispatchAnimatedFloat(updateAction, animation) }
        }
    }


    /**
     * Always starts from full size, so endScale is relative to the jokerWidth by jokerHeight
     * image.
     */
    private fun createScaleAnimator(imageView: ImageView, endScale: Float): ValueAnimator {
        return ValueAnimator.ofFloat(1f, endScale).apply {
            duration = 600
            addUpdateListener { animation -> applyScaleAnimation(imageView, animation) }
        }
    }

    /**
     * Resets scale as well as position, because the fade-in calls this every frame before any
     * scale animator runs.
     */
    private fun placeImageView(imageView: ImageView, x: Float, y: Float) {
        imageView.x = x
        imageView.y = y
        imageView.scaleX = 1f
        imageView.scaleY = 1f
    }

    /**
     * The per-card sets play one after another, so several new cards arrive in list order, each
     * waiting for the previous one to land.
     */
    private fun animateCards(newCards: List<PlayingCardItem>, gameIsFinish: (Boolean) -> Unit) {
        val animators = newCards.map { newCard -> createCardAnimation(newCard, gameIsFinish) }
        AnimatorSet().apply {
            playSequentially(animators)
            start()
        }
    }

    // Reports the end of the game once the joker animation has finished.
    private class GameFinishAnimatorListener(
        private val gameIsFinish: (Boolean) -> Unit
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) = Unit

        /**
         * Always passes true; it is attached only to the joker's shrink stage, so it fires once
         * the joker has shrunk in the centre.
         */
        override fun onAnimationEnd(animation: Animator) {
            gameIsFinish.invoke(true)
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    /**
     * The image view becomes a child before its animators are built and stays GONE until the first
     * fade-in frame. A cardCode containing the JOKER rank name takes the joker path; any other
     * code takes the regular path.
     */
    private fun createCardAnimation(newCard: PlayingCardItem, gameIsFinish: (Boolean) -> Unit): AnimatorSet {
        val imageView = createCardView(newCard)
        addView(imageView)

        val alphaAnimation = createFadeInAnimator(imageView)

        return if (newCard.cardCode.contains(PlayingCardModel.CardRankType.JOKER.name)) {
            createJokerAnimation(imageView, alphaAnimation, gameIsFinish)
        } else {
            createRegularCardAnimation(imageView, alphaAnimation, newCard)
        }
    }

    /**
     * Every card view gets joker size whatever the card; regular cards are scaled down later to
     * fit a slot.
     */
    private fun createCardView(newCard: PlayingCardItem): ImageView {
        return ImageView(context).apply {
            setImageResource(newCard.drawableRes)
            visibility = View.GONE
            layoutParams = ViewGroup.LayoutParams(jokerWidth, jokerHeight)
        }
    }

    /**
     * Goes from half to full opacity over 200 ms. Each frame places the view over the centre slot
     * again and makes it visible, so it follows jokerEmptyImageView's position at play time, not
     * at build time.
     */
    private fun createFadeInAnimator(imageView: ImageView): ValueAnimator {
        return ValueAnimator.ofFloat(0.5f, 1f).apply {
            duration = 200
            addUpdateListener { animation ->
                imageView.alpha = animation.animatedValue as Float
                placeImageView(
                    imageView,
                    jokerEmptyImageView.x - jokerWidthDelta / 2,
                    jokerEmptyImageView.y - jokerHeightDelta / 2
                )
                imageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Joker path: fade in, wait 600 ms, then shrink to 0.36 in place without moving. When the
     * shrink ends, gameIsFinish(true) is called and both counter labels get their stored
     * backgrounds again.
     */
    private fun createJokerAnimation(
        imageView: ImageView,
        alphaAnimation: ValueAnimator,
        gameIsFinish: (Boolean) -> Unit
    ): AnimatorSet {
        val scaleAnimation = createScaleAnimator(imageView, 0.36f)

        return AnimatorSet().apply {
            val animatorSet = AnimatorSet().apply {
                startDelay = 600
                playTogether(scaleAnimation)
                addListener(GameFinishAnimatorListener(gameIsFinish))
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    override fun onAnimationEnd(animation: Animator) {
                        firstPlayerCardSizeView.background = DrawableProvider.getDrawable(context, firstPlayerBackground)
                        secondPlayerCardSizeView.background = DrawableProvider.getDrawable(context, secondPlayerBackground)
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animation: Animator) = Unit
                })
            }
            playSequentially(alphaAnimation, animatorSet)
        }
    }

    /**
     * Regular path: fade in at the centre, wait 600 ms, then move and shrink to 0.32 together over
     * 600 ms.
     */
    private fun createRegularCardAnimation(
        imageView: ImageView,
        alphaAnimation: ValueAnimator,
        card: PlayingCardItem
    ): AnimatorSet {
        // With no placement for this code, the target falls back to 0, the view's left or top
        // edge, minus the centring shift.
        val placement = cardPlacements.firstOrNull { it.cardCode == card.cardCode }
        // The target x is the slot's left minus half of jokerWidthDelta. With the centre pivot,
        // this puts the shrunken view's centre on the slot's centre, at left + cardStep / 2.
        val translationX = createFloatAnimator(
            jokerEmptyImageView.x - jokerWidthDelta / 2,
            (placement?.left?.toFloat() ?: 0f) - jokerWidthDelta / 2,
            transitionXAction(imageView)
        )
        val translationY = createFloatAnimator(
            jokerEmptyImageView.y - jokerHeightDelta / 2,
            (placement?.top?.toFloat() ?: 0f) - jokerHeightDelta / 2,
            transitionYAction(imageView)
        )
        val scaleAnimation = createScaleAnimator(imageView, 0.32f)

        return AnimatorSet().apply {
            val animatorSet = AnimatorSet().apply {
                startDelay = 600
                playTogether(translationX, translationY, scaleAnimation)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) = Unit
                    // The counter moves only after the card has landed, not when its animation
                    // starts.
                    override fun onAnimationEnd(animation: Animator) {
                        setPlayersCardsSize(card)
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationRepeat(animator: Animator) = Unit
                })
            }
            playSequentially(alphaAnimation, animatorSet)
        }
    }

    /**
     * Hearts and diamonds count for the second player, every other card for the first. Example: a
     * count of 5 with a cap of 7 shows 6/18; at 7 it stays 7/18.
     */
    private fun setPlayersCardsSize(newCard: PlayingCardItem) {
        if (
            newCard.cardCode.contains(PlayingCardModel.CardSuitType.HEARTS.name) ||
            newCard.cardCode.contains(PlayingCardModel.CardSuitType.DIAMONDS.name)
        ) {
            secondPlayerCardSizeView.text = "${incrementSecondPlayerCount()}/18"
        } else {
            firstPlayerCardSizeView.text = "${incrementFirstPlayerCount()}/18"
        }
    }

    /**
     * The width is taken as given, but the height is always computed from it and forced with
     * EXACTLY, whatever the parent asked for.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = calculateMeasuredHeight(width)
        // Slots are built only while the list is empty, so the first measure that finds a field
        // set fixes them; later width changes do not move them.
        if (cardPlacements.isEmpty()) {
            populateGameCoordinates(width, height)
        }
        layoutFirstPlayerCardSize(width)
        layoutSecondPlayerCardSize(width, height)
        layoutJokerEmptyImage(width, height)
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    /**
     * spaceBetweenCards comes from the first player's field size and is used for both players.
     */
    private fun populateGameCoordinates(width: Int, height: Int) {
        val spaceBetweenCards = calculateSpaceBetweenCards(width)
        populateGameField(firstPlayerField, spaceBetweenCards) { index, size ->
            calculateFirstPlayerTopBottom(index, size, spaceBetweenCards)
        }
        populateGameField(secondPlayerField, spaceBetweenCards) { index, size ->
            calculateSecondPlayerTopBottom(index, size, spaceBetweenCards, height)
        }
    }

    private fun calculateSpaceBetweenCards(width: Int): Int {
        // With fewer than 3 cards in firstPlayerField (none before it is set) the integer divisor
        // (size - 1) / 2 would be 0, so there is no space. Example: width 1000, cardStep 30, 18
        // cards gives (1000 - 30 * 9) / 8 = 91.
        if (firstPlayerField.size < 3) return 0
        return (width - cardStep * (firstPlayerField.size / 2)) / ((firstPlayerField.size - 1) / 2)
    }

    /**
     * The first player's upper row starts bottomSpace from the top; the second half of the field
     * goes one row lower.
     */
    private fun calculateFirstPlayerTopBottom(index: Int, size: Int, spaceBetweenCards: Int): Pair<Int, Int> {
        return calculateTopBottom(index, size, spaceBetweenCards, bottomSpace, cardHeight)
    }

    /**
     * The second player's rows sit at the bottom. Example: height 600, cardHeight 40, gap 91 and
     * bottomSpace 50 give an upper row at 379..419 and a lower row at 510..550.
     */
    private fun calculateSecondPlayerTopBottom(
        index: Int,
        size: Int,
        spaceBetweenCards: Int,
        height: Int
    ): Pair<Int, Int> {
        val startY = height - cardHeight * 2 - spaceBetweenCards - bottomSpace
        val (top, bottom) = calculateTopBottom(index, size, spaceBetweenCards, startY, cardHeight)
        return Pair(
            if (index >= size / 2) height - cardHeight - bottomSpace else top,
            if (index >= size / 2) height - bottomSpace else bottom
        )
    }

    /**
     * The position writes are posted, so they, and the first access to the lazy label that adds it
     * as a child, run after the current measure pass rather than inside onMeasure; the two methods
     * below do the same.
     */
    private fun layoutFirstPlayerCardSize(width: Int) {
        post {
            firstPlayerCardSizeView.x = width / 2f - cardStep / 2
            firstPlayerCardSizeView.y = topSpace.toFloat()
        }
    }

    private fun layoutSecondPlayerCardSize(width: Int, height: Int) {
        post {
            secondPlayerCardSizeView.x = width / 2f - cardStep / 2
            // Puts the second label smallSpace below the start of the bottom margin: height -
            // bottomSpace + smallSpace.
            secondPlayerCardSizeView.y = (height - (bottomSpace - smallSpace)).toFloat()
        }
    }

    /**
     * The centre slot is a cardStep by cardHeight box centred in the view; its x and y are where
     * animated cards start.
     */
    private fun layoutJokerEmptyImage(width: Int, height: Int) {
        post {
            jokerEmptyImageView.x = width / 2f - cardStep / 2
            jokerEmptyImageView.y = height / 2f - cardHeight / 2
        }
    }

    /**
     * Appends one CardPlacement per card, in field order, to the shared cardPlacements list.
     */
    private fun populateGameField(
        playerGameField: List<PlayingCardItem>,
        spaceBetweenCards: Int,
        calculateTopBottom: (Int, Int) -> Pair<Int, Int>
    ) {
        for ((index, card) in playerGameField.withIndex()) {
            val (top, bottom) = calculateTopBottom(index, playerGameField.size)
            cardPlacements.add(
                createCardPlacement(card, index, playerGameField.size, spaceBetweenCards, top, bottom)
            )
        }
    }

    /**
     * Indices below size / 2 go in the upper row at startY; the rest go one card height plus one
     * gap lower. Example: 18 cards split into 0..8 and 9..17; with 5 cards the lower row gets 3.
     */
    private fun calculateTopBottom(
        index: Int,
        size: Int,
        spaceBetweenCards: Int,
        startY: Int,
        cardHeight: Int
    ): Pair<Int, Int> {
        var top = startY
        if (index >= size / 2) top += cardHeight + spaceBetweenCards
        val bottom = top + cardHeight
        return Pair(top, bottom)
    }

    /**
     * Lower-row cards restart their column count at 0, so both rows line up; the right edge is
     * left + cardStep.
     */
    private fun createCardPlacement(
        model: PlayingCardItem,
        index: Int,
        size: Int,
        spaceBetweenCards: Int,
        top: Int,
        bottom: Int
    ): CardPlacement {
        val actualIndex = if (index >= size / 2) index - size / 2 else index
        val left = calculateCardOffset(actualIndex, spaceBetweenCards)
        return CardPlacement(model.drawableRes, left, top, left + cardStep, bottom, model.cardCode)
    }

    /**
     * Each column advances by one card width plus the gap. Example: gap 91 and cardStep 30 put
     * column 2 at 242.
     */
    private fun calculateCardOffset(actualIndex: Int, spaceBetweenCards: Int): Int {
        return spaceBetweenCards * actualIndex + cardStep * actualIndex
    }

    /**
     * Slots first, then played cards on top of them; the animated image views are children, so
     * they are drawn after this.
     */
    override fun onDraw(canvas: Canvas) {
        drawCardPlacements(canvas)
        drawPreviousCards(canvas)
    }

    private fun drawPreviousCards(canvas: Canvas) {
        previousCards.forEach { card -> drawCard(canvas, card) }
    }

    private fun drawCardPlacements(canvas: Canvas) {
        cardPlacements.forEach { card ->
            drawCardDrawable(canvas, card.drawableRes, card.left, card.top, card.right, card.bottom)
        }
    }

    /**
     * A card with no placement draws nothing in a slot, but a joker is still drawn in the centre.
     */
    private fun drawCard(canvas: Canvas, card: PlayingCardItem) {
        cardPlacements.firstOrNull { it.cardCode == card.cardCode }?.let { placement ->
            drawCardDrawable(canvas, card.drawableRes, placement.left, placement.top, placement.right, placement.bottom)
        }
        if (card.cardCode.contains(PlayingCardModel.CardRankType.JOKER.name)) {
            drawJoker(canvas, card.drawableRes)
        }
    }

    /**
     * Loads the drawable again on every draw and stretches it to the given rectangle; a null
     * drawable draws nothing.
     */
    private fun drawCardDrawable(canvas: Canvas, drawableRes: Int, left: Int, top: Int, right: Int, bottom: Int) {
        val drawable = AppCompatResources.getDrawable(context, drawableRes)
        drawable?.apply {
            setBounds(left, top, right, bottom)
            draw(canvas)
        }
    }

    /**
     * Hides the centre marker and draws the joker at 1.2 times its intrinsic size, centred on the
     * canvas. Example: a 100 by 132 drawable on a 1000 by 800 canvas becomes 120 by 158 at 440,
     * 321.
     */
    private fun drawJoker(canvas: Canvas, drawableRes: Int) {
        val drawable = AppCompatResources.getDrawable(context, drawableRes)
        drawable?.apply {
            jokerEmptyImageView.hide()
            val newWidth = (this.intrinsicWidth * 1.2f).toInt()
            val newHeight = (this.intrinsicHeight * 1.2f).toInt()
            val left = (canvas.width - newWidth) / 2
            val top = (canvas.height - newHeight) / 2
            setBounds(left, top, left + newWidth, top + newHeight)
            draw(canvas)
        }
    }

    /**
     * The first call only stores and redraws the list; later calls animate the cards that are new.
     */
    fun setCards(cards: List<PlayingCardItem>, gameIsFinish: (Boolean) -> Unit) {
        if (latestCards.isEmpty() && !cardsInitialized) {
            cardsInitialized = true
            replaceCards(cards)
        } else {
            addNewCards(cards, gameIsFinish)
        }
    }

    /**
     * New cards are those not equal to any card in latestCards. More than three are only redrawn,
     * with no animation and no counter change; one to three are animated; none leaves all state
     * unchanged.
     */
    private fun addNewCards(cards: List<PlayingCardItem>, gameIsFinish: (Boolean) -> Unit) {
        val newCards = cards.filterNot(latestCards::contains)
        when {
            newCards.size > 3 -> replaceCards(cards)
            newCards.isNotEmpty() -> {
                // previousCards keeps the old list, so onDraw does not paint the new cards in
                // their slots while their image views are still moving.
                previousCards = latestCards
                latestCards = cards
                animateCards(newCards, gameIsFinish)
            }
        }
    }

    /**
     * Both lists get the same cards, so onDraw paints all of them at once.
     */
    private fun replaceCards(cards: List<PlayingCardItem>) {
        latestCards = cards
        previousCards = cards
        invalidate()
    }

    /**
     * Only the first non-empty list is kept. invalidate only asks for a redraw; the slots
     * themselves are built in onMeasure.
     */
    fun setFirstPlayerGameField(fields: List<PlayingCardItem>) {
        if (firstPlayerField.isEmpty()) {
            firstPlayerField = fields
            invalidate()
        }
    }

    fun setSecondPlayerGameField(fields: List<PlayingCardItem>) {
        if (secondPlayerField.isEmpty()) {
            secondPlayerField = fields
            invalidate()
        }
    }

    /**
     * The start text, count and background are set only while the count is 0, but the cap and
     * stored background change on every call. Example: calls with 5 then 7 show 5/18 and let the
     * count grow to 7.
     */
    fun setFirstPlayerCardSize(size: Int, background: Int) {
        if (firstPlayerCardCount == 0) {
            firstPlayerCardSizeText = "$size/18"
            firstPlayerCardSizeView.text = "$size/18"
            firstPlayerCardSizeView.background = DrawableProvider.getDrawable(context, background)
            firstPlayerCardCount = size
        }
        firstPlayerMaxSize = size
        firstPlayerBackground = background
    }

    fun setSecondPlayerCardSize(size: Int, background: Int) {
        if (secondPlayerCardCount == 0) {
            secondPlayerCardSizeText = "$size/18"
            secondPlayerCardSizeView.text = "$size/18"
            secondPlayerCardSizeView.background = DrawableProvider.getDrawable(context, background)
            secondPlayerCardCount = size
        }
        secondPlayerMaxSize = size
        secondPlayerBackground = background
    }

    private fun incrementFirstPlayerCount(): Int {
        firstPlayerCardCount = incrementUpTo(firstPlayerCardCount, firstPlayerMaxSize)
        return firstPlayerCardCount
    }

    private fun incrementSecondPlayerCount(): Int {
        secondPlayerCardCount = incrementUpTo(secondPlayerCardCount, secondPlayerMaxSize)
        return secondPlayerCardCount
    }

    /**
     * Adds one only while below maxSize; with a cap of 0 the count never moves.
     */
    private fun incrementUpTo(currentSize: Int, maxSize: Int): Int {
        return if (maxSize > currentSize) currentSize + 1 else currentSize
    }

    /**
     * Sums two gaps, rowGap, four card heights, and two each of bottomSpace and mediumSpace.
     * Example: gap 0 (fewer than 3 first-player cards), rowGap 44, cardHeight 40, bottomSpace 50
     * and mediumSpace 24 give 352.
     */
    private fun calculateMeasuredHeight(width: Int): Int {
        val spaceBetweenCards = calculateSpaceBetweenCards(width)
        return spaceBetweenCards * 2 + rowGap + cardHeight * 4 + bottomSpace * 2 + mediumSpace * 2
    }

    companion object

}
