/*
 * Adapts PopularSportTabViewModelFactory to PopularSportTabFactory so a PopularSportTabViewModel
 * is built from a SavedStateHandle; create() wraps one adapter in a provider that returns that
 * adapter every time.
 */
package app.feed.popularclassic;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import org.melvorix.feed.popular.presentation.PopularSportTabViewModel;
import org.melvorix.feed.popular.presentation.PopularSportTabViewModelFactory;

public final class PopularSportTabFactoryImpl implements PopularSportTabFactory {
    public final PopularSportTabViewModelFactory delegateFactory;

    public PopularSportTabFactoryImpl(PopularSportTabViewModelFactory popularSportTabViewModelFactory) {
        this.delegateFactory = popularSportTabViewModelFactory;
    }

    public static Provider<PopularSportTabFactory> create(PopularSportTabViewModelFactory popularSportTabViewModelFactory) {
        return InstanceFactory.create(new PopularSportTabFactoryImpl(popularSportTabViewModelFactory));
    }

    @Override
    public PopularSportTabViewModel createViewModel(SavedStateHandle savedStateHandle) {
        // Hands the handle to the delegate unchanged and returns whatever it builds.
        return delegateFactory.get(savedStateHandle);
    }
}
