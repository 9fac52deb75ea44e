/*
 * Builds the tournament details screen's component from an app-wide factory that the Application
 * registers. The static create finds this factory in the Application's registry and passes it the
 * Application's router. The private create makes one repository and returns an injector that gives
 * the fragment its view model factory, dialog manager and snackbar manager. The Application must
 * implement both ComponentProvider and AppHooks, or the casts fail.
 */
package tournamentsdi;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import apphooks.AppHooks;
import dagger.internal.Preconditions;
import di.ComponentProvider;
import java.util.Collections;
import javax.inject.Provider;
import network.ServiceGenerator;
import org.melvorix.casino.casino_core.presentation.OpenGameDelegate;
import org.melvorix.casino.navigation.TournamentsPage;
import org.melvorix.casino.tournaments.data.TournamentsFullInfoRepository;
import org.melvorix.casino.tournaments.presentation.tournaments_full_info.TournamentsFullInfoSharedViewModel;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.ui_common.snackbar.SnackbarManager;
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory;
import org.melvorix.uikit.components.dialog.DialogManager;
import resources.ResourceManagerImpl;
import user.UserRepository;

/**
 * Registered with the Application: builds the graph of one tournament's details screen over the
 * app's server, the user's session and the app router.
 */
public final class TournamentsFullInfoComponentFactory {
    private final Context context;
    private final ServiceGenerator serviceGenerator;
    private final UserRepository userRepository;

    public TournamentsFullInfoComponentFactory(Context context, ServiceGenerator serviceGenerator,
            UserRepository userRepository) {
        this.context = context;
        this.serviceGenerator = serviceGenerator;
        this.userRepository = userRepository;
    }

    /** The component of the tournament {@code tournamentId}, opened on {@code page}, from the Application's registry. */
    public static TournamentsFullInfoComponent create(long tournamentId, TournamentsPage page, String title,
            Application application) {
        // checkNotNull throws NullPointerException on a null page or title before any lookup is
        // made.
        Preconditions.checkNotNull(page);
        Preconditions.checkNotNull(title);
        // The registry is keyed by factory class; the entry is unwrapped with get() and cast back
        // to this class below.
        Object factory = ((ComponentProvider) application).componentFactories()
                .get(TournamentsFullInfoComponentFactory.class).get();
        return ((TournamentsFullInfoComponentFactory) factory).create(tournamentId, page, title,
                ((AppHooks) application).router());
    }

    private TournamentsFullInfoComponent create(long tournamentId, TournamentsPage page, String title,
            AppRouter router) {
        // Made once per component, so every view model this component builds shares the same
        // repository.
        TournamentsFullInfoRepository repository = new TournamentsFullInfoRepository(serviceGenerator, userRepository);
        // Each call builds a new view model with its own OpenGameDelegate and ResourceManagerImpl.
        Provider<ViewModel> viewModelProvider = () -> new TournamentsFullInfoSharedViewModel(tournamentId, page, title,
                repository, new OpenGameDelegate(), router, new ResourceManagerImpl(context));
        // The component is a lambda standing in for its single inject method. Each injection gives
        // the fragment a new DialogManager and SnackbarManager, but always the same view model
        // provider.
        return fragment -> {
            fragment.setViewModelFactory(new ViewModelFactory(
                    Collections.singletonMap(TournamentsFullInfoSharedViewModel.class, viewModelProvider)));
            fragment.setActionDialogManager(new DialogManager());
            fragment.setSnackbarManager(new SnackbarManager());
        };
    }
}
