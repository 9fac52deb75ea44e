package app.valvinix;

import playersduel.DuelDependencies;

/**
 * Each get() reads the provider at that moment and builds a new ValviNixImpl, so nothing is
 * cached between calls.
 */
public final class ValviNixFactory implements dagger.internal.d_2<ValviNixImpl> {
    public final tl.a_2<DuelDependencies> provider;

    public ValviNixFactory(tl.a_2<DuelDependencies> provider) {
        this.provider = provider;
    }

    public static ValviNixFactory create(tl.a_2<DuelDependencies> provider) {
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
