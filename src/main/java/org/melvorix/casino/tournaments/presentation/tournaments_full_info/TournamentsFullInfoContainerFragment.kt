/*
 * Shows one tournament's full-info screen. A collapsing header holds the banner, the title and
 * status chips, with a pager of tournament pages below it and a bottom action button. The
 * fragment's arguments carry the id, title, page and single-game flag, and these feed a lazily
 * built DI component that injects the view-model factory and the dialog and snackbar managers. The
 * shared view model's Success states drive the header, the button and the selected page, and page
 * selections are reported back to it. The last container model is saved into the arguments on
 * pause and reapplied when the view is next created. Game-open events pass through balance checks
 * and dialogs before the game is stored and a bonus warning is shown.
 */
package org.melvorix.casino.tournaments.presentation.tournaments_full_info

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import androidx.annotation.AttrRes
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import arguments.BundleBoolean
import arguments.BundleLong
import arguments.BundleString
import org.melvorix.uikit.utils.delegates.BundleParcelable
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import com.melvorix.onexuser.domain.balance.model.BalanceType
import databinding.TournamentFullInfoFragmentBinding
import dialogresult.onPositiveResult
import drawables.getDrawableCompat
import imagetransformations.GlideTransformation
import javax.inject.Inject
import kotlin.math.abs
import nightmode.isNightMode
import org.melvorix.casino.casino_core.presentation.OpenGameDelegate
import org.melvorix.casino.casino_core.presentation.onOpenGame
import org.melvorix.casino.model.Game
import org.melvorix.casino.model.tournaments.UserActionButtonType
import org.melvorix.casino.navigation.TournamentsPage
import org.melvorix.casino.tournaments.domain.models.header.TournamentStatus
import org.melvorix.casino.tournaments.presentation.models.ContainerUiModel
import org.melvorix.ui_common.casinoguard.ChangeBalanceDialogHelper
import org.melvorix.ui_common.fragment.BaseFragment
import org.melvorix.ui_common.fragment.navigateBack
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.utils.AndroidUtilities
import org.melvorix.ui_common.utils.image.GlideUtils
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.utils.setSystemBarsColors
import org.melvorix.ui_common.utils.trimToLength
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory
import org.melvorix.uikit.components.dialog.AlertType
import org.melvorix.uikit.components.dialog.DialogFields
import org.melvorix.uikit.components.dialog.DialogManager
import org.melvorix.uikit.components.snackbar.SnackbarModel
import org.melvorix.uikit.components.snackbar.SnackbarType
import org.melvorix.uikit.utils.debounce.Interval
import org.melvorix.uikit.utils.debounce.setOnClickListenerWithDebounce
import ak.ThemeUtils
import tournamentadapters.TournamentsFullInfoAdapter
import tournamentmappers.getTitleRes
import tournamentmappers.toChipBackground
import tournamentmodels.TournamentChipType
import tournamentmodels.UiState
import tournamentsdi.TournamentsFullInfoComponent
import tournamentsdi.TournamentsFullInfoComponentFactory
import tournamentsdi.TournamentsFullInfoComponentHolder
import uiresources.R

/**
 * Implements TournamentsFullInfoComponentHolder by returning the same lazily created component
 * from provideComponent.
 */
class TournamentsFullInfoContainerFragment :
    BaseFragment(casinoresources.R.layout.tournament_full_info_fragment), TournamentsFullInfoComponentHolder {

    private val viewBinding by viewBinding(TournamentFullInfoFragmentBinding::bind)

    /**
     * Built on first access, which reads the bundle-backed arguments below, so newInstance must
     * have stored them and the fragment must be attached for requireActivity.
     */
    private val tournamentsFullInfoComponent: TournamentsFullInfoComponent by lazy {
        TournamentsFullInfoComponentFactory.create(
            tournamentId,
            tournamentPage,
            tournamentTitle,
            requireActivity().application
        )
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var actionDialogManager: DialogManager

    @Inject
    lateinit var snackbarManager: SnackbarManager

    /**
     * Scoped to this fragment; the factory is read only when the view model is first used, so
     * injectDependencies must run before that.
     */
    private val viewModel: TournamentsFullInfoSharedViewModel by viewModels { viewModelFactory }

    /**
     * These delegates read and write the fragment arguments under the given keys, so the values
     * survive recreation of the view.
     */
    private var tournamentId: Long by BundleLong("TOURNAMENT_ITEM")

    private var tournamentTitle: String by BundleString("TOURNAMENT_TITLE")

    /**
     * Rewritten on every page selection, so after the first selection it holds the page currently
     * shown, not only the requested one.
     */
    private var tournamentPage: TournamentsPage by BundleParcelable("TOURNAMENT_PAGE_ITEM")

    /**
     * One-shot flag: forwarded with the first page selection and then cleared.
     */
    private var openSingleGame: Boolean by BundleBoolean("TOURNAMENT_SINGLE_GAME")

    /**
     * Kept so onDestroyView can detach the same listener instance from the app bar.
     */
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Last model applied to the header; used to skip reloading an unchanged banner and saved into
     * the arguments on pause.
     */
    private var containerModel: ContainerUiModel? = null

    override fun setupWindowInsets() {
        // Pads the root by the navigation-bar bottom inset and consumes all insets, so child views
        // receive none.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { view, insets ->
            view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onInitView(savedInstanceState: Bundle?) {
        setStatusBarColor(color = R.attr.transparent)
        val binding = viewBinding
        // verticalOffset runs from 0 down to -totalScrollRange. For example, with a range of 400,
        // an offset of -100 gives alpha 1 - 0.5 = 0.5, and an offset of -200 gives 0, so the
        // header fades out over the first half of the collapse.
        val listener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.headerContent.alpha =
                1f - abs(verticalOffset.toFloat() / binding.appBarLayout.totalScrollRange * 2f)
            val navigationIconColor: Int
            // Toolbar is almost collapsed: opaque status bar and plain back icon
            if (binding.collapsingToolbar.height + verticalOffset <
                ViewCompat.getMinimumHeight(binding.collapsingToolbar) * 2
            ) {
                binding.flShadow.isVisible = false
                setStatusBarColor(R.attr.statusBarColor)
                binding.headerContent.alpha = 0f
                binding.toolbar.navigationIcon = context?.getDrawableCompat(R.drawable.ic_arrow_back)
                navigationIconColor = R.attr.textColorSecondary
            } else {
                setStatusBarColor(R.attr.transparent)
                binding.flShadow.isVisible = true
                val icon = context?.getDrawableCompat(R.drawable.ic_arrow_back_circle)
                // mutate gives this icon its own drawable state, so auto-mirroring and the color
                // filter below do not leak into other users of the same resource.
                icon?.mutate()?.isAutoMirrored = true
                binding.toolbar.navigationIcon = icon
                navigationIconColor = R.attr.textColorLight
            }
            // MULTIPLY tints the current icon with the theme color chosen by the branch above.
            binding.toolbar.navigationIcon?.setColorFilter(
                ThemeUtils.getThemeColor(requireContext(), navigationIconColor),
                PorterDuff.Mode.MULTIPLY
            )
        }
        offsetChangedListener = listener
        viewBinding.apply {
            appBarLayout.addOnOffsetChangedListener(listener)
            // Tablets get a single-line collapsing title and other devices get up to two lines.
            collapsingToolbar.maxLines = if (AndroidUtilities.isTablet(requireContext())) 1 else 2
            toolbar.setNavigationOnClickListener {
                navigateBack()
            }

            // The adapter pages come from TournamentsPage.entries, the same order that
            // setCurrentPage uses to find an index by name.
            vpTournamentPages.adapter =
                TournamentsFullInfoAdapter(childFragmentManager, viewLifecycleOwner.lifecycle,
                    TournamentsPage.entries)
            // Swiping is disabled, so the page changes only through tab taps or setCurrentItem.
            vpTournamentPages.isUserInputEnabled = false
            vpTournamentPages.offscreenPageLimit = 1
            vpTournamentPages.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val tournamentPagesAdapter =
                        viewBinding.vpTournamentPages.adapter as? TournamentsFullInfoAdapter
                    // Falls back to MAIN when the adapter is missing or is not the expected type.
                    val page = tournamentPagesAdapter?.getItem(position) ?: TournamentsPage.MAIN
                    // Writing the page here is what lets selectPage ignore states for the page
                    // already shown, which avoids a selection loop.
                    tournamentPage = page
                    viewModel.onTournamentPageChanged(tournamentPage, openSingleGame)
                    openSingleGame = false
                }
            })
        }
        setupTabs()
        setupFragmentResults()
        // A null arguments bundle makes this check null rather than false, so it reaches
        // restoreState(null), which does nothing and leaves the pager at its default item.
        if (arguments?.containsKey("CONTAINER_UI_MODEL") == false) {
            setCurrentPage(tournamentPage)
        } else {
            restoreState(arguments)
        }
    }

    override fun injectDependencies() {
        tournamentsFullInfoComponent.inject(this)
    }

    override fun onObserveData() {
        viewModel.getContainerState().observeWithLifecycle(viewLifecycleOwner,
            Lifecycle.State.STARTED) {
            // Non-Success states are ignored. The order updates the button, then the header, then
            // the page.
            if (it is UiState.Success) {
                setButton(it.data)
                updateContainer(it.data)
                selectPage(it.data.page)
            }
        }
        viewModel.getEvents().observeWithLifecycle(viewLifecycleOwner,
            Lifecycle.State.STARTED) {
            if (it is TournamentsFullInfoSharedViewModel.Event.ShowAlert) {
                showAlertDialog(title = it.title,
                    description = it.description,
                    positiveButtonTitle = it.positiveButtonTitle,
                    alertType = it.alertType)
            }
        }
        viewModel.getOpenGameEvents().observeWithLifecycle(viewLifecycleOwner,
            Lifecycle.State.STARTED) {
            // Other open-game events fall into the empty else branch and are dropped.
            when (it) {
                is OpenGameDelegate.Event.BalanceError -> {
                    showGetBalanceError()
                }

                is OpenGameDelegate.Event.ShowAuthorization -> {
                    viewModel.navigateToAuthorization()
                }

                is OpenGameDelegate.Event.NotAllowBalance -> {
                    showNotAllowBalanceDialog(runFunction = it.runFunction)
                }

                is OpenGameDelegate.Event.ChangeBalance -> {
                    showChangeBalanceDialog()
                }

                is OpenGameDelegate.Event.OpenGame -> {
                    openGame(it.game)
                }

                else -> {}
            }
        }
    }

    /**
     * Intentionally empty.
     */
    fun setupStatusBar() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, once per fragment instance rather than per view, and forwards
        // the chosen game to the view model.
        onOpenGame { viewModel.onGameClick(it) }
        // The bonus warning shown by openGame reports its positive result under this key, which
        // then opens the gift balance dialog.
        onPositiveResult("REQUEST_BONUS_BALANCE_WARNING_DIALOG_KEY") {
            showGiftBalanceDialog()
        }
    }

    override fun provideComponent(): TournamentsFullInfoComponent = tournamentsFullInfoComponent

    override fun onDestroyView() {
        // Detaches the header listener before the binding goes away, so it no longer touches the
        // old views.
        offsetChangedListener?.let { viewBinding.appBarLayout.removeOnOffsetChangedListener(it) }
        // Clearing the model means updateContainer on the next view sees no previous URL and
        // reloads the banner.
        containerModel = null
        viewBinding.vpTournamentPages.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Saving into the arguments, created if absent, makes onInitView take the restoreState
        // branch the next time the view is created.
        super.onPause()
        containerModel?.let {
            (arguments ?: Bundle().also(::setArguments)).putParcelable("CONTAINER_UI_MODEL",
                it)
        }
    }

    /**
     * Despite the parameter name, this receives the fragment arguments, not a saved-state bundle.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            if (it.containsKey("CONTAINER_UI_MODEL")) {
                @Suppress("DEPRECATION")
                val model = it.getParcelable<ContainerUiModel>("CONTAINER_UI_MODEL")
                if (model != null) {
                    updateContainer(model)
                    // Moves the pager only if the stored page differs from tournamentPage.
                    selectPage(model.page)
                }
            }
        }
    }

    private fun setupTabs() {
        // Tab titles come from each page's title resource, looked up through the adapter at that
        // position.
        TabLayoutMediator(
            viewBinding.tlTabs,
            viewBinding.vpTournamentPages
        ) { tab, position ->
            val tournamentPagesAdapter =
                viewBinding.vpTournamentPages.adapter as? TournamentsFullInfoAdapter
            tab.text = getString(tournamentPagesAdapter?.getItem(position)?.getTitleRes() ?: 0)
        }.attach()
    }

    private fun setupFragmentResults() {
        // Registered on the activity's fragment manager, so a result sent with this key from any
        // fragment there reaches it, for as long as this fragment's lifecycle allows.
        requireActivity().supportFragmentManager.setFragmentResultListener("REQUEST_KEY_CLOSE_OTHER_TOURNAMENTS_FRAGMENTS",
            this) { _, _ ->
            viewModel.onCloseOtherTournaments()
        }
    }

    fun setToolbarTitle(title: String) {
        // Below API 23 the title is cut with trimToLength(32); newer versions show it in full.
        viewBinding.toolbar.title =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) title.trimToLength(32) else title
    }

    private fun setStatusBarColor(@AttrRes color: Int) {
        // In night mode both flags passed here are false. In day mode the first is also false
        // while the status bar is transparent over the banner.
        activity?.window?.let { window ->
            window.setSystemBarsColors(
                requireContext(),
                color,
                R.attr.systemNavigationBarColor,
                activity.isNightMode().not() && color != R.attr.transparent,
                activity.isNightMode().not()
            )
        }
    }

    private fun showAlertDialog(
        title: String,
        description: String,
        positiveButtonTitle: String,
        alertType: AlertType,
    ) {
        actionDialogManager.show(
            DialogFields(title,
                description,
                positiveButtonTitle,
                alertType = alertType),
            childFragmentManager
        )
    }

    private fun setButton(data: ContainerUiModel) {
        viewBinding.actionButton.text = data.actionButton.title
        // The whole bottom area is hidden when the button type is None.
        viewBinding.bottom.isVisible = data.actionButton.type != UserActionButtonType.None
        // Clicks are debounced at 600 and use the type from this model. Each Success state
        // replaces the listener.
        viewBinding.actionButton.setOnClickListenerWithDebounce(Interval.INTERVAL_600) {
            viewModel.onActionButtonClick(data.actionButton.type)
        }
    }

    private fun selectPage(pageType: TournamentsPage) {
        // Skips the page already shown so that onPageSelected, and with it the view-model
        // callback, does not fire again for it.
        if (tournamentPage == pageType) return
        setCurrentPage(pageType)
    }

    private fun showGetBalanceError() {
        snackbarManager.show(
            SnackbarModel(
                SnackbarType.Error,
                getString(R.string.get_balance_list_error)
            ),
            this
        )
    }

    private fun showGiftBalanceDialog() {
        ChangeBalanceDialog.show(
            BalanceType.CASINO,
            desc = resources.getString(R.string.gift_balance_dialog_description),
            manager = childFragmentManager,
            requestKey = "REQUEST_CHANGE_BALANCE_KEY"
        )
    }

    private fun showNotAllowBalanceDialog(runFunction: () -> Unit) {
        ChangeBalanceDialogHelper.showNotAllowBalanceDialog(this, { runFunction() }, actionDialogManager)
    }

    private fun showChangeBalanceDialog() {
        ChangeBalanceDialogHelper.showChangeBalanceDialog(this, actionDialogManager)
    }

    fun setCurrentPage(pageType: TournamentsPage) {
        // Finds the index by enum name in entries, which matches the adapter order, and jumps
        // there without smooth scrolling.
        viewBinding.vpTournamentPages.setCurrentItem(
            TournamentsPage.entries.indexOfFirst { it.name == pageType.name },
            false
        )
    }

    private fun updateContainer(model: ContainerUiModel) {
        setToolbarTitle(model.title)
        // The banner is loaded only when the URL differs from the last applied model, which avoids
        // reloading on every state update.
        if (model.imageUrl != containerModel?.imageUrl) {
            with(GlideUtils) {
                viewBinding.expandedImage.loadImage(
                    model.imageUrl,
                    R.drawable.ic_tournament_banner,
                    transformation = *arrayOf(
                        GlideTransformation.CenterCrop,
                        GlideTransformation.RoundCorners
                    )
                )
            }
        }
        containerModel = model
        updateStatus(model)
    }

    fun updateStatus(model: ContainerUiModel) {
        // Chip background follows the status. It stays null if the fragment has no context at that
        // moment.
        viewBinding.layoutID.tvChipName.background = context?.let {
            when (model.status) {
                TournamentStatus.ACTIVE -> {
                    TournamentChipType.Active.toChipBackground(it)
                }

                TournamentStatus.WAITING_START -> {
                    TournamentChipType.Waiting.toChipBackground(it)
                }

                TournamentStatus.COMPLETED -> {
                    TournamentChipType.Completed.toChipBackground(it)
                }
            }
        }
        // The steps chip always gets the Steps background and fixed text, but it is shown only
        // when the model has steps.
        viewBinding.layoutTournamentStepInfo.tvChipName.background =
            TournamentChipType.Steps.toChipBackground(requireContext())
        viewBinding.layoutID.tvChipName.text = getString(
            when (model.status) {
                TournamentStatus.ACTIVE -> {
                    R.string.tournament_status_active
                }

                TournamentStatus.WAITING_START -> {
                    R.string.tournament_status_waiting
                }

                TournamentStatus.COMPLETED -> {
                    R.string.tournament_status_completed
                }
            }
        )
        viewBinding.layoutTournamentStepInfo.tvChipName.isVisible = model.withSteps
        viewBinding.layoutTournamentStepInfo.tvChipName.text =
            getString(R.string.tournament_with_steps)
    }

    private fun openGame(game: Game) {
        // Stores the game in the existing arguments, or in a new bundle when there are none,
        // before the bonus warning is shown.
        arguments?.putSerializable("OPEN_GAME_ITEM", game)
                ?: setArguments(bundleOf("OPEN_GAME_ITEM" to game))
        // A positive answer here leads to the gift balance dialog through the result listener
        // registered in onCreate.
        ChangeBalanceDialogHelper.showBonusBalanceWarningDialog(this, actionDialogManager)
    }

    companion object {

        fun newInstance(
            tournamentId: Long, tournamentTitle: String, tournamentPage: TournamentsPage,
            openSingleGame: Boolean,
        ): TournamentsFullInfoContainerFragment {
            // Assigning through the bundle delegates puts all four values into the arguments
            // before the fragment is attached, which the lazy component requires.
            return TournamentsFullInfoContainerFragment().apply {
                this.tournamentId = tournamentId
                this.tournamentTitle = tournamentTitle
                this.tournamentPage = tournamentPage
                this.openSingleGame = openSingleGame
            }
        }
    }
}
