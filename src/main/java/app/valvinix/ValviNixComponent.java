package app.valvinix;

import androidx.lifecycle.ViewModel;

import dagger.internal.e_2;
import dagger.internal.g_2;
import dagger.internal.h_2;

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

/**
 * Wires the duel builder screen. It makes one component per params object and gives the bottom
 * sheet a view model factory.
 */
public final class ValviNixComponent {

    public static final class Builder implements ValviNix.Factory {
        private Builder() {
        }

        @Override
        public ValviNix build(DuelDependencies dependencies, ValviNixParams valviNixParams) {
            // Both arguments pass through g_2.b before the component is constructed.
            g_2.b(dependencies);
            g_2.b(valviNixParams);
            return new ValviNixComponentImpl(dependencies, valviNixParams);
        }
    }

    public static final class ValviNixComponentImpl implements ValviNix {
        public h_2<ValviNixViewModel> viewModelProvider;
        public final ValviNixComponentImpl valviNixComponentImpl;
        public h_2<ValviNixParams> paramsProvider;

        public ValviNixComponentImpl(DuelDependencies dependencies, ValviNixParams valviNixParams) {
            // Assigned before initialize runs, so the self reference already exists for anything
            // created during initialization.
            this.valviNixComponentImpl = this;
            initialize(dependencies, valviNixParams);
        }

        public final ValviNixBottomSheetDialogFragment injectFragment(ValviNixBottomSheetDialogFragment valviNixBottomSheetDialogFragment) {
            ValviNixBottomSheetDialogFragmentInjector.injectViewModelFactory(valviNixBottomSheetDialogFragment, viewModelFactory());
            return valviNixBottomSheetDialogFragment;
        }

        public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
            // Only ValviNixViewModel is registered. The raw cast gets past the generic mismatch
            // between h_2<ValviNixViewModel> and Provider<ViewModel>. The returned map is immutable.
            return Collections.singletonMap(ValviNixViewModel.class, (Provider) this.viewModelProvider);
        }

        public final void initialize(DuelDependencies dependencies, ValviNixParams valviNixParams) {
            // The same provider instance is stored and also handed to the view model factory, so
            // both share it.
            h_2<ValviNixParams> valviNixParamsProvider = e_2.a(valviNixParams);
            this.paramsProvider = valviNixParamsProvider;
            // Must come after the params provider exists. inject reads viewModelProvider, so the
            // constructor must finish initialize before any injection.
            this.viewModelProvider = ValviNixViewModelFactory.create(valviNixParamsProvider);
        }

        @Override
        public void inject(ValviNixBottomSheetDialogFragment valviNixBottomSheetDialogFragment) {
            injectFragment(valviNixBottomSheetDialogFragment);
        }

        /**
         * Builds a fresh factory and a fresh map on every call.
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
