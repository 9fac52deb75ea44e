/*
 * Hosts the team-details screen: a header, a segmented tab control and a child fragment container
 * whose content is swapped by screen type. Dependencies come from a component built lazily from
 * the TeamDetailsParams argument, so params must be set first, which newInstance does. The view
 * model's screen-type and segment flows are collected while the view is at least STARTED and
 * passed to the content delegate, and segment taps are routed back to the view model. The content
 * delegate saves and restores its own state through the instance-state bundle and is cleared when
 * the view is destroyed.
 */
package org.melvorix.cyber.section.impl.teamdetails.root_container.presentation

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ak.ThemeUtils
import di.ComponentFragment
import di.FragmentComponent
import di.TeamDetailsFragmentComponentFactory
import di.TeamDetailsViewModelFactory
import holders.ComponentHolderProvider
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.melvorix.cyber.section.api.teamdetails.presentation.TeamDetailsParams
import org.melvorix.cyber.section.impl.R
import org.melvorix.cyber.section.impl.databinding.CybergamesTeamDetailsMainFragmentBinding
import org.melvorix.ui_common.fragment.BaseFragment
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelFactory
import org.melvorix.onexlocalization.LocaleInteractor
import org.melvorix.uikit.utils.delegates.ArgumentDelegate
import utils.KeyboardUtils

class TeamDetailsMainFragment :
    BaseFragment(R.layout.cybergames_team_details_main_fragment),
    ComponentFragment {

    private val binding: CybergamesTeamDetailsMainFragmentBinding by viewBinding(
        CybergamesTeamDetailsMainFragmentBinding::bind
    )

    /**
     * Read when the lazy component is first built, so it has to be assigned before
     * injectDependencies or getComponent runs.
     */
    private var params: TeamDetailsParams by ArgumentDelegate<TeamDetailsParams>("team_details_params")

    @Inject
    lateinit var viewModelFactory: TeamDetailsViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarManager

    @Inject
    lateinit var localeInteractor: LocaleInteractor

    /**
     * The factory lambda runs on the first access of viewModel, so viewModelFactory must already
     * be injected by then; this fragment is passed to SavedStateViewModelFactory as the second
     * argument.
     */
    private val viewModel: TeamDetailsMainViewModel by viewModels { SavedStateViewModelFactory(viewModelFactory, this) }

    override val isStatusBarEnabled: Boolean
        get() = true

    // Resolves the component factory from the application's dependency map.
    private val fragmentComponent: FragmentComponent by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE does no locking, so this must be read from one thread only;
        // requireActivity throws if the fragment is not attached.
        val application = requireActivity().application
        val componentProvider = application as? ComponentHolderProvider
        if (componentProvider != null) {
            // Holders are looked up by class key and then cast, so a holder registered under this
            // key that yields another type also ends in the error below.
            val dependencies = componentProvider.componentHolders()[TeamDetailsFragmentComponentFactory::class.java]?.get()
            val componentFactory = dependencies as? TeamDetailsFragmentComponentFactory
            if (componentFactory != null) {
                return@lazy componentFactory.create(params)
            }
        }
        // Reached when the application is not a ComponentHolderProvider or has no
        // TeamDetailsFragmentComponentFactory registered; throws IllegalStateException.
        error("Cannot create dependency ${TeamDetailsFragmentComponentFactory::class.java}")
    }

    private var contentDelegate = TeamDetailsMainFragmentContentDelegate()

    private var headerDelegate = TeamDetailsMainFragmentHeaderDelegate()


    override fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            headerDelegate.applyTopInset(
                binding = binding,
                topInset = topInset
            )
            // Returning CONSUMED stops the insets from reaching child views; only the top
            // system-bar inset is used, and it is applied to the header.
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        headerDelegate.setup(
            fragment = this,
            viewModel = viewModel,
            binding = binding
        )

        snackbarManager.attach(this, isStatusBarEnabled)

        // savedInstanceState is null on first creation; otherwise it holds whatever saveState
        // wrote in onSaveInstanceState.
        contentDelegate.restoreState(
            savedInstanceState = savedInstanceState
        )

        binding.content.backgroundView.setBackgroundColor(
            ThemeUtils.getThemeColor(requireContext(), org.melvorix.uikit.R.attr.uikitBackground)
        )
    }

    override fun injectDependencies() {
        fragmentComponent.inject(this)
    }

    override fun onObserveData() {
        val screenTypeState = viewModel.getScreenTypeState()
        val minActiveState = Lifecycle.State.STARTED
        val screenTypeOwner = viewLifecycleOwner
        // Tied to viewLifecycleOwner rather than the fragment, so collection ends with the view
        // and starts again for a recreated view.
        screenTypeOwner.lifecycleScope.launch {
            screenTypeState.flowWithLifecycle(screenTypeOwner.lifecycle, minActiveState).collect {
                contentDelegate.showScreen(
                    containerId = R.id.fragmentContainer,
                    childFragmentManager = childFragmentManager,
                    screenTypeState = it,
                    params = params
                )
            }
        }

        val segments = viewModel.getSegments()
        val segmentsOwner = viewLifecycleOwner
        segmentsOwner.lifecycleScope.launch {
            segments.flowWithLifecycle(segmentsOwner.lifecycle, minActiveState).collect {
                // Segment selection goes back through viewModel.onSegmentSelected, so the view
                // model's flows stay the source of what is shown.
                contentDelegate.setupSegments(
                    binding = binding,
                    items = it,
                    tabListener = viewModel::onSegmentSelected
                )
            }
        }
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    /**
     * Returns the same lazily built instance that injection uses, and creates it on the first call
     * if it does not exist yet.
     */
    override fun getComponent(): FragmentComponent {
        return fragmentComponent
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown; a recreated view gets its segments again through
        // setupSegments.
        contentDelegate.clear(binding.content.segmentedGroup)
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the window follows the header's current transition state
        // after returning to this screen.
        headerDelegate.updateWindow(
            window = requireActivity().window,
            transitionState = binding.header.root.currentState
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        contentDelegate.saveState(outState)
    }

    companion object {
        fun newInstance(teamDetailsParams: TeamDetailsParams): Fragment =
            TeamDetailsMainFragment().apply {
                // Assigned inside apply before the instance is returned, so params exist before
                // the fragment is attached and before its component is created.
                params = teamDetailsParams
            }
    }
}
