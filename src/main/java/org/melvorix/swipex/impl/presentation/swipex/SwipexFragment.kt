/*
 * Shows a swipeable stack of bet cards, with a sports filter strip and a bet-sum editor, and turns
 * swipes, clicks and dialog results into calls on SwipexViewModel. The fragment builds its DI
 * component lazily from the application's ComponentProvider. That component supplies the view
 * model factory and injects the snackbar and dialog managers. A CardStackLayoutManager listener
 * forwards the outcome of each swipe to the view model. In the other direction, four flows (bet
 * settings, UI state, one-shot actions and filter items) are collected while the view lifecycle is
 * at least STARTED and are applied to views and adapters.
 */
package org.melvorix.swipex.impl.presentation.swipex

import ab4.SwipexComponent
import ab4.SwipexComponentFactory
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import di.ComponentProvider
import dl4.DimenIds
import dialogresult.onNegativeResult
import dialogresult.onPositiveResult
import ii4.RouterProvider
import kotlinx.coroutines.flow.Flow
import mb4.CardAdapter
import mb4.SportsAdapter
import ob4.BetSettings
import org.melvorix.swipex.impl.presentation.dialogs.change_bet_sum.SwipexChangeBetValueBottomSheetDialog
import org.melvorix.swipex.impl.presentation.onboarding.SwipeXOnboardingBottomSheetDialog
import org.melvorix.swipex.impl.presentation.swipex.SwipexViewModel.Action
import org.melvorix.swipex.impl.presentation.swipex.cardstack.ActionType
import org.melvorix.swipex.impl.presentation.swipex.cardstack.CardStackLayoutManager
import org.melvorix.swipex.impl.presentation.swipex.cardstack.CardStackListener
import org.melvorix.swipex.impl.presentation.swipex.cardstack.CardStackSettings
import org.melvorix.swipex.impl.presentation.swipex.cardstack.SwipeType
import org.melvorix.ui_common.fragment.BaseFragment
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.utils.AndroidUtilities
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.utils.setRadius
import org.melvorix.ui_common.utils.toDp
import org.melvorix.ui_common.viewcomponents.dialogs.ProgressDialogs
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpacingItemDecoration
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelFactory
import org.melvorix.uikit.components.dialog.AlertType
import org.melvorix.uikit.components.dialog.DialogFields
import org.melvorix.uikit.components.dialog.DialogManager
import org.melvorix.uikit.components.snackbar.SnackbarModel
import org.melvorix.uikit.components.snackbar.SnackbarType
import org.melvorix.uikit.utils.debounce.Interval
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import ra4.R
import va4.SwipexFragmentBinding
import xj.Dimens
import xj.StringRes

class SwipexFragment: BaseFragment(R.layout.swipex_fragment) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result listeners are registered once per fragment instance, not per view, so dialog
        // results that arrive after the view is rebuilt still reach the view model. The bound
        // references viewModel::... resolve the view model, and with it the component, at this
        // point.
        initDialogListeners()
    }

    /**
     * Always true, because allowBackPress is a constant val.
     */
    override val isBackPressAllowed: Boolean
        get() = allowBackPress

    /**
     * True when the screen height, after toDp, is below 710. Being lazy, it needs an attached
     * context on first read. It is used for the component, the card stack settings and the
     * editor's corner radius.
     */
    private val isSmallDevice: Boolean by lazy {
        AndroidUtilities.getScreenHeight(requireContext()).toDp() < 710
    }

    /**
     * Looks up the factory in the application's dependency map, casts it and creates the component
     * with the router, the small-device flag and the class's simple name. If any step yields null,
     * error throws IllegalStateException.
     */
    private val component: SwipexComponent by lazy {
        (requireActivity().application as? ComponentProvider)
            ?.dependencies
            ?.get(SwipexComponentFactory::class.java)?.get()
            ?.let { it as? SwipexComponentFactory }
            ?.create(RouterProvider.getRouter(this), isSmallDevice, javaClass.simpleName)
            ?: error("Cannot create dependency ${SwipexComponentFactory::class.java}")
    }

    /**
     * Scoped to this fragment. The component's factory is wrapped so that the view model can
     * receive saved state.
     */
    private val viewModel: SwipexViewModel by viewModels { SavedStateViewModelFactory(component.viewModelFactory(), this) }

    private val viewBinding by viewBinding(SwipexFragmentBinding::bind)

    /**
     * Set by component.inject in injectDependencies. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var snackbarManager: SnackbarManager

    /**
     * Injected like snackbarManager. Shows both the change-filters dialog and the top-up dialog.
     */
    lateinit var actionDialogManager: DialogManager

    private val allowBackPress = true

    /**
     * Created on first use and kept for the fragment's lifetime, so it is reattached to each new
     * view.
     */
    private val cardAdapter: CardAdapter by lazy {
        CardAdapter(AndroidUtilities.isTablet(requireContext()))
    }

    private val sportsAdapter: SportsAdapter by lazy {
        SportsAdapter(
            itemClickListener = viewModel::onSportClicked,
            itemActionListener = viewModel::onSportAction)
    }

    /**
     * A pass swipe calls onPassSwiped and then onPassCompleted, in that order. Every other
     * direction is treated as a bet. A cancel is forwarded, and the remaining callbacks are
     * ignored.
     */
    private val cardStackListener = object : CardStackListener {
        override fun onCardSwiped(
            direction: ActionType,
            swipeType: SwipeType,
        ) {
            if(direction == ActionType.Pass) {
                viewModel.onPassSwiped(swipeType)
                viewModel.onPassCompleted()
            } else {
                viewModel.onBetSwiped(swipeType)
            }
        }

        override fun onCardRewound() = Unit

        override fun onCardAppeared(view: View, position: Int) = Unit

        override fun onCardCanceled() = viewModel.onSwipeCanceled()

        override fun onCardDisappeared(view: View, position: Int) = Unit

        override fun onCardDragging(direction: ActionType, ratio: Float) = Unit
    }

    override fun injectDependencies() {
        super.injectDependencies()

        component.inject(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        initCardStack()
        initBetsRecycler()

        viewBinding.toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }

        // The like button uses a longer debounce interval than the dislike button.
        viewBinding.likeButton.setDebouncedOnClickListener(Interval.INTERVAL_1000) {
            viewBinding.cardStack.swipeLike()
        }

        viewBinding.dislikeButton.setDebouncedOnClickListener(Interval.INTERVAL_500) {
            viewBinding.cardStack.swipeDislike()
        }

        // The bet sum text and the glyph icon both lead to the same handler, so either one opens
        // the bet value change flow.
        viewBinding.betSumValue.setDebouncedOnClickListener(Interval.INTERVAL_1000) {
            viewModel.onBetSumClicked()
        }

        viewBinding.glyphIcon.setDebouncedOnClickListener(Interval.INTERVAL_1000) {
            viewModel.onBetSumClicked()
        }

        // The click is reported first, then the filters are opened.
        viewBinding.goToFilterButton.setDebouncedOnClickListener {
            viewModel.onGoToFilterClicked()
            viewModel.openFilters()
        }
    }

    override fun onObserveData() {
        super.onObserveData()

        // Every collection below is tied to viewLifecycleOwner at STARTED, so no view is touched
        // while the view is stopped or destroyed.
        viewModel.getBetSettings().observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED, ::bindBetSettings)
        observeUiState(viewModel.getUiState())
        observeUiAction(viewModel.getUiAction())
        observeFilterUiState(viewModel.getFilterUiState())
    }

    /**
     * Tries the 14, 12 and 10 text dimensions in turn and applies the first one at which the
     * current text fits within maxWidth. For example, with maxWidth 120 and the text measuring 130
     * px at size 14 and 110 px at size 12, size 12 is applied. The paint's size is changed while
     * measuring; setTextSize then commits the chosen size.
     */
    private fun adjustBetValueTextSize(maxWidth: Int) {
        val textSizes = listOf(
            requireContext().resources.getDimension(Dimens.text_14),
            requireContext().resources.getDimension(Dimens.text_12),
            requireContext().resources.getDimension(Dimens.text_10),
        )

        val textPaint = viewBinding.betSumValue.paint

        for (textSize in textSizes) {
            textPaint.textSize = textSize
            if (textPaint.measureText(viewBinding.betSumValue.text.toString()) <= maxWidth) {
                viewBinding.betSumValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                return
            }
        }

        // No size fits, so the smallest is used even though the text will still overflow.
        viewBinding.betSumValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizes.last())
    }

    /**
     * Returns the horizontal gap in screen coordinates from the right edge of view1 to the left
     * edge of view2. For example, view1 at x 40 with width 100 and view2 at x 300 give 300 - 140 =
     * 160. The result is negative if the views overlap.
     */
    private fun horizontalDistance(view1: View, view2: View): Int {
        val locationOnScreen = IntArray(2)
        val locationOnScreenTwo = IntArray(2)

        view1.getLocationOnScreen(locationOnScreen)
        view2.getLocationOnScreen(locationOnScreenTwo)

        return locationOnScreenTwo[0] - (locationOnScreen[0] + view1.width)
    }

    /**
     * Builds three lines: the success text, the formatted coefficient, and the bet-rate label
     * followed by the bet sum.
     */
    private fun buildBetProcessedMessage(action: SwipexViewModel.Action.BetProcessed): String {
        return "${getString(StringRes.bet_processed_successfully)}\n" + "${getString(StringRes.killer_clubs_coefficient, action.coefficient)}\n" + "${getString(StringRes.history_bet_rate)} ${action.betSum}"
    }

    private fun initCardStack() {
        // The small settings and the smaller 28 bottom-start radius apply only when isSmallDevice
        // holds.
        val manageSettings = if (isSmallDevice) {
            CardStackSettings.createSmall()
        } else {
            CardStackSettings.createDefault()
        }

        val manager = CardStackLayoutManager(cardStackListener, manageSettings)

        with(viewBinding.cardStack) {
            layoutManager = manager
            adapter = cardAdapter
            // With no item animator, adapter updates are not animated by RecyclerView on top of
            // the layout manager's own card motion.
            itemAnimator = null

            isClickable = false
        }

        viewBinding.editor.setRadius(bottomStartRadius = if (isSmallDevice) 28f else 40f)
    }

    private fun initBetsRecycler() {
        viewBinding.sportsRecycler.adapter = sportsAdapter
        viewBinding.sportsRecycler.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelOffset(Dimens.space_2),
                resources.getDimensionPixelOffset(DimenIds.space_8),
                resources.getDimensionPixelOffset(DimenIds.space_8),
                orientation = 0,
            )
        )
    }

    /**
     * Valid only after initCardStack has set the layout manager. Earlier, or after the cast fails,
     * it throws.
     */
    private val cardStackLayoutManager
        get() = viewBinding.cardStack.layoutManager as CardStackLayoutManager

    /**
     * The keys must match the requestKey values passed to DialogFields in observeUiAction and
     * showTopUpDialog. A confirmed change-filters dialog opens the filters before reporting the
     * confirmation.
     */
    private fun initDialogListeners() {
        onPositiveResult(KEY_TOP_UP, viewModel::onReplenishClicked)
        onPositiveResult(KEY_CHANGE_FILTERS) {
            viewModel.openFilters()
            viewModel.onChangeFiltersConfirmed()
        }

        onNegativeResult(KEY_CHANGE_FILTERS, viewModel::onChangeFiltersDeclined)
    }

    private fun observeFilterUiState(filterUiState: Flow<List<AdapterItem>>) {
        // Each emitted list replaces all items in the sports strip.
        filterUiState.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) {
            sportsAdapter.setItems(it)
        }
    }

    private fun observeUiAction(uiActions: Flow<SwipexViewModel.Action>) {
        uiActions.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) {
            when(it) {
                // Onboarding shows a placeholder card in place of the stack until a later state
                // changes visibility.
                Action.ShowOnboarding -> {
                    SwipeXOnboardingBottomSheetDialog.show(childFragmentManager)
                    viewBinding.onBoardingCardPlaceholder.isVisible = true
                    viewBinding.cardStack.isVisible = false
                }
                is Action.ChangeBetValue -> {
                    SwipexChangeBetValueBottomSheetDialog.show(childFragmentManager)
                }
                Action.ShowChangeFilters -> {
                    val dialogModel = DialogFields(
                        title = getString(StringRes.suggest_to_change_filters),
                        message = getString(StringRes.swipe_x_change_filter_text),
                        positiveButtonText = getString(StringRes.go_to_filter_screen),
                        negativeButtonText = getString(StringRes.later),
                        requestKey = KEY_CHANGE_FILTERS,
                        alertType = AlertType.INFO
                    )

                    actionDialogManager.show(dialogModel, childFragmentManager)
                }
                // The loader uses parentFragmentManager, while every other dialog here uses
                // childFragmentManager, so show and dismiss must stay on the same manager.
                Action.ShowLoader -> ProgressDialogs.show(parentFragmentManager)
                Action.HideLoader -> ProgressDialogs.dismiss(parentFragmentManager)
                Action.Rewind -> viewBinding.cardStack.rewind()
                is Action.ShowError -> {
                    snackbarManager.show(
                        SnackbarModel(
                            type = SnackbarType.Info,
                            message = it.message,
                        ),
                        this
                    )
                }
                is Action.ShowErrorRes -> {
                    // Same as ShowError, except that the duration from the action is passed
                    // through.
                    snackbarManager.show(
                        SnackbarModel(
                            type = SnackbarType.Info,
                            message = it.message,
                            duration = it.duration,
                        ),
                        this
                    )
                }
                Action.ShowTopUp -> showTopUpDialog()
                is Action.BetProcessed -> {
                    // HapticFeedbackConstants.CONFIRM exists only from API 30, so older devices
                    // show the snackbar without haptics.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        viewBinding.root.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                    }

                    snackbarManager.show(
                        SnackbarModel(
                            type = SnackbarType.Success,
                            message = buildBetProcessedMessage(it),
                        ),
                        this
                    )
                }
                // Empties the card stack without changing any view's visibility.
                Action.ClearBets -> cardAdapter.setItems(emptyList())
            }
        }
    }

    private fun observeUiState(uiStates: Flow<SwipexViewModel.UiState> ) {
        uiStates.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { uiState ->
            when (uiState) {
                is SwipexViewModel.UiState.Content -> {
                    // Cards are replaced only when the stack is idle or the state forces an
                    // update, so a card in motion is not swapped out.
                    if(!cardStackLayoutManager.getCardStackState().getStatus().isBusy || uiState.forceUpdate) {
                        // Skips the update when the new list holds exactly one more card than the
                        // stack has left. For example, with itemCount 10 and topPosition 4 (six
                        // left), a list of 7 gives 7 + 4 - 10 = 1 and is ignored. The return also
                        // skips the visibility changes below.
                        if (uiState.cards.size + cardStackLayoutManager.getTopPosition() - cardStackLayoutManager.itemCount == 1) {
                            return@observeWithLifecycle
                        }
                        cardAdapter.setItems(uiState.cards)
                        // The adapter now holds a fresh list, so the top is reset to its first
                        // card.
                        cardStackLayoutManager.setTopPosition(0)
                    }

                    viewBinding.lottieEmptyView.isVisible = false
                    viewBinding.emptyCardWithLoader.isVisible = false
                    viewBinding.onBoardingCardPlaceholder.isVisible = false
                    viewBinding.allCardsSwipedAlert.isVisible = false

                    viewBinding.cardStack.isVisible = true
                    viewBinding.editor.isVisible = true
                }

                is SwipexViewModel.UiState.Empty -> {
                    viewBinding.emptyCardWithLoader.isVisible = false
                    viewBinding.cardStack.isVisible = false
                    viewBinding.allCardsSwipedAlert.isVisible = false
                    viewBinding.editor.isVisible = false

                    viewBinding.lottieEmptyView.isVisible = true
                    // The lottie view is made visible first and then configured for this empty
                    // state.
                    viewBinding.lottieEmptyView.configure(uiState.lottieConfig)
                }

                // The lottie view and the onboarding placeholder are left as they are in this
                // state and in Loading.
                SwipexViewModel.UiState.AllSwiped -> {
                    viewBinding.emptyCardWithLoader.isVisible = false
                    viewBinding.allCardsSwipedAlert.isVisible = true
                    viewBinding.editor.isVisible = false
                    viewBinding.cardStack.isVisible = false
                }
                SwipexViewModel.UiState.Loading -> {
                    viewBinding.emptyCardWithLoader.isVisible = true
                    viewBinding.cardStack.isVisible = false
                    viewBinding.allCardsSwipedAlert.isVisible = false
                }
            }
        }
    }

    /**
     * The KEY_TOP_UP request key routes a positive answer to onReplenishClicked.
     */
    private fun showTopUpDialog() {
        val dialogModel = DialogFields(
            title = getString(StringRes.error),
            message = getString(StringRes.not_enough_money_for_bet),
            positiveButtonText = getString(StringRes.replenish),
            negativeButtonText = getString(StringRes.cancel),
            requestKey = KEY_TOP_UP,
            alertType = AlertType.WARNING
        )

        actionDialogManager.show(dialogModel, childFragmentManager)
    }

    private fun bindBetSettings(betSettings: BetSettings) {
        // The bet value may take 60% of the gap between the two buttons. For example, a 200 px gap
        // gives 120 px for both the title and the value. Before layout this measures whatever
        // positions the views report at that moment.
        val widthBetValue = (horizontalDistance(viewBinding.dislikeButton, viewBinding.likeButton) * 0.6f).toInt()

        viewBinding.betSumTitle.maxWidth = widthBetValue
        viewBinding.betSumValue.maxWidth = widthBetValue

        viewBinding.betSumTitle.text = betSettings.title
        viewBinding.betSettingsInfo.text = betSettings.info

        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_glyph)
        viewBinding.glyphIcon.setImageDrawable(drawable)
        // The text must be set before adjustBetValueTextSize, which measures the current text.
        viewBinding.betSumValue.text = betSettings.betSum

        adjustBetValueTextSize(widthBetValue)
    }

    /**
     * The adapters live as fragment fields beyond the view, so they are detached before the view
     * is torn down to stop them referencing the destroyed RecyclerViews.
     */
    override fun onDestroyView() {
        viewBinding.cardStack.adapter = null
        viewBinding.sportsRecycler.adapter = null
        super.onDestroyView()
    }

    companion object {
        private const val KEY_TOP_UP = "REQUEST_TOP_UP"
        private const val KEY_CHANGE_FILTERS = "CHANGE_FILTERS_KEY"

        fun newInstance() = SwipexFragment()
    }
}
