/*
 * Wires the games section container fragment from an OneXGamesDependencies instance. factory gives
 * a ComponentFactory, whose create makes a component, whose inject fills the fragment's fields.
 * The component builds nothing up front: each dependency is read from OneXGamesDependencies only
 * when the provider that needs it runs.
 */
package di;

import com.melvorix.onexuser.domain.balance.usecase.UpdateUserBalancesUseCase;
import com.melvorix.onexuser.domain.user.UserInteractor;
import cashback.CashbackProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import favoritegames.FavoritesFactory;
import gamesfilter.GamesFilterRepository;
import images.ImageManager;
import javax.inject.Provider;
import org.melvorix.core.di.dependencies.OneXGamesDependencies;
import org.melvorix.core.domain.usecases.HasCashBackUseCase;
import org.melvorix.core.domain.usecases.balance.IsBalanceForGamesSectionScenario;
import org.melvorix.games_list.domain.usecases.GamesPopularSourceFactory;
import org.melvorix.games_list.features.games.container.OneXGamesFragment;
import org.melvorix.games_list.features.games.container.OneXGamesFragmentMembersInjector;
import org.melvorix.games_list.features.games.container.OneXGamesViewModelFactory;
import org.melvorix.ui_common.router.AppScreensProvider;
import org.melvorix.ui_common.router.RouterHolder;
import org.melvorix.uikit.components.dialog.DialogManager;
import settings.TestRepository;

/**
 * Builds the games section container's component from the app's dependencies. The view model
 * factory is made once per component; the view model gets the app's router.
 */
public final class DaggerOneXGamesComponent {
  private DaggerOneXGamesComponent() {
  }

  /**
   * Returns a new, stateless Factory on each call.
   */
  public static OneXGamesComponent.ComponentFactory factory() {
    return new Factory();
  }

  private static final class Factory implements OneXGamesComponent.ComponentFactory {
    @Override
    public OneXGamesComponent create(OneXGamesDependencies dependencies) {
      // A null dependencies argument throws NullPointerException before any component exists.
      Preconditions.checkNotNull(dependencies);
      return new OneXGamesComponentImpl(dependencies);
    }
  }

  private static final class OneXGamesComponentImpl implements OneXGamesComponent {
    private final javax.inject.Provider<OneXGamesViewModelFactory> viewModelFactoryProvider;

    private OneXGamesComponentImpl(OneXGamesDependencies dependencies) {
      // Not cached: every get makes a fresh UserInteractor over the repository read from
      // dependencies at that moment.
      Provider<UserInteractor> userInteractor = () -> new UserInteractor(dependencies.getUserRepository().get());
      // DoubleCheck runs the lambda on the first get and returns that same factory afterwards,
      // across threads too. The inner providers stay uncached, so each makes a new object on every
      // call. Only GamesPopularSourceFactory.create runs once, when the lambda runs, and its get
      // is passed on.
      this.viewModelFactoryProvider = DoubleCheck.provider(() -> OneXGamesViewModelFactory.create(
          userInteractor,
          FavoritesFactory::new,
          () -> dependencies.getRemoteConfigUseCase().get(),
          CashbackProvider::new,
          GamesPopularSourceFactory.create(GamesFilterRepository::new)::get,
          () -> new HasCashBackUseCase(userInteractor.get()),
          () -> new IsBalanceForGamesSectionScenario(dependencies.getUserRepository().get(),
              new UpdateUserBalancesUseCase(dependencies.getServiceGenerator().get(), dependencies.getUserRepository().get()),
              dependencies.getPreferences().get()),
          () -> dependencies.getErrorHandler().get(),
          () -> dependencies.getDispatchers().get(),
          () -> new TestRepository(dependencies.getPreferences().get())));
    }

    @Override
    public void inject(OneXGamesFragment fragment) {
      // The saved state handle is ignored, and RouterHolder.appRouter is read when this factory is
      // called, not at injection time.
      OneXGamesComponent.Factory viewModelFactory =
          savedStateHandle -> viewModelFactoryProvider.get().get(RouterHolder.appRouter);
      OneXGamesFragmentMembersInjector.injectOneXGamesViewModelFactory(fragment, viewModelFactory);
      // The dialog manager, screens provider and image manager are made anew for each injected
      // fragment.
      OneXGamesFragmentMembersInjector.injectActionDialogManager(fragment, new DialogManager());
      OneXGamesFragmentMembersInjector.injectAppScreensProvider(fragment, new AppScreensProvider());
      OneXGamesFragmentMembersInjector.injectImageManager(fragment, new ImageManager());
    }
  }
}
