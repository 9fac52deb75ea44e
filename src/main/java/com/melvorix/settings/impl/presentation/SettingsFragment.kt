/*
 * Shows a settings list in a RecyclerView and turns one-shot events from SettingsViewModel into
 * dialogs, snackbars, intents and navigation. Taps and value changes in the adapter go to the view
 * model, which answers through its events and menuItems flows, both collected in onObserveData.
 * Outcomes of the dialogs this screen opens come back through fragment result listeners keyed by
 * the companion constants, and each is forwarded to a matching view model callback. Listeners on
 * the activity's supportFragmentManager are registered in onCreate, while listeners for dialogs
 * tied to the view are registered from onInitView. Any QR scan result still stored under the
 * activity manager's key is cleared in onDestroy.
 */
package com.melvorix.settings.impl.presentation

import adapter.SettingsAdapter
import ak.ThemeUtils
import adapter.SettingsItemDecoration
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import androidx.annotation.AttrRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import cache.CacheManager
import captcha.CaptchaDialogDelegate
import com.melvorix.captcha.api.domain.model.CaptchaResult
import com.melvorix.onexuser.data.models.SourceScreen
import com.melvorix.settings.impl.databinding.FragmentSettingsBinding
import com.melvorix.settings.impl.presentation.models.SettingDestinationType
import commonresources.StringRes
import commonresources.ThemeAttrs
import di.AppRouterHelper
import di.ComponentProvider
import dialogs.DialogResultHelper
import events.SettingsEvent
import javax.inject.Inject
import language.ChooseLangFactory
import navigation.SettingsScreenProvider
import org.melvorix.security.api.presentation.otp_authenticator.TwoFactorAuthenticationResultModel
import org.melvorix.ui_common.fragment.BaseFragment
import org.melvorix.ui_common.snackbar.SnackbarManager
import org.melvorix.ui_common.utils.HtmlUtils
import org.melvorix.ui_common.utils.IntentUtils
import org.melvorix.ui_common.utils.copyTextToClipboard
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.utils.resetBackStack
import org.melvorix.ui_common.utils.setStringResultListener
import org.melvorix.ui_common.utils.showFragment
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory
import org.melvorix.uikit.components.dialog.AlertType
import org.melvorix.uikit.components.dialog.DialogFields
import org.melvorix.uikit.components.dialog.DialogManager
import quickbet.QuickBetDialogNavigator
import settingsdi.SettingsComponentFactory
import settingsresources.LayoutRes
import shortcuts.ShortCutManager
import uikitresources.AttrIds

/**
 * Owns no settings logic of its own: each handler here either shows UI or passes a user outcome
 * back to the view model.
 */
class SettingsFragment : BaseFragment(LayoutRes.fragment_settings) {

    // region Injected dependencies
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Used for the navigator dialog, the sign-in snackbar action and its sign-in screen, and the
     * logout confirmation.
     */
    @Inject
    lateinit var settingsNavigator: SettingsScreenProvider

    /**
     * Shown only inside the router's navigate block in openQuickBetDialog, under
     * REQUEST_QUICKBET_KEY.
     */
    @Inject
    lateinit var quickBetDialogNavigator: QuickBetDialogNavigator
    // endregion

    // region Services / helpers
    @Inject
    lateinit var chooseLangFactory: ChooseLangFactory

    /**
     * Switched on only after a LoginSuccess event.
     */
    @Inject
    lateinit var shortCutManager: ShortCutManager

    /**
     * Used only by copyToClipboard to confirm the copy.
     */
    @Inject
    lateinit var snackbarManager: SnackbarManager

    /**
     * Shows every DialogFields dialog on this screen into childFragmentManager; a dialog given a
     * requestKey reports back through the DialogResultHelper listener set up for the same key.
     */
    @Inject
    lateinit var actionDialogManager: DialogManager

    /**
     * Both registers the captcha listeners and shows the captcha dialog, and the two calls share
     * REQUEST_CAPTCHA_CODE_DIALOG_KEY.
     */
    @Inject
    lateinit var captchaDialogDelegate: CaptchaDialogDelegate
    // endregion

    // region View binding & ViewModel
    private val binding by viewBinding(FragmentSettingsBinding::bind)

    /**
     * The view model is created lazily through the injected factory, so its first access must come
     * after injectDependencies has filled viewModelFactory.
     */
    private val viewModel by viewModels<SettingsViewModel> { viewModelFactory }
    // endregion

    // region UI state
    private var sourceScreen: SourceScreen = SourceScreen.ANY
    // endregion

    // region Adapter
    private val settingsAdapter: SettingsAdapter by lazy {
        // Created once per fragment instance and reused across view recreations; clicks and value
        // changes go to separate view model callbacks.
        SettingsAdapter(
            { item -> viewModel.onSettingClicked(item) },
            { item -> viewModel.onSettingChanged(item) },
        )
    }
    // endregion

    override fun injectDependencies() {
        // Resolves the settings component from the application and injects this fragment
        val application = requireActivity().application
        // Injection must finish here, before onCreate and onViewCreated touch the view model or
        // captchaDialogDelegate. If the application is not a ComponentProvider, or has no
        // SettingsComponentFactory registered, the fallthrough to error() throws
        // IllegalStateException.
        val componentHolder = application as? ComponentProvider
        if (componentHolder != null) {
            val provider = componentHolder.dependencies[SettingsComponentFactory::class.java]
            val dependencies = provider?.get()
            val factory = dependencies as? SettingsComponentFactory
            if (factory != null) {
                // inject fills the lateinit fields above; the class simple name and the router
                // from AppRouterHelper are handed to the component factory.
                factory.create(AppRouterHelper.getRouter(this), SettingsFragment::class.java.simpleName)
                    .inject(this)
                // Returning here is the only way to skip the error call below.
                return
            }
        }
        error("Cannot create dependency " + SettingsComponentFactory::class.java)
    }

    /**
     * The adapter is attached before the listeners are registered; both use the current binding
     * and injected members.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        initView()
        initListeners()
    }

    /**
     * These three listeners sit on the activity's fragment manager with this fragment as lifecycle
     * owner, so they outlive any one view and are removed only when the fragment is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initQrScannerResultListener()
        initQrActivationListener()
        initOtpResultListener()
    }

    override fun onObserveData() {
        // Each event is handled once as it arrives; collection is bound to the view lifecycle, so
        // handlers can use binding and childFragmentManager safely.
        viewModel.events.observeWithLifecycle(viewLifecycleOwner) { event ->
            when (event) {
                SettingsEvent.Navigator -> showNavigatorDialog()
                SettingsEvent.ChooseLang -> showChooseLangDialog()
                SettingsEvent.ClearCache -> clearCache()
                // A successful login resets the back stack, enables shortcuts and then asks for a
                // sync. sourceScreen is not reassigned in this class, so the sync receives
                // SourceScreen.ANY.
                SettingsEvent.LoginSuccess -> enableShortcutsAndSync()
                is SettingsEvent.CaptchaRequired -> showCaptchaDialog(event.required)
                is SettingsEvent.Error -> showErrorDialog(event.message)
                is SettingsEvent.AuthorizationError -> showAuthorizationErrorDialog(event.message)
                SettingsEvent.LoseMessage -> showLoseMessageDialog()
                SettingsEvent.NetworkError -> showNetworkError()
                SettingsEvent.PayoutError -> showPayoutErrorDialog()
                is SettingsEvent.AppInfo -> showAppInfoDialog(event.appInfo)
                is SettingsEvent.OpenUrl -> openUrl(event.url)
                SettingsEvent.Logout -> showLogoutDialog()
                SettingsEvent.TestSection -> showTestSectionDialog()
                SettingsEvent.PhoneBinding -> showPhoneBindingDialog()
                is SettingsEvent.AuthRequired -> showNeedAuthSnackBar(event.type)
                is SettingsEvent.Share -> shareText(event.text)
                SettingsEvent.QuickBet -> openQuickBetDialog()
                SettingsEvent.QrScan -> requestQrScanner()
                is SettingsEvent.CopyToClipboard -> copyToClipboard(event.text)
                is SettingsEvent.OpenDateSettings -> openDateSettings()
                is SettingsEvent.OpenSite -> showOpenSiteDialog(event.officialSite)
                is SettingsEvent.CacheClearChanged -> updateCacheSize(event.canClear)
            }
        }

        // The list is collected only while the view is at least RESUMED, and each emission
        // replaces the adapter's items as a whole.
        viewModel.menuItems.observeWithLifecycle(
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        ) { items ->
            settingsAdapter.setItems(items)
        }
    }

    // region View configuration
    private fun initView() = with(binding) {
        // The RecyclerView is new for each view, so the adapter and one decoration are attached
        // again per view.
        rvSettings.adapter = settingsAdapter
        rvSettings.addItemDecoration(SettingsItemDecoration())
    }
    // endregion

    // region Result listeners & delegates
    private fun initListeners() {
        // Each key here matches the requestKey of a dialog shown by this fragment, so a result can
        // be routed back to the view model.
        initAppInfoDialogListener()
        initOpenSiteDialogListener()
        initTestSectionListener()
        initPayoutErrorListener()
        initPhoneBindingDialogListeners()
        initCaptchaDialogListener()
        initQuickBetListener()
        initLogoutDialogListener()
    }

    private fun initQuickBetListener() {
        // Registered on childFragmentManager because openQuickBetDialog shows the dialog there;
        // any result on this key means the dialog closed, and the bundle is ignored.
        childFragmentManager.setFragmentResultListener(REQUEST_QUICKBET_KEY, this) { _, _ ->
            viewModel.onQuickBetClosed()
        }
    }

    /**
     * The scan result arrives on the activity manager, where the scanner flow started by
     * requestQrScanner posts it.
     */
    private fun initQrScannerResultListener() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            SETTINGS_QR_SCANNER_REQUEST_KEY,
            this,
        ) { requestKey, bundle ->
            if (requestKey != SETTINGS_QR_SCANNER_REQUEST_KEY) return@setFragmentResultListener
            // A bundle without the key, or with a null string, is ignored. For example, a bundle
            // holding "abc" under SETTINGS_QR_SCANNER_BUNDLE_KEY calls onQrScanResult("abc").
            if (bundle.containsKey(SETTINGS_QR_SCANNER_BUNDLE_KEY)) {
                bundle.getString(SETTINGS_QR_SCANNER_BUNDLE_KEY)?.let(viewModel::onQrScanResult)
            }
        }
    }

    /**
     * Any result on the activation key only shows an informational dialog; it has no requestKey,
     * so closing it reports nothing back.
     */
    private fun initQrActivationListener() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            QR_CODE_ACTIVATION_SUCCESS_RESULT_KEY,
            this,
        ) { _, _ ->
            actionDialogManager.show(
                DialogFields(
                    title = getString(StringRes.attention),
                    message = getString(StringRes.qr_auth_enabled),
                    positiveButtonText = getString(StringRes.ok_new),
                    alertType = AlertType.INFO,
                ),
                childFragmentManager,
            )
        }
    }

    /**
     * Pairs with showLogoutDialog, which uses REQUEST_SHOW_LOGOUT_DIALOG on the same activity
     * manager.
     */
    private fun initLogoutDialogListener() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            REQUEST_SHOW_LOGOUT_DIALOG,
            this,
        ) { requestKey, bundle ->
            if (requestKey != REQUEST_SHOW_LOGOUT_DIALOG) return@setFragmentResultListener
            // Only a bundle containing CONNECTION_LOST leads to a dialog; any other logout result
            // is ignored here.
            if (bundle.containsKey(CONNECTION_LOST)) {
                showConnectionLostDialog()
            }
        }
    }

    private fun initPayoutErrorListener() {
        // Pairs with the requestKey of showPayoutErrorDialog.
        DialogResultHelper.setOnResult(this, REQUEST_SHOW_PAYOUT_ERROR_DIALOG_KEY) {
            viewModel.onPayoutErrorConfirmed()
        }
    }

    private fun initTestSectionListener() {
        // Receives the string entered in PassToTestSectionDialog, which showTestSectionDialog
        // opens under DEV_PASS_REQUEST_KEY.
        setStringResultListener(DEV_PASS_REQUEST_KEY) { result ->
            viewModel.onDevPasswordEntered(result)
        }
    }

    private fun initCaptchaDialogListener() {
        // Cancellation and a completed captcha reach different view model callbacks; the key must
        // stay equal to the one used in showCaptchaDialog.
        captchaDialogDelegate.registerResultListeners(
            this,
            REQUEST_CAPTCHA_CODE_DIALOG_KEY,
            { viewModel.onCaptchaCancelled() },
            { result -> viewModel.onCaptchaResult(result) },
        )
    }

    /**
     * Pairs with the requestKey of showOpenSiteDialog.
     */
    private fun initOpenSiteDialogListener() {
        DialogResultHelper.setOnResult(this, REQUEST_OPEN_SITE_DIALOG_KEY) {
            viewModel.onOpenSiteConfirmed()
        }
    }

    /**
     * Pairs with the requestKey of showAppInfoDialog.
     */
    private fun initAppInfoDialogListener() {
        DialogResultHelper.setOnResult(this, REQUEST_APP_INFO_DIALOG_KEY) {
            viewModel.onCopyAppInfoClicked()
        }
    }

    /**
     * The positive result and the dismissal of the phone binding dialog are handled separately, so
     * the view model learns of both outcomes.
     */
    private fun initPhoneBindingDialogListeners() {
        DialogResultHelper.setOnResult(this, REQUEST_SHOW_PHONE_BINDING_DIALOG_KEY) {
            viewModel.onBindPhoneConfirmed()
        }
        DialogResultHelper.setOnDismiss(this, REQUEST_SHOW_PHONE_BINDING_DIALOG_KEY) {
            viewModel.onBindPhoneCancelled()
        }
    }

    /**
     * The result is read from the bundle under the request key itself, because the key argument
     * equals OTP_CONFIRMATION_RESULT_KEY.
     */
    private fun initOtpResultListener() {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            OTP_CONFIRMATION_RESULT_KEY,
            this,
        ) { key, bundle ->
            val result =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed getSerializable returns null when the value is missing
                    // or of another class.
                    bundle.getSerializable(
                        key,
                        TwoFactorAuthenticationResultModel::class.java,
                    )
                } else {
                    // Before API 33 the untyped call is cast safely, so a missing value or one of
                    // a wrong type also gives null and the result is dropped.
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(key) as? TwoFactorAuthenticationResultModel
                }

            (result as? TwoFactorAuthenticationResultModel)?.let(viewModel::onOtpResult)
        }
    }
    // endregion

    private fun showNavigatorDialog() {
        // Shown into childFragmentManager, so it is tied to this fragment's lifecycle.
        settingsNavigator.show(childFragmentManager)
    }

    private fun updateCacheSize(canClear: Boolean) {
        // The size is measured with the application context and stored in the view model together
        // with canClear.
        val size = CacheManager.getSize(requireActivity().applicationContext)
        viewModel.setCacheSize(size, canClear)
    }

    private fun clearCache() {
        // After clearing, the size is measured again with canClear set to false.
        CacheManager.clear(requireActivity().applicationContext)
        updateCacheSize(false)
    }

    private fun copyToClipboard(text: String) {
        // The text is rendered from HTML and then flattened to plain text before copying; for
        // example, "<b>ID</b> 42" becomes "ID 42".
        copyTextToClipboard(
            snackbarManager,
            "",
            HtmlUtils.fromHtml(text)
                .toString(),
            getString(StringRes.data_copied_to_clipboard),
        )
    }

    private fun enableShortcutsAndSync() {
        // The back stack is reset before shortcuts are enabled and the sync is requested.
        resetBackStack()
        shortCutManager.switchShortcuts(true)
        viewModel.onSyncRequested(sourceScreen)
    }

    private fun openDateSettings() {
        // When the fragment is detached, context is null and no activity is started.
        context?.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
    }

    private fun showOpenSiteDialog(officialSite: Boolean) {
        // A confirmed dialog reaches onOpenSiteConfirmed through initOpenSiteDialogListener.
        actionDialogManager.show(
            DialogFields(
                title = getString(StringRes.caution),
                message = if (officialSite) {
                    // The description depends on officialSite: true uses the official site text,
                    // and false uses the mirror text.
                    getString(StringRes.open_official_site_description)
                } else {
                    getString(StringRes.open_working_mirror_description)
                },
                positiveButtonText = getString(StringRes.open_app),
                negativeButtonText = getString(StringRes.cancel),
                requestKey = REQUEST_OPEN_SITE_DIALOG_KEY,
                alertType = AlertType.INFO,
            ),
            childFragmentManager,
        )
    }

    /**
     * Uses the warning dialog with no requestKey, so no callback follows.
     */
    private fun showLoseMessageDialog() {
        showWarningDialog(
            title = getString(StringRes.authorization_error),
            message = getString(StringRes.lose_message),
        )
    }

    private fun showTestSectionDialog() {
        // Shown in the child manager; the entered password returns through
        // initTestSectionListener.
        PassToTestSectionDialog.show(childFragmentManager, DEV_PASS_REQUEST_KEY)
    }

    /**
     * The app info HTML is rendered into a SpannableString for the message; the positive button
     * calls onCopyAppInfoClicked through its listener.
     */
    private fun showAppInfoDialog(appInfo: String) {
        actionDialogManager.show(
            DialogFields(
                title = getString(StringRes.cut_app_info_title),
                message = SpannableString(HtmlUtils.fromHtml(appInfo)),
                positiveButtonText = getString(StringRes.copy_info),
                negativeButtonText = getString(StringRes.cancel),
                requestKey = REQUEST_APP_INFO_DIALOG_KEY,
                alertType = AlertType.INFO,
            ),
            childFragmentManager,
        )
    }

    /**
     * This dialog has no requestKey, so closing it reports nothing back.
     */
    private fun showErrorDialog(message: String) {
        actionDialogManager.show(
            DialogFields(
                title = getString(StringRes.error),
                message = message,
                positiveButtonText = getString(StringRes.ok_new),
                alertType = AlertType.WARNING,
            ),
            childFragmentManager,
        )
    }

    /**
     * Only this dialog's result on REQUEST_SHOW_PAYOUT_ERROR_DIALOG_KEY leads to
     * onPayoutErrorConfirmed.
     */
    private fun showPayoutErrorDialog() {
        actionDialogManager.show(
            DialogFields(
                title = getString(StringRes.caution),
                message = getString(StringRes.payment_balance_error),
                positiveButtonText = getString(StringRes.ok_new),
                negativeButtonText = getString(StringRes.cancel),
                requestKey = REQUEST_SHOW_PAYOUT_ERROR_DIALOG_KEY,
                alertType = AlertType.WARNING,
            ),
            childFragmentManager,
        )
    }

    /**
     * Reached only from the logout listener when the bundle carries CONNECTION_LOST.
     */
    private fun showConnectionLostDialog() {
        actionDialogManager.show(
            DialogFields(
                title = getString(StringRes.no_connection_title),
                message = getString(StringRes.error_get_data),
                positiveButtonText = getString(StringRes.ok_new),
                alertType = AlertType.WARNING,
            ),
            childFragmentManager,
        )
    }

    /**
     * The snackbar is attached to the activity rather than to this view.
     */
    private fun showNeedAuthSnackBar(type: SettingDestinationType) {
        settingsNavigator.showSnackbarWithAction(
            requireActivity(),
            getString(StringRes.access_only_for_authorized),
            StringRes.a_btn_enter,
            {
                // The view model records the requested destination type before sign-in opens.
                viewModel.onAuthRequiredConfirmed(type)
                settingsNavigator.openSignIn()
            },
            getThemeColor(AttrIds.uikitPrimary),
        )
    }

    /**
     * The parameter is named url, but any text is sent as a plain-text share.
     */
    private fun shareText(url: String) {
        val shareIntent = Intent()
            .apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, url)
                type = "text/plain"
            }

        // A null chooser title leaves the system default in place.
        val shareIntentChooser = Intent.createChooser(shareIntent, null)
        startActivity(shareIntentChooser)
    }

    private fun openQuickBetDialog() {
        // The quick bet dialog is shown only from within the router's navigate block.
        AppRouterHelper.getRouter(this)
            .navigate(true) {
                // The key must match the one in initQuickBetListener so that closing the dialog
                // reaches onQuickBetClosed.
                quickBetDialogNavigator.show(childFragmentManager, REQUEST_QUICKBET_KEY)
            }
    }

    /**
     * Confirm and dismiss go to separate handlers set in initPhoneBindingDialogListeners.
     */
    private fun showPhoneBindingDialog() {
        actionDialogManager.show(
            DialogFields(
                title = getString(StringRes.confirmation),
                message = getString(StringRes.authenticator_phone_alert),
                positiveButtonText = getString(StringRes.bind),
                negativeButtonText = getString(StringRes.cancel),
                requestKey = REQUEST_SHOW_PHONE_BINDING_DIALOG_KEY,
                alertType = AlertType.INFO,
            ),
            childFragmentManager,
        )
    }

    /**
     * The server message is shown as is under a fixed authorization-error title.
     */
    private fun showAuthorizationErrorDialog(text: String) {
        showWarningDialog(
            title = getString(StringRes.authorization_error),
            message = text,
        )
    }

    /**
     * Shared by the warning cases: a single OK button and no requestKey, so no result listener is
     * involved.
     */
    private fun showWarningDialog(
        title: String,
        message: String,
    ) {
        actionDialogManager.show(
            DialogFields(
                title = title,
                message = message,
                positiveButtonText = getString(StringRes.ok_new),
                alertType = AlertType.WARNING,
            ),
            childFragmentManager,
        )
    }

    /**
     * Shown for NetworkError events with fixed title and message strings.
     */
    private fun showNetworkError() {
        showWarningDialog(
            title = getString(StringRes.network_error),
            message = getString(StringRes.check_connection),
        )
    }

    /**
     * Shown on the activity's fragment manager, unlike most dialogs here, which use
     * childFragmentManager.
     */
    private fun showChooseLangDialog() {
        chooseLangFactory.create().also { dialog ->
            dialog.showFragment(requireActivity().supportFragmentManager)
        }
    }

    /**
     * Shown on the activity manager under REQUEST_SHOW_LOGOUT_DIALOG, so its result reaches
     * initLogoutDialogListener.
     */
    private fun showLogoutDialog() {
        settingsNavigator.showLogoutConfirmation(
            requireActivity().supportFragmentManager,
            getString(StringRes.exit_dialog_title),
            getString(StringRes.exit_dialog_title),
            getString(StringRes.exit_button_without_save),
            getString(StringRes.cancel),
            REQUEST_SHOW_LOGOUT_DIALOG,
        )
    }

    /**
     * The settings string is passed to the delegate along with the challenge from the event.
     */
    private fun showCaptchaDialog(userActionRequired: CaptchaResult.UserActionRequired) {
        captchaDialogDelegate.show(
            this,
            REQUEST_CAPTCHA_CODE_DIALOG_KEY,
            userActionRequired,
            getString(StringRes.settings),
        )
    }

    /**
     * Passes the same key pair that initQrScannerResultListener reads, so the scanned string can
     * be matched when it comes back.
     */
    private fun requestQrScanner() {
        viewModel.scanQrCode(
            SETTINGS_QR_SCANNER_REQUEST_KEY,
            SETTINGS_QR_SCANNER_BUNDLE_KEY,
        )
    }

    /**
     * The color is looked up through a context wrapped with the theme resolved from
     * ThemeAttrs.uikitTheme.
     */
    private fun getThemeColor(
        @AttrRes
        attrRes: Int,
    ): Int {
        val context = requireContext()
        return ThemeUtils.getColor(
            context,
            attrRes,
            ThemeUtils.wrap(context, ThemeUtils.resolve(context, ThemeAttrs.uikitTheme)),
        )
    }

    /**
     * Needs an attached fragment, since requireContext throws otherwise.
     */
    private fun openUrl(url: String) {
        IntentUtils.openUrl(requireContext(), url)
    }

    /**
     * Removes a scan result that was stored but not delivered, so a later instance of this screen
     * does not receive it.
     */
    private fun clearQrScannerResult() {
        requireActivity().supportFragmentManager.clearFragmentResult(SETTINGS_QR_SCANNER_REQUEST_KEY)
    }

    override fun onDestroyView() {
        // The adapter outlives the view as a lazy field; detaching it before super lets the
        // destroyed RecyclerView be released.
        binding.rvSettings.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clearing runs before super while requireActivity is still valid.
        clearQrScannerResult()
        super.onDestroy()
    }

    companion object {
        /**
         * Each key is shared between the code that shows a dialog or flow and the listener that
         * reads its result, so changing one side breaks the pairing.
         */
        private const val REQUEST_SHOW_PHONE_BINDING_DIALOG_KEY = "REQUEST_SHOW_PHONE_BINDING_DIALOG_KEY"
        private const val REQUEST_SHOW_LOGOUT_DIALOG = "REQUEST_SHOW_LOGOUT_DIALOG"
        private const val CONNECTION_LOST = "CONNECTION_LOST"
        private const val SETTINGS_QR_SCANNER_REQUEST_KEY = "SETTINGS_QR_SCANNER_REQUEST_KEY"
        private const val SETTINGS_QR_SCANNER_BUNDLE_KEY = "SETTINGS_QR_SCANNER_BUNDLE_KEY"
        private const val REQUEST_CAPTCHA_CODE_DIALOG_KEY = "REQUEST_CAPTCHA_CODE_DIALOG_KEY"
        private const val QR_CODE_ACTIVATION_SUCCESS_RESULT_KEY = "QR_CODE_ACTIVATION_SUCCESS_RESULT_KEY"
        private const val OTP_CONFIRMATION_RESULT_KEY = "OTP_CONFIRMATION_RESULT_KEY"
        private const val REQUEST_QUICKBET_KEY = "REQUEST_QUICKBET_KEY"
        private const val REQUEST_APP_INFO_DIALOG_KEY = "REQUEST_APP_INFO_DIALOG_KEY"
        private const val REQUEST_OPEN_SITE_DIALOG_KEY = "REQUEST_OPEN_SITE_DIALOG_KEY"
        private const val REQUEST_SHOW_PAYOUT_ERROR_DIALOG_KEY = "REQUEST_SHOW_PAYOUT_ERROR_DIALOG_KEY"
        private const val DEV_PASS_REQUEST_KEY = "DEV_PASS_REQUEST_KEY"

        /**
         * No arguments are set, so the fragment starts with the default sourceScreen.
         */
        fun newInstance(): SettingsFragment = SettingsFragment()
    }
}
