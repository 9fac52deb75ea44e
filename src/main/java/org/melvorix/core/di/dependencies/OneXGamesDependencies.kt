package org.melvorix.core.di.dependencies

import coroutines.CoroutineDispatchers
import javax.inject.Provider
import network.ServiceGenerator
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import org.melvorix.ui_common.utils.ErrorHandler
import preferences.PrivatePreferencesWrapper
import user.UserRepository

/** The app's objects that the games section's component is built from. */
class OneXGamesDependencies(
    val userRepository: Provider<UserRepository>,
    val serviceGenerator: Provider<ServiceGenerator>,
    val preferences: Provider<PrivatePreferencesWrapper>,
    val remoteConfigUseCase: Provider<RemoteConfigUseCase>,
    val errorHandler: Provider<ErrorHandler>,
    val dispatchers: Provider<CoroutineDispatchers>,
)
