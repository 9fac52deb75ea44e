/*
 * Shows the form for placing a single bet, built from the BetInfo passed in through newInstance,
 * and relays every user action to SimpleBetViewModel. injectDependencies builds the DI component
 * from that BetInfo. onInitView then wires the balance view, the step input and the dialog-result
 * listeners to view-model methods. onObserveData subscribes to six view-model streams, each tied
 * to the view lifecycle owner at STARTED, and turns their states into view changes, dialogs, a
 * progress overlay and snackbars. Dialog outcomes come back through the request keys in the
 * companion object, and snackbars are placed in the container of the enclosing
 * MakeBetBottomSheetDialog.
 */
package org.melvorix.make_bet.impl.presentation.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import com.melvorix.onexuser.domain.balance.model.BalanceType
import java.math.BigDecimal
import javax.inject.Inject
import org.melvorix.betting.core.zip.model.bet.BetInfo
import org.melvorix.domain.betting.api.models.BetMode
import org.melvorix.make_bet.impl.R
import org.melvorix.make_bet.impl.databinding.MakeBetSimpleFragmentBinding
import org.melvorix.make_bet.impl.presentation.viewmodel.SimpleBetViewModel
import org.melvorix.ui_common.fragment.BaseFragment
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.utils.BetFormatter
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.viewcomponents.dialogs.ProgressDialogs
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.ui_common.viewcomponents.views.StepInputView
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory
import org.melvorix.uikit.components.dialog.AlertType
import org.melvorix.uikit.components.dialog.DialogFields
import org.melvorix.uikit.components.dialog.DialogManager
import org.melvorix.uikit.components.snackbar.SnackbarAction
import org.melvorix.uikit.components.snackbar.SnackbarModel
import org.melvorix.uikit.components.snackbar.SnackbarType
import org.melvorix.uikit.components.successbetalert.SuccessBetAlertManager
import org.melvorix.uikit.components.successbetalert.model.SuccessBetAlertModel
import org.melvorix.uikit.components.successbetalert.model.SuccessBetStringModel
import action.BetError
import action.BetResultAction
import action.NavigationAction
import org.melvorix.uikit.utils.delegates.BundleParcelable
import dependencies.HasComponentDependencies
import dependencies.fragmentDependencies
import di.SimpleBetComponentFactory
import dialogresult.onPositiveResult
import resources.DrawableRes
import resources.StringRes
import state.BalanceState
import state.LoadingState
import state.StepInputState

class SimpleBetFragment : BaseFragment(R.layout.make_bet_simple_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var snackbarManager: SnackbarManager

    @Inject
    lateinit var actionDialogManager: DialogManager

    @Inject
    lateinit var successBetAlertManager: SuccessBetAlertManager

    /**
     * Backed by BET_INFO_BUNDLE_KEY. newInstance writes it and injectDependencies reads it to
     * build the component, so the fragment has to be created through newInstance.
     */
    private var betInfo by BundleParcelable<BetInfo>(BET_INFO_BUNDLE_KEY)

    /**
     * The factory lambda runs lazily on first access, so viewModel must not be touched before
     * injection has set viewModelFactory. Otherwise the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel by viewModels<SimpleBetViewModel> { viewModelFactory }

    private val binding by viewBinding(MakeBetSimpleFragmentBinding::bind)

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        initBalanceView()
        initStepInputView()
        initDialogResultListener()
    }

    override fun injectDependencies() {
        super.injectDependencies()
        val application = requireActivity().application
        // Each safe cast turns a missing link into null: the application not implementing
        // HasComponentDependencies, no entry for the factory class, or an entry of another type.
        // All of these end in the IllegalStateException below.
        val componentFactory = (application as? HasComponentDependencies)
            ?.dependencies
            ?.get(SimpleBetComponentFactory::class.java)
            ?.get() as? SimpleBetComponentFactory
            ?: throw IllegalStateException("Cannot create dependency ${SimpleBetComponentFactory::class.java}")
        // The component receives both the fragment-scoped dependencies and betInfo, then fills the
        // @Inject fields of this fragment.
        componentFactory
            .create(fragmentDependencies(this), betInfo)
            .inject(this)
    }

    override fun onObserveData() {
        super.onObserveData()

        // Six independent streams. Their order here only decides the order of subscription, not
        // the order of events.
        observeBalanceState()
        observeNavigationAction()
        observeErrorAction()
        observeStepInputState()
        observeBetResultAction()
        observeLoadingAction()
    }

    private fun initBalanceView() {
        binding.balanceView.run {
            // These listeners only hold until the first BalanceState.Visible arrives.
            // observeBalanceState replaces the change-balance listener with either
            // changeBalanceListener or refillAccountListener.
            setChangeBalanceClickListener(viewModel::balanceChangeClickListener)
            setAddDepositClickListener(viewModel::balanceAddDepositClickListener)
        }
    }

    private fun initDialogResultListener() {
        // Only positive results are handled; a negative or cancel result for either key leaves the
        // view model untouched. The keys must match the requestKey used when the dialog is shown
        // in observeErrorAction.
        onPositiveResult(REQUEST_BET_EXISTS_DIALOG_KEY) {
            viewModel.onBetExistsDialogResult()
        }

        onPositiveResult(
            requestKey = REQUEST_INSUFFICIENT_FOUNDS_DIALOG_KEY,
            action = viewModel::insufficientFundsDialogListener
        )
    }

    private fun initStepInputView() {
        binding.stepInputView.run {
            setStepUpClickListener(viewModel::stepUpListener)
            setStepDownClickListener(viewModel::stepDownListener)
            // Typed input is capped at 13 integer digits and 2 decimal digits, so 9999999999999.99
            // is the longest accepted value.
            setTextChangeListener(
                limits = StepInputView.Limits(
                    integersPartLimit = 13,
                    decimalPartLimit = 2
                ),
                listener = viewModel::textChangeListener
            )
            setActionCLickListener {
                viewModel.onActionClick()
            }
            // The step buttons start hidden; only a StepInputState.Data with showStepButtons true
            // makes them appear.
            setVisibilityStepButtons(isVisible = false)
        }
    }

    private fun observeBalanceState() {
        viewModel.balanceState()
            .observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) {
                when (it) {
                    is BalanceState.Visible -> {
                        binding.balanceView.isVisible = true
                        // Clearing first drops whatever the view showed before, such as the
                        // loading indicator set by the Loading state, before the new balance is
                        // drawn.
                        binding.balanceView.clear()
                        binding.balanceView.setBalance(it.balance)
                        // The same button gets a different label and target depending on
                        // isChangeBalance. Each Visible state re-registers the listener, so the
                        // latest state always decides what a tap does.
                        if (it.isChangeBalance) {
                            binding.balanceView.setChangeBalanceBtnText(text = getString(StringRes.change_balance_account))
                            binding.balanceView.setChangeBalanceClickListener {
                                viewModel.changeBalanceListener()
                            }
                        } else {
                            binding.balanceView.setChangeBalanceBtnText(text = getString(StringRes.refill_account))
                            binding.balanceView.setChangeBalanceClickListener {
                                viewModel.refillAccountListener()
                            }
                        }
                    }

                    is BalanceState.Hidden -> {
                        binding.balanceView.isVisible = false
                        binding.balanceView.clear()
                    }

                    is BalanceState.Loading -> {
                        binding.balanceView.isVisible = true
                        binding.balanceView.showLoading()
                    }
                }
            }
    }

    private fun observeBetResultAction() {
        // Only BetResultAction.Success is handled; every other result action falls into the else
        // branch and is ignored.
        viewModel.betResultActions()
            .observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { action ->
                when (action) {
                    is BetResultAction.Success -> {
                        val successBetModel = SuccessBetAlertModel(
                            betTypeText = getString(StringRes.single),
                            eventName = action.eventName(),
                            factor = action.coefficient(),
                            bet = action.amount(),
                            bonus = action.bonus(),
                            currency = "",
                            requestKey = REQUEST_SUCCESS_BET_KEY,
                            betId = action.id(),
                            betMode = BetMode.SIMPLE.name,
                        )

                        val successBetTextModel = SuccessBetStringModel(
                            title = getString(StringRes.bet_processed_successfully),
                            historyButtonText = getString(StringRes.history),
                            continueButtonText = getString(StringRes.continue_action),
                            coefficient = getString(StringRes.coefficient),
                            betSum = getString(StringRes.bet_sum),
                            bonus = ""
                        )

                        // The alert is shown on the activity's fragment manager rather than
                        // childFragmentManager. The trailing lambda is handed to the manager, and
                        // the success snackbar appears only when the manager invokes it.
                        successBetAlertManager.show(
                            successBetTextModel,
                            successBetModel,
                            requireActivity().supportFragmentManager
                        ) {
                            showSuccessSnackBar(action)
                        }
                    }

                    else -> Unit
                }
            }
    }

    private fun observeErrorAction() {
        viewModel.errorActions()
            .observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) {
                when (it) {
                    is BetError.Message, is BetError.Info -> {
                        // Message and Info errors share one error snackbar. It is placed in the
                        // bottom sheet's container found by walking up the parent fragments.
                        snackbarManager.show(
                            snackbar = SnackbarModel(
                                type = SnackbarType.Error,
                                message = it.message()
                            ),
                            fragment = this,
                            containerView = findMakeBetDialog().getSnackBarContainer()
                        )
                    }

                    is BetError.BetExists -> {
                        // This dialog and the insufficient-funds dialog below differ only in
                        // requestKey. That key decides which initDialogResultListener callback
                        // receives the positive result.
                        actionDialogManager.show(
                            dialogFields = DialogFields(
                                title = getString(StringRes.error),
                                message = it.message(),
                                positiveButtonText = getString(StringRes.ok_new),
                                negativeButtonText = getString(StringRes.cancel),
                                requestKey = REQUEST_BET_EXISTS_DIALOG_KEY,
                                alertType = AlertType.WARNING
                            ),
                            fragmentManager = childFragmentManager
                        )
                    }

                    is BetError.InsufficientFunds -> {
                        actionDialogManager.show(
                            dialogFields = DialogFields(
                                title = getString(StringRes.error),
                                message = it.message(),
                                positiveButtonText = getString(StringRes.ok_new),
                                negativeButtonText = getString(StringRes.cancel),
                                requestKey = REQUEST_INSUFFICIENT_FOUNDS_DIALOG_KEY,
                                alertType = AlertType.WARNING
                            ),
                            fragmentManager = childFragmentManager
                        )
                    }
                }
            }
    }

    private fun observeLoadingAction() {
        viewModel.loadingState()
            .observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) {
                when (it) {
                    is LoadingState.Show -> {
                        // The progress dialog lives in childFragmentManager, so Show and Hide must
                        // both go through the same manager to find each other.
                        ProgressDialogs.show(childFragmentManager)
                    }

                    is LoadingState.Hide -> {
                        ProgressDialogs.dismiss(childFragmentManager)
                    }
                }
            }
    }

    private fun observeNavigationAction() {
        viewModel.navigationActions()
            .observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) {
                when (it) {
                    is NavigationAction.OpenChangeBalance -> {
                        // Opened with BalanceType.MAKE_BET under CHANGE_BALANCE_REQUEST_KEY in
                        // childFragmentManager.
                        ChangeBalanceDialog.show(
                            balanceType = BalanceType.MAKE_BET,
                            fragmentManager = childFragmentManager,
                            requestKey = CHANGE_BALANCE_REQUEST_KEY,
                        )
                    }

                    is NavigationAction.Nothing -> {}
                }
            }
    }

    private fun observeStepInputState() {
        viewModel.stepInputState()
            .observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) {
                when (it) {
                    is StepInputState.Hidden -> {
                        // Hidden hides the whole clMakeBet container, not only the input view.
                        binding.clMakeBet.isVisible = false
                    }

                    is StepInputState.Loading -> {
                        binding.clMakeBet.isVisible = true
                        binding.stepInputView.setLoading(true)
                    }

                    is StepInputState.Data -> {
                        binding.clMakeBet.isVisible = true
                        with(binding.stepInputView) {
                            // Data clears the loading flag that a preceding Loading state set.
                            setLoading(false)
                            setVisibilityStepButtons(it.showStepButtons)
                            val hint = it.spannableModel.toSpannable(requireContext())
                            showLimitsHint(this, hint, it.isVipBet)
                            // When the state comes from the user's own typing, writing the text
                            // back is skipped, so the field is not rewritten while being edited.
                            if (!it.isTextEdited) {
                                setText(it.text)
                            }
                            setActionsEnabled(isEnabled = it.actionsEnabled)
                            setStepUpEnabled(isEnabled = it.stepUpEnabled)
                            setStepDownEnabled(isEnabled = it.stepDownEnabled)
                            setEditFieldEnabled(isEnabled = it.editFieldEnabled)
                            // An unlimited maximum clears any cap left by an earlier state. Going
                            // through toString gives a BigDecimal with the printed digits of the
                            // limit rather than a binary expansion.
                            if (it.maxValue.isLimited) {
                                setMaxValue(BigDecimal(it.maxValue.limit.toString()))
                            } else {
                                clearMaxValue()
                            }
                        }
                    }
                }
            }
    }

    private fun showLimitsHint(
        inputView: StepInputView,
        limitsSpannable: Spannable,
        isVipBet: Boolean
    ) {
        // Copying into a new builder leaves the spannable produced from the state model unchanged.
        val rawStringBuilder = SpannableStringBuilder().append(limitsSpannable)

        if (isVipBet) {
            val imageSpan = ImageSpan(requireContext(), DrawableRes.ic_exclusive)
            // Two non-breaking spaces are appended and the image span covers only the last one.
            // For example, a 20-character hint becomes 22 characters with the icon on range 21 to
            // 22. The remaining space separates the icon from the text, and being non-breaking it
            // keeps the icon on the same line as that text.
            rawStringBuilder.append("\u00A0\u00A0")
            rawStringBuilder.setSpan(
                imageSpan,
                rawStringBuilder.length - 1,
                rawStringBuilder.length,
                0
            )
        }

        inputView.setUnderInputHintText(text = rawStringBuilder)
    }

    // Walks up the parent fragments until the bet bottom sheet is found.
    private fun Fragment.findMakeBetDialog(): MakeBetBottomSheetDialog {
        // Checks only the direct parent, then recurses from that parent. If no ancestor is a
        // MakeBetBottomSheetDialog, requireParentFragment throws IllegalStateException once the
        // top-level fragment is reached.
        return (requireParentFragment() as? MakeBetBottomSheetDialog)
            ?: requireParentFragment().findMakeBetDialog()
    }

    private fun showSuccessSnackBar(action: BetResultAction.Success) {
        // The amount shown is the stake plus the bonus, so a stake of 100 with a bonus of 5 is
        // formatted as 105 with the action's coefficient and currency.
        snackbarManager.show(
            snackbar = SnackbarModel(
                type = SnackbarType.Success,
                message = BetFormatter.format(
                    requireContext(),
                    action.coefficient(),
                    action.amount() + action.bonus(),
                    action.currency()
                ).toString(),
                action = SnackbarAction.Button(
                    text = getString(StringRes.history)
                ) {
                    // The History button hands the placed bet's id to the view model, which
                    // handles the navigation.
                    viewModel.onHistoryClick(action.id())
                }
            ),
            fragment = this,
            containerView = findMakeBetDialog().getSnackBarContainer()
        )
    }

    companion object {
        /**
         * Argument key for betInfo, used only by the BundleParcelable delegate.
         */
        private const val BET_INFO_BUNDLE_KEY = "BET_INFO_BUNDLE_KEY"
        /**
         * The three dialog keys below are matched against the requestKey values given to the
         * dialogs and alerts this fragment shows.
         */
        private const val REQUEST_BET_EXISTS_DIALOG_KEY = "REQUEST_BET_EXISTS_DIALOG_KEY"
        private const val REQUEST_INSUFFICIENT_FOUNDS_DIALOG_KEY = "REQUEST_INSUFFICIENT_FOUNDS_DIALOG_KEY"
        private const val REQUEST_SUCCESS_BET_KEY = "REQUEST_SUCCESS_BET_KEY"
        private const val CHANGE_BALANCE_REQUEST_KEY = "CHANGE_BALANCE_REQUEST_KEY"

        /**
         * Sets betInfo on a fresh instance before it is attached, so the value is already in place
         * when injectDependencies reads it.
         */
        fun newInstance(betInfo: BetInfo): SimpleBetFragment {
            val fragment = SimpleBetFragment()
            fragment.betInfo = betInfo
            return fragment
        }
    }
}
