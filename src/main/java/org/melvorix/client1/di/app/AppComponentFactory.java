/*
 * Builds the application's object graph by hand. The factory's create checks its six inputs for
 * null and builds one AppComponentImpl from the context and the domain resolver. The constructor
 * wires each dependency as a Provider whose lambda asks other providers, so objects are built on
 * first get, in dependency order rather than field order. ApplicationLoader receives its members
 * through inject, feature code obtains factories from the two class-keyed maps, and app start gets
 * an ordered command list from appStartCommandExecutor. Several component methods return empty
 * anonymous implementations.
 */
package org.melvorix.client1.di.app;

import app.betting.coupon.CouponInteractor;
import app.betting.coupon.CouponInteractorImpl;
import coupondi.CouponComponentFactory;
import di.MakeBetPromoComponentBuilder;
import di.SimpleBetComponentFactory;
import makebetdi.MakeBetDependencies;
import analytics.AnalyticsComponent;
import analytics.AnalyticsSettings;
import analytics.NotificationAnalytics;
import app.pingservice.di.TokenPingComponentFactory;
import app.pingservice.di.TokenPingComponentImpl;
import appcore.CouponNotifier;
import appsflyer.AppsFlyerLogger;
import auth.AuthScreenFacade;
import balance.BalanceModule;
import betamount.BetAmountComponent;
import betamount.BetAmountModule;
import bethistory.BetHistoryComponent;
import bettype.BetTypeComponent;
import broadcasting.GameBroadcastingService;
import cameradi.CameraFeatureFactory;
import captcha.CaptchaFeatureProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melvorix.onexuser.domain.managers.TokenRefresher;
import com.melvorix.onexuser.domain.user.UserInteractor;
import commonconfig.CommonConfigRepository;
import commonconfig.CommonConfigUseCase;
import component.TimePickerComponentFactory;
import componentholder.ComponentHolder;
import android.content.Context;
import coroutines.CoroutineDispatchers;
import couponfeature.CouponFeature;
import crypt.CryptComponent;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import domainresolver.DomainResolverComponent;
import facebook.InitFacebookSdkUseCase;
import com.melvorix.onexcore.Logger;
import com.melvorix.onexuser.domain.balance.usecase.UpdateUserBalancesUseCase;
import com.melvorix.onexuser.domain.user.usecases.GetAuthorizationStateUseCase;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import org.melvorix.app_start.impl.domain.usecase.DictionariesRepository;
import org.melvorix.app_start.impl.domain.usecase.GetAppStringsUseCase;
import org.melvorix.app_start.impl.domain.usecase.GetCountriesWithMasksUseCase;
import org.melvorix.app_start.impl.domain.usecase.GetCurrenciesUseCase;
import org.melvorix.app_start.impl.domain.usecase.GetEventGroupsUseCase;
import org.melvorix.app_start.impl.domain.usecase.GetEventsUseCase;
import org.melvorix.app_start.impl.domain.usecase.GetSportsUseCase;
import org.melvorix.app_start.impl.presentation.command.config.RemoteConfigCommand;
import org.melvorix.app_start.impl.presentation.command.countries_dictionary.CountriesWithMasksCommand;
import org.melvorix.app_start.impl.presentation.command.countries_dictionary.CurrenciesCommand;
import org.melvorix.app_start.impl.presentation.command.sport_dictionary.EventGroupsCommand;
import org.melvorix.app_start.impl.presentation.command.sport_dictionary.EventsCommand;
import org.melvorix.app_start.impl.presentation.command.sport_dictionary.SportsCommand;
import org.melvorix.app_start.impl.presentation.command.strings.StringsCommand;
import org.melvorix.app_start.impl.presentation.command.user.BalanceCommand;
import org.melvorix.app_start.impl.presentation.command.user.UserCommand;
import org.melvorix.app_start.impl.presentation.step.CommandExecutor;
import org.melvorix.remoteconfig.domain.usecases.LoadRemoteConfigWithRetryUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigRepository;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.remoteconfig.domain.usecases.SetLangCodeScenario;
import org.melvorix.ui_common.utils.AppLog;
import java.util.HashMap;
import java.util.Map;
import kotlinx.coroutines.Dispatchers;
import lastupdate.LastTimeUpdatedUseCase;
import localtime.LocalTimeDiffWorkerProvider;
import lockingaggregator.LockingAggregatorView;
import melraDor.MelraDorDialogCallback;
import melraDor.MelraDorModule;
import network.ServiceGenerator;
import notification.NotificationFeature;
import okhttp3.OkHttpClient;
import org.melvorix.picker.impl.di.PickerComponentFactory;
import org.melvorix.prophylaxis.impl.prophylaxis.ProphylaxisBackgroundExecutorImpl;
import org.melvorix.prophylaxis.impl.prophylaxis.data.ProphylaxisInterceptor;
import org.melvorix.prophylaxis.impl.prophylaxis.data.ProphylaxisLocalDataSource;
import org.melvorix.prophylaxis.impl.prophylaxis.data.ProphylaxisRemoteDataSource;
import org.melvorix.prophylaxis.impl.prophylaxis.data.ProphylaxisRepositoryImpl;
import repository.ProphylaxisRepository;
import resources.ResourceManagerImpl;
import usecase.ProphylaxisEnabledSyncUseCase;
import org.melvorix.client1.util.Foreground;
import org.melvorix.core.di.dependencies.OneXGamesDependencies;
import org.melvorix.swipex.impl.di.DaggerSwipexComponent;
import org.melvorix.client1.util.LocalCiceroneHolderImpl;
import org.melvorix.client1.util.navigation.NavBarScreenFactory;
import org.melvorix.core.presentation.dali.api.DaliClientApi;
import org.melvorix.analytics.domain.AnalyticsTrackerImpl;
import org.melvorix.onexlocalization.GetLanguageUseCase;
import org.melvorix.onexlocalization.LocaleInteractor;
import org.melvorix.onexlocalization.LocalizedStringsProvider;
import org.melvorix.sip_call.impl.presentation.SipCallPresenter;
import org.melvorix.ui_common.router.LocalCiceroneHolder;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import org.melvorix.uikit.components.dialog.DialogManager;
import org.welvavan.app.ApplicationLoader;
import ping.PingFeature;
import preferences.PreferencesFactory;
import preferences.PrivatePreferencesWrapper;
import pushsettings.NotificationSettings;
import pushsettings.PushNotificationSettingsFeature;
import registration.RegistrationComponent;
import registration.RegistrationModule;
import scheduledi.ScheduleComponentFactory;
import secrete.SecreteFeatureProvider;
import tournamentsdi.TournamentsFullInfoComponentFactory;
import settings.GetThemeUseCase;
import settings.SettingsComponent;
import settingsdi.SettingsComponentFactory;
import settings.TestRepository;
import apphooks.AppHooks;
import di.MainMenuContainerComponentFactory;
import di.TeamDetailsFragmentComponentFactory;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import resources.ResourceManagerImpl;
import transfersdi.PlayerTransferComponentFactory;
import startup.AppInitializer;
import startup.StartupInitializer;
import theme.GetThemeSwitchStreamUseCase;
import theme.UpdateThemeWorkersScenario;
import ua.UaModule;
import user.UserRepository;

/**
 * Builds the app's root component. Objects that hold state are made once per component
 * (DoubleCheck); the others are made on each request.
 */
public final class AppComponentFactory {
  /**
   * Instances are never made; the static factory is the entry point.
   */
  private AppComponentFactory() {
  }

  /**
   * Each call returns a new Factory, and each create builds a separate AppComponentImpl, so cached
   * objects are single per component, not per process.
   */
  public static AppComponent.ComponentFactory factory() {
    return new Factory();
  }

  private static final class Factory implements AppComponent.ComponentFactory {
    @Override
    public AppComponent create(Context context, Foreground foreground,
        SecreteFeatureProvider secreteFeatureProvider, DomainResolverComponent domainResolverComponent,
        CryptComponent cryptComponent, CaptchaFeatureProvider captchaFeatureProvider) {
      // All six inputs are checked before anything is built, so a null one fails with
      // NullPointerException at creation rather than at first use.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(foreground);
      Preconditions.checkNotNull(secreteFeatureProvider);
      Preconditions.checkNotNull(domainResolverComponent);
      Preconditions.checkNotNull(cryptComponent);
      Preconditions.checkNotNull(captchaFeatureProvider);
      return new AppComponentImpl(context, domainResolverComponent);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final Provider<Context> contextProvider;
    private final Provider<PreferencesFactory> preferencesFactoryProvider;
    private final Provider<PrivatePreferencesWrapper> privatePreferencesProvider;
    private final Provider<LocaleInteractor> localeInteractorProvider;
    private final Provider<GetThemeUseCase> getThemeUseCaseProvider;
    private final Provider<CommonConfigRepository> commonConfigRepositoryProvider;
    private final Provider<CommonConfigUseCase> commonConfigUseCaseProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ServiceGenerator> serviceGeneratorProvider;
    private final Provider<TokenRefresher> tokenRefresherProvider;
    private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<TokenPingComponentFactory> tokenPingComponentFactoryProvider;
    private final Provider<PingFeature> pingFeatureProvider;
    private final Provider<CouponNotifier> couponNotifierProvider;
    private final Provider<SipCallPresenter> sipCallPresenterProvider;
    private final Provider<GameBroadcastingService> gameBroadcastingServiceProvider;
    private final Provider<DaliClientApi> daliClientApiProvider;
    private final Provider<ConnectionObserver> connectionObserverProvider;
    private final Provider<AppsFlyerLogger> appsFlyerLoggerProvider;
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private final Provider<LocalCiceroneHolder> localCiceroneHolderProvider;
    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    private final Provider<DictionariesRepository> dictionariesRepositoryProvider;
    private final Provider<ProphylaxisLocalDataSource> prophylaxisLocalDataSourceProvider;
    private final Provider<ProphylaxisRepository> prophylaxisRepositoryProvider;
    private final Provider<CouponInteractor> couponInteractorProvider;
    private final Provider<SettingsComponentFactory> settingsComponentFactoryProvider;

    private AppComponentImpl(Context context, DomainResolverComponent domainResolverComponent) {
      // InstanceFactory wraps the given context, so every get returns that same object; the
      // preferences factory, connection observer, initializers and several feature factories draw
      // on it.
      this.contextProvider = InstanceFactory.create(context);
      // Preferences form a chain: the cached factory feeds the cached private wrapper, which the
      // locale interactor, theme use case, user repository and settings objects are built on, so
      // all of them share one wrapper.
      this.preferencesFactoryProvider = DoubleCheck.provider(() -> new PreferencesFactory(contextProvider.get()));
      this.privatePreferencesProvider =
          DoubleCheck.provider(() -> new PrivatePreferencesWrapper(preferencesFactoryProvider.get()));
      this.localeInteractorProvider = DoubleCheck.provider(() -> new LocaleInteractor(privatePreferencesProvider.get()));
      // Not cached: each get builds a new GetThemeUseCase over the shared wrapper. inject asks
      // twice, once for the loader's field and once for the theme switch stream, and so gets two
      // separate objects.
      this.getThemeUseCaseProvider = () -> new GetThemeUseCase(privatePreferencesProvider.get());
      // The repository is cached, but commonConfigUseCaseProvider below builds a new use case over
      // it on each get.
      this.commonConfigRepositoryProvider = DoubleCheck.provider(CommonConfigRepository::new);
      this.commonConfigUseCaseProvider = () -> new CommonConfigUseCase(commonConfigRepositoryProvider.get());
      // One UserRepository, built on the shared wrapper, is handed to the token refresher, ping,
      // coupon, tournament, settings and other factories, so they all read the same instance.
      this.userRepositoryProvider = DoubleCheck.provider(() -> new UserRepository(privatePreferencesProvider.get()));
      // The HTTP client's prophylaxis interceptor reads the repository, which requests through that client.
      DelegateFactory<ServiceGenerator> serviceGeneratorDelegate = new DelegateFactory<>();
      // The field holds the delegate itself, so every serviceGeneratorProvider.get() goes through
      // it. A get before setDelegate runs would throw IllegalStateException, so nothing may call
      // it until the constructor has passed that point.
      this.serviceGeneratorProvider = serviceGeneratorDelegate;
      this.prophylaxisLocalDataSourceProvider = DoubleCheck.provider(ProphylaxisLocalDataSource::new);
      // The remote source takes the generator through the delegate, but this lambda only runs on
      // first get, after setDelegate, so the cycle resolves. The cached local source is passed
      // twice, so the repository and its background executor share one instance.
      this.prophylaxisRepositoryProvider = DoubleCheck.provider(() -> new ProphylaxisRepositoryImpl(
          prophylaxisLocalDataSourceProvider.get(), new ProphylaxisRemoteDataSource(serviceGeneratorDelegate.get()),
          new ProphylaxisBackgroundExecutorImpl(prophylaxisLocalDataSourceProvider.get())));
      // DoubleCheck.lazy keeps building the generator from building the repository: the
      // interceptor's use case gets the repository only when it first calls get. The domain is
      // passed as a method reference rather than a fixed string.
      DelegateFactory.setDelegate(serviceGeneratorDelegate, DoubleCheck.provider(() -> new ServiceGenerator(
          domainResolverComponent::domain, new OkHttpClient.Builder().addInterceptor(
              new ProphylaxisInterceptor(new ProphylaxisEnabledSyncUseCase(DoubleCheck.lazy(prophylaxisRepositoryProvider)))).build())));
      // Not cached: each get builds a new refresher over the shared generator and user repository,
      // so the ping factory and app start each receive their own.
      this.tokenRefresherProvider =
          () -> new TokenRefresher(serviceGeneratorProvider.get(), userRepositoryProvider.get());
      // Bundles the IO and Default dispatchers from kotlinx.coroutines once and shares them with
      // every factory that takes dispatchers.
      this.coroutineDispatchersProvider =
          DoubleCheck.provider(() -> new CoroutineDispatchers(Dispatchers.getIO(), Dispatchers.getDefault()));
      this.errorHandlerProvider = DoubleCheck.provider(ErrorHandler::new);
      // Rebuilt on each get. pingFeatureProvider caches the one TokenPingComponentImpl built from
      // the first factory it receives, while componentHolders hands out this uncached provider, so
      // each holder lookup gets a fresh factory.
      this.tokenPingComponentFactoryProvider = () -> new TokenPingComponentFactory(serviceGeneratorProvider.get(),
          tokenRefresherProvider.get(), userRepositoryProvider.get(), coroutineDispatchersProvider.get(),
          errorHandlerProvider.get());
      this.pingFeatureProvider =
          DoubleCheck.provider(() -> new TokenPingComponentImpl(tokenPingComponentFactoryProvider.get()));
      // These single objects take no dependencies and are made on first get, then reused.
      this.couponNotifierProvider = DoubleCheck.provider(CouponNotifier::new);
      this.sipCallPresenterProvider = DoubleCheck.provider(SipCallPresenter::new);
      this.gameBroadcastingServiceProvider = DoubleCheck.provider(GameBroadcastingService::new);
      this.daliClientApiProvider = DoubleCheck.provider(DaliClientApi::new);
      this.connectionObserverProvider = DoubleCheck.provider(() -> new ConnectionObserver(contextProvider.get()));
      this.appsFlyerLoggerProvider = DoubleCheck.provider(AppsFlyerLogger::new);
      this.firebaseAnalyticsProvider = DoubleCheck.provider(FirebaseAnalytics::new);
      // The holder gets its own UserInteractor over the shared user repository, plus new screen
      // factories made once with it.
      this.localCiceroneHolderProvider = DoubleCheck.provider(() -> new LocalCiceroneHolderImpl(
          new UserInteractor(userRepositoryProvider.get()), new NavBarScreenFactory(), new AuthScreenFacade()));
      // Remote config state sits over the cached common config repository. remoteConfigUseCase
      // wraps it anew on each call, but every wrapper reads this one repository.
      this.remoteConfigRepositoryProvider =
          DoubleCheck.provider(() -> new RemoteConfigRepository(commonConfigRepositoryProvider.get()));
      // Dictionaries are requested through the shared generator. The language use case is made
      // here once and kept inside the cached repository.
      this.dictionariesRepositoryProvider = DoubleCheck.provider(() -> new DictionariesRepository(
          serviceGeneratorProvider.get(), new GetLanguageUseCase(localeInteractorProvider.get())));
      // One coupon interactor is shared by the coupon, make-bet, simple-bet and promo-bet
      // factories, so they all work on the same instance.
      this.couponInteractorProvider = DoubleCheck.provider(() -> new CouponInteractorImpl(
          serviceGeneratorProvider.get(), userRepositoryProvider.get()));
      // Not cached, and the domain resolver is captured directly rather than through a provider.
      // componentFactories hands this provider out, so each lookup builds a new settings factory.
      this.settingsComponentFactoryProvider = () -> new SettingsComponentFactory(contextProvider.get(),
          privatePreferencesProvider.get(), userRepositoryProvider.get(), serviceGeneratorProvider.get(),
          localeInteractorProvider.get(), remoteConfigRepositoryProvider.get(), domainResolverComponent,
          errorHandlerProvider.get());
    }

    @Override
    public void inject(ApplicationLoader instance) {
      // Read once and reused for every member below that takes the wrapper; since the provider
      // caches, it is the same object any later get returns.
      PrivatePreferencesWrapper preferences = privatePreferencesProvider.get();
      instance.privatePreferencesWrapper = preferences;
      instance.localeInteractor = localeInteractorProvider.get();
      // A new language use case each inject, over the cached locale interactor.
      instance.getLanguageUseCase = new GetLanguageUseCase(localeInteractorProvider.get());
      instance.getThemeUseCase = getThemeUseCaseProvider.get();
      instance.getThemeSwitchStreamUseCase = new GetThemeSwitchStreamUseCase(preferences, getThemeUseCaseProvider.get());
      instance.updateThemeWorkersScenario = new UpdateThemeWorkersScenario(contextProvider.get(), preferences);
      instance.notificationFeature = new NotificationFeature(contextProvider.get());
      instance.initFacebookSdkUseCase = new InitFacebookSdkUseCase();
      instance.pushNotificationSettingsFeature = new PushNotificationSettingsFeature(preferences);
      instance.couponFeature = new CouponFeature(commonConfigUseCaseProvider.get(), preferences);
      // DoubleCheck.lazy defers building until the loader first calls get, then returns that
      // instance again. For the common config use case this caches one object even though its
      // provider does not.
      instance.sipCallPresenter = DoubleCheck.lazy(sipCallPresenterProvider);
      instance.gameBroadcastingServiceFactory = DoubleCheck.lazy(gameBroadcastingServiceProvider);
      instance.pingFeature = DoubleCheck.lazy(pingFeatureProvider);
      instance.getCommonConfigUseCase = DoubleCheck.lazy(commonConfigUseCaseProvider);
      instance.couponNotifyProvider = DoubleCheck.lazy(couponNotifierProvider);
      // A new dialog manager and worker provider each inject; neither goes through a provider of
      // this component.
      instance.dialogProvider = new DialogManager();
      instance.localTimeDiffWorkerProvider = new LocalTimeDiffWorkerProvider(contextProvider.get());
      // Goes through this component's own method, so each inject gets a new use case over the
      // shared wrapper.
      instance.lastTimeUpdatedUseCase = lastTimeUpdatedUseCase();
      instance.daliClientApi = daliClientApiProvider.get();
      instance.connectionObserver = connectionObserverProvider.get();
      instance.testRepository = new TestRepository(preferences);
    }

    /**
     * A new empty anonymous implementation comes back on each call.
     */
    @Override
    public BetTypeComponent getBetTypeComponent() {
      return new BetTypeComponent() {
      };
    }

    /**
     * A new empty implementation per call.
     */
    @Override
    public BetHistoryComponent getBetHistoryComponent() {
      return new BetHistoryComponent() {
      };
    }

    /**
     * A new empty implementation per call; the settings factory is reached through
     * componentFactories instead.
     */
    @Override
    public SettingsComponent getSettingsComponent() {
      return new SettingsComponent() {
      };
    }

    @Override
    public RegistrationComponent registrationComponent(RegistrationModule registrationModule) {
      // The module is checked for null and not read further; each call returns a new empty
      // component.
      Preconditions.checkNotNull(registrationModule);
      return new RegistrationComponent() {
      };
    }

    @Override
    public BetAmountComponent betAmountComponent(BetAmountModule betAmountModule) {
      // Same as registration: a null check, then a new empty component.
      Preconditions.checkNotNull(betAmountModule);
      return new BetAmountComponent() {
      };
    }

    /**
     * The module holds no state that this graph reads.
     */
    @Override
    public void addUaModule(UaModule module) {
      Preconditions.checkNotNull(module);
    }

    /**
     * The dialog has no members to inject, so configuring it sets nothing.
     */
    @Override
    public MelraDorDialogCallback melraDorComponent(MelraDorModule melraDorModule) {
      Preconditions.checkNotNull(melraDorModule);
      return dialog -> {
      };
    }

    /**
     * A new empty view implementation per call.
     */
    @Override
    public LockingAggregatorView lockingAggregator() {
      return new LockingAggregatorView() {
      };
    }

    /**
     * BalanceModule has no fields to inject.
     */
    @Override
    public void injectBalanceModule(BalanceModule balanceModule) {
      Preconditions.checkNotNull(balanceModule);
    }

    @Override
    public PreferencesFactory preferencesFactory() {
      // The cached factory, the same one the private preferences wrapper was built from.
      return preferencesFactoryProvider.get();
    }

    @Override
    public StartupInitializer startupInitializer() {
      // New on each call. The application context must implement LocalizedStringsProvider, or the
      // cast throws ClassCastException.
      return new StartupInitializer(contextProvider.get(),
          ((LocalizedStringsProvider) contextProvider.get().getApplicationContext()).provideLocalizedStrings());
    }

    @Override
    public AppInitializer appInitializer() {
      // New per call, over the cached locale interactor.
      return new AppInitializer(contextProvider.get(), localeInteractorProvider.get());
    }

    @Override
    public AppsFlyerLogger appsFlyerLogger() {
      return appsFlyerLoggerProvider.get();
    }

    @Override
    public NotificationAnalytics notificationAnalytics() {
      // A new wrapper each call around the one cached FirebaseAnalytics object.
      return new NotificationAnalytics(firebaseAnalyticsProvider.get());
    }

    @Override
    public AnalyticsSettings analyticsSettings() {
      // New per call; the settings objects below both read the shared wrapper.
      return new AnalyticsSettings(privatePreferencesProvider.get());
    }

    @Override
    public NotificationSettings notificationSettings() {
      return new NotificationSettings(privatePreferencesProvider.get());
    }

    @Override
    public AnalyticsComponent analyticsComponent() {
      // A new empty implementation per call.
      return new AnalyticsComponent() {
      };
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<? extends ComponentHolder>, javax.inject.Provider<ComponentHolder>> componentHolders() {
      // Built anew on every call, so callers get a fresh map. Its values are providers, so a
      // holder is made only when its get is called.
      Map<Class<? extends ComponentHolder>, javax.inject.Provider<ComponentHolder>> holders = new HashMap<>();
      // The double cast through Provider<?> lets the ping factory provider stand as a
      // ComponentHolder provider. It holds only if TokenPingComponentFactory is a ComponentHolder;
      // otherwise the ClassCastException comes at the caller's use, not here.
      holders.put(TokenPingComponentFactory.class,
          (javax.inject.Provider<ComponentHolder>) (javax.inject.Provider<?>) tokenPingComponentFactoryProvider);
      // The router is read once per call from the application context, which must implement
      // AppHooks. Both holders below capture that one router.
      AppRouter router = ((AppHooks) contextProvider.get().getApplicationContext()).router();
      // Each get builds a new factory with a new SnackbarManager.
      holders.put(TeamDetailsFragmentComponentFactory.class, () -> new TeamDetailsFragmentComponentFactory(router,
          new SnackbarManager(), localeInteractorProvider.get()));
      holders.put(PlayerTransferComponentFactory.class, () -> new PlayerTransferComponentFactory(router,
          new TestRepository(privatePreferencesProvider.get()), new ResourceManagerImpl(contextProvider.get())));
      return holders;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<?>> componentFactories() {
      // A fresh map per call, keyed by the class a caller asks for; each value builds its factory
      // only on get.
      Map<Class<?>, javax.inject.Provider<?>> factories = new HashMap<>();
      // The schedule factory receives built objects: a new RemoteConfigUseCase, language use case
      // and analytics tracker each get, over the cached generator, dispatchers and analytics.
      factories.put(ScheduleComponentFactory.class, () -> new ScheduleComponentFactory(serviceGeneratorProvider.get(),
          coroutineDispatchersProvider.get(), remoteConfigUseCase(),
          new GetLanguageUseCase(localeInteractorProvider.get()), new AnalyticsTrackerImpl(firebaseAnalyticsProvider.get())));
      factories.put(SettingsComponentFactory.class, settingsComponentFactoryProvider);
      factories.put(TimePickerComponentFactory.class, () -> new TimePickerComponentFactory(privatePreferencesProvider.get()));
      factories.put(PickerComponentFactory.class, () -> new PickerComponentFactory(dictionariesRepositoryProvider.get(),
          new ResourceManagerImpl(contextProvider.get()), coroutineDispatchersProvider.get()));
      // No dependencies; each get builds a new camera factory.
      factories.put(CameraFeatureFactory.class, CameraFeatureFactory::new);
      // A local uncached provider: each get builds a new UserInteractor. The coupon and promo
      // factories receive the provider itself, not an instance.
      Provider<UserInteractor> userInteractor = () -> new UserInteractor(userRepositoryProvider.get());
      // These factories receive providers rather than instances, so they fetch the cached context,
      // coupon interactor, generator, handler and dispatchers when they need them.
      factories.put(CouponComponentFactory.class, () -> new CouponComponentFactory(contextProvider, couponInteractorProvider,
          userInteractor, serviceGeneratorProvider, errorHandlerProvider, coroutineDispatchersProvider));
      factories.put(MakeBetDependencies.class, () -> new MakeBetDependencies(contextProvider, couponInteractorProvider));
      factories.put(SimpleBetComponentFactory.class, () -> new SimpleBetComponentFactory(contextProvider, couponInteractorProvider,
          serviceGeneratorProvider, userRepositoryProvider, coroutineDispatchersProvider));
      factories.put(MakeBetPromoComponentBuilder.class, () -> new MakeBetPromoComponentBuilder(contextProvider,
          couponInteractorProvider, userInteractor, coroutineDispatchersProvider));
      // this::remoteConfigUseCase adapts the component method to a provider, so each get makes a
      // new RemoteConfigUseCase over the cached repository.
      factories.put(OneXGamesDependencies.class, () -> new OneXGamesDependencies(userRepositoryProvider,
          serviceGeneratorProvider, privatePreferencesProvider, this::remoteConfigUseCase, errorHandlerProvider,
          coroutineDispatchersProvider));
      // The key class is named by its full path because it has no import here. The value builds
      // DaggerSwipexComponent.Factory from nine providers of this graph.
      factories.put(ab4.SwipexComponentFactory.class, () -> new DaggerSwipexComponent.Factory(contextProvider,
          serviceGeneratorProvider, userRepositoryProvider, privatePreferencesProvider, dictionariesRepositoryProvider,
          localeInteractorProvider, coroutineDispatchersProvider, errorHandlerProvider, firebaseAnalyticsProvider));
      // The tournaments factory is given instances, not providers: the context, the cached
      // generator and the shared user repository.
      factories.put(TournamentsFullInfoComponentFactory.class, () -> new TournamentsFullInfoComponentFactory(contextProvider.get(),
          serviceGeneratorProvider.get(), userRepositoryProvider.get()));
      // A new resource manager and remote config use case each get; the rest are cached instances.
      factories.put(MainMenuContainerComponentFactory.class, () -> new MainMenuContainerComponentFactory(serviceGeneratorProvider.get(),
          userRepositoryProvider.get(), dictionariesRepositoryProvider.get(), remoteConfigUseCase(),
          new ResourceManagerImpl(contextProvider.get()), errorHandlerProvider.get()));
      return factories;
    }

    @Override
    public ServiceGenerator serviceGenerator() {
      // The shared generator, which goes through the delegate set in the constructor.
      return serviceGeneratorProvider.get();
    }

    @Override
    public LastTimeUpdatedUseCase lastTimeUpdatedUseCase() {
      // A new use case each call over the shared wrapper; inject uses this method too.
      return new LastTimeUpdatedUseCase(privatePreferencesProvider.get());
    }

    @Override
    public LocalCiceroneHolder localCiceroneHolder() {
      // The cached holder built in the constructor.
      return localCiceroneHolderProvider.get();
    }
  
    @Override
    public CoroutineDispatchers coroutineDispatchers() {
      return coroutineDispatchersProvider.get();
    }

    @Override
    public ProphylaxisRepository prophylaxisRepository() {
      // The cached repository; asking for it also builds its remote source, which fetches the
      // generator.
      return prophylaxisRepositoryProvider.get();
    }

    @Override
    public RemoteConfigUseCase remoteConfigUseCase() {
      // A new use case per call, always over the one cached remote config repository.
      return new RemoteConfigUseCase(remoteConfigRepositoryProvider.get());
    }

    @Override
    public CommandExecutor appStartCommandExecutor() {
      // The logger comes from the shared AppLog object and is passed to every command.
      Logger logger = AppLog.INSTANCE.getLogger();
      CoroutineDispatchers dispatchers = coroutineDispatchersProvider.get();
      ServiceGenerator serviceGenerator = serviceGeneratorProvider.get();
      DictionariesRepository dictionaries = dictionariesRepositoryProvider.get();
      GetLanguageUseCase getLanguageUseCase = new GetLanguageUseCase(localeInteractorProvider.get());
      // One authorization use case is shared by the user and balance commands.
      GetAuthorizationStateUseCase authorization = new GetAuthorizationStateUseCase(userRepositoryProvider.get());
      // This one UserCommand is both placed in the list and passed into BalanceCommand, so both
      // refer to the same instance.
      UserCommand userCommand = new UserCommand(logger, authorization, tokenRefresherProvider.get(), dispatchers);
      // Commands reach the executor in this list order: remote config first, then the dictionaries
      // and strings, then user, with balance last. Each call builds a new executor and new
      // commands, while the generator, dictionaries and dispatchers are cached. The strings
      // command also requires the application context to implement LocalizedStringsProvider.
      return new CommandExecutor(Arrays.asList(
          new RemoteConfigCommand(logger,
              new LoadRemoteConfigWithRetryUseCase(serviceGenerator, remoteConfigRepositoryProvider.get()),
              new SetLangCodeScenario(remoteConfigRepositoryProvider.get(), localeInteractorProvider.get(),
                  privatePreferencesProvider.get()),
              dispatchers),
          new CountriesWithMasksCommand(logger, new GetCountriesWithMasksUseCase(dictionaries), dispatchers),
          new CurrenciesCommand(logger, new GetCurrenciesUseCase(dictionaries), dispatchers),
          new SportsCommand(logger, new GetSportsUseCase(dictionaries), dispatchers),
          new EventGroupsCommand(logger, new GetEventGroupsUseCase(dictionaries), dispatchers),
          new EventsCommand(logger, new GetEventsUseCase(dictionaries), dispatchers),
          new StringsCommand(logger, new GetAppStringsUseCase(serviceGenerator, getLanguageUseCase,
              ((LocalizedStringsProvider) contextProvider.get().getApplicationContext()).provideLocalizedStrings(),
              StartupInitializer.Companion.stringsCache(contextProvider.get())), dispatchers),
          userCommand,
          new BalanceCommand(logger, userCommand,
              new UpdateUserBalancesUseCase(serviceGenerator, userRepositoryProvider.get()), authorization, dispatchers)));
    }
  }
}
