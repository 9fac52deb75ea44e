/*
 * Declares the injection contract for the account-choice step of password restore. A factory
 * builds the component from features, UI helpers, the restore local data source and network tools.
 * The component then injects an AccountChoiceFragment. A nested dependencies interface pairs
 * AccountChoiceViewModel with AppRouter through ViewModelComponentFactory.
 */
package app.security.password

import com.melvorix.security.impl.data.restore.datasource.PasswordRestoreLocalDataSource
import com.melvorix.security.impl.presentation.password.restore.account_choice.AccountChoiceFragment
import com.melvorix.security.impl.presentation.password.restore.account_choice.AccountChoiceViewModel
import accounts.EmptyAccountsUiModel
import screens.PasswordScreenFactory
import settings.SettingsScreenProvider
import network.ServiceGenerator
import common.CoroutinesLib
import common.ViewModelComponentFactory
import resourcemanager.ResourceManager
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.utils.internet.ConnectionObserver
import org.melvorix.ui_common.utils.ErrorHandler
import org.melvorix.uikit.components.dialog.DialogManager
import remoteconfig.RemoteConfigFeature
import personal.PersonalFeature

interface AccountChoiceComponent {

    interface AccountChoiceComponentFactory {
        /**
         * Parameters are positional in this order, so callers passing them unnamed must follow any
         * reordering.
         */
        fun create(
            personalFeature: PersonalFeature,
            coroutinesLib: CoroutinesLib,
            remoteConfigFeature: RemoteConfigFeature,
            actionDialogManager: DialogManager,
            emptyAccountsUiModel: EmptyAccountsUiModel,
            errorHandler: ErrorHandler,
            settingsScreenProvider: SettingsScreenProvider,
            passwordScreenFactory: PasswordScreenFactory,
            passwordRestoreLocalDataSource: PasswordRestoreLocalDataSource,
            serviceGenerator: ServiceGenerator,
            resourceManager: ResourceManager,
            connectionObserver: ConnectionObserver,
        ): AccountChoiceComponent
    }

    /**
     * Its body is empty, and every member comes from ViewModelComponentFactory typed with this
     * screen's view model and AppRouter.
     */
    interface AccountChoiceDependencies : ViewModelComponentFactory<AccountChoiceViewModel, AppRouter>

    /**
     * Takes the fragment type, even though the parameter is named viewModel.
     */
    fun inject(viewModel: AccountChoiceFragment)
}
