/*
 * Keeps app-wide services and, for each screen, makes a component that fills a SettingsFragment's
 * fields. The component keeps only the router, which the view model and both navigators receive.
 * The fragment reaches its view model through a ViewModelFactory keyed by SettingsViewModel's
 * class. That factory's provider builds a new view model with its own repository and use cases on
 * each get. Every other field is set to a new object on each inject.
 */
package settingsdi;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import auth.AuthScreenFacade;
import captcha.CaptchaDialogDelegate;
import com.melvorix.onexuser.domain.balance.usecase.UpdateUserBalancesUseCase;
import com.melvorix.settings.impl.domain.SettingsRepository;
import com.melvorix.settings.impl.presentation.QuickBetDialogNavigatorImpl;
import com.melvorix.settings.impl.presentation.SettingsFragment;
import com.melvorix.settings.impl.presentation.SettingsScreenProviderImpl;
import com.melvorix.settings.impl.presentation.SettingsViewModel;
import dagger.internal.Preconditions;
import domainresolver.DomainResolverComponent;
import java.util.Collections;
import javax.inject.Provider;
import language.ChooseLangFactory;
import network.ServiceGenerator;
import org.melvorix.onexlocalization.LocaleInteractor;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigRepository;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory;
import org.melvorix.uikit.components.dialog.DialogManager;
import preferences.PrivatePreferencesWrapper;
import resources.ResourceManagerImpl;
import settings.GetServiceUseCase;
import settings.GetThemeUseCase;
import shortcuts.ShortCutManager;
import theme.UpdateThemeWorkersScenario;
import user.UserRepository;

/**
 * Builds the settings screen's component from the app's parts, registered with the Application
 * under this class. Each component is made for the router of the screen's tab.
 */
public final class SettingsComponentFactory {
  private final Context context;
  private final PrivatePreferencesWrapper preferences;
  private final UserRepository userRepository;
  private final ServiceGenerator serviceGenerator;
  private final LocaleInteractor localeInteractor;
  private final RemoteConfigRepository remoteConfigRepository;
  private final DomainResolverComponent domainResolverComponent;
  private final ErrorHandler errorHandler;

  public SettingsComponentFactory(Context context, PrivatePreferencesWrapper preferences,
      UserRepository userRepository, ServiceGenerator serviceGenerator, LocaleInteractor localeInteractor,
      RemoteConfigRepository remoteConfigRepository, DomainResolverComponent domainResolverComponent,
      ErrorHandler errorHandler) {
    this.context = context;
    this.preferences = preferences;
    this.userRepository = userRepository;
    this.serviceGenerator = serviceGenerator;
    this.localeInteractor = localeInteractor;
    this.remoteConfigRepository = remoteConfigRepository;
    this.domainResolverComponent = domainResolverComponent;
    this.errorHandler = errorHandler;
  }

  /**
   * A new component for a screen shown by [router]; [screenName] names that screen.
   */
  public SettingsComponent create(AppRouter router, String screenName) {
    Preconditions.checkNotNull(router);
    Preconditions.checkNotNull(screenName);
    // screenName only has to be non-null; the component never receives it.
    return new SettingsComponentImpl(router);
  }

  public interface SettingsComponent {
    void inject(SettingsFragment fragment);
  }

  private final class SettingsComponentImpl implements SettingsComponent {
    /**
     * Kept so that inject can give it to both navigators after construction.
     */
    private final AppRouter router;
    private final Provider<SettingsViewModel> settingsViewModelProvider;

    private SettingsComponentImpl(AppRouter router) {
      this.router = router;
      // A lambda, so nothing is built until the ViewModelFactory asks; SettingsRepository and its
      // UpdateUserBalancesUseCase share one ServiceGenerator and UserRepository, while
      // GetThemeUseCase and UpdateThemeWorkersScenario read the same preferences.
      this.settingsViewModelProvider = () -> new SettingsViewModel(router,
          new SettingsRepository(serviceGenerator, userRepository,
              new UpdateUserBalancesUseCase(serviceGenerator, userRepository)),
          userRepository, preferences, localeInteractor, new GetThemeUseCase(preferences),
          new UpdateThemeWorkersScenario(context, preferences), new GetServiceUseCase(domainResolverComponent),
          new ResourceManagerImpl(context), errorHandler);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void inject(SettingsFragment instance) {
      // The two casts only change the generic type: the map needs Provider<ViewModel>, and Java
      // generics are invariant, so Provider<SettingsViewModel> cannot be cast to it directly; the
      // unchecked warning is suppressed because every value this provider returns is a
      // SettingsViewModel.
      instance.viewModelFactory = new ViewModelFactory(Collections.singletonMap(SettingsViewModel.class,
          (Provider<ViewModel>) (Provider<?>) settingsViewModelProvider));
      instance.settingsNavigator = new SettingsScreenProviderImpl(router, new AuthScreenFacade());
      instance.quickBetDialogNavigator = new QuickBetDialogNavigatorImpl(router);
      // Shares localeInteractor and preferences with the view model built above.
      instance.chooseLangFactory = new ChooseLangFactory(remoteConfigRepository, localeInteractor, preferences);
      instance.shortCutManager = new ShortCutManager(context);
      instance.snackbarManager = new SnackbarManager();
      instance.actionDialogManager = new DialogManager();
      instance.captchaDialogDelegate = new CaptchaDialogDelegate();
    }
  }
}
