/*
 * Holds the app-wide services the main menu needs and makes one component per router from them.
 * Each component builds one MainMenuRepository and one IsBettingDisabledUseCase, shared by its two
 * view model creators and its balance dialogs provider. The creators build each view model from
 * the router and the outer factory's services. inject only supplies the fragment's snackbar
 * manager.
 */
package di;

import categoryusecases.GetCategoriesUseCase;
import com.melvorix.balance.dialogs.BalanceDialogsProvider;
import com.melvorix.onexuser.domain.balance.usecase.UpdateUserBalancesUseCase;
import dagger.internal.Preconditions;
import menuconfig.GetMainMenuConfigUseCase;
import network.ServiceGenerator;
import org.melvorix.app_start.impl.domain.usecase.DictionariesRepository;
import org.melvorix.feature.calendar_event.api.domain.usecases.GetCalendarEventUseCase;
import org.melvorix.main_menu.impl.data.MainMenuRepository;
import org.melvorix.main_menu.impl.domain.scenario.GetVirtualMenuItemsScenario;
import org.melvorix.main_menu.impl.domain.scenario.SportMainMenuItemsScenario;
import org.melvorix.main_menu.impl.presentation.container.MainMenuContainerFragment;
import org.melvorix.main_menu.impl.presentation.container.MainMenuContainerViewModel;
import org.melvorix.main_menu.impl.presentation.tabbed_menu.TabbedLineItemsViewModel;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator;
import resources.ResourceManager;
import user.UserRepository;

/**
 * Builds the main menu's component from the app's parts, registered with the Application under
 * this class. Each component is made for the router of the menu.
 */
public final class MainMenuContainerComponentFactory {
  /**
   * Shared by every component this factory makes, because the inner class reads these fields from
   * the enclosing instance.
   */
  private final ServiceGenerator serviceGenerator;
  private final UserRepository userRepository;
  private final DictionariesRepository dictionariesRepository;
  private final RemoteConfigUseCase remoteConfigUseCase;
  private final ResourceManager resourceManager;
  private final ErrorHandler errorHandler;

  public MainMenuContainerComponentFactory(ServiceGenerator serviceGenerator, UserRepository userRepository,
      DictionariesRepository dictionariesRepository, RemoteConfigUseCase remoteConfigUseCase,
      ResourceManager resourceManager, ErrorHandler errorHandler) {
    this.serviceGenerator = serviceGenerator;
    this.userRepository = userRepository;
    this.dictionariesRepository = dictionariesRepository;
    this.remoteConfigUseCase = remoteConfigUseCase;
    this.resourceManager = resourceManager;
    this.errorHandler = errorHandler;
  }

  public MainMenuContainerComponent create(AppRouter router) {
    // A null router throws NullPointerException before a component is built.
    Preconditions.checkNotNull(router);
    // Each call builds a new component with its own repository.
    return new MainMenuContainerComponentImpl(router);
  }

  private final class MainMenuContainerComponentImpl implements MainMenuContainerComponent {
    private final AppRouter router;
    private final MainMenuRepository repository;
    private final IsBettingDisabledUseCase isBettingDisabledUseCase;

    private MainMenuContainerComponentImpl(AppRouter router) {
      this.router = router;
      // The repository gets its own UpdateUserBalancesUseCase over the same service generator and
      // user repository.
      this.repository = new MainMenuRepository(serviceGenerator, userRepository,
          new UpdateUserBalancesUseCase(serviceGenerator, userRepository), dictionariesRepository);
      this.isBettingDisabledUseCase = new IsBettingDisabledUseCase(remoteConfigUseCase);
    }

    @Override
    public SavedStateViewModelCreator<MainMenuContainerViewModel> viewModelFactory() {
      // Each call returns a new creator. Each view model it creates shares this component's
      // repository and router but gets a new GetCalendarEventUseCase.
      return handle -> new MainMenuContainerViewModel(handle, router, repository, userRepository,
          remoteConfigUseCase, new GetCalendarEventUseCase(), resourceManager, errorHandler);
    }

    @Override
    public SavedStateViewModelCreator<TabbedLineItemsViewModel> tabbedLineItemsViewModelFactory() {
      // Both scenarios are made anew for each view model but use the component's single
      // IsBettingDisabledUseCase.
      return handle -> new TabbedLineItemsViewModel(handle, router,
          new SportMainMenuItemsScenario(new GetMainMenuConfigUseCase(remoteConfigUseCase), remoteConfigUseCase,
              isBettingDisabledUseCase),
          new GetVirtualMenuItemsScenario(new GetCategoriesUseCase(serviceGenerator), isBettingDisabledUseCase,
              remoteConfigUseCase),
          new GetCalendarEventUseCase(), resourceManager, errorHandler);
    }

    @Override
    public BalanceDialogsProvider balanceDialogsProvider() {
      // The method reference is bound to this component's repository, so the dialogs read balances
      // from the same repository as the menu's view model.
      return new BalanceDialogsProvider(repository::getBalances);
    }

    @Override
    public void inject(MainMenuContainerFragment fragment) {
      // Gives each injected fragment a new SnackbarManager; inject sets no other field.
      fragment.snackbarManager = new SnackbarManager();
    }
  }
}
