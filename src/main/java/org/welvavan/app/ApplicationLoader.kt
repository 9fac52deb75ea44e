/*
 * Serves as the app's Application class: it builds the dependency graph lazily, starts services
 * when the process starts, and switches background work on and off as the app moves between
 * foreground and background. The secret component feeds the crypt component, which feeds the
 * domain resolver, and these together with the captcha component, the localized context and the
 * Foreground tracker are handed to appComponent. Most provider overrides delegate to appComponent,
 * so calling any of them builds the whole graph. onCreate injects the @Inject fields from
 * appComponent, and any code that reads them before that point fails. The Foreground listener then
 * drives coupon notifications, the local time diff worker and the ping controller.
 */
package org.welvavan.app

import analytics.AnalyticsComponent
import analytics.AnalyticsComponentProvider
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.sip.SipManager
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager
import appcore.CouponNotifier
import appcore.ThemeProvider
import apphooks.AppHooks
import balance.BalanceComponent
import balance.BalanceComponentFactory
import balance.BalanceComponentProvider
import balance.BalanceModule
import betamount.BetAmountComponent
import betamount.BetAmountModule
import betamount.BetAmountProvider
import bethistory.BetHistoryComponent
import bethistory.BetHistoryProvider
import bettype.BetTypeComponent
import bettype.BetTypeProvider
import broadcasting.GameBroadcastingService
import captcha.CaptchaComponent
import captcha.CaptchaComponentFactory
import captchadeps.CaptchaCallbackHolder
import melraDor.MelraDorComponentFactory
import melraDor.MelraDorDialogCallback
import melraDor.MelraDorModule
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melvorix.onexcore.themes.Theme
import commonconfig.CommonConfigUseCase
import componentholder.ComponentHolder
import componentholder.ComponentProvider
import componentholder.MultiComponentProvider
import couponfeature.CouponFeature
import crypt.CryptComponent
import dependencies.HasComponentDependencies
import crypt.CryptComponentFactory
import cryptdeps.CryptCallbackHolder
import di.ComponentProvider as ComponentFactoryProvider
import domainresolver.DomainResolverComponent
import domainresolver.DomainResolverComponentFactory
import domainresolverdeps.DomainCallbackHolder
import facebook.InitFacebookSdkUseCase
import games.BaseGameService
import holders.ComponentHolderProvider
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import lastupdate.LastTimeUpdatedUseCase
import localtime.LocalTimeDiffWorkerProvider
import lockingaggregator.LockingAggregatorView
import lockingaggregator.LockingAggregatorViewProvider
import notification.NotificationFeature
import org.melvorix.core.di.dependencies.OneXGamesDependencies
import org.melvorix.client1.di.app.AppComponent
import org.melvorix.client1.di.app.AppComponentFactory
import org.melvorix.client1.features.appactivity.ApplicationActivity
import org.melvorix.client1.util.Foreground
import org.melvorix.core.presentation.dali.api.DaliClientApi
import org.melvorix.coupon.impl.notify.CouponNotificationWorker
import org.melvorix.onexlocalization.GetLanguageUseCase
import org.melvorix.onexlocalization.LocaleAware
import org.melvorix.onexlocalization.LocaleInteractor
import org.melvorix.onexlocalization.LocalizationErrorHandler
import org.melvorix.onexlocalization.LocalizedContext
import org.melvorix.onexlocalization.LocalizedStrings
import org.melvorix.onexlocalization.LocalizedStringsProvider
import org.melvorix.sip_call.impl.presentation.SipCallPresenter
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.AppLog
import org.melvorix.ui_common.utils.collectIn
import org.melvorix.ui_common.utils.internet.ConnectionObserver
import org.melvorix.ui_common.utils.launchSafely
import org.melvorix.uikit.components.dialog.DialogManager
import ping.PingFeature
import preferences.PrivatePreferencesInitializer
import preferences.PrivatePreferencesWrapper
import provider.DependenciesProvider
import pushsettings.PushNotificationSettingsFeature
import registration.RegistrationComponent
import registration.RegistrationModule
import registration.RegistrationProvider
import secret.SecretComponent
import secret.SecretComponentFactory
import secretdeps.SecretCallbackHolder
import settings.GetThemeUseCase
import settings.TestRepository
import theme.GetThemeSwitchStreamUseCase
import theme.UpdateThemeWorkersScenario
import androidx.work.Configuration as WorkConfiguration

/**
 * The provider interfaces are answered from one graph: apart from the balance and
 * localized-strings providers, which return their own lazy fields, each override forwards to
 * appComponent.
 */
class ApplicationLoader : Application(), AppHooks, LockingAggregatorViewProvider,
    LocalizedStringsProvider, BalanceComponentProvider, LocaleAware, ThemeProvider,
    AnalyticsComponentProvider, BetTypeProvider, BetAmountProvider, BetHistoryProvider,
    MultiComponentProvider, RegistrationProvider, MelraDorComponentFactory, ComponentProvider,
    WorkConfiguration.Provider, ComponentHolderProvider, ComponentFactoryProvider,
    di.HasFeatureFactories, HasComponentDependencies, DependenciesProvider {

    /**
     * SupervisorJob keeps one failed child from cancelling the others; with no dispatcher in the
     * context, launched work runs on Dispatchers.Default; onTerminate cancels this scope.
     */
    private val appScope: CoroutineScope = CoroutineScope(SupervisorJob())

    /**
     * Leaving the background cancels the coupon worker and restarts services; entering it
     * schedules coupon notifications and stops the time worker and ping; this object is created
     * only when initAppServices registers it.
     */
    private val foregroundListener: Foreground.Listener by lazy {
        object : Foreground.Listener {
            override fun onBecameForeground() {
                cancelCouponNotifications()
                updateServices()
            }

            override fun onBecameBackground() {
                scheduleCouponNotifications()
                stopBackgroundWork()
            }
        }
    }

    /**
     * Built on localizedContext; onCreate registers it for activity lifecycle callbacks, and
     * applyTheme reads the activity references it keeps.
     */
    private val foreground: Foreground by lazy {
        Foreground(localizedContext)
    }

    /**
     * Building this also forces appComponent, because buildBalanceComponent injects the module
     * from it.
     */
    private val balanceComponent: BalanceComponent by lazy {
        buildBalanceComponent()
    }
    /**
     * The callback holder reads appComponent only when its lambda runs; appComponent's own
     * creation reads secretComponent, so if the lambda ran during that creation the synchronized
     * lazy would re-enter on the same thread and recurse.
     */
    val secretComponent: SecretComponent by lazy {
        SecretComponentFactory.factory().create(
            "org.example.client",
            22,
            this,
            SecretCallbackHolder { appComponent }
        )
    }

    private val ioScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Reading this builds secretComponent first, since it takes that component's config provider
     * and keys.
     */
    private val cryptComponent: CryptComponent by lazy {
        CryptComponentFactory.factory().create(
            "org.example.client",
            22,
            secretComponent.configProvider(),
            secretComponent.keys(),
            this,
            CryptCallbackHolder { appComponent }
        )
    }

    /**
     * Resolving domains needs the crypt provider, so the first access builds the secret, then the
     * crypt, then this component.
     */
    val domainResolverComponent: DomainResolverComponent by lazy {
        DomainResolverComponentFactory.factory().create(
            "org.example.client",
            DomainCallbackHolder { appComponent },
            cryptComponent.cryptProvider()
        )
    }

    private val captchaComponent: CaptchaComponent by lazy {
        CaptchaComponentFactory.factory().create(
            CaptchaCallbackHolder { appComponent }
        )
    }

    /**
     * First access builds localizedContext, foreground, and the secret, domain resolver, crypt and
     * captcha components as its arguments are evaluated.
     */
    val appComponent: AppComponent by lazy {
        AppComponentFactory.factory().create(
            localizedContext,
            foreground,
            secretComponent,
            domainResolverComponent,
            cryptComponent,
            captchaComponent
        )
    }

    /**
     * Onboarding the app's strings here also means onCreate can publish this same instance in the
     * companion for static access.
     */
    private val localizedContext: LocalizedContext by lazy {
        LocalizedContext(this, localizedStrings)
    }

    private val localizedStrings: LocalizedStrings by lazy {
        LocalizedStrings()
    }

    @Inject
    lateinit var privatePreferencesWrapper: PrivatePreferencesWrapper

    @Inject
    lateinit var localeInteractor: LocaleInteractor

    @Inject
    lateinit var getLanguageUseCase: GetLanguageUseCase

    @Inject
    lateinit var getThemeUseCase: GetThemeUseCase

    @Inject
    lateinit var getThemeSwitchStreamUseCase: GetThemeSwitchStreamUseCase

    @Inject
    lateinit var updateThemeWorkersScenario: UpdateThemeWorkersScenario

    @Inject
    lateinit var notificationFeature: NotificationFeature

    @Inject
    lateinit var initFacebookSdkUseCase: InitFacebookSdkUseCase

    @Inject
    lateinit var pushNotificationSettingsFeature: PushNotificationSettingsFeature

    @Inject
    lateinit var couponFeature: CouponFeature

    /**
     * The dagger.Lazy wrappers build their object on the first get(), so features such as ping and
     * SIP are only created when first used.
     */
    @Inject
    lateinit var sipCallPresenter: dagger.Lazy<SipCallPresenter>

    @Inject
    lateinit var gameBroadcastingServiceFactory: dagger.Lazy<GameBroadcastingService>

    @Inject
    lateinit var pingFeature: dagger.Lazy<PingFeature>

    @Inject
    lateinit var getCommonConfigUseCase: dagger.Lazy<CommonConfigUseCase>

    @Inject
    lateinit var couponNotifyProvider: dagger.Lazy<CouponNotifier>

    @Inject
    lateinit var dialogProvider: DialogManager

    @Inject
    lateinit var localTimeDiffWorkerProvider: LocalTimeDiffWorkerProvider

    @Inject
    lateinit var lastTimeUpdatedUseCase: LastTimeUpdatedUseCase

    @Inject
    lateinit var daliClientApi: DaliClientApi

    @Inject
    lateinit var connectionObserver: ConnectionObserver

    @Inject
    lateinit var testRepository: TestRepository

    /**
     * Created at construction, so router() works even before onCreate.
     */
    val routerHolder: com.github.terrakok.cicerone.Cicerone<AppRouter> = com.github.terrakok.cicerone.Cicerone.create(AppRouter())

    /**
     * Runs at construction, before onCreate, so instance is reachable while the injected fields
     * are still unset.
     */
    init {
        instance = this
    }

    override fun router(): AppRouter = routerHolder.router

    /**
     * Needs injection to have run, since localeInteractor is a lateinit field.
     */
    override fun updateLocale(context: Context) {
        localeInteractor.applyLocale(context)
    }

    // Caps the system font scale at 1.5 for the app's context.
    override fun attachBaseContext(base: Context?) {
        // A system scale of 2.0 becomes 1.5 and 1.3 stays 1.3; the app's resources then come from
        // the context built from this copied configuration.
        val config = Configuration(base?.resources?.configuration)
        config.fontScale = min(1.5f, config.fontScale)
        val res = base?.createConfigurationContext(config)
        super.attachBaseContext(res)
    }

    override fun provideBalanceComponent(): BalanceComponent = balanceComponent

    /**
     * Touches injected fields, so it can only run after onCreate has injected them.
     */
    override fun initAppServices() {
        notificationFeature.initializer().initialize()
        foreground.addListener(foregroundListener)
        updateServices()
    }

    /**
     * Installs a global RxJava handler so errors it reports are printed instead of going to the
     * thread's uncaught-exception handler.
     */
    private fun initRx2ErrorHandler() {
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { error ->
            error.printStackTrace()
        }
    }

    override fun currentTheme(): Theme = getThemeUseCase()

    override fun lockingAggregatorView(): LockingAggregatorView = appComponent.lockingAggregator()

    /**
     * With the time-sync test on and a last update time of 0, the worker is neither started nor
     * stopped; otherwise a running game gives start=false, which stops the worker and, if ping is
     * enabled, the ping controller.
     */
    private fun updateServices() {
        val noGameRunning = !BaseGameService.isAnyGameRunning()
        if (testRepository.isTimeSyncTestEnabled()) {
            if (lastTimeUpdatedUseCase() != 0L) toggleLocalTimeDiffWorker(
                noGameRunning
            )
        } else {
            toggleLocalTimeDiffWorker(noGameRunning)
        }
        toggleCouponPing(noGameRunning)
    }

    override fun provideLocalizedStrings(): LocalizedStrings = localizedStrings

    /**
     * The level is an android.util.Log priority; WorkManager logs only messages at or above it.
     */
    @Suppress("MagicNumber")
    override fun getWorkManagerConfiguration(): WorkConfiguration = WorkConfiguration.Builder()
        .setMinimumLoggingLevel(4)
        .build()

    override fun provideComponent(): Any = appComponent

    /**
     * componentFactories, featureFactories and dependencies all return appComponent's same factory
     * map.
     */
    override fun componentFactories(): Map<Class<*>, javax.inject.Provider<*>> = appComponent.componentFactories()

    override fun featureFactories(): Map<Class<*>, javax.inject.Provider<*>> = appComponent.componentFactories()

    override val dependencies: Map<Class<*>, javax.inject.Provider<*>> get() = appComponent.componentFactories()

    /** The games section's dependencies, from the screens' registry. */
    override fun dependencies(): Any? = componentFactories()[OneXGamesDependencies::class.java]?.get()
    private fun toggleLocalTimeDiffWorker(start: Boolean) {
        if (start) {
            localTimeDiffWorkerProvider.start()
        } else {
            localTimeDiffWorkerProvider.stop()
        }
    }

    /**
     * The ping controller is obtained, and first created through dagger.Lazy, even when ping is
     * disabled in the common config; in that case neither start nor stop is called.
     */
    private fun toggleCouponPing(start: Boolean) {
        val pingEnabled = getCommonConfigUseCase.get()
            .getConfig()
            .isPingEnabled()
        val pingController = pingFeature.get().pingController()

        if (pingEnabled && start) {
            pingController.start()
        } else if (pingEnabled && !start) {
            pingController.stop()
        }
    }

    /**
     * The module receives its injected fields from appComponent before the builder takes it, so
     * the balance component is built from a filled module.
     */
    private fun buildBalanceComponent(): BalanceComponent {
        val balanceModule = BalanceModule()
        appComponent.injectBalanceModule(balanceModule)
        return BalanceComponentFactory.builder().balanceModule(balanceModule).build()
    }

    override fun melraDorComponent(melraDorModule: MelraDorModule): MelraDorDialogCallback {
        return appComponent.melraDorComponent(melraDorModule)
    }

    /**
     * The worker is scheduled only when both the worker and notify flags are on; in the other two
     * cases the notifier is only told the app is in the background.
     */
    private fun scheduleCouponNotifications() {
        if (couponFeature.isWorkerEnabledUseCase().invoke()) {
            if (couponFeature.isNotifyEnabledUseCase().invoke()) {
                CouponNotificationWorker.schedule(WorkManager.getInstance(applicationContext))
            } else {
                couponNotifyProvider.get().setAppInBackground(true)
            }
        } else {
            couponNotifyProvider.get().setAppInBackground(true)
        }
    }

    /**
     * Shared by the background callback and onTerminate.
     */
    private fun stopBackgroundWork() {
        toggleLocalTimeDiffWorker(false)
        toggleCouponPing(false)
    }

    /**
     * The worker is cancelled only when it is enabled, but the notifier's background flag is
     * cleared in both branches.
     */
    private fun cancelCouponNotifications() {
        if (couponFeature.isWorkerEnabledUseCase().invoke()) {
            CouponNotificationWorker.cancel(WorkManager.getInstance(applicationContext))
            couponNotifyProvider.get().setAppInBackground(false)
        } else {
            couponNotifyProvider.get().setAppInBackground(false)
        }
    }

    override fun componentHolders(): Map<Class<out ComponentHolder>, javax.inject.Provider<ComponentHolder>> {
        return appComponent.componentHolders()
    }

    override fun betTypeComponent(): BetTypeComponent {
        return appComponent.betTypeComponent
    }

    override fun betHistoryComponent(): BetHistoryComponent {
        return appComponent.betHistoryComponent
    }

    override fun registrationComponent(registrationModule: RegistrationModule): RegistrationComponent {
        return appComponent.registrationComponent(registrationModule)
    }

    override fun betAmountComponent(betAmountModule: BetAmountModule): BetAmountComponent {
        return appComponent.betAmountComponent(betAmountModule)
    }

    override fun onCreate() {
        super.onCreate()

        // Clears all WorkManager work left by an earlier process, including a coupon worker
        // scheduled when the app last went to the background.
        WorkManager.getInstance(this).cancelAllWork()

        FirebaseApp.initializeApp(this)

        // Must come before any use of the @Inject fields below, starting with
        // initFacebookSdkUseCase.
        appComponent.inject(this)

        initFacebookSdkUseCase()

        registerActivityLifecycleCallbacks(foreground)

        PrivatePreferencesInitializer(
            this,
            privatePreferencesWrapper,
            appComponent.preferencesFactory()
        ).initialize()

        xk.d.b(LocalizationErrorHandler())
        // Until this line, reading ApplicationLoader.localizedContext throws.
        Companion.localizedContext = localizedContext
        localeInteractor.loadLocale()

        // Read after loadLocale, so Crashlytics gets the language that was just loaded.
        val locale = getLanguageUseCase.getLanguage()

        FirebaseCrashlytics.getInstance().setCustomKey("Language", locale)

        // initAsync runs on appScope alongside the synchronous init below, with no ordering
        // between them; a failure is printed rather than stopping startup.
        appScope.launchSafely({ throwable -> throwable.printStackTrace() }) {
            appComponent.startupInitializer().initAsync()
        }

        appComponent.startupInitializer().init()

        appComponent.appInitializer().init()

        AppLog.init("DOMAIN_APP")

        appComponent.appsFlyerLogger().also {
            it.initialize()
            it.startTracking()
        }
        // Rx errors raised before this point are not covered by the handler.
        initRx2ErrorHandler()
        appComponent.notificationAnalytics().also {
            // Push and daily-notification states are logged only while analytics is enabled.
            if (appComponent.analyticsSettings().isEnabled()) {
                it.logPushEnabled(pushNotificationSettingsFeature.pushEnabledUseCase().invoke())
                it.logDailyNotifications(
                    appComponent.notificationSettings().areThisAndPreviousDaysNotificationsEnabled()
                )
            }
        }

        observeThemeChangeStream()

        updateThemeWorkersScenario()

        daliClientApi.init(localizedContext)
    }

    override fun onLowMemory() {
        // SIP resources are released only where the device supports both the SIP API and VoIP.
        val isSipApiSupported = SipManager.isVoipSupported(this) && SipManager.isApiSupported(this)

        // isInitialized is true for any time after inject ran, and get() creates the presenter if
        // it has not been built yet, so this may build a presenter only to release it.
        if (this::sipCallPresenter.isInitialized && isSipApiSupported) {
            sipCallPresenter.get().releaseResources()
        }
        super.onLowMemory()
    }

    /**
     * Android calls onTerminate only in emulated process environments, so this cleanup does not
     * run on a real device.
     */
    override fun onTerminate() {
        appScope.cancel()
        scheduleCouponNotifications()
        stopBackgroundWork()
        connectionObserver.stop()
        super.onTerminate()
    }

    override fun analyticsComponent(): AnalyticsComponent {
        return appComponent.analyticsComponent()
    }

    private fun observeThemeChangeStream() {
        // Collection runs on the IO scope, while each value is handled on Main because applyTheme
        // recreates activities.
        getThemeSwitchStreamUseCase()
            .onEach { withContext(Dispatchers.Main) { applyTheme(it) } }
            .collectIn(ioScope, Throwable::printStackTrace)
    }

    /**
     * previousTheme comes from the switch stream; if the current theme differs, the application
     * activity is recreated, and the current activity is recreated too only when it is a different
     * instance, so one activity is never recreated twice. The worker scenario runs in both cases.
     */
    fun applyTheme(previousTheme: Theme) {
        val theme = getThemeUseCase()
        if (theme != previousTheme) {
            val applicationActivity: ApplicationActivity? = foreground.applicationActivity?.get()
            val currentActivity: FragmentActivity? = foreground.currentActivity?.get()
            applicationActivity?.recreate()
            if (applicationActivity != currentActivity) {
                currentActivity?.recreate()
            }
        }

        updateThemeWorkersScenario()
    }

    /**
     * instance is set at construction and localizedContext in onCreate; both setters are private
     * to this class.
     */
    companion object {
        @Keep
        private const val magic = 3

        lateinit var instance: ApplicationLoader
            private set
        lateinit var localizedContext: LocalizedContext
            private set
    }
}
