/*
 * create wraps one new RensaVexViewModelProvider in an InstanceFactory, so every get() on the
 * returned provider gives that same wrapper. The creator it holds is therefore shared by every
 * fragment injected through it.
 */
package app.rensavex;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import org.melvorix.ui_common.router.AppRouter;
import org.melvorix.web_rules.impl.presentation.RensaVexViewModel;
import org.melvorix.web_rules.impl.presentation.RensaVexViewModelCreator;

/**
 * Holds one RensaVexViewModelCreator and passes the caller's router to it on each getViewModel
 * call.
 */
public final class RensaVexViewModelProvider implements RensaVexFragmentInjector.RensaVexViewModelComponent {
    public final RensaVexViewModelCreator presentationFactory;

    public RensaVexViewModelProvider(RensaVexViewModelCreator presentationFactory) {
        this.presentationFactory = presentationFactory;
    }

    public static Provider<RensaVexFragmentInjector.RensaVexViewModelComponent> create(RensaVexViewModelCreator presentationFactory) {
        return InstanceFactory.create(new RensaVexViewModelProvider(presentationFactory));
    }

    @Override
    public RensaVexViewModel getViewModel(AppRouter router) {
        // The router is passed on without a check, and the creator is called anew on each request.
        return presentationFactory.get(router);
    }
}
