/*
 * builder() returns a Builder whose create validates its five arguments and builds an
 * EmptyViewComponentImpl. The impl stores none of its inputs, so router() is its only working
 * member, and its result does not depend on anything passed to create.
 */
package app.rensavex;

import config.ConfigRepository;
import coroutines.CoroutineDispatchers;
import dagger.internal.Preconditions;
import id.ServiceGenerator;
import org.melvorix.ui_common.utils.ErrorHandler;
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator;
import webrulesapi.EmptyRensaVexRouter;
import webrulesimpl.EmptyRensaVexRouterImpl;

/**
 * Component variant whose router is built without any of its inputs. It keeps the
 * RensaVexComponentApi.Factory contract, so callers pass the same five arguments.
 */
public final class DaggerEmptyViewComponent {
    private DaggerEmptyViewComponent() {
    }

    public static RensaVexComponentApi.Factory builder() {
        return new Builder();
    }

    public static final class Builder implements RensaVexComponentApi.Factory {
        private Builder() {
        }

        @Override
        public RensaVexComponentApi create(ServiceGenerator serviceGenerator, ConfigRepository scope,
                                           CoroutineDispatchers configProvider, LottieConfigurator sessionProvider,
                                           ErrorHandler uiUtilsProvider) {
            // The impl discards these arguments, yet each is still checked, so a null is rejected
            // here with NullPointerException, just as components that use them would reject it.
            Preconditions.checkNotNull(serviceGenerator);
            Preconditions.checkNotNull(scope);
            Preconditions.checkNotNull(configProvider);
            Preconditions.checkNotNull(sessionProvider);
            Preconditions.checkNotNull(uiUtilsProvider);
            return new EmptyViewComponentImpl(serviceGenerator, scope, configProvider, sessionProvider, uiUtilsProvider);
        }
    }

    public static final class EmptyViewComponentImpl implements RensaVexComponentApi {
        public final EmptyViewComponentImpl self = this;

        public EmptyViewComponentImpl(ServiceGenerator serviceGenerator, ConfigRepository scope, CoroutineDispatchers configProvider,
                                      LottieConfigurator sessionProvider, ErrorHandler uiUtilsProvider) {
        }

        @Override
        public EmptyRensaVexRouter router() {
            // A new router is constructed on each call, so two calls return distinct objects.
            return new EmptyRensaVexRouterImpl();
        }
    }
}
