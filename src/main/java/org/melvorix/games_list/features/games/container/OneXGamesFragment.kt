/*
 * Hosts a games section whose tabs swap screens in a nested child container, driven by a view
 * model. The view model sends events, commands and UI state, and each is collected while the view
 * is at least STARTED. OpenTab commands wire both tab widgets and open the first screen. SelectTab
 * commands replace the root screen of a private Cicerone router. That router's navigator is
 * attached in onResume and detached in onPause. Arguments carry a one-shot game id and promo type,
 * which createScreen passes to the first screen it builds and then clears.
 */
package org.melvorix.games_list.features.games.container

import access.isAccessAllowed
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import core.GamesFeature
import arguments.BundleInt
import arguments.BundleLong
import delegates.BundleSerializable
import di.DaggerOneXGamesComponent
import di.OneXGamesComponent
import dialogresult.onPositiveResult
import images.ImageManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.BottomNavigationHolder
import navigator.OneXNavigator
import navigator.toMenuItemId
import org.melvorix.analytics.domain.scope.games.OneXGamesEventType
import org.melvorix.core.di.dependencies.OneXGamesDependencies
import org.melvorix.core.presentation.utils.showWarningDialog
import org.melvorix.games_list.R
import org.melvorix.games_list.databinding.FragmentGamesBottomCategoryFgBinding
import org.melvorix.games_list.features.common.OneXGamesScreen
import org.melvorix.games_list.features.games.container.OneXGamesViewModel.Command
import org.melvorix.games_list.features.games.container.OneXGamesViewModel.Event
import org.melvorix.games_section.api.models.OneXGamesPromoType
import org.melvorix.ui_common.fragment.BaseFragment
import org.melvorix.ui_common.router.AppScreensProvider
import org.melvorix.ui_common.router.Screen
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelFactory
import org.melvorix.uikit.components.dialog.AlertType
import org.melvorix.uikit.components.dialog.DialogFields
import org.melvorix.uikit.components.dialog.DialogManager
import provider.DependenciesProvider
import resources.StringRes
import screens.OneXGamesCashBackScreen
import screens.OneXGamesFavoritesScreen

class OneXGamesFragment() : BaseFragment(R.layout.fragment_games_bottom_category_fg), BottomNavigationHolder {
    /**
     * Menu item id of the screen now at the root. Selecting the same id again skips newRootScreen,
     * and the value is restored from the saved state.
     */
    private var currentScreenId = 0

    @Inject lateinit var oneXGamesViewModelFactory: OneXGamesComponent.Factory

    /**
     * Built on first access from the injected factory, so oneXGamesViewModelFactory must already
     * be injected or the lateinit access throws.
     */
    private val viewModel: OneXGamesViewModel by viewModels {
        SavedStateViewModelFactory(oneXGamesViewModelFactory, this)
    }

    @Inject
    lateinit var actionDialogManager: DialogManager

    @Inject lateinit var appScreensProvider: AppScreensProvider

    @Inject lateinit var gamesFeature: GamesFeature

    @Inject lateinit var imageManager: ImageManager

    private val binding by viewBinding(FragmentGamesBottomCategoryFgBinding::bind)

    /**
     * A router private to this fragment, separate from any app-level router, so tab switches only
     * replace screens inside this container.
     */
    private val ciceroneOneX: Cicerone<Router> by lazy { Cicerone.create() }

    private val navigationHolderOneX by lazy { ciceroneOneX.getNavigatorHolder() }

    /**
     * Lazy because requireActivity only works once the fragment is attached; screens go into
     * R.id.content_game through childFragmentManager.
     */
    private val navigatorOneX by lazy {
        OneXNavigator(
            requireActivity(),
            R.id.content_game,
            childFragmentManager
        )
    }
    /**
     * These delegates store values in the fragment arguments, so they survive recreation through
     * the no-argument constructor.
     */
    private var bundleGameId: Long by BundleLong("OPEN_GAME_KEY")
    private var bundleScreenIdToOpen: Int by BundleInt("OPEN_SCREEN_KEY")
    private var bundlePromoScreen: OneXGamesPromoType by BundleSerializable("OPEN_PROMO_KEY")
    private var categoryId: Int by BundleInt("EXTRA_CATEGORY_ID_KEY")

    /**
     * renderState makes exactly one of the two widgets visible, so this is false only before the
     * first state arrives or if the layout hides both.
     */
    override fun isBottomNavigationVisible(): Boolean =
        binding.bottomNavigation.isVisible || binding.navigationBar.isVisible

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
    }

    /**
     * Writes everything into the arguments; toMenuItemId turns the screen into the menu item id
     * that the tabs compare against.
     */
    constructor(
        gameIdToOpen: Long,
        promoScreenToOpen: OneXGamesPromoType,
        categoryId: Int,
        screenIdToOpen: OneXGamesScreen
    ) : this() {
        bundleGameId = gameIdToOpen
        bundlePromoScreen = promoScreenToOpen
        this.categoryId = categoryId
        bundleScreenIdToOpen = toMenuItemId(screenIdToOpen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A category id of 0 means none was given, so the view model is left with its own default.
        if (categoryId != 0){
            viewModel.setCategoryId(categoryId)
        }
    }

    override fun injectDependencies() {
        val componentFactory = DaggerOneXGamesComponent.factory()
        val application = requireActivity().application
        if (application !is DependenciesProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.dependencies() !is OneXGamesDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        componentFactory.create(application.dependencies() as OneXGamesDependencies)
            .inject(this)
    }

    override fun onObserveData() {
        super.onObserveData()
        // Each collector is bound to viewLifecycleOwner and STARTED, so collection stops when the
        // view goes below STARTED or is destroyed and never touches a dead binding.
        val events = viewModel.observeEvents()
        val eventsLifecycleOwner = viewLifecycleOwner
        eventsLifecycleOwner.lifecycleScope.launch {
            eventsLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect {
                    when(it) {
                        is Event.Unacceptable -> showUnacceptableAccountDialog()

                        is Event.Reload -> {
                            updateWarningDialogState()
                            // Navigation setup is requested only when access is allowed; the
                            // warning dialog is refreshed first in every case.
                            if (isAccessAllowed(this@OneXGamesFragment)) {
                                viewModel.initNavigation(bundleScreenIdToOpen)
                            }
                        }
                    }
                }
            }
        }

        val commands = viewModel.observeCommands()
        val commandsLifecycleOwner = viewLifecycleOwner
        commandsLifecycleOwner.lifecycleScope.launch {
            commandsLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                commands.collect {
                    // Command types other than these two are ignored here.
                    when (it) {
                        is Command.OpenTab -> setupNavigation(it.isAuthorized, it.screenId)

                        is Command.SelectTab -> selectTab(it.itemId, it.isAuthorized)

                        else -> Unit
                    }
                }
            }
        }

        val states = viewModel.observeState()
        val stateLifecycleOwner = viewLifecycleOwner
        stateLifecycleOwner.lifecycleScope.launch {
            stateLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                states.collect {
                    renderState(it)
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // The menu must be inflated before updateMenuTitles, which walks its items.
        binding.bottomNavigation.inflateMenu(R.menu.one_x_games_bottom_menu_fg)
        updateMenuTitles()
        initChangeBalanceToPrimaryDialogListener()
        val bottomNavigation =  binding.bottomNavigation

        // Another fragment can switch the tab by posting TAB_ARG under this key. The switch runs
        // 150 ms later on the view, does nothing if there is no view, and fires the item listener
        // set in setupNavigation.
        setFragmentResultListener(NAVIGATION_REQUEST_KEY) { key, bundle ->
            if (key != NAVIGATION_REQUEST_KEY) return@setFragmentResultListener
            view?.postDelayed({
                bottomNavigation.selectedItemId = bundle.getInt(TAB_ARG)
            }, 150)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the tab captured in onPause, which onViewCreated reads back into currentScreenId;
        // it is -1 if onPause never ran.
        outState.putInt(CURRENT, selectedTab)

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onScreenStarted()
    }

    override fun onPause() {
        // While detached, Cicerone holds router commands until onResume sets the navigator again.
        navigationHolderOneX.removeNavigator()
        selectedTab = binding.bottomNavigation.selectedItemId
        viewModel.onScreenPaused()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigationHolderOneX.setNavigator(navigatorOneX)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring the id makes setupNavigation see the same screen and skip newRootScreen, so
        // the restored child fragments are kept.
        if (savedInstanceState != null) {
            currentScreenId = savedInstanceState.getInt(CURRENT)
        }
    }

    /**
     * Last selected menu item id, written in onPause; -1 until then.
     */
    private var selectedTab = -1

    /**
     * Shown according to the access result; its buttons open system settings or send a back press
     * to the activity.
     */
    private fun updateWarningDialogState() {
        showWarningDialog(
            isLogin = isAccessAllowed(this),
            onOpenSettingsClick = { openSettings() },
            onCloseScreenClick = { activity?.onBackPressed() },
            actionDialogManager = actionDialogManager
        )
    }

    private fun setupNavigation(isAuthorized: Boolean, screenId: Int) {
        // Without authorization only these four tabs may open an initial screen. Any other id
        // leaves the container empty until a tab is chosen.
        if (isAuthorized || listOf(R.id.all_games, R.id.promo, R.id.cash_back, R.id.favorites).contains(screenId)) {
            setCurrentScreen(screenId, isAuthorized, currentScreenId == screenId)
        }

        // Replaced on every OpenTab, so the isAuthorized captured here is the one from the latest
        // command. The view model decides the result, which comes back as a SelectTab command.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            viewModel.onNavigationItemSelected(item.itemId, isAuthorized)

            if (!isAuthorized) {
                listOf(R.id.all_games, R.id.promo, R.id.cash_back, R.id.favorites).contains(currentScreenId)
            }
            // The selection is always accepted.
            true
        }

        // The alternative navigation bar forwards the same item ids, so both widgets go through
        // one view model path.
        binding.allGamesNavigationBarItem.setOnClickListener {
            viewModel.onNavigationItemSelected(R.id.all_games, isAuthorized)
        }

        binding.promoNavigationBarItem.setOnClickListener {
            viewModel.onNavigationItemSelected(R.id.promo, isAuthorized)
        }

        binding.cashBackNavigationBarItem.setOnClickListener {
            viewModel.onNavigationItemSelected(R.id.cash_back, isAuthorized)
        }

        binding.favoritesNavigationBarItem.setOnClickListener {
            viewModel.onNavigationItemSelected(R.id.favorites, isAuthorized)
        }

        // A pending promo type forces the promo tab; createScreen resets it to UNKNOWN, so later
        // OpenTab commands do not force it again.
        if (bundlePromoScreen != OneXGamesPromoType.UNKNOWN) {
            binding.bottomNavigation.selectedItemId = R.id.promo
            binding.promoNavigationBarItem.isSelected = true
        }
    }

    private fun selectTab(itemId: Int, isAuthorized: Boolean) {
        // The screen is built and the analytics event sent on every selection, but the root is
        // replaced only on a change. Example: current all_games, select promo gives newRootScreen;
        // select promo again gives analytics only.
        if (isAccessAllowed(this)) {
            val screen = createScreen(itemId, isAuthorized)
            val actualScreenChanged = itemId != currentScreenId
            currentScreenId = itemId
            sendAnalyticsEvent(itemId)
            if (actualScreenChanged) {
                ciceroneOneX.router.newRootScreen(screen)
            }
        }
    }

    /**
     * Consumes one-shot arguments. Example: bundleGameId 42 gives a screen with 42 and sets 0, so
     * the next all_games screen gets 0. Unknown ids fall back to OneXGamesCashBackScreen without a
     * game id.
     */
    private fun createScreen(id: Int, authorized: Boolean): Screen = when (id) {
        R.id.all_games -> {
            OneXGamesCashBackScreen(authorized, bundleGameId).also {
                if (bundleGameId > 0) bundleGameId = 0
            }
        }

        R.id.promo -> {
            appScreensProvider.oneXGamesPromoScreen(bundlePromoScreen.id).also {
                if (bundlePromoScreen != OneXGamesPromoType.UNKNOWN) {
                    bundlePromoScreen = OneXGamesPromoType.UNKNOWN
                }
            }
        }

        R.id.favorites -> OneXGamesFavoritesScreen(authorized)

        R.id.cash_back -> appScreensProvider.oneXGamesCashbackScreen()

        else -> OneXGamesCashBackScreen(authorized)
    }

    private fun updateMenuTitles() {
        val menu = binding.bottomNavigation.menu
        // Titles are matched by item id, so menu order does not matter; other items keep the
        // titles from the menu resource.
        for (i in 0 until menu.size()) {
            with(menu[i]) {
                when (this.itemId) {
                    R.id.all_games -> this.title = getString(StringRes.all_games)
                    R.id.promo -> this.title = getString(StringRes.bonuses)
                    R.id.favorites -> this.title = getString(StringRes.favorites_name)
                    R.id.cash_back -> this.title = getString(StringRes.cashback)
                }
            }
        }
    }

    private fun initChangeBalanceToPrimaryDialogListener() {
        // The unacceptable-account dialog uses this same request key, so its positive button lands
        // here.
        onPositiveResult(CHANGE_BALANCE_TO_PRIMARY_KEY) {
            viewModel.onChangeBalanceToPrimaryConfirmed()
        }
    }

    private fun showUnacceptableAccountDialog() {
        val data = DialogFields(
            title = getString(StringRes.attention),
            message = getString(StringRes.unacceptable_account_description),
            positiveButtonText = getString(StringRes.ok),
            requestKey = CHANGE_BALANCE_TO_PRIMARY_KEY,
            alertType = AlertType.WARNING
        )
        actionDialogManager.show(data, childFragmentManager)
    }

    private fun sendAnalyticsEvent(itemId: Int) {
        // Ids other than the four tabs return without sending an event.
        val clickType = when (itemId) {
            R.id.all_games -> OneXGamesEventType.ONEXGAMES_ALL_GAMES_CLICKED
            R.id.promo -> OneXGamesEventType.ONEXGAMES_PROMO_CLICKED
            R.id.favorites -> OneXGamesEventType.ONEXGAMES_FAVORITE_CLICKED
            R.id.cash_back -> OneXGamesEventType.ONEXGAMES_CASHBACK_CLICKED
            else -> return
        }
        viewModel.sendClickEvent(
            screenName = OneXGamesFragment::class.java.simpleName,
            eventType = clickType
        )
    }

    private fun renderState(state: OneXGamesUiState) {
        // Exactly one of the two navigation widgets is shown, and item visibility is applied to
        // both so they match; all_games is never hidden here.
        binding.navigationBar.setTabBarType(state.tabBarType)

        binding.bottomNavigation.isVisible = !state.useNavigationBar

        binding.navigationBar.isVisible = state.useNavigationBar

        val menu = binding.bottomNavigation.menu
        menu.findItem(R.id.promo).isVisible = state.promoVisible
        menu.findItem(R.id.cash_back).isVisible = state.cashbackVisible
        menu.findItem(R.id.favorites).isVisible = state.favoritesVisible

        with(binding) {
            promoNavigationBarItem.isVisible = state.promoVisible
            cashBackNavigationBarItem.isVisible = state.cashbackVisible
            favoritesNavigationBarItem.isVisible = state.favoritesVisible
        }
    }

    /**
     * On the first OpenTab no item listener is attached yet, so setting selectedItemId here sends
     * nothing to the view model. The screen is built even when sameScreen is true, which still
     * consumes the one-shot arguments.
     */
    private fun setCurrentScreen(id: Int, authorized: Boolean, sameScreen: Boolean) {
        currentScreenId = id
        binding.bottomNavigation.selectedItemId = currentScreenId
        val screen = createScreen(currentScreenId, authorized)
        if (!sameScreen) {
            ciceroneOneX.router.newRootScreen(screen)
        }
        when (currentScreenId) {
            // Only the matching navigation bar item is marked; earlier selections are not cleared
            // here.
            R.id.all_games -> binding.allGamesNavigationBarItem.isSelected = true
            R.id.promo -> binding.promoNavigationBarItem.isSelected = true
            R.id.cash_back -> binding.cashBackNavigationBarItem.isSelected = true
            R.id.favorites -> binding.favoritesNavigationBarItem.isSelected = true
            else -> {}
        }
    }

    private fun openSettings() {
        // Opens the general system settings screen through the activity, if there is one.
        activity?.startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    companion object {
        /**
         * Request key shared by the warning dialog and its positive-result listener.
         */
        private const val CHANGE_BALANCE_TO_PRIMARY_KEY = "CHANGE_BALANCE_TO_PRIMARY_KEY"
        private const val CURRENT = "CURRENT"
        /**
         * Public so other screens can post tab changes to this fragment.
         */
        public const val NAVIGATION_REQUEST_KEY = "NAVIGATION_REQUEST_KEY"
        private const val TAB_ARG = "TAB_ARG"
    }
}
