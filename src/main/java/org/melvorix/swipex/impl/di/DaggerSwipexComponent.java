/*
 * Wires the SwipeX screen, its bet-sum sheet and its onboarding sheet. Factory holds the app-level
 * providers. On create, it builds a SwipexComponentImpl that resolves those providers once,
 * constructs the shared domain objects and hands them to three view-model factories. The three
 * view models connect only through objects built here: per component, one BetSumRouter, one
 * OnboardingConfig, one SwipexAnalytics and one set of balance objects. The fragment and the
 * sheets call inject from onAttach to receive their factory and helpers.
 */
package org.melvorix.swipex.impl.di;

import ab4.SwipexComponent;
import ab4.SwipexComponentFactory;
import android.content.Context;
import betsum.BetSumRouter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melvorix.onexuser.domain.balance.BalanceInteractor;
import com.melvorix.onexuser.domain.balance.BalanceInteractorImpl;
import com.melvorix.onexuser.domain.balance.ScreenBalanceInteractor;
import com.melvorix.onexuser.domain.balance.usecase.GetBalanceByIdStreamUseCase;
import com.melvorix.onexuser.domain.managers.TokenRefresher;
import com.melvorix.onexuser.domain.profile.ProfileInteractor;
import coroutines.CoroutineDispatchers;
import dagger.internal.Preconditions;
import dispatchers.DispatcherProvider;
import errors.ErrorHandlerProvider;
import games.GamesRepository;
import images.ImageLoader;
import javax.inject.Provider;
import network.ServiceGenerator;
import onboarding.OnboardingConfig;
import org.melvorix.analytics.domain.AnalyticsTrackerImpl;
import org.melvorix.analytics.domain.scope.SwipexAnalytics;
import org.melvorix.app_start.impl.domain.usecase.DictionariesRepository;
import org.melvorix.onexlocalization.LocaleInteractor;
import org.melvorix.swipex.impl.domain.scenario.GetCurrencyModelScenario;
import org.melvorix.swipex.impl.domain.scenario.GetSwipexBetSettingsScenario;
import org.melvorix.swipex.impl.domain.scenario.LoadAllFilterSportsAndChampsScenario;
import org.melvorix.swipex.impl.domain.scenario.LoadSwipexCardListScenario;
import org.melvorix.swipex.impl.domain.scenario.MakeBetScenario;
import org.melvorix.swipex.impl.domain.usecases.BalanceStreamRouter;
import org.melvorix.swipex.impl.domain.usecases.EventRepository;
import org.melvorix.swipex.impl.domain.usecases.FilterStateUseCase;
import org.melvorix.swipex.impl.domain.usecases.GetEventModelByIdUseCase;
import org.melvorix.swipex.impl.domain.usecases.GetEventModelGroupByIdUseCase;
import org.melvorix.swipex.impl.domain.usecases.GetSportsFromLocaleUseCase;
import org.melvorix.swipex.impl.domain.usecases.GetSwipeXOnboardingImagesUseCase;
import org.melvorix.swipex.impl.domain.usecases.OnboardingUseCase;
import org.melvorix.swipex.impl.domain.usecases.SportsUseCase;
import org.melvorix.swipex.impl.domain.usecases.UpdateFiltersUseCase;
import org.melvorix.swipex.impl.domain.usecases.UpdateLineCardUseCase;
import org.melvorix.swipex.impl.domain.usecases.UpdateLiveCardUseCase;
import org.melvorix.swipex.impl.presentation.dialogs.change_bet_sum.SwipexChangeBetValueBottomSheetDialog;
import org.melvorix.swipex.impl.presentation.dialogs.change_bet_sum.SwipexChangeBetValueBottomSheetDialogMembersInjector;
import org.melvorix.swipex.impl.presentation.dialogs.change_bet_sum.SwipexChangeBetValueViewModelFactory;
import org.melvorix.swipex.impl.presentation.onboarding.SwipeXOnboardingBottomSheetDialog;
import org.melvorix.swipex.impl.presentation.onboarding.SwipeXOnboardingViewModelFactory;
import org.melvorix.swipex.impl.presentation.swipex.SwipexFragment;
import org.melvorix.swipex.impl.presentation.swipex.SwipexFragmentMembersInjector;
import org.melvorix.swipex.impl.presentation.swipex.SwipexViewModel;
import org.melvorix.swipex.impl.presentation.swipex.SwipexViewModelFactory;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator;
import org.melvorix.uikit.components.dialog.DialogManager;
import preferences.SessionParams;
import resources.ResourceManagerImpl;
import settings.GetThemeUseCase;
import user.UserRepository;

/**
 * Builds the SwipeX components from the app's objects. The bet sum, the filters and the onboarding
 * are kept in the preferences, so that every component of the screen and its sheets shares them.
 */
public final class DaggerSwipexComponent {
  /**
   * Private, so the outer type is never instantiated; only the nested Factory is used.
   */
  private DaggerSwipexComponent() {
  }

  /**
   * One Factory can create any number of components, and each component gets its own set of shared
   * objects.
   */
  public static final class Factory implements SwipexComponentFactory {
    /**
     * These providers are stored unresolved; get is called on them only in SwipexComponentImpl's
     * constructor or inside the lambdas it passes on.
     */
    private final Provider<Context> context;
    private final Provider<ServiceGenerator> serviceGenerator;
    private final Provider<UserRepository> userRepository;
    private final Provider<preferences.PrivatePreferencesWrapper> preferences;
    private final Provider<DictionariesRepository> dictionaries;
    private final Provider<LocaleInteractor> localeInteractor;
    private final Provider<CoroutineDispatchers> dispatchers;
    private final Provider<ErrorHandler> errorHandler;
    private final Provider<FirebaseAnalytics> firebaseAnalytics;

    public Factory(Provider<Context> context, Provider<ServiceGenerator> serviceGenerator,
        Provider<UserRepository> userRepository, Provider<preferences.PrivatePreferencesWrapper> preferences,
        Provider<DictionariesRepository> dictionaries, Provider<LocaleInteractor> localeInteractor,
        Provider<CoroutineDispatchers> dispatchers, Provider<ErrorHandler> errorHandler,
        Provider<FirebaseAnalytics> firebaseAnalytics) {
      this.context = context;
      this.serviceGenerator = serviceGenerator;
      this.userRepository = userRepository;
      this.preferences = preferences;
      this.dictionaries = dictionaries;
      this.localeInteractor = localeInteractor;
      this.dispatchers = dispatchers;
      this.errorHandler = errorHandler;
      this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public SwipexComponent create(AppRouter router, boolean isSmallDevice, String screenName) {
      // router and screenName must not be null: checkNotNull throws a NullPointerException here
      // rather than later in a view model. isSmallDevice is a primitive and needs no check.
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(screenName);
      return new SwipexComponentImpl(this, router, isSmallDevice, screenName);
    }
  }

  private static final class SwipexComponentImpl implements SwipexComponent {
    private final SwipexViewModelFactory swipexViewModelFactory;
    private final SwipexChangeBetValueViewModelFactory changeBetValueViewModelFactory;
    private final SwipeXOnboardingViewModelFactory onboardingViewModelFactory;

    private SwipexComponentImpl(Factory app, AppRouter router, boolean isSmallDevice, String screenName) {
      // Preferences, the service generator and the user repository are resolved once, so every use
      // case built below works on the same instances.
      preferences.PrivatePreferencesWrapper preferences = app.preferences.get();
      ServiceGenerator serviceGenerator = app.serviceGenerator.get();
      UserRepository userRepository = app.userRepository.get();
      // This one BalanceInteractor feeds both the screen's balance stream, through balance, and
      // the bet-sum sheet, which receives it directly.
      BalanceInteractor balanceInteractor = new BalanceInteractorImpl(serviceGenerator, userRepository, app.dictionaries.get());
      GetBalanceByIdStreamUseCase balance = new GetBalanceByIdStreamUseCase(balanceInteractor);
      // Built once per component, so the screen's GetSwipexBetSettingsScenario and the bet-sum
      // sheet's view model work on this same BetSumRouter.
      BetSumRouter betSumRouter = new BetSumRouter(preferences);
      // Shared by the screen's view model, which waits on it before loading cards, and by the
      // onboarding view model and its OnboardingUseCase, which mark it shown.
      OnboardingConfig onboardingConfig = new OnboardingConfig(preferences);
      SwipexAnalytics analytics = new SwipexAnalytics(new AnalyticsTrackerImpl(app.firebaseAnalytics.get()));
      // A lambda that returns a captured local gives the same object on every get. A constructor
      // reference, or a lambda containing new, builds a fresh object on each get, as for the use
      // cases below.
      Provider<SwipexAnalytics> analyticsProvider = () -> analytics;
      Provider<AppRouter> routerProvider = () -> router;
      // Delegates to the app's provider on each get instead of resolving it now.
      Provider<CoroutineDispatchers> dispatchersProvider = app.dispatchers::get;
      Provider<String> screenNameProvider = () -> screenName;
      // Providers are listed in the same order as SwipexViewModel's constructor parameters after
      // savedStateHandle, so a new parameter there needs a provider at the matching place here.
      // MakeBetScenario gets a new TokenRefresher each time it is built.
      this.swipexViewModelFactory = SwipexViewModelFactory.create(analyticsProvider,
          () -> new LoadSwipexCardListScenario(serviceGenerator), GetSportsFromLocaleUseCase::new,
          () -> new FilterStateUseCase(preferences), GetEventModelGroupByIdUseCase::new, EventRepository::new,
          () -> onboardingConfig, GetCurrencyModelScenario::new, GetEventModelByIdUseCase::new,
          () -> new GetThemeUseCase(preferences),
          () -> new MakeBetScenario(serviceGenerator, new TokenRefresher(serviceGenerator, userRepository)),
          routerProvider, () -> isSmallDevice, dispatchersProvider, UpdateLineCardUseCase::new, UpdateLiveCardUseCase::new,
          () -> new LoadAllFilterSportsAndChampsScenario(serviceGenerator),
          () -> new GetSwipexBetSettingsScenario(betSumRouter, balance), DispatcherProvider::new,
          LottieConfigurator::new, ImageLoader::new, () -> new ResourceManagerImpl(app.context.get()),
          BalanceStreamRouter::new, () -> new UpdateFiltersUseCase(preferences), ErrorHandlerProvider::new,
          SportsUseCase::new, () -> balance, com.melvorix.onexuser.domain.balance.usecase.GetLanguageUseCase::new,
          screenNameProvider);
      // The interactor itself goes to the sheet's view model, which reads the MAKE_BET balance
      // from it. This GetLanguageUseCase is the onexlocalization one, built on the app's
      // LocaleInteractor at each get; the screen's comes from the balance package.
      this.changeBetValueViewModelFactory = SwipexChangeBetValueViewModelFactory.create(() -> balanceInteractor,
          DispatcherProvider::new, dispatchersProvider, app.errorHandler::get, () -> betSumRouter, ProfileInteractor::new,
          routerProvider, () -> preferences,
          () -> new org.melvorix.onexlocalization.GetLanguageUseCase(app.localeInteractor.get()), SessionParams::new,
          ScreenBalanceInteractor::new, GamesRepository::new, analyticsProvider, screenNameProvider,
          ErrorHandlerProvider::new);
      // The OnboardingUseCase built at each get wraps the shared onboardingConfig, so marking it
      // shown reaches the same instance the screen waits on.
      this.onboardingViewModelFactory = SwipeXOnboardingViewModelFactory.create(GetSwipeXOnboardingImagesUseCase::new,
          dispatchersProvider, () -> new GetThemeUseCase(preferences), () -> new OnboardingUseCase(onboardingConfig),
          routerProvider, () -> onboardingConfig, analyticsProvider, screenNameProvider, ErrorHandlerProvider::new);
    }

    @Override
    public SavedStateViewModelCreator<SwipexViewModel> viewModelFactory() {
      // The method reference adapts the factory to the creator interface: the creator's argument
      // goes straight to the factory's get.
      return swipexViewModelFactory::get;
    }

    @Override
    public void inject(SwipexFragment fragment) {
      // The fragment receives a new DialogManager and a new SnackbarManager on each inject.
      SwipexFragmentMembersInjector.injectDialogManager(fragment, new DialogManager());
      SwipexFragmentMembersInjector.injectSnackbarManager(fragment, new SnackbarManager());
    }

    @Override
    public void inject(SwipexChangeBetValueBottomSheetDialog dialog) {
      // The sheet gets its own SnackbarManager but shares this component's bet-sum view-model
      // factory.
      SwipexChangeBetValueBottomSheetDialogMembersInjector.injectSnackbarManager(dialog, new SnackbarManager());
      SwipexChangeBetValueBottomSheetDialogMembersInjector.injectViewModelFactory(dialog, changeBetValueViewModelFactory);
    }

    @Override
    public void inject(SwipeXOnboardingBottomSheetDialog dialog) {
      // Assigned straight to the field, since a public Kotlin lateinit property exposes its
      // backing field to Java.
      dialog.viewModelFactory = onboardingViewModelFactory;
    }
  }
}
