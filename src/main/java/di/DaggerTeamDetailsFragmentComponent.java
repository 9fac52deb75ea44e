/*
 * Builds the object graph for one team details screen from values handed in at creation. create
 * takes the team's params, a router, a snackbar manager and a locale interactor, and builds a
 * component. inject then puts the manager and interactor, together with a view model factory, into
 * a TeamDetailsMainFragment.
 */
package di;

import dagger.internal.InstanceFactory;
import dispatchers.DispatcherProvider;
import javax.inject.Provider;
import org.melvorix.cyber.section.api.teamdetails.presentation.TeamDetailsParams;
import org.melvorix.cyber.section.impl.teamdetails.root_container.presentation.TeamDetailsMainFragment;
import org.melvorix.cyber.section.impl.teamdetails.root_container.presentation.TeamDetailsMainFragmentInjector;
import org.melvorix.cyber.section.impl.teamdetails.root_container.presentation.TeamDetailsRootViewModelFactory;
import org.melvorix.onexlocalization.LocaleInteractor;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.snackbar.SnackbarManager;

/**
 * The graph of one team details screen: its team, the router, the snackbars and the view model
 * factory built over them.
 */
public final class DaggerTeamDetailsFragmentComponent {
  private DaggerTeamDetailsFragmentComponent() {
  }

  public static FragmentComponent create(TeamDetailsParams params, AppRouter router,
      SnackbarManager snackbarManager, LocaleInteractor localeInteractor) {
    // Each call makes a separate graph; nothing is shared between components.
    return new FragmentComponentImpl(params, router, snackbarManager, localeInteractor);
  }

  private static final class FragmentComponentImpl implements FragmentComponent {
    private final SnackbarManager snackbarManager;

    private final LocaleInteractor localeInteractor;

    private final TeamDetailsRootViewModelFactory rootViewModelFactory;

    private FragmentComponentImpl(TeamDetailsParams params, AppRouter router,
        SnackbarManager snackbarManager, LocaleInteractor localeInteractor) {
      this.snackbarManager = snackbarManager;
      this.localeInteractor = localeInteractor;
      // Not cached: each get makes a new DispatcherProvider.
      Provider<DispatcherProvider> dispatchersProvider = DispatcherProvider::new;
      // Built once per component; InstanceFactory turns params and router into providers that
      // return those same objects each time.
      this.rootViewModelFactory = TeamDetailsRootViewModelFactory.create(
          InstanceFactory.create(params), InstanceFactory.create(router), dispatchersProvider);
    }

    @Override
    public void inject(TeamDetailsMainFragment fragment) {
      TeamDetailsMainFragmentInjector.injectSnackbarManager(fragment, snackbarManager);
      TeamDetailsMainFragmentInjector.injectLocaleInteractor(fragment, localeInteractor);
      // Each inject wraps the one root factory in a new TeamDetailsViewModelFactory. The snackbar
      // manager and locale interactor are the same objects for every fragment this component
      // injects.
      TeamDetailsMainFragmentInjector.injectViewModelFactory(fragment,
          new TeamDetailsViewModelFactory(rootViewModelFactory));
    }
  }
}
