/*
 * Runs the betting coupon screen: a list of coupon blocks and events, an options screen, an
 * authorization prompt, and a make-bet bottom sheet hosted as a child fragment. The view model
 * drives the screen through six flows, which are collected only while the view is at least
 * STARTED: screen visibility, toolbar, list content, make-bet visibility, bet-amount requests and
 * one-off actions. The fragment sends taps, lifecycle changes and dialog answers back to the view
 * model. Dialogs are shown with request keys, and their answers return as fragment results to
 * listeners registered in onCreate or right after a dialog is shown. viewModel can only be read
 * once injectDependencies has set viewModelFactory.
 */
package org.melvorix.coupon.impl.coupon.presentation

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.melvorix.config.domain.model.settings.OnboardingSections
import common.R as CommonR
import coupon.R as CouponR
import coupondi.CouponComponentFactory
import databinding.FragmentCouponBinding
import di.ComponentProvider
import di.getRouter
import dialogresult.onNegativeResult
import dialogresult.onPositiveResult
import kotlinx.coroutines.launch
import org.melvorix.coupon.impl.bet_amount_dialog.presentation.BetAmountBottomSheetDialog
import org.melvorix.coupon.impl.change_block.presentation.ChangeBlockDialog
import org.melvorix.coupon.impl.coupon.presentation.adapters.CouponAdapter
import org.melvorix.coupon.impl.coupon.presentation.common.CouponItemTouchCallback
import org.melvorix.coupon.impl.coupon.presentation.common.LinearLayoutManagerWrapper
import org.melvorix.coupon.impl.coupon.presentation.dialogs.CouponActionsDialog
import org.melvorix.coupon.impl.coupon.presentation.dialogs.CouponTypeDialog
import org.melvorix.coupon.impl.coupon.presentation.models.CouponActionType
import org.melvorix.coupon.impl.coupon.presentation.models.CouponTypeUiModel
import org.melvorix.coupon.impl.load_coupon.presentation.LoadCouponBottomSheet
import org.melvorix.coupon.impl.make_bet.presentation.fragment.CouponMakeBetFragment
import org.melvorix.ui_common.fragment.BaseFragment
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.utils.AndroidUtilities
import org.melvorix.ui_common.utils.addFragmentResultListener
import org.melvorix.ui_common.utils.copyToClipboard
import org.melvorix.ui_common.utils.setBooleanResultListener
import org.melvorix.ui_common.utils.setDebouncedOnMenuItemClickListener
import org.melvorix.ui_common.utils.showSafely
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfig
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpacingItemDecoration
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpacingItemDecorationBias
import org.melvorix.ui_common.viewcomponents.recycler.decorators.TopSpaceItemDecorator
import org.melvorix.ui_common.viewcomponents.recycler.listeners.AdapterDataChangeObserver
import org.melvorix.ui_common.viewcomponents.recycler.scrollToItem
import org.melvorix.ui_common.viewcomponents.recycler.setOnItemsUpdatedListener
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory
import org.melvorix.uikit.components.dialog.AlertType
import org.melvorix.uikit.components.dialog.DialogFields
import org.melvorix.uikit.components.dialog.DialogManager
import org.melvorix.uikit.components.snackbar.SnackbarModel
import org.melvorix.uikit.components.snackbar.SnackbarType
import arguments.BundleString
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import screens.ReloadableScreen
import ak.ThemeUtils
import tips.TipsDialogFeature
import uikit.R as UikitR
import uistate.CouponAction
import uistate.CouponContentState
import uistate.MakeBetState

/**
 * Keeps little state of its own: the swipe helper, the coupon id held in the arguments, and lazily
 * built adapter and sheet callback objects that live as long as the fragment instance, not just
 * its view.
 */
@Suppress("LargeClass")
class CouponFragment : BaseFragment(CouponR.layout.fragment_coupon), ReloadableScreen {
    /**
     * Read by the viewModel delegate on its first access, so it must be injected before then or
     * the lateinit read throws.
     */
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Shows every DialogFields-based dialog into childFragmentManager; each answer comes back
     * under the requestKey given in the fields.
     */
    lateinit var actionDialogManager: DialogManager
    /**
     * Supplies the factory used by showOnboardingTips.
     */
    lateinit var tipsDialogFeature: TipsDialogFeature
    /**
     * Used for ShowSnackbar actions and for the confirmation shown by copyToClipboard.
     */
    lateinit var snackbarManager: SnackbarManager

    /**
     * Non-null only while swiping is enabled; setSwipeEnabled and onDestroyView detach it from the
     * list before dropping the reference.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    val viewBinding by viewBinding(FragmentCouponBinding::bind)
    /**
     * Kept in the fragment arguments under COUPON_ID_KEY, so it survives recreation; it goes to
     * the dependency component, the load-coupon sheet and the deep-link replace confirmation.
     */
    var couponId: String by BundleString(COUPON_ID_KEY)

    /**
     * Built on first access by the injected factory and scoped to this fragment instance.
     */
    val viewModel: CouponViewModel by viewModels { viewModelFactory }

    /**
     * Resolved once, on first use in calculateBottomInset, and then reused.
     */
    private val bottomNavigationHeight by lazy {
        resources.getDimensionPixelSize(
            CommonR.dimen.bottom_navigation_view_height
        )
    }

    fun hasBottomNavigation(): Boolean = true

    /**
     * Also handed to the adapter and bound as the positive answer of the replace-after-load
     * dialog, so both of those paths reach the same view-model reload.
     */
    fun reloadCoupon() {
        viewModel.reloadCoupon()
    }

    /**
     * Pads only the bottom of the root view and keeps the other three paddings. Returning CONSUMED
     * stops these insets from being passed on to the child views.
     */
    override fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, insets ->
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, calculateBottomInset(insets))
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Item callbacks go straight to the view model, except change-block, open-game, expand-sheet
     * and reload, which pass through this fragment first. NONE drops the lazy initializer's
     * locking; it is read from UI callbacks and main-thread lifecycleScope collectors.
     */
    val couponAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CouponAdapter(
            ::showChangeBlockDialog,
            viewModel::onDeleteBlockClicked,
            ::openGame,
            viewModel::onDeleteEventClicked,
            viewModel::onEventClicked,
            ::expandBottomSheet,
            viewModel::onBlockBetClicked,
            ::reloadCoupon
        )
    }

    /**
     * Ignores the inserted range and always scrolls to position 0, so after any insertion the
     * first row is in view. It is registered in onInitView and unregistered in onDestroyView.
     */
    private val adapterDataChangeObserver =
        AdapterDataChangeObserver(onItemRangeInserted = { _, _ ->
            viewBinding.rvCoupon.layoutManager?.scrollToPosition(0)
        })

    /**
     * Ignores state changes and only forwards slide offsets to the make-bet child, if one is
     * attached.
     */
    private val bottomSheetCallback by lazy {
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
                // For a bottom sheet the offset is 0 when collapsed and 1 when expanded, and it is
                // negative while the sheet moves toward hidden.
                getMakeBetFragment()?.setSheetSlideOffset(slideOffset)
            }
        }
    }

    /**
     * Runs for each new view from onInitView, because the behavior belongs to the container view.
     * The sheet starts expanded.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupBottomSheet() {
        val bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.makeBetContainer)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Order matters: the toolbar menu listener and the sheet behavior are set up before the list
     * and click listeners, and all of this happens before onObserveData starts pushing state into
     * them.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initToolbar()
        setupBottomSheet()
        setHasOptionsMenu(true)
        // If some view in the activity still has focus when this screen opens, the keyboard is
        // hidden.
        requireActivity().currentFocus?.let { focusedView ->
            AndroidUtilities.hideKeyboard(requireContext(), focusedView, 0)
        }

        with(viewBinding.rvCoupon) {
            // With splitting off, a second finger cannot start a gesture on another row while the
            // first row is being touched.
            setMotionEventSplittingEnabled(false)
            layoutManager = LinearLayoutManagerWrapper(context)
            adapter = couponAdapter

            // Adds 16 dp of space above the first item, and then 8 dp of spacing between items in
            // the vertical list.
            addItemDecoration(TopSpaceItemDecorator(resources.getDimensionPixelSize(CommonR.dimen.space_16)))
            addItemDecoration(
                SpacingItemDecoration(
                    defaultSpacing = context.resources.getDimensionPixelSize(CommonR.dimen.space_8),
                    orientation = RecyclerView.VERTICAL,
                    bias = SpacingItemDecorationBias.FULL_BIAS
                )
            )

            // The spacing depends on item positions, so decorations are recomputed after each
            // adapter update instead of keeping offsets computed for the old positions.
            setOnItemsUpdatedListener {
                invalidateItemDecorations()
            }
            couponAdapter.registerAdapterDataObserver(adapterDataChangeObserver)
        }

        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.onNavigationClicked()
        }
        // The argument passed to the view model is this class's simple name, CouponFragment; the
        // refill and search taps below send the same value.
        viewBinding.authButtonsView.authorizationButton.setDebouncedOnClickListener(onClick = {
            viewModel.onAuthorizationClicked(javaClass.simpleName)
        })
        viewBinding.authButtonsView.registrationButton.setDebouncedOnClickListener(onClick = {
            viewModel.onRegistrationClicked(javaClass.simpleName)
        })
        viewBinding.refillAccount.setDebouncedOnClickListener(onClick = { viewModel.onRefillClicked(javaClass.simpleName) })
        viewBinding.couponSearch.setDebouncedOnClickListener(onClick = { viewModel.onCouponSearchClicked(javaClass.simpleName) })
        viewBinding.dayExpress.setDebouncedOnClickListener(onClick = { viewModel.onDayExpressClicked() })
        viewBinding.generateCoupon.setDebouncedOnClickListener(onClick = { viewModel.onGenerateCouponClicked() })
        viewBinding.uploadCoupon.setDebouncedOnClickListener(onClick = { viewModel.onUploadCouponClicked() })
    }

    /**
     * Looks up the coupon component factory through the application's ComponentProvider registry.
     * If any link is missing, the chain yields null and the method throws IllegalStateException:
     * the application may not be a provider, there may be no entry, or the entry may have the
     * wrong type. The component is created with the router and couponId, and it fills the lateinit
     * fields.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        val componentProvider = requireActivity().application as? ComponentProvider
        val componentFactory = componentProvider
            ?.componentFactories()
            ?.get(CouponComponentFactory::class.java)
            ?.get() as? CouponComponentFactory
        if (componentFactory == null) {
            throw IllegalStateException("Cannot create dependency ${CouponComponentFactory::class.java}")
        }
        componentFactory.create(getRouter(this), couponId).inject(this)
    }

    /**
     * Each collector starts when the view lifecycle reaches STARTED and is cancelled at STOPPED,
     * then restarts on the next start. It ends with the view's lifecycle, so no update reaches a
     * stopped or destroyed view.
     */
    override fun onObserveData() {
        super.onObserveData()
        val screenStateOwner = viewLifecycleOwner
        screenStateOwner.lifecycleScope.launch {
            screenStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getScreenState().collect { state ->
                    with(viewBinding) {
                        flLoader.isVisible = state.loaderVisible
                        authButtonsView.root.isGone = state.authorized
                        rvCoupon.isVisible = state.couponVisible
                        nsvOptionsScreen.isVisible = state.optionsScreenVisible
                        // The options-screen children are only updated while that screen is
                        // visible; hidden ones keep whatever values they had last.
                        if (state.optionsScreenVisible) {
                            refillAccount.isVisible = state.authorized
                            balanceCell.setSubtitle(state.refillSubtitle)
                            // The tint is read from the current theme on each emission.
                            balanceIcon.backgroundTintList = ColorStateList.valueOf(
                                ThemeUtils.getThemeColor(requireContext(), UikitR.attr.uikitCommerce)
                            )
                            generateCoupon.isVisible = state.generateCouponVisible
                            uploadCoupon.isVisible = state.uploadCouponVisible
                            dayExpress.isVisible = state.dayExpressVisible
                        }
                        // While the user is authorized, touches on the make-bet area collapse the
                        // sheet. The listener returns true only when it actually collapsed the
                        // sheet, and only then is the touch consumed.
                        if (state.authorized) {
                            clMakeBet.setOnTouchListener { _, _ -> collapseBottomSheet() }
                        }
                    }
                }
            }
        }
        val toolbarStateOwner = viewLifecycleOwner
        toolbarStateOwner.lifecycleScope.launch {
            toolbarStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getToolbarState().collect { state ->
                    with(viewBinding.toolbar) {
                        title = state.title
                        // Each clickable state rebinds the click action with its own coupon types;
                        // isClickable is then set for both the clickable and non-clickable cases.
                        if (state.clickable) {
                            setToolbarClickAction(state.couponTypes)
                        }
                        isClickable = state.clickable
                        // The menu is cleared and inflated again on each emission, so items from
                        // an earlier state do not remain. findItem returns null when the menu was
                        // not inflated, and the safe call then skips the visibility update.
                        menu.clear()
                        if (state.menuVisible) {
                            inflateMenu(state.menuRes)
                        }
                        setTitleIconVisible(state.titleIconVisible)
                        menu.findItem(CommonR.id.action_more)?.isVisible = state.moreActionVisible
                    }
                }
            }
        }
        val contentStateOwner = viewLifecycleOwner
        contentStateOwner.lifecycleScope.launch {
            contentStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The Empty and Error states reuse the Lottie view, each with its own config; only
                // the Content state hides it again.
                viewModel.getContentState().collect { state ->
                    when (state) {
                        is CouponContentState.Empty -> showLottieEmptyView(state.lottieConfig)
                        is CouponContentState.Error -> showLottieEmptyView(state.lottieConfig)
                        is CouponContentState.Content -> {
                            viewBinding.lottieEmptyView.isVisible = false
                            val items = state.items
                            // For an empty list the adapter is told that all of its data changed
                            // before setItems runs.
                            if (items.isEmpty()) {
                                couponAdapter.notifyDataSetChanged()
                            }
                            couponAdapter.setItems(items)
                            // The swipe state follows every content emission, so a state with
                            // swipeEnabled false detaches the helper straight away.
                            setSwipeEnabled(state.swipeEnabled)
                        }
                    }
                }
            }
        }

        val makeBetStateOwner = viewLifecycleOwner
        makeBetStateOwner.lifecycleScope.launch {
            makeBetStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getMakeBetState().collect { screenState ->
                    when (screenState) {
                        is MakeBetState.Visible -> {
                            viewBinding.clMakeBet.isVisible = true
                            // The tag check keeps a single make-bet child. A child restored after
                            // recreation is reused, and repeated Visible emissions do not replace
                            // it.
                            if (childFragmentManager.findFragmentByTag("NewCouponMakeBetFragment") == null) {
                                childFragmentManager.commit {
                                    replace(
                                        viewBinding.makeBetContainer.id,
                                        CouponMakeBetFragment.newInstance(),
                                        "NewCouponMakeBetFragment"
                                    )
                                }
                            }
                            // Runs on every Visible emission, including repeated ones, so the
                            // sheet reopens even when the child already existed.
                            expandBottomSheet()
                        }

                        MakeBetState.Hidden -> {
                            viewBinding.clMakeBet.isVisible = false
                            // Removes the child only if it exists, so a Hidden emission arriving
                            // first does nothing beyond hiding the area.
                            childFragmentManager.findFragmentByTag("NewCouponMakeBetFragment")
                                ?.let { fragment ->
                                    childFragmentManager.commit {
                                        remove(fragment)
                                    }
                                }
                        }
                    }
                }
            }
        }

        val betAmountOwner = viewLifecycleOwner
        betAmountOwner.lifecycleScope.launch {
            betAmountOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted block id asks for the bet-amount sheet; showBetAmountDialog drops
                // requests for -1 and requests made while a sheet is already showing.
                viewModel.getBetAmountDialogEvents().collect { blockId ->
                    showBetAmountDialog(blockId)
                }
            }
        }

        val actionsOwner = viewLifecycleOwner
        actionsOwner.lifecycleScope.launch {
            actionsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // One-off actions from the view model. Most of them open a dialog or a sheet, but
                // ScrollToTop and ClearCouponId only change the list position or the arguments.
                viewModel.getActions().collect { action ->
                    when (action) {
                        is CouponAction.ShowDeleteEventDialog -> showDeleteEventDialog(
                            gameId = action.gameId,
                            betEventType = action.betEventType,
                            titleResId = action.titleResId,
                            messageResId = action.messageResId
                        )

                        is CouponAction.ShowDeleteEventFromBlockDialog -> showDeleteEventFromBlockDialog(
                            betEventGameId = action.betEventGameId,
                            blockId = action.blockId,
                            titleResId = action.titleResId,
                            messageResId = action.messageResId
                        )

                        is CouponAction.ShowMultiBetEventDialog -> showMultiBetEventDialog(
                            gameId = action.gameId,
                            blockId = action.blockId,
                            deleteEvent = action.deleteEvent,
                        )

                        is CouponAction.ShowCouponActionsDialog -> showCouponActionsDialog(
                            generateCouponAvailable = action.showGenerateCoupon,
                            uploadCouponAvailable = action.showUploadCoupon
                        )

                        is CouponAction.ShowCouponTypesDialog -> showCouponTypesDialog(action.couponTypes)
                        is CouponAction.ShowCouponSaved -> showCouponSaved(action.couponValue)
                        is CouponAction.ShowLoadCoupon -> showLoadCouponSheet()
                        is CouponAction.ShowReplaceAfterLoadDialog -> showReplaceAfterLoadDialog()
                        is CouponAction.ShowOnboardingTips -> showOnboardingTips()
                        is CouponAction.ShowDeleteAllDialog -> showDeleteAllDialog()
                        is CouponAction.ShowSnackbar -> snackbarManager.show(
                            snackbar = SnackbarModel(type = SnackbarType.Info, message = action.message),
                            fragment = this@CouponFragment,
                            containerView = viewBinding.root
                        )

                        is CouponAction.ScrollToTop -> scrollCouponToTop()
                        is CouponAction.ShowReplaceAfterGenerateDialog -> showReplaceAfterGenerateDialog()
                        is CouponAction.ShowReplaceWithDeepLinkDialog -> showReplaceWithDeepLinkDialog()
                        is CouponAction.ShowAttentionDialog -> showAttentionDialog(action.message)
                        is CouponAction.ClearCouponId -> couponId = ""
                    }
                }
            }
        }
    }

    /**
     * Each call replaces the previous click listener, so a tap hands the view model the list from
     * the latest clickable toolbar state.
     */
    fun setToolbarClickAction(couponTypesUiModelList: List<CouponTypeUiModel>) {
        viewBinding.toolbar.setDebouncedOnClickListener(onClick = {
            viewModel.onToolbarClicked(couponTypesUiModelList)
        })
    }

    /**
     * The answer comes back under COUPON_CHANGE_BLOCK_REQUEST_KEY. The listener in
     * initResultListeners reads only the new block id from it; the current block and the event are
     * given to the dialog but are not read back here.
     */
    fun showChangeBlockDialog(currentBlockId: Int, eventId: Long, eventGameId: Long) {
        ChangeBlockDialog.show(
            dialogTitle = CommonR.string.move_to,
            blockId = currentBlockId,
            eventId = eventId,
            mainGameId = eventGameId,
            requestKey = COUPON_CHANGE_BLOCK_REQUEST_KEY,
            childFragmentManager = childFragmentManager,
        )
    }

    /**
     * A positive answer copies couponValue to the clipboard and shows the copied message with its
     * icon. The listener is registered again on each call and captures that call's couponValue.
     */
    fun showCouponSaved(couponValue: String) {
        val dialogFields = DialogFields(
            title = getString(CommonR.string.save),
            message = getString(CommonR.string.coupon_saved_description, couponValue),
            positiveButtonText = getString(CommonR.string.copy),
            negativeButtonText = getString(CommonR.string.cancel),
            requestKey = COUPON_SAVE_REQUEST_KEY,
            alertType = AlertType.INFO
        )
        actionDialogManager.show(dialogFields, childFragmentManager)

        onPositiveResult(COUPON_SAVE_REQUEST_KEY) {
            copyToClipboard(
                snackbarManager,
                "",
                couponValue,
                getString(CommonR.string.coupon_save_copyed),
                CommonR.drawable.data_copy_icon
            )
        }
    }

    /**
     * Only shows the dialog; its positive answer is handled by the listener set in
     * initResultListeners, which deletes all events.
     */
    fun showDeleteAllDialog() {
        val dialogFields = DialogFields(
            title = getString(CommonR.string.remove_push),
            message = getString(CommonR.string.coupon_edit_confirm_delete_all_message),
            positiveButtonText = getString(CommonR.string.ok_new),
            negativeButtonText = getString(CommonR.string.cancel),
            requestKey = COUPON_DELETE_ALL_REQUEST_KEY,
            alertType = AlertType.INFO
        )
        actionDialogManager.show(dialogFields, childFragmentManager)
    }

    /**
     * Confirmation for deleting a single event. The positive answer deletes the event with this
     * call's gameId and betEventType.
     */
    fun showDeleteEventDialog(
        gameId: Long,
        betEventType: Long,
        titleResId: Int,
        messageResId: Int
    ) {
        val dialogFields = DialogFields(
            title = getString(titleResId),
            message = getString(messageResId),
            positiveButtonText = getString(CommonR.string.ok_new),
            negativeButtonText = getString(CommonR.string.cancel),
            requestKey = COUPON_DELETE_EVENT_REQUEST_KEY,
            alertType = AlertType.INFO
        )
        actionDialogManager.show(dialogFields, childFragmentManager)

        // Drops any result still pending under this key. Without this, registering the listener
        // below could fire it at once, using this call's gameId and betEventType with an old
        // answer.
        childFragmentManager.clearFragmentResult(COUPON_DELETE_EVENT_REQUEST_KEY)
        onPositiveResult(COUPON_DELETE_EVENT_REQUEST_KEY) {
            viewModel.deleteEvent(gameId, betEventType)
        }
    }

    /**
     * The positive answer removes this call's event from this call's block. The listener is
     * registered again on each call, with those two values captured.
     */
    fun showDeleteEventFromBlockDialog(
        betEventGameId: Long,
        blockId: Int,
        titleResId: Int,
        messageResId: Int
    ) {
        val dialogFields = DialogFields(
            title = getString(titleResId),
            message = getString(messageResId),
            positiveButtonText = getString(CommonR.string.ok_new),
            negativeButtonText = getString(CommonR.string.cancel),
            requestKey = COUPON_DELETE_EVENT_FROM_BLOCK_REQUEST_KEY,
            alertType = AlertType.INFO
        )
        actionDialogManager.show(dialogFields, childFragmentManager)

        onPositiveResult(COUPON_DELETE_EVENT_FROM_BLOCK_REQUEST_KEY) {
            viewModel.deleteEventFromBlock(betEventGameId, blockId)
        }
    }

    /**
     * Only shows the view; the Content branch in onObserveData is what hides it again.
     */
    fun showLottieEmptyView(lottieConfig: LottieConfig) {
        with(viewBinding.lottieEmptyView) {
            configure(lottieConfig)
            visibility = View.VISIBLE
        }
    }

    /**
     * Its positive answer goes to reloadCoupon through initResultListeners.
     */
    fun showReplaceAfterLoadDialog() {
        val dialogFields = DialogFields(
            title = getString(CommonR.string.coupon_has_items),
            message = getString(CommonR.string.replase_all_events_wen_loaded),
            positiveButtonText = getString(CommonR.string.ok_new),
            negativeButtonText = getString(CommonR.string.cancel),
            requestKey = COUPON_REPLACE_AFTER_LOAD_REQUEST_KEY,
            alertType = AlertType.INFO
        )
        actionDialogManager.show(dialogFields, childFragmentManager)
    }

    /**
     * Calling it again with the same value changes nothing: enabling keeps an existing helper.
     * Disabling detaches the helper first, because attachToRecyclerView(null) removes its touch
     * listeners and decorations from the list.
     */
    fun setSwipeEnabled(enable: Boolean) {
        if (enable) {
            if (itemTouchHelper == null) {
                itemTouchHelper = ItemTouchHelper(CouponItemTouchCallback(couponAdapter)).apply {
                    attachToRecyclerView(viewBinding.rvCoupon)
                }
            }
        } else {
            itemTouchHelper?.attachToRecyclerView(null)
            itemTouchHelper = null
        }
    }

    /**
     * Passes live before subSportId to the view model, which is not the order of this method's own
     * parameters.
     */
    fun openGame(
        mainGameId: Long,
        gameId: Long,
        sportId: Long,
        subSportId: Long,
        live: Boolean
    ) {
        viewModel.openGame(mainGameId, gameId, sportId, live, subSportId)
    }

    /**
     * Retries go straight to the view model.
     */
    override fun onRetry() {
        viewModel.retry()
    }

    /**
     * Also pushes 1f, the expanded end of the slide range, to the make-bet child, so the child
     * reflects the expanded state even when no onSlide call reports it.
     */
    fun expandBottomSheet() {
        BottomSheetBehavior.from(viewBinding.makeBetContainer).state = BottomSheetBehavior.STATE_EXPANDED
        getMakeBetFragment()?.setSheetSlideOffset(1f)
    }

    /**
     * Result listeners are registered once per fragment instance, before any view exists. Their
     * handlers use the view model and, for the bet-amount result, the current view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initResultListeners()
    }

    /**
     * The adapter, its observer and the swipe helper are fragment fields that outlive the view.
     * They are detached from the list here so that none of them keeps a reference to the destroyed
     * view.
     */
    override fun onDestroyView() {
        viewBinding.rvCoupon.adapter = null
        super.onDestroyView()
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
        couponAdapter.unregisterAdapterDataObserver(adapterDataChangeObserver)
    }

    override fun onPause() {
        super.onPause()
        // Cancels a swipe that is still in progress
        if (itemTouchHelper != null) {
            // The cancel event uses time 0 and position 0,0 and is fed straight to the list's
            // touch handling. This runs only when a swipe helper is attached.
            viewBinding.rvCoupon.onTouchEvent(
                MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_CANCEL, 0F, 0F, 0)
            )
        }
        // The start, resume, pause and stop callbacks each forward to the view model after the
        // framework call.
        viewModel.onScreenPaused()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onScreenStarted()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onScreenStopped()
    }

    /**
     * Returns null before the fragment is added or after it is removed, because
     * childFragmentManager throws when the fragment is not attached. It also returns null when no
     * make-bet child exists or the tagged child has another type.
     */
    fun getMakeBetFragment(): CouponMakeBetFragment? =
        if (isAdded) childFragmentManager.findFragmentByTag("NewCouponMakeBetFragment") as? CouponMakeBetFragment else null

    private fun initResultListeners() {
        addFragmentResultListener(COUPON_TYPE_REQUEST_KEY) {
            // A missing entry falls back to 0, so position 0 is passed on; the block listener
            // below treats a missing block id the same way.
            val position = it.getInt(RESULT_POSITION_KEY, 0)
            viewModel.onCouponTypeSelected(position)
        }

        addFragmentResultListener(COUPON_CHANGE_BLOCK_REQUEST_KEY) {
            val newBlock = it.getInt(RESULT_BLOCK_ID, 0)
            viewModel.changeBlock(newBlock)
        }

        addFragmentResultListener(COUPON_ACTION_REQUEST_KEY) { bundle ->
            val operation = bundle.getSerializable(RESULT_ACTION) as? CouponActionType
            operation?.let(viewModel::onCouponActionSelected)
        }

        addFragmentResultListener(COUPON_BET_AMOUNT_REQUEST_KEY) { bundle ->
            val keyboardWasOpen = bundle.getBoolean(RESULT_KEYBOARD_WAS_OPEN, false)
            // If the keyboard was open, expanding waits for the next layout pass after the
            // keyboard change. The one-shot listener removes itself first, so it runs only once.
            if (keyboardWasOpen) {
                requireView().viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            requireView().viewTreeObserver.removeOnGlobalLayoutListener(this)
                            expandBottomSheet()
                        }
                    }
                )
            } else {
                expandBottomSheet()
            }
        }

        // Positive answers for the two replace dialogs go to the reload or to the view model's
        // confirm handler.
        onPositiveResult(COUPON_REPLACE_AFTER_LOAD_REQUEST_KEY, ::reloadCoupon)
        onPositiveResult(COUPON_REPLACE_AFTER_GENERATE_REQUEST_KEY, viewModel::onReplaceAfterGenerateConfirmed)
        // Confirming uses the couponId held when the answer arrives; declining resets it.
        onPositiveResult(COUPON_REPLACE_WITH_DEEP_LINK_REQUEST_KEY) {
            viewModel.onReplaceWithDeepLinkConfirmed(couponId)
        }
        onNegativeResult(COUPON_REPLACE_WITH_DEEP_LINK_REQUEST_KEY) {
            couponId = ""
        }
        onPositiveResult(COUPON_DELETE_ALL_REQUEST_KEY) { viewModel.deleteAllEvents() }

        // The load-coupon sheet reports success or failure as a boolean result under
        // LOAD_COUPON_REQUEST_KEY.
        setBooleanResultListener(LOAD_COUPON_REQUEST_KEY) { isSuccess ->
            viewModel.onLoadCouponResult(isSuccess)
        }
    }

    /**
     * The menu listener is set once here, while onObserveData inflates the menu again. Ids other
     * than the two handled here return false, so the click is not consumed.
     */
    private fun initToolbar() {
        with(viewBinding.toolbar) {
            setDebouncedOnMenuItemClickListener(onMenuItemClick = {
                when (it.itemId) {
                    CommonR.id.action_delete_coupon -> viewModel.onDeleteCouponClicked()
                    CommonR.id.action_more -> viewModel.onMoreClicked()
                    else -> return@setDebouncedOnMenuItemClickListener false
                }
                true
            })
        }
    }

    /**
     * adapter?.itemCount is null when no adapter is set, so only an attached, empty adapter also
     * scrolls the options screen to its top.
     */
    private fun scrollCouponToTop() {
        viewBinding.rvCoupon.scrollToItem(0)
        if (viewBinding.rvCoupon.adapter?.itemCount == 0) {
            viewBinding.nsvOptionsScreen.smoothScrollTo(0, 0)
        }
    }

    /**
     * Its positive answer goes to the view model's onReplaceAfterGenerateConfirmed, registered in
     * initResultListeners.
     */
    private fun showReplaceAfterGenerateDialog() {
        val dialogFields = DialogFields(
            title = getString(CommonR.string.coupon_has_items),
            message = getString(CommonR.string.replase_all_events_wen_generated),
            positiveButtonText = getString(CommonR.string.ok_new),
            negativeButtonText = getString(CommonR.string.cancel),
            requestKey = COUPON_REPLACE_AFTER_GENERATE_REQUEST_KEY,
            alertType = AlertType.INFO
        )
        actionDialogManager.show(dialogFields, childFragmentManager)
    }

    /**
     * Has no request key and no negative button, so no answer from this dialog is listened for.
     */
    private fun showAttentionDialog(message: String) {
        val dialogFields = DialogFields(
            title = getString(CommonR.string.attention),
            message = message,
            positiveButtonText = getString(CommonR.string.ok_new),
            alertType = AlertType.WARNING
        )
        actionDialogManager.show(dialogFields, childFragmentManager)
    }

    /**
     * Does nothing when a sheet with this tag already exists or blockId is -1. The view model is
     * told only after the sheet is actually shown, so a request that was skipped is not marked as
     * shown.
     */
    private fun showBetAmountDialog(blockId: Int) {
        if (childFragmentManager.findFragmentByTag(BET_AMOUNT_BOTTOM_SHEET_TAG) == null && blockId != -1) {
            BetAmountBottomSheetDialog
                .newInstance(blockId, COUPON_BET_AMOUNT_REQUEST_KEY)
                .show(childFragmentManager, BET_AMOUNT_BOTTOM_SHEET_TAG)
            viewModel.onBetAmountDialogShown()
        }
    }

    /**
     * Opens the tips dialog for the PROMO_COUPONE onboarding section.
     */
    private fun showOnboardingTips() {
        tipsDialogFeature
            .tipsDialogFactory()
            .showTipsDialog(childFragmentManager, OnboardingSections.PROMO_COUPONE.id)
    }

    /**
     * The chosen action comes back under COUPON_ACTION_REQUEST_KEY as a serializable
     * CouponActionType.
     */
    private fun showCouponActionsDialog(generateCouponAvailable: Boolean, uploadCouponAvailable: Boolean) {
        CouponActionsDialog
            .newInstance(COUPON_ACTION_REQUEST_KEY, generateCouponAvailable, uploadCouponAvailable)
            .showSafely(childFragmentManager)
    }

    /**
     * The selected position comes back under COUPON_TYPE_REQUEST_KEY and is read in
     * initResultListeners.
     */
    private fun showCouponTypesDialog(couponTypes: List<CouponTypeUiModel>) {
        CouponTypeDialog
            .newInstance(couponTypes, COUPON_TYPE_REQUEST_KEY)
            .showSafely(childFragmentManager)
    }

    /**
     * Marks the sheet as shown in the view model before opening it, and passes couponId to the
     * sheet.
     */
    private fun showLoadCouponSheet() {
        viewModel.onLoadCouponShown()
        LoadCouponBottomSheet
            .newInstance(couponId, LOAD_COUPON_REQUEST_KEY)
            .showSafely(childFragmentManager)
    }

    /**
     * Collapses only when the sheet is not collapsed, dragging or settling. For example, a tap
     * while expanded collapses the sheet and returns true, but a tap while settling returns false
     * and the touch is not consumed.
     */
    private fun collapseBottomSheet(): Boolean {
        val bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.makeBetContainer)
        val needToCollapse = when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_DRAGGING,
            BottomSheetBehavior.STATE_SETTLING,
            -> false

            else -> true
        }
        if (needToCollapse) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        return needToCollapse
    }

    /**
     * Only nonzero when the keyboard is visible and the list has items. Example: keyboard bottom
     * 900 px, system bars 120 px and bottom navigation 150 px give 900 − 120 − 150 = 630 px of
     * bottom padding.
     */
    private fun calculateBottomInset(insets: WindowInsetsCompat): Int =
        if (insets.isVisible(WindowInsetsCompat.Type.ime()) && couponAdapter.itemCount != 0) {
            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom -
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom -
                bottomNavigationHeight
        } else {
            0
        }

    /**
     * Uses the same texts as the replace-after-load dialog but its own request key. The positive
     * and negative answers are both handled in initResultListeners.
     */
    private fun showReplaceWithDeepLinkDialog() {
        val dialogFields = DialogFields(
            title = getString(CommonR.string.coupon_has_items),
            message = getString(CommonR.string.replase_all_events_wen_loaded),
            positiveButtonText = getString(CommonR.string.ok_new),
            negativeButtonText = getString(CommonR.string.cancel),
            requestKey = COUPON_REPLACE_WITH_DEEP_LINK_REQUEST_KEY,
            alertType = AlertType.INFO
        )
        actionDialogManager.show(dialogFields, childFragmentManager)
    }

    /**
     * The positive answer passes this call's gameId, blockId and deleteEvent to the view model.
     * The listener is registered again on each call with those values captured.
     */
    private fun showMultiBetEventDialog(gameId: Long, blockId: Int, deleteEvent: Boolean) {
        val dialogFields = DialogFields(
            title = getString(CommonR.string.attention),
            message = getString(CommonR.string.coupon_multibet_event_deleting_error),
            positiveButtonText = getString(CommonR.string.yes),
            negativeButtonText = getString(CommonR.string.no),
            requestKey = COUPON_DELETE_MULTI_BET_EVENT_FROM_BLOCK_REQUEST_KEY,
            alertType = AlertType.INFO
        )
        actionDialogManager.show(dialogFields, childFragmentManager)

        onPositiveResult(COUPON_DELETE_MULTI_BET_EVENT_FROM_BLOCK_REQUEST_KEY) {
            viewModel.onMultiBetEventDeleteConfirmed(gameId, blockId, deleteEvent)
        }
    }

    /**
     * Request keys have to match between each dialog and its listener, and the RESULT_ keys name
     * the bundle entries read in initResultListeners.
     */
    companion object {
        private const val COUPON_ID_KEY = "COUPON_ID_KEY"
        private const val COUPON_TYPE_REQUEST_KEY = "COUPON_TYPE_REQUEST_KEY"
        private const val RESULT_POSITION_KEY = "RESULT_POSITION"
        private const val COUPON_CHANGE_BLOCK_REQUEST_KEY = "COUPON_CHANGE_BLOCK_REQUEST_KEY"
        private const val RESULT_BLOCK_ID = "RESULT_BLOCK_ID"
        private const val COUPON_ACTION_REQUEST_KEY = "COUPON_ACTION_REQUEST_KEY"
        private const val RESULT_ACTION = "RESULT_ACTION"
        private const val COUPON_BET_AMOUNT_REQUEST_KEY = "COUPON_BET_AMOUNT_REQUEST_KEY"
        private const val RESULT_KEYBOARD_WAS_OPEN = "RESULT_KEYBOARD_WAS_OPEN"
        private const val COUPON_REPLACE_AFTER_LOAD_REQUEST_KEY = "COUPON_REPLACE_AFTER_LOAD_REQUEST_KEY"
        private const val COUPON_REPLACE_AFTER_GENERATE_REQUEST_KEY = "COUPON_REPLACE_AFTER_GENERATE_REQUEST_KEY"
        private const val COUPON_REPLACE_WITH_DEEP_LINK_REQUEST_KEY = "COUPON_REPLACE_WITH_DEEP_LINK_REQUEST_KEY"
        private const val COUPON_DELETE_ALL_REQUEST_KEY = "COUPON_DELETE_ALL_REQUEST_KEY"
        private const val LOAD_COUPON_REQUEST_KEY = "LOAD_COUPON_REQUEST_KEY"
        private const val COUPON_SAVE_REQUEST_KEY = "COUPON_SAVE_REQUEST_KEY"
        private const val COUPON_DELETE_EVENT_REQUEST_KEY = "COUPON_DELETE_EVENT_REQUEST_KEY"
        private const val COUPON_DELETE_EVENT_FROM_BLOCK_REQUEST_KEY = "COUPON_DELETE_EVENT_FROM_BLOCK_REQUEST_KEY"
        private const val COUPON_DELETE_MULTI_BET_EVENT_FROM_BLOCK_REQUEST_KEY =
            "COUPON_DELETE_MULTI_BET_EVENT_FROM_BLOCK_REQUEST_KEY"
        /**
         * Tag used by showBetAmountDialog to detect a bet-amount sheet that is already showing.
         */
        private const val BET_AMOUNT_BOTTOM_SHEET_TAG = "BET_AMOUNT_BOTTOM_SHEET_TAG"

        /**
         * Writes couponId into the arguments through the delegate before the fragment is attached,
         * so injectDependencies can read it later.
         */
        fun newInstance(couponId: String) = CouponFragment().apply {
            this.couponId = couponId
        }
    }
}
