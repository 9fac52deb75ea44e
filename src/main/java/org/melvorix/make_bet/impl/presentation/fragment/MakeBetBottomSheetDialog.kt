/*
 * Shows a bottom sheet for placing a bet on one event. newInstance stores the bet, the game and
 * the analytics entry point as arguments, and onCreate uses them to build a dependency component
 * that injects the view-model factory and the snackbar helpers. Once the view exists, setupDialog
 * expands the sheet, copies the activity window style, tints the background, wires the clicks and
 * creates a pager of child fragments. Observers then push view-model streams onto the header, the
 * coupon and tracking toggles, the bet-type tabs and snackbars, while one shared snackbar field
 * keeps each new message replacing the last.
 */
package org.melvorix.make_bet.impl.presentation.fragment

import app.coupon.snackbar.CouponSnackbarFactory
import app.coupon.snackbar.CouponSnackbarState
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import org.melvorix.uikit.utils.delegates.ArgumentDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvorix.onexuser.domain.betting.PlayersDuelModel
import di.ComponentProvider
import di.ComponentUtils
import javax.inject.Inject
import makebetadapter.MakeBetPagerAdapter
import makebetdi.MakeBetDependencies
import makebetmodels.BetTypeModel
import makebetresources.LayoutRes
import org.melvorix.analytics.domain.AnalyticsEventModel.EntryPointType
import org.melvorix.betting.core.coupon.models.SingleBetGame
import org.melvorix.betting.core.zip.model.bet.BetInfo
import org.melvorix.make_bet.impl.databinding.MakeBetBottomsheetFragmentBinding
import org.melvorix.make_bet.impl.presentation.viewmodel.MakeBetViewModel
import org.melvorix.ui_common.animation.AnimationController
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.utils.FragmentUtils
import org.melvorix.ui_common.utils.WindowUtils
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.utils.setTintFromAttr
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory
import org.melvorix.uikit.components.segmentedcontrol.SegmentedGroupMediator
import org.melvorix.uikit.components.snackbar.Snackbar
import org.melvorix.uikit.components.snackbar.SnackbarModel
import org.melvorix.uikit.components.snackbar.SnackbarType
import org.melvorix.uikit.utils.debounce.debounceClick
import resources.DrawableRes
import resources.StringRes
import resources.ThemeAttrs

class MakeBetBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Filled lazily by getBottomSheetBehavior and stays null until the sheet container has been
     * found once.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Built by the injected factory, so nothing may touch it before injectDependencies in onCreate
     * has set viewModelFactory.
     */
    private val viewModel: MakeBetViewModel by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the last snackbar shown by either showSnackbar or the coupon action, so the next
     * message and onDestroyView can dismiss it.
     */
    private var snackbar: Snackbar? = null

    @Inject
    lateinit var addEventToCouponDelegate: CouponSnackbarFactory

    @Inject
    lateinit var snackbarManager: SnackbarManager

    /**
     * The fragment's own reference, cleared in onDestroyView; the pager still holds the adapter
     * until its view goes away.
     */
    private var pagerAdapter: MakeBetPagerAdapter? = null

    private val binding: MakeBetBottomsheetFragmentBinding by viewBinding(
        MakeBetBottomsheetFragmentBinding::bind,
    )

    /**
     * Stored through ArgumentDelegate under the keys in the companion object; newInstance writes
     * all three before the dialog is shown.
     */
    private var simpleBetGame: SingleBetGame by ArgumentDelegate(SIMPLE_BET_GAME)
    private var betInfo: BetInfo by ArgumentDelegate(BET_INFO)
    private var analyticsEntryPointType: EntryPointType by ArgumentDelegate(
        ANALYTICS_ENTRY_POINT_TYPE,
    )

    /**
     * Looks up the sheet container in the dialog by the material library's id. If the dialog or
     * view is not there yet it returns null without caching, so a later call tries again.
     */
    private fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? {
        if (bottomSheetBehavior == null) {
            bottomSheetBehavior = BottomSheetBehavior.from(
                dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return null
            )
        }
        return bottomSheetBehavior
    }

    /**
     * Clicks only notify the view model; the resulting icon, label and snackbar changes come back
     * through the observers.
     */
    private fun initListeners() {
        binding.tvSettings.debounceClick {
            viewModel.onSettingsClicked()
        }

        binding.frameCoupon.debounceClick {
            viewModel.onCouponClicked()
        }

        binding.frameEventTracking.debounceClick {
            viewModel.onEventTrackingClicked()
        }
    }

    /**
     * Started on the pager in onResume and stopped in onPause, so it runs only while the sheet is
     * in the foreground.
     */
    private val animationController =
        AnimationController()

    /**
     * Copies settings from the host activity's window onto the dialog's window and does nothing if
     * either window is missing.
     */
    private fun applyActivityWindowStyle() {
        activity?.window?.let { sourceWindow ->
            requireDialog().window?.let { targetWindow ->
                WindowUtils.applyFrom(
                    targetWindow,
                    sourceWindow,
                )
            }
        }
    }

    /**
     * Runs from onViewCreated because it needs the binding and betInfo. The pager is set up last,
     * after listeners and styling, so observers attached afterwards find an adapter in place.
     */
    private fun setupDialog() {
        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
        // Turns off the dimming layer the dialog would otherwise draw over the screen behind it.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        applyActivityWindowStyle()
        updateBackgroundAndTracking()
        initListeners()

        setupViewPager()
    }

    private fun setupViewPager() {
        binding.vpContent.run {
            // Swiping is off, so pages change only through the segmented tabs attached in
            // setSegmentMediator.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Any page movement hides the keyboard, so an input opened on one page does
                    // not stay over the next.
                    FragmentUtils.hideKeyboard(this@MakeBetBottomSheetDialog)
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            })
        }

        // Pages use childFragmentManager and the view lifecycle, which ties them to this dialog's
        // view rather than to the fragment instance; every page receives the same betInfo.
        pagerAdapter = MakeBetPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            betInfo
        )
        binding.vpContent.adapter = pagerAdapter
    }

    /**
     * Looks up the factory registered for MakeBetDependencies in the application's
     * ComponentProvider and builds a component from the three arguments and the router. If the
     * application is not a provider, has no entry, or the entry has the wrong type, the chain
     * yields null and an IllegalStateException is thrown.
     */
    private fun injectDependencies() {
        val component =
            requireActivity().application.let { application ->
                val provider = application as? ComponentProvider
                val holders = provider?.componentFactories()
                val holder = holders?.get(MakeBetDependencies::class.java)?.get()
                (holder as? MakeBetDependencies)?.create(
                    betInfo,
                    simpleBetGame,
                    ComponentUtils.getRouter(this),
                    analyticsEntryPointType
                )
            } ?: throw IllegalStateException(
                "Cannot create dependency " + MakeBetDependencies::class.java.toString()
            )
        // Fills every @Inject field of this fragment and must come before any use of viewModel or
        // the snackbar helpers.
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Done in onCreate so injection finishes before onCreateView and onViewCreated, which rely
        // on the injected fields.
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only inflates the layout; the viewBinding delegate binds to this root view later.
        val rootView = inflater.inflate(
            LayoutRes.make_bet_bottomsheet_fragment, container, false
        )
        return rootView
    }

    private fun observeViewModel() {
        observeCoef()
        observeBetSettingDescription()
        observeAddToCouponWidgetState()
        observeAddToCouponAction()
        observeEventTrackedState()
        observeEventTrackedAction()
        observeBetDetails()
        // Bet-type tabs are attached here, after setupDialog has given the pager its adapter.
        observeBetTypeState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("OnViewCreated", "Current screen: ${this::class.java.name}")
        // Must precede observeViewModel so the binding-backed views, listeners and pager exist
        // before the first emissions arrive.
        setupDialog()
        observeViewModel()
    }

    private fun observeAddToCouponAction() {
        // Each coupon action dismisses the current snackbar first. The new one is stored only when
        // the factory returns ShowSnackbarState; its callback re-reads state through refreshState.
        viewModel.addToCouponAction().observeWithLifecycle(this) {
            snackbar?.dismiss()
            val snackbarResult = addEventToCouponDelegate.showCouponSnackbar(
                this,
                it,
                binding.snackBarContainer,
            ) { viewModel.refreshState() }
            if (snackbarResult !is CouponSnackbarState.ShowSnackbarState) {
                return@observeWithLifecycle
            }
            snackbar = snackbarResult.snackBar
        }
    }

    private fun observeAddToCouponWidgetState() {
        // Keeps the coupon icon and label opposite to the current state: in coupon offers removal,
        // not in coupon offers adding.
        viewModel.addToCouponWidgetState().observeWithLifecycle(this) {
            when (it) {
                MakeBetViewModel.AddToCouponWidgetState.InCoupon -> {
                    binding.ivCoupon.setImageResource(DrawableRes.ic_remove_from_coupon)
                    binding.tvCoupon.setText(StringRes.bet_remove_from_coupon)
                }

                MakeBetViewModel.AddToCouponWidgetState.NotInCoupon -> {
                    binding.ivCoupon.setImageResource(DrawableRes.ic_add_to_coupon)
                    binding.tvCoupon.setText(StringRes.bet_add_to_coupon)
                }
            }
        }
    }

    private fun observeBetDetails() {
        viewModel.betDetails().observeWithLifecycle(this) {
            binding.tvBetTitle.text = it.title
            binding.tvBetSubtitle.text = it.subtitle
        }
    }

    private fun observeBetSettingDescription() {
        viewModel.betSettingDescription().observeWithLifecycle(this) {
            binding.tvSettingsDescription.text = it
        }
    }

    private fun observeBetTypeState() {
        viewModel.betTypeState().observeWithLifecycle(this) {
            setSegmentMediator(it)
        }
    }

    private fun observeCoef() {
        viewModel.coef().observeWithLifecycle(this) {
            binding.tvCoef.text = it.coef
        }
    }

    private fun observeEventTrackedAction() {
        // One-off results of a tracking toggle are shown as info snackbars, while
        // eventTrackedState below keeps the button itself in step.
        viewModel.eventTrackedAction().observeWithLifecycle(this) {
            when (it) {
                MakeBetViewModel.EventTrackedAction.Tracked -> {
                    showSnackbar(getString(StringRes.event_tracked))
                }

                MakeBetViewModel.EventTrackedAction.NotTracked -> {
                    showSnackbar(getString(StringRes.event_not_tracked))
                }
            }
        }
    }

    private fun observeEventTrackedState() {
        // Same pattern as the coupon widget: when the event is tracked, the button offers to stop
        // monitoring.
        viewModel.eventTrackedState().observeWithLifecycle(this) {
            when (it) {
                MakeBetViewModel.EventTrackedState.Tracked -> {
                    binding.ivEventTracking.setImageResource(DrawableRes.ic_monitoring_disable)
                    binding.tvEventTracking.setText(StringRes.bet_stop_monitoring)
                }

                MakeBetViewModel.EventTrackedState.NotTracked -> {
                    binding.ivEventTracking.setImageResource(DrawableRes.ic_monitoring)
                    binding.tvEventTracking.setText(StringRes.bet_add_to_monitoring)
                }
            }
        }
    }

    /**
     * Dismisses the previous snackbar before storing the new one, so at most one snackbar from
     * this sheet is on screen.
     */
    private fun showSnackbar(message: CharSequence) {
        snackbar?.dismiss()
        snackbar = snackbarManager.show(
            SnackbarModel(
                SnackbarType.Info,
                message.toString(),
            ),
            this,
            containerView = binding.snackBarContainer,
        )
    }

    override fun onDestroyView() {
        // Dismissed while the binding still exists, because the snackbar lives in
        // binding.snackBarContainer.
        snackbar?.dismiss()
        pagerAdapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        animationController.stop()

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        animationController.start(
            binding.vpContent
        )

        // Runs on every resume, so coupon or tracking changes made while the sheet was paused show
        // up again.
        viewModel.refreshState()
    }

    /**
     * For example, a betInfo whose playersDuelModel is DuelGame gets the contentBackground tint
     * and the tracking group is hidden; any other model gets darkBackground and tracking stays
     * visible.
     */
    private fun updateBackgroundAndTracking() {
        val isDuelGame = when (betInfo.playersDuelModel) {
            is PlayersDuelModel.DuelGame -> true
            else -> false
        }

        val backgroundDrawable = AppCompatResources.getDrawable(
            requireContext(),
            DrawableRes.bg_bottom_sheet
        )

        val contentBackgroundThemeAttr = if (isDuelGame) {
            ThemeAttrs.contentBackground
        } else {
            ThemeAttrs.darkBackground
        }

        backgroundDrawable?.setTintFromAttr(
            requireContext(),
            contentBackgroundThemeAttr
        )

        binding.root.background = backgroundDrawable
        binding.trackingGroup.isVisible = !isDuelGame
    }

    /**
     * Lets other code anchor snackbars inside this sheet instead of the activity.
     */
    fun getSnackBarContainer(): View {
        return binding.snackBarContainer
    }

    /**
     * Builds and attaches a new mediator on each emission. Titles are resolved per position from
     * the list, so with two models tab 0 shows the first titleRes and tab 1 the second.
     */
    private fun setSegmentMediator(betTypeModels: List<BetTypeModel>) {
        with(binding) {
            SegmentedGroupMediator(
                tabLayout,
                vpContent,
                { position -> getString(betTypeModels[position].titleRes) },
            ).attach()
        }
    }

    companion object {
        /**
         * Create the dialog only through this method, since injection in onCreate reads all three
         * arguments it sets.
         */
        fun newInstance(
            betInfo: BetInfo,
            simpleBetGame: SingleBetGame,
            entryPointType: EntryPointType,
        ): MakeBetBottomSheetDialog {
            return MakeBetBottomSheetDialog().apply {
                this.betInfo = betInfo
                this.simpleBetGame = simpleBetGame
                this.analyticsEntryPointType = entryPointType
            }
        }

        /**
         * Argument keys shared by the delegates above; renaming one changes where values are saved
         * and read back.
         */
        private const val BET_INFO = "bet_info"
        private const val SIMPLE_BET_GAME = "simple_bet_game"
        private const val ANALYTICS_ENTRY_POINT_TYPE = "analytics_entry_point_type"
    }
}
