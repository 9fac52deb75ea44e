/*
 * Hosts the main menu screen: a toolbar, an account and balance widget, login and registration
 * buttons, a session timer, and a child menu fragment. onInitView sends clicks to the view model.
 * onObserveData collects five view-model flows into renderState, handleViewAction, the timer text,
 * the account style and showMenuFragment. Balance dialogs are shown through the component's
 * dialogs provider into childFragmentManager. They answer through fragment-result listeners
 * registered in onCreate, which pass the chosen or changed Balance back to the view model.
 */
package org.melvorix.main_menu.impl.presentation.container

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.melvorix.onexuser.domain.balance.Balance
import com.melvorix.onexuser.domain.balance.model.BalanceType
import common.R as CommonR
import delegates.BundleSerializable
import di.ComponentProvider as ComponentDependenciesProvider
import di.findRouter
import di.MainMenuContainerComponent
import di.MainMenuContainerComponentFactory
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.melvorix.main_menu.api.domain.models.MenuSectionType
import org.melvorix.main_menu.impl.R
import org.melvorix.main_menu.impl.databinding.FragmentMainMenuContainerBinding
import org.melvorix.main_menu.impl.presentation.tabbed_menu.TabbedLineItemsFragment
import org.melvorix.remoteconfig.domain.models.MainMenuStyleConfigType
import org.melvorix.ui_common.fragment.BaseFragment
import org.melvorix.ui_common.fragment.applyCustomAnimations
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.ui_common.viewmodel.core.savedStateViewModels
import org.melvorix.uikit.components.snackbar.SnackbarModel
import org.melvorix.uikit.components.snackbar.SnackbarType
import org.melvorix.uikit.utils.debounce.Interval
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener

/**
 * The layout id given to BaseFragment is the view that the binding delegate binds to.
 */
class MainMenuContainerFragment : BaseFragment(R.layout.fragment_main_menu_container) {

    companion object {
        /**
         * These strings serve both as fragment-result request keys and as bundle keys;
         * CHANGE_BALANCE_REQUEST_KEY is also read as a boolean inside its own result bundle.
         */
        private const val MENU_SECTION_TAB_KEY = "MENU_SECTION_TAB_KEY"
        private const val CHANGE_BALANCE_REQUEST_KEY = "CHANGE_BALANCE_REQUEST_KEY"
        private const val GET_BALANCE_REQUEST_KEY = "GET_BALANCE_REQUEST_KEY"
        private const val SELECT_BALANCE_REQUEST_KEY = "SELECT_BALANCE_REQUEST_KEY"
        private const val NEGATIVE_CLICK_REQUEST_KEY = "NEGATIVE_CLICK_REQUEST_KEY"
        private const val UPDATED_BALANCE_KEY = "UPDATED_BALANCE_KEY"
        private const val RESULT_ON_ITEM_SELECTED_LISTENER_KEY = "RESULT_ON_ITEM_SELECTED_LISTENER_KEY"

        /**
         * The start section is written through the menuSectionStart delegate under
         * MENU_SECTION_TAB_KEY, so use this factory rather than the bare constructor.
         */
        fun newInstance(currentMenuSectionType: MenuSectionType): MainMenuContainerFragment {
            return MainMenuContainerFragment().apply {
                this.menuSectionStart = currentMenuSectionType
            }
        }

        val TAG: String = MainMenuContainerFragment::class.java.simpleName
    }

    /**
     * Filled by component.inject in injectDependencies and used only for ShowMessage snackbars.
     */
    @Inject
    lateinit var snackbarManager: SnackbarManager

    val binding: FragmentMainMenuContainerBinding by viewBinding(FragmentMainMenuContainerBinding::bind)

    /**
     * The lazy is not synchronized, so touch it only on the main thread. It fails with
     * IllegalStateException if the application is not a ComponentDependenciesProvider, has no
     * entry for the factory class, or the entry is not a MainMenuContainerComponentFactory.
     */
    val component: MainMenuContainerComponent by lazy(LazyThreadSafetyMode.NONE) {
        val application = requireActivity().application
        val dependenciesProvider = application as? ComponentDependenciesProvider
        if (dependenciesProvider != null) {
            val dependencies = dependenciesProvider.dependencies[MainMenuContainerComponentFactory::class.java]?.get()
            val factory = dependencies as? MainMenuContainerComponentFactory
            if (factory != null) {
                // The router found from this fragment is handed to the factory, so the component
                // is tied to this fragment's navigation.
                return@lazy factory.create(findRouter(this))
            }
        }
        error("Cannot create dependency " + MainMenuContainerComponentFactory::class.java)
    }

    /**
     * The first access to viewModel also builds the component, if injection has not already done
     * so.
     */
    val viewModel: MainMenuContainerViewModel by savedStateViewModels { component.viewModelFactory() }

    private var menuSectionStart: MenuSectionType by BundleSerializable<MenuSectionType>(MENU_SECTION_TAB_KEY)

    override val isEnabled: Boolean = true

    /**
     * Must run before any ShowMessage action arrives, because snackbarManager is lateinit.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        setupMenuListener()
        with(binding) {
            accountSelection.setAccountClickListener {
                viewModel.onAccountClicked()
            }
            // Top-up clicks are debounced to one per 2000 interval and balance-update clicks to
            // one per 1000.
            accountSelection.setTopUpAccountClickListener(Interval.INTERVAL_2000) {
                viewModel.onTopUpClicked()
            }
            accountSelection.setUpdateClickListener(Interval.INTERVAL_1000) {
                viewModel.onUpdateBalanceClicked()
            }

            loginButton.setOnClickListener {
                viewModel.onLoginClicked()
            }

            registrationButton.setOnClickListener {
                viewModel.onRegistrationClicked()
            }

            // The toolbar click uses the debounce helper's default interval, unlike the plain
            // listeners on the two auth buttons.
            toolbar.setDebouncedOnClickListener {
                viewModel.onToolbarClicked()
            }
        }
    }

    /**
     * Every flow is collected only while the view lifecycle is at least STARTED and restarts when
     * it returns there. The collectors are launched in the view's lifecycle scope, so they end
     * with the view.
     */
    override fun onObserveData() {
        with(viewModel) {
            observeAccountSelectionStyle()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { style -> binding.accountSelection.setStyle(style) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            observeUiState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(::renderState)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            observeActions()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(::handleViewAction)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            observeSessionTimer()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(::setSessionTimerText)
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Each emission of the menu style commits a new child fragment transaction.
            observeMenuStyle()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach(::showMenuFragment)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * For TABS_LINE_ITEMS the tag is the class name of TabbedLineItemsFragment; any other style
     * gets a plain Fragment with an empty tag. A new instance is built on every call but is only
     * committed when no back-stack entry has that name. Example: the first TABS_LINE_ITEMS
     * emission finds no entry, so it replaces the container and pushes an entry. A repeat emission
     * finds the entry and puts back the fragment already tagged with that name.
     */
    fun showMenuFragment(menuType: MainMenuStyleConfigType) {
        val menuFragment = when (menuType) {
            MainMenuStyleConfigType.TABS_LINE_ITEMS -> {
                TabbedLineItemsFragment::class.java.name to TabbedLineItemsFragment.newInstance(menuSectionStart)
            }
            else -> {
                "" to Fragment()
            }
        }
        val fragmentManager = childFragmentManager
        val containerId = R.id.menuFragmentContainer
        val tag = menuFragment.first
        // Collects every back-stack entry name of the child manager, from index 0 to
        // backStackEntryCount minus one.
        val backStackNames = (0 until fragmentManager.backStackEntryCount).map { index ->
            fragmentManager.getBackStackEntryAt(index).name
        }
        val existingName = backStackNames.firstOrNull { it == tag }
        fragmentManager.commit {
            applyCustomAnimations(true)
            if (existingName == null) {
                replace(containerId, menuFragment.second, tag)
                addToBackStack(tag)
            } else {
                // The fragment is already in the back stack: show that instance again
                fragmentManager.findFragmentByTag(tag)?.let { existingFragment ->
                    replace(containerId, existingFragment, tag)
                }
            }
        }
    }

    /**
     * Actions not listed fall into the empty else branch and are dropped.
     */
    fun handleViewAction(action: MainMenuContainerViewModel.Action) {
        when (action) {
            is MainMenuContainerViewModel.Action.ShowChangeBalanceDialog -> showChangeBalanceDialog(action)
            is MainMenuContainerViewModel.Action.ShowBalancesDialog -> showBalanceSelector()
            is MainMenuContainerViewModel.Action.ShowProgress -> {
                binding.progress.isVisible = action.show
            }
            is MainMenuContainerViewModel.Action.ShowMessage -> {
                snackbarManager.show(
                    snackbar = SnackbarModel(
                        type = SnackbarType.Info,
                        message = action.message
                    ), fragment = this
                )
            }
            else -> { }
        }
    }

    /**
     * The account title and balance are written only while the widget is shown, so a hidden widget
     * keeps its last values. The profile icon is only ever set to the New Year drawable here and
     * is not reset when the flag is false.
     */
    fun renderState(state: MainMenuContainerViewModel.UiState) {
        with(binding) {
            changeProfileBalanceLayout.root.isVisible = state.showSessionTimer
            accountSelection.isVisible = state.showAccountSelection
            if (state.showAccountSelection) {
                accountSelection.setAccountTitle(state.accountTitle)
                accountSelection.setBalanceValue(state.balanceValue, state.currencySymbol)
            }
            authButtonsGroup.isVisible = state.showAuthButtons
            with(toolbar) {
                // Visibility of the message menu view is found by id among the toolbar's direct
                // children; nothing changes if there is no such child.
                children.firstOrNull { child -> child.id == R.id.message }?.isVisible = state.showMessages
                setMenuCount(R.id.message, state.messagesCount)
                setTitle(state.title)
                setSubtitle(state.subtitle)
                if (state.isNewYearIcon) {
                    setProfileIcon(CommonR.drawable.ic_profile_new_year)
                }
                setStyle(state.toolbarStyle)
            }
        }
    }

    /**
     * The listeners are registered in onCreate with this fragment as lifecycle owner, so they
     * exist again after recreation. A dialog result delivered after a configuration change still
     * reaches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerSelectBalanceListener()
        registerChangeBalanceListener()
    }

    fun setupMenuListener() {
        // Returns true only for the message and settings ids, so other items are left unhandled.
        binding.toolbar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.message -> {
                    viewModel.onMessagesClicked()
                    true
                }
                R.id.settings -> {
                    viewModel.onSettingsClicked()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * The request key must match registerChangeBalanceListener. The balance sent as data is
     * expected to come back under GET_BALANCE_REQUEST_KEY in the result bundle.
     */
    fun showChangeBalanceDialog(action: MainMenuContainerViewModel.Action.ShowChangeBalanceDialog) {
        component.balanceDialogsProvider().showChangeBalanceDialog(
            title = getString(CommonR.string.attention),
            message = action.message,
            childFragmentManager = childFragmentManager,
            positiveButtonText = getString(CommonR.string.ok_new),
            negativeButtonText = getString(CommonR.string.cancel),
            requestResult = CHANGE_BALANCE_REQUEST_KEY,
            data = action.balance,
            balanceKey = GET_BALANCE_REQUEST_KEY
        )
    }

    private fun setSessionTimerText(time: String) {
        // The time string fills the placeholder of the session timer title resource.
        binding.changeProfileBalanceLayout.sessionTimerTv.text = getString(CommonR.string.session_timer_title, time)
    }

    private fun registerChangeBalanceListener() {
        childFragmentManager.setFragmentResultListener(
            CHANGE_BALANCE_REQUEST_KEY, this
        ) { _, result: Bundle ->
            if (result.containsKey(NEGATIVE_CLICK_REQUEST_KEY)) {
                viewModel.onChangeBalanceCanceled()
            } else {
                // Before the view model is told, UPDATED_BALANCE_KEY is published on the child
                // manager to whichever listener there waits on that key.
                childFragmentManager.setFragmentResult(
                    UPDATED_BALANCE_KEY,
                    bundleOf(UPDATED_BALANCE_KEY to true)
                )
                // getBoolean yields false when the key is absent.
                val stateChanged = result.getBoolean(CHANGE_BALANCE_REQUEST_KEY)
                // From API 33 the typed getSerializable is used; older versions use the deprecated
                // call with a safe cast. Both give null when the entry is missing or not a
                // Balance.
                val balance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getSerializable(GET_BALANCE_REQUEST_KEY, Balance::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getSerializable(GET_BALANCE_REQUEST_KEY) as? Balance
                }
                // onBalanceChanged runs before onChangeBalanceConfirmed, and it may receive null.
                viewModel.onBalanceChanged(balance)
                viewModel.onChangeBalanceConfirmed(stateChanged)
            }
        }
    }

    private fun registerSelectBalanceListener() {
        childFragmentManager.setFragmentResultListener(
            SELECT_BALANCE_REQUEST_KEY, this
        ) { requestKey: String, result: Bundle ->
            if (requestKey != SELECT_BALANCE_REQUEST_KEY) return@setFragmentResultListener
            // Results without the item-selected key are ignored, for example when the selector
            // closes without a choice.
            if (result.containsKey(RESULT_ON_ITEM_SELECTED_LISTENER_KEY)) {
                val selectedBalance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getSerializable(RESULT_ON_ITEM_SELECTED_LISTENER_KEY, Balance::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getSerializable(RESULT_ON_ITEM_SELECTED_LISTENER_KEY) as? Balance
                }
                // The selected balance may be null if the entry is not a Balance.
                viewModel.onBalanceSelected(selectedBalance)
            }
        }
    }

    /**
     * The dialog is opened for BalanceType.MAIN_MENU, and its answer comes back to
     * registerSelectBalanceListener through SELECT_BALANCE_REQUEST_KEY.
     */
    private fun showBalanceSelector() {
        component.balanceDialogsProvider()
            .showBalancesDialog(BalanceType.MAIN_MENU, childFragmentManager, SELECT_BALANCE_REQUEST_KEY, false)
    }
}
