/*
 * Builds the object graph for a player transfers dialog. create takes the discipline id, router,
 * repository and resource manager, and the component it returns fills the fragment's list delegate
 * and view-model factory in inject. The view model is not built during inject: a provider holds
 * the arguments and makes a new PlayerTransferViewModel each time it is asked.
 */
package transfersdi;

import androidx.lifecycle.ViewModel;
import java.util.Collections;
import javax.inject.Provider;
import navigation.CyberGamesNavigator;
import org.melvorix.cyber.section.impl.transferplayer.presentation.PlayerTransferDialogFragment;
import org.melvorix.cyber.section.impl.transferplayer.presentation.PlayerTransferViewModel;
import org.melvorix.cyber.section.impl.transferplayer.presentation.delegate.PlayerTransferFragmentDelegate;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory;
import resources.ResourceManager;
import settings.TestRepository;

/**
 * The graph of one transfers sheet: its list delegate and the factory of its view model, which
 * opens teams through the app's router.
 */
public final class DaggerPlayerTransferComponent {
  private DaggerPlayerTransferComponent() {
  }

  /**
   * Nothing is cached between calls, so each call yields a separate graph with its own provider.
   */
  public static PlayerTransferComponent create(long subSportId, AppRouter router,
      TestRepository testRepository, ResourceManager resourceManager) {
    return new PlayerTransferComponentImpl(subSportId, router, testRepository, resourceManager);
  }

  private static final class PlayerTransferComponentImpl implements PlayerTransferComponent {
    private final ResourceManager resourceManager;

    private final Provider<ViewModel> viewModelProvider;

    private PlayerTransferComponentImpl(long subSportId, AppRouter router,
        TestRepository testRepository, ResourceManager resourceManager) {
      this.resourceManager = resourceManager;
      // Each get() builds a fresh view model with a new CyberGamesNavigator wrapped around the
      // same router.
      this.viewModelProvider = () -> new PlayerTransferViewModel(new CyberGamesNavigator(router),
          subSportId, testRepository);
    }

    @Override
    public void inject(PlayerTransferDialogFragment fragment) {
      // A new delegate and a new factory are made on each inject, so injecting twice replaces both
      // fields.
      fragment.playerTransferFragmentDelegate = new PlayerTransferFragmentDelegate(resourceManager);
      // The map holds a single entry, keyed by PlayerTransferViewModel's class and pointing at the
      // provider above.
      fragment.viewModelFactory = new ViewModelFactory(
          Collections.singletonMap(PlayerTransferViewModel.class, viewModelProvider));
    }
  }
}
