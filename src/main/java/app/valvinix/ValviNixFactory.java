package app.valvinix;

import dagger.internal.Factory;
import javax.inject.Provider;
import playersduel.DuelDependencies;

/**
 * Each get() reads the provider at that moment and builds a new ValviNixImpl, so nothing is
 * cached between calls.
 */
public final class ValviNixFactory implements Factory<ValviNixImpl> {
    public final Provider<DuelDependencies> provider;

    public ValviNixFactory(Provider<DuelDependencies> provider) {
        this.provider = provider;
    }

    public static ValviNixFactory create(Provider<DuelDependencies> provider) {
        return new ValviNixFactory(provider);
    }

    public static ValviNixImpl newInstance(DuelDependencies dependencies) {
        return new ValviNixImpl(dependencies);
    }

    @Override
    public ValviNixImpl get() {
        return newInstance(this.provider.get());
    }
}
