/*
 * Shows a special event's schedule as a calendar, a horizontal row of sport filters and a vertical
 * list of game cards, switching among a shimmer placeholder, the content and an error view. Its
 * dependencies come from a ScheduleComponent that is built lazily from the application's component
 * factories and keyed by the event id and the root fragment's tag. The view model is built from
 * that same component. onObserveData collects three view-model flows (one-off events, screen state
 * and sport filters), and each handler writes into views or adapters. Scroll availability of the
 * list and retry requests go to the parent as fragment results, and pause and resume are forwarded
 * to the view model.
 */
package org.melvorix.special_event.impl.eventschedule.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import arguments.BundleInt
import arguments.BundleString
import commonres.Dimens
import commonres.StringRes
import di.ComponentProvider
import di.findRootFragment
import di.findRouter
import gamecard.GameCardCommonAdapterDelegates
import gamecard.GameCardFragmentDelegates
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.melvorix.analytics.domain.AnalyticsEventModel
import org.melvorix.special_event.impl.databinding.FragmentEventScheduleBinding
import org.melvorix.special_event.impl.eventschedule.presentation.adapters.filter.SportFilterAdapter
import org.melvorix.special_event.impl.main.presentation.SpecialEventMainFragment
import org.melvorix.special_event.impl.utils.recyclerview.ScrollDefinesLinearLayoutManager
import org.melvorix.ui_common.fragment.BaseFragment
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.utils.showMessage
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieSet
import org.melvorix.ui_common.viewcomponents.recycler.NestedRecyclerViewScrollKeeper
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpacingItemDecoration
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpacingItemDecorationBias
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.ui_common.viewmodel.core.StateHolderViewModelFactory
import org.melvorix.uikit.components.snackbar.SnackbarModel
import org.melvorix.uikit.components.snackbar.SnackbarType
import org.melvorix.uikit.utils.startShimmer
import org.melvorix.uikit.utils.stopShimmer
import resultgamecard.ResultGameCardAdapterDelegates
import resultgamecard.ResultGameCardFragmentDelegate
import scheduleadapter.ScheduleEventAdapter
import scheduledi.ScheduleComponent
import scheduledi.ScheduleComponentFactory
import specialeventres.LayoutIds
import specialeventscope.SpecialEventScopes
import uikitres.DimenIds

class ScheduleFragment :
    BaseFragment(LayoutIds.fragment_event_schedule),
    SpecialEventMainFragment.ChildFragment {

    override val hasToolbar = true
    override fun onSetupToolbar() {}

    private val viewBinding by viewBinding(FragmentEventScheduleBinding::bind)

    /**
     * Both values go through the Bundle delegates under these keys. newInstance writes them, and
     * building the component reads both, so they must be set before the component is first
     * touched.
     */
    private var specialEventId: Int by BundleInt("SPECIAL_EVENT_ID_BUNDLE_KEY")
    private var specialEventTitle: String by BundleString("SPECIAL_EVENT_TITLE_BUNDLE_KEY")

    private var scrollRange = 0

    /**
     * Game card delegates are registered before the recycler is set up. initEventScheduleRecycler
     * creates the lazy schedule adapter, which needs the injected delegates and the view model.
     * Date picks from the calendar go straight to viewModel.onDateSelected.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        setupGameCardDelegates()
        initEventScheduleRecycler()
        initSportFiltersRecycler()
        viewBinding.calendar.setDateSelectedListener(viewModel::onDateSelected)
    }

    override fun injectDependencies() {
        super.injectDependencies()
        component.inject(this)
    }

    /**
     * Each flow is collected on the view lifecycle only while it is at least RESUMED. Collection
     * is cancelled on pause and started again on resume, so handlers touch views only while the
     * screen is resumed.
     */
    override fun onObserveData() {
        super.onObserveData()
        val eventsFlow = viewModel.eventsFlow
        val eventsOwner = viewLifecycleOwner
        eventsOwner.lifecycleScope.launch {
            eventsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                eventsFlow.collect { handleEvent(it) }
            }
        }
        val uiStateFlow = viewModel.uiStateFlow
        val uiStateOwner = viewLifecycleOwner
        uiStateOwner.lifecycleScope.launch {
            uiStateOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect { handleUiState(it) }
            }
        }
        val sportFiltersFlow = viewModel.sportFiltersFlow
        val sportFiltersOwner = viewLifecycleOwner
        sportFiltersOwner.lifecycleScope.launch {
            sportFiltersOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                sportFiltersFlow.collect { handleSportFilters(it) }
            }
        }
    }

    fun onPostInit() { }

    // Lets the parent screen know whether its header may take over the scroll
    private fun setHeaderScrollAvailable(hasScrollAvailable: Boolean) {
        // Along with the parent notification, this also turns the list's own nested scrolling on
        // or off. Its only caller in this class is the layout manager's scrollCallback.
        viewBinding.eventScheduleRv.isNestedScrollingEnabled = hasScrollAvailable
        setFragmentResult(
            requestKey = "REQUEST_KEY_HEADER_SCROLL_STATE_CHANGE",
            result = bundleOf("BUNDLE_KEY_HEADER_SCROLL_STATE_CHANGE" to hasScrollAvailable),
        )
    }

    /**
     * These fields are filled by component.inject in injectDependencies. setupGameCardDelegates
     * and the lazy adapters read them, so injection has to come first.
     */
    @Inject
    lateinit var gameCardCommonAdapterDelegate: GameCardCommonAdapterDelegates

    @Inject
    lateinit var gameCardFragmentDelegate: GameCardFragmentDelegates

    @Inject
    lateinit var resultGameCardFragmentDelegate: ResultGameCardFragmentDelegate

    @Inject
    lateinit var resultGameCardAdapterDelegates: ResultGameCardAdapterDelegates

    @Inject
    lateinit var lottieConfigurator: LottieConfigurator

    @Inject
    lateinit var snackbarManager: SnackbarManager

    /**
     * The component is built on first access, with no synchronisation. If the application does not
     * implement ComponentProvider, or has no ScheduleComponentFactory registered, error throws
     * IllegalStateException. The scope passed in is looked up with a key made from the event id
     * and the root fragment's tag.
     */
    private val component: ScheduleComponent by lazy(LazyThreadSafetyMode.NONE) {
        val componentProvider = requireActivity().application as? ComponentProvider
        val factory = componentProvider
            ?.componentFactories()
            ?.get(ScheduleComponentFactory::class.java)
            ?.get() as? ScheduleComponentFactory
            ?: error("Cannot create dependency ${ScheduleComponentFactory::class.java}")
        factory.create(
            findRouter(this),
            specialEventId,
            this::class.java.simpleName,
            SpecialEventScopes.get(
                SpecialEventScopes.buildKey(specialEventId, findRootFragment(this).tag),
                requireActivity().application,
            ),
            specialEventTitle,
        )
    }

    /**
     * The factory wraps the component's view-model and holder factories, so the first viewModel
     * access also builds the component.
     */
    private val viewModel by viewModels<ScheduleViewModel> {
        StateHolderViewModelFactory(
            component.viewModelFactory,
            component.holderFactory,
            this,
        )
    }

    /**
     * This single scroll keeper instance is handed to the schedule adapter.
     */
    private val adapterDelegates = NestedRecyclerViewScrollKeeper()

    /**
     * The view model is passed for every listener slot the adapter takes besides the delegates and
     * the scroll keeper. The adapter is created lazily on first use, after injection.
     */
    private val eventScheduleAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ScheduleEventAdapter(
            gameCardCommonAdapterDelegate,
            viewModel,
            adapterDelegates,
            resultGameCardAdapterDelegates,
            viewModel,
            viewModel,
            viewModel,
            viewModel,
            viewModel,
            viewModel,
            viewModel,
            viewModel,
            viewModel,
            viewModel,
            viewModel,
            viewModel,
            viewModel,
            viewModel,
        )
    }

    /**
     * Each filter click is passed to viewModel.onSportFilterClicked.
     */
    private val filterAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SportFilterAdapter(viewModel::onSportFilterClicked)
    }

    /**
     * The game card delegate is tied to this fragment's lifecycle with a schedule-screen analytics
     * entry point that carries the event id. The result card delegate is registered with the same
     * view model.
     */
    private fun setupGameCardDelegates() {
        gameCardFragmentDelegate.registerLifecycle(
            this,
            viewModel,
            AnalyticsEventModel.EntryPointType.SpecialEventScreenSection.SportGamesEntryPoint.ScheduleScreen(
                specialEventId
            )
        )

        resultGameCardFragmentDelegate.register(this, viewModel)
    }

    /**
     * While loading, only the shimmer is visible and animating. The calendar, the list, the
     * filters, the empty view and the root container are all hidden.
     */
    private fun showLoadingState() = with(viewBinding) {
        calendar.isVisible = false
        eventScheduleRv.isVisible = false
        lottieEmptyView.isVisible = false
        shimmerLayout.root.run {
            isVisible = true
            startShimmer()
        }
        rootContainerLayout.rootContainer.isVisible = false
        rvSportFilters.isVisible = false
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showContent(uiState: ScheduleUiState.Content) = with(viewBinding) {
        calendar.selectDate(uiState.selectedDate)
        calendar.setDateRange(uiState.startDate, uiState.endDate)

        rootContainerLayout.rootContainer.isVisible = false
        eventScheduleAdapter.updateItems(uiState.items) {
            eventScheduleAdapter.notifyDataSetChanged()
        }
        shimmerLayout.root.run {
            isVisible = false
            stopShimmer()
        }
        lottieEmptyView.isVisible = false

        calendar.isVisible = true
        eventScheduleRv.isVisible = true
        rvSportFilters.isVisible = uiState.sportFilters.filters.isNotEmpty()
    }

    /**
     * The error view gets a config that wires its retry action to onErrorRetryClicked and passes
     * the state's delay. All content views, including the calendar and the filters, are hidden.
     */
    private fun showErrorState(uiState: ScheduleUiState.Error) = with(viewBinding) {
        shimmerLayout.root.run {
            isVisible = false
            stopShimmer()
        }
        lottieEmptyView.configure(
            lottieConfigurator.getLottieConfig(
                LottieSet.ERROR,
                uiState.titleResId,
                uiState.descriptionResId,
                viewModel::onErrorRetryClicked,
                uiState.delayMillis,
            )
        )

        calendar.isVisible = false
        rootContainerLayout.rootContainer.isVisible = false
        rvSportFilters.isVisible = false

        lottieEmptyView.isVisible = true
        eventScheduleRv.isVisible = false
    }

    /**
     * Every item gets vertical spacing, because allowToApply always returns true. The custom
     * layout manager reports through scrollCallback whether the header may scroll.
     */
    private fun initEventScheduleRecycler() = with(viewBinding.eventScheduleRv) {
        val defaultSpacing = context.resources.getDimensionPixelSize(Dimens.space_8)
        addItemDecoration(
            SpacingItemDecoration(
                defaultSpacing = defaultSpacing,
                orientation = RecyclerView.VERTICAL,
                allowToApply = { true },
                bias = SpacingItemDecorationBias.ZERO_BIAS,
            )
        )

        val layoutManager = ScrollDefinesLinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false,
        )
        // initialPrefetchItemCount is used by RecyclerView only when this list is nested inside
        // another RecyclerView.
        layoutManager.initialPrefetchItemCount = 10
        layoutManager.scrollCallback = this@ScheduleFragment::setHeaderScrollAvailable
        setLayoutManager(layoutManager)
        // With no item animator, the full rebinds done in showContent show no change animations.
        itemAnimator = null
        adapter = eventScheduleAdapter
    }

    private fun initSportFiltersRecycler() = with(viewBinding.rvSportFilters) {
        // Smooth scrolling here uses a plain LinearSmoothScroller aimed at the requested position.
        layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView,
                state: RecyclerView.State?,
                position: Int,
            ) {
                val smoothScroller = LinearSmoothScroller(this@with.context)
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }
        // Chips are spaced apart, and separate start and end gaps pad the first and last chips
        // from the screen edges.
        addItemDecoration(
            SpacingItemDecoration(
                defaultSpacing = context.resources.getDimensionPixelSize(Dimens.space_4),
                startGap = resources.getDimensionPixelSize(DimenIds.medium_horizontal_margin_dynamic),
                endGap = resources.getDimensionPixelSize(DimenIds.medium_horizontal_margin_dynamic),
                orientation = RecyclerView.HORIZONTAL,
                bias = SpacingItemDecorationBias.ZERO_BIAS,
            )
        )
        adapter = filterAdapter
    }

    override fun onDestroyView() {
        // The adapters are fragment fields and outlive the view. Detaching them here, before super,
        // unregisters the old RecyclerViews from them, so a destroyed view hierarchy is not kept
        // reachable through an adapter after the view is recreated.
        viewBinding.eventScheduleRv.adapter = null
        viewBinding.rvSportFilters.adapter = null
        super.onDestroyView()
    }

    /**
     * Pause and resume are forwarded to the view model after the base class has handled them.
     */
    override fun onPause() {
        super.onPause()
        viewModel.onScreenPaused()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenResumed()
    }

    /**
     * ScheduleEvent.Empty returns early without calling onEventConsumed. Every other branch falls
     * through to it after acting.
     */
    private fun handleEvent(event: ScheduleEvent) {
        when (event) {
            is ScheduleEvent.Empty -> return
            is ScheduleEvent.ScrollToTop -> viewBinding.eventScheduleRv.scrollToPosition(0)
            is ScheduleEvent.RetrySpecialEventRequests -> {
                // The parent receives a retry flag under a key that is used both as the request
                // key and as the bundle key.
                setFragmentResult(
                    requestKey = "REQUEST_KEY_RETRY_SPECIAL_EVENT_REQUESTS",
                    result = bundleOf("REQUEST_KEY_RETRY_SPECIAL_EVENT_REQUESTS" to true),
                )
            }
            // The access-denied warning is shown as a snackbar bound to this fragment.
            ScheduleEvent.ShowAccessDenied -> {
                snackbarManager.show(
                    SnackbarModel(
                        SnackbarType.Warning,
                        getString(StringRes.access_denied_with_bonus_currency_message),
                    ),
                    this
                )
            }
            is ScheduleEvent.ShowMessage -> {
                showMessage(requireContext(), event.message)
            }
        }
        viewModel.onEventConsumed()
    }

    private fun handleUiState(uiState: ScheduleUiState) {
        // The when covers each of the three screen states and hands off to the matching show
        // method.
        when (uiState) {
            is ScheduleUiState.Loading -> showLoadingState()
            is ScheduleUiState.Content -> showContent(uiState)
            is ScheduleUiState.Error -> showErrorState(uiState)
        }
    }

    /**
     * Scrolling to the selected sport waits for the adapter's update callback, so the target index
     * refers to the new item list.
     */
    private fun handleSportFilters(sportFilterUiState: SportFilterUiState) {
        val sportFiltersList = viewBinding.rvSportFilters
        filterAdapter.updateItems(sportFilterUiState.items) {
            scrollToSelectedSport(
                state = sportFilterUiState,
                recyclerView = sportFiltersList,
            )
        }
    }

    private fun scrollToSelectedSport(
        state: SportFilterUiState,
        recyclerView: RecyclerView,
    ) {
        // A selectedIndex of -1 means no sport is selected, and nothing is scrolled. For any other
        // index, for example 5, the list jumps without animation to position 5 just before its
        // next draw, once the new items are laid out.
        if (state.selectedIndex == -1) return
        recyclerView.doOnPreDraw {
            recyclerView.scrollToPosition(state.selectedIndex)
        }
    }

    /**
     * Stores the latest range passed in.
     */
    override fun onScrollRangeChanged(range: Int) {
        scrollRange = range
    }

    companion object {

        /**
         * Returns a new fragment with both the event id and the title set, ready for component
         * creation. TAG is the class's simple name.
         */
        fun newInstance(eventId: Int, specialEventTitle: String): Fragment =
            ScheduleFragment().apply {
                this.specialEventId = eventId
                this.specialEventTitle = specialEventTitle
            }

        val TAG: String = ScheduleFragment::class.java.simpleName
    }
}
