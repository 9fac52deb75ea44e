/*
 * Wires ValviNixViewModel creation for ValviNixBottomSheetDialogFragment. builder() returns a
 * factory whose build checks both inputs and constructs ValviNixComponentImpl, whose constructor
 * at once runs initialize; that wraps the params in an InstanceFactory provider and passes it to
 * ValviNixViewModelFactory.create. inject then gives the fragment a ViewModelFactory built over a
 * one-entry map from ValviNixViewModel.class to that provider, so initialize must have run before
 * any inject.
 */
package app.valvinix;

import androidx.lifecycle.ViewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

import org.melvorix.playersduel.impl.presentation.dialog.teambuilder.ValviNixBottomSheetDialogFragment;
import org.melvorix.playersduel.impl.presentation.dialog.teambuilder.ValviNixBottomSheetDialogFragmentInjector;
import org.melvorix.playersduel.impl.presentation.dialog.teambuilder.ValviNixViewModel;
import org.melvorix.playersduel.impl.presentation.dialog.teambuilder.ValviNixViewModelFactory;
import org.melvorix.playersduel.impl.presentation.dialog.teambuilder.model.ValviNixParams;
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory;

import playersduel.DuelDependencies;

public final class ValviNixComponent {

    public static final class Builder implements ValviNix.Factory {
        private Builder() {
        }

        @Override
        public ValviNix build(DuelDependencies dependencies, ValviNixParams valviNixParams) {
            // Both arguments pass through Preconditions.checkNotNull before the component is
            // constructed.
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(valviNixParams);
            return new ValviNixComponentImpl(dependencies, valviNixParams);
        }
    }

    public static final class ValviNixComponentImpl implements ValviNix {
        /**
         * viewModelProvider and paramsProvider are assigned only in initialize, so they are null
         * until the constructor has called it.
         */
        public dagger.internal.Provider<ValviNixViewModel> viewModelProvider;
        public final ValviNixComponentImpl valviNixComponentImpl;
        public dagger.internal.Provider<ValviNixParams> paramsProvider;

        public ValviNixComponentImpl(DuelDependencies dependencies, ValviNixParams valviNixParams) {
            this.valviNixComponentImpl = this;
            // initialize runs inside the constructor so the providers exist before inject can be
            // called on the new component.
            initialize(dependencies, valviNixParams);
        }

        /**
         * Returns the same fragment it was given once its view model factory is set, so the call
         * can be chained.
         */
        public final ValviNixBottomSheetDialogFragment injectFragment(ValviNixBottomSheetDialogFragment valviNixBottomSheetDialogFragment) {
            ValviNixBottomSheetDialogFragmentInjector.injectViewModelFactory(valviNixBottomSheetDialogFragment, viewModelFactory());
            return valviNixBottomSheetDialogFragment;
        }

        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            // Only ValviNixViewModel is registered. The raw cast gets past the generic mismatch
            // between dagger.internal.Provider<ValviNixViewModel> and Provider<ViewModel>. The
            // returned map is immutable.
            return Collections.singletonMap(ValviNixViewModel.class, (Provider) this.viewModelProvider);
        }

        public final void initialize(DuelDependencies dependencies, ValviNixParams valviNixParams) {
            dagger.internal.Provider<ValviNixParams> valviNixParamsProvider = InstanceFactory.create(valviNixParams);
            this.paramsProvider = valviNixParamsProvider;
            this.viewModelProvider = ValviNixViewModelFactory.create(valviNixParamsProvider);
        }

        @Override
        public void inject(ValviNixBottomSheetDialogFragment valviNixBottomSheetDialogFragment) {
            injectFragment(valviNixBottomSheetDialogFragment);
        }

        /**
         * Each call builds a new ViewModelFactory and a new map, but every map points at the same
         * viewModelProvider held by this component.
         */
        public final ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelProviders());
        }
    }

    private ValviNixComponent() {
    }

    public static ValviNix.Factory builder() {
        return new Builder();
    }
}
