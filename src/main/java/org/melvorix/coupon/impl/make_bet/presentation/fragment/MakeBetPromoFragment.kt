/*
 * Places a bet with a promo code that the user types into a field or picks from a bottom sheet.
 * Button taps, text edits and dialog results go to MakeBetPromoViewModel, and the fragment draws
 * the view model's screen actions, loading state and balance hint. A first attempt is sent with
 * isConfirmed = false. If that attempt leads to ShowErrorDialog, the dialog's positive result
 * sends the same code again with isConfirmed = true. Injection must finish before the view model
 * is first touched, because its factory is a lateinit field.
 */
package org.melvorix.coupon.impl.make_bet.presentation.fragment

import actions.MakeBetPromoScreenAction
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import components.ComponentHelper
import di.ComponentProvider
import coupon.R
import databinding.FragmentMakeBetPromoBinding
import di.MakeBetPromoComponentBuilder
import dialogresult.onPositiveResult
import javax.inject.Inject
import loading.MakeBetPromoLoadingAction
import org.melvorix.coupon.impl.make_bet.presentation.viewmodel.MakeBetPromoViewModel
import org.melvorix.coupon.impl.promocode.presentation.SelectPromoCodeBottomSheetFragment
import org.melvorix.domain.betting.api.models.BetMode
import org.melvorix.ui_common.fragment.BaseFragment
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.utils.hideKeyboard
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.utils.setStringResultListener
import org.melvorix.ui_common.utils.showKeyboard
import org.melvorix.ui_common.viewcomponents.dialogs.ProgressDialogs
import org.melvorix.ui_common.viewcomponents.viewBinding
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
import org.melvorix.uikit.utils.debounce.setDebounceClickListener
import promo.PromoTextMapper
import strings.StringRes

class MakeBetPromoFragment : BaseFragment(R.layout.fragment_make_bet_promo) {
    /**
     * Read lazily by the viewModels delegate, so injectDependencies must have filled it before any
     * viewModel access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Shows the warning dialog whose positive result leads to the confirmed retry.
     */
    @Inject
    lateinit var actionDialogManager: DialogManager

    @Inject
    lateinit var snackbarManager: SnackbarManager

    @Inject
    lateinit var successBetAlertManager: SuccessBetAlertManager

    private val binding by viewBinding(FragmentMakeBetPromoBinding::bind)

    private val viewModel by viewModels<MakeBetPromoViewModel> { viewModelFactory }

    val hasBottomNavigation: Boolean = true

    /**
     * Wires the click listeners, the result listeners for the error dialog and the promo picker,
     * and the text watcher that enables the bet button.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initClickListeners()
        initDialogResultListeners()
        initPromoCodeWatcher()
    }

    /**
     * Throws IllegalStateException in three cases: the application is not a ComponentProvider, no
     * factory is registered under MakeBetPromoComponentBuilder, or the registered value is not
     * that builder.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        val application = requireActivity().application
        val holder = application as? ComponentProvider
        if (holder != null) {
            // Null when the map has no entry for the builder class, which falls through to the
            // throw below.
            val component = holder.componentFactories()[MakeBetPromoComponentBuilder::class.java]?.get()
            val builder = component as? MakeBetPromoComponentBuilder
            if (builder != null) {
                // The early return skips the exception once injection has succeeded.
                builder.create(ComponentHelper.dependencies(this)).inject(this)
                return
            }
        }
        throw IllegalStateException("Cannot create dependency ${MakeBetPromoComponentBuilder::class.java}")
    }

    override fun onObserveData() {
        super.onObserveData()

        observeScreenAction()
        observerBalanceDescriptionVisibility()
        observeLoadingAction()
    }

    /**
     * Enables the bet button only for non-blank text, so "  " disables it and "ABC" enables it. A
     * code set by the picker also passes through this watcher.
     */
    private fun initPromoCodeWatcher() {
        binding.etPromo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.btnMakeBet.isEnabled = s.toString().isNotBlank()
            }
        })
    }

    /**
     * Collected only while the view lifecycle is at least STARTED.
     */
    private fun observerBalanceDescriptionVisibility() {
        viewModel.getBalanceDescriptionVisibility().observeWithLifecycle(
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        ) {
            binding.tvBalanceDescription.isVisible = it.visible
        }
    }

    /**
     * The coupon label joins the promo word, ": " and the title that PromoTextMapper gives for
     * promoTypeId. The other fields are copied from the action as they stand. The trailing lambda
     * is handed to the alert manager together with the activity's fragment manager.
     */
    private fun showSuccessBet(
        models: MakeBetPromoScreenAction.ShowSuccessBet
    ) {
        val navBarRouterModel = SuccessBetStringModel(
            title = getString(StringRes.bet_processed_successfully),
            historyButtonText = getString(StringRes.history),
            continueButtonText = getString(StringRes.continue_action),
            betCoefficientRateTitle = getString(StringRes.coefficient)
        )

        val alertModel = SuccessBetAlertModel(
            couponType = getString(StringRes.promo) + ": " + getString(PromoTextMapper.getTitleRes(models.promoTypeId)),
            betId = models.firstLine,
            betSum = models.secondLine,
            requestKey = "REQUEST_SUCCESS_BET_KEY",
            betCoefficient = models.id,
            betMode = BetMode.PROMO.name,
        )

        successBetAlertManager.show(navBarRouterModel, alertModel, requireActivity().supportFragmentManager) {
            showSuccessBetSnackBar(models)
        }
    }

    /**
     * The history button passes the action's id to viewModel.onHistoryClicked.
     */
    private fun showSuccessBetSnackBar(models: MakeBetPromoScreenAction.ShowSuccessBet) {
        snackbarManager.show(
            SnackbarModel(
                type = SnackbarType.Info,
                message = models.snackbarMessage,
                action = SnackbarAction.Button(getString(StringRes.history), onClick = { viewModel.onHistoryClicked(models.id) })
            ),
            fragment = this
        )
    }

    /**
     * A tap sends the current field text as a first, unconfirmed attempt and then hides the
     * keyboard.
     */
    private fun initClickListeners() {
        binding.btnMakeBet.setDebounceClickListener {
            viewModel.makeBet(
                promoCode = binding.etPromo.text.toString(),
                isConfirmed = false
            )
            hideKeyboard()
        }

        // The request key must match the one in setStringResultListener, or the chosen code never
        // reaches the field.
        binding.cvPromoCode.setDebounceClickListener {
            SelectPromoCodeBottomSheetFragment.show(
                childFragmentManager,
                "REQUEST_SELECT_PROMO_CODE"
            )
        }
    }

    /**
     * The key matches the requestKey of the error dialog built in observeScreenAction. On a
     * positive result the field is read again, so the retry sends the text as it is at that
     * moment.
     */
    private fun initDialogResultListeners() {
        onPositiveResult("REQUEST_BET_EXISTS_DIALOG_KEY") {
            viewModel.makeBet(
                promoCode = binding.etPromo.text.toString(),
                isConfirmed = true
            )
        }

        // Writing into the field fires the text watcher, so picking a non-blank code also enables
        // the bet button.
        setStringResultListener(
            "REQUEST_SELECT_PROMO_CODE",
        ) { promoCode ->
            binding.etPromo.setText(promoCode)
        }
    }

    /**
     * Both the progress dialog and its dismissal use the child fragment manager, so a HideLoading
     * closes the dialog that ShowLoading opened here.
     */
    private fun observeLoadingAction() {
        viewModel.getLoadingAction().observeWithLifecycle(
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        ) { makeBetPromoLoadingAction ->
            when (makeBetPromoLoadingAction) {
                MakeBetPromoLoadingAction.ShowLoading -> {
                    ProgressDialogs.show(childFragmentManager)
                }

                MakeBetPromoLoadingAction.HideLoading -> {
                    ProgressDialogs.dismiss(childFragmentManager)
                }
            }
        }
    }

    /**
     * Each action is reported as handled after its branch runs, including Nothing, so the view
     * model can clear it.
     */
    private fun observeScreenAction() {
        viewModel.getScreenAction().observeWithLifecycle(
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        ) { makeBetPromoScreenAction ->
            when (makeBetPromoScreenAction) {
                is MakeBetPromoScreenAction.ShowSnackBar -> {
                    // A plain info snackbar with no action button.
                    snackbarManager.show(
                        SnackbarModel(
                            type = SnackbarType.Info,
                            message = makeBetPromoScreenAction.message,
                        ),
                        fragment = this
                    )
                }

                is MakeBetPromoScreenAction.ShowSuccessBet -> {
                    showSuccessBet(makeBetPromoScreenAction)
                    // The keyboard is shown on the promo field after the success alert is
                    // requested.
                    binding.etPromo.showKeyboard()
                }

                is MakeBetPromoScreenAction.ShowErrorDialog -> {
                    // The negative button has no listener in the shown code, so only the positive
                    // result leads to a retry.
                    actionDialogManager.show(
                        dialogFields = DialogFields(
                            title = getString(StringRes.error),
                            message = makeBetPromoScreenAction.message,
                            positiveButtonText = getString(StringRes.ok_new),
                            negativeButtonText = getString(StringRes.cancel),
                            requestKey = "REQUEST_BET_EXISTS_DIALOG_KEY",
                            alertType = AlertType.WARNING
                        ),
                        fragmentManager = childFragmentManager
                    )
                }

                MakeBetPromoScreenAction.Nothing -> {
                    // do nothing
                }
            }

            // Runs after every branch, once per action that is collected.
            viewModel.onScreenActionHandled()
        }
    }

    companion object {
        /**
         * Takes no arguments; everything the screen needs comes from injection and the view model.
         */
        fun newInstance(): MakeBetPromoFragment {
            return MakeBetPromoFragment()
        }
    }
}
